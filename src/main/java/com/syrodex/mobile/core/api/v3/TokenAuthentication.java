/*
 * Gets an OAuth token with a pin grant, as a form POST to the server's token endpoint, response
 * type 23. The caller builds the body with getBody and passes it with a URL to invokeAPI, which
 * stores both and starts the task. onPostExecute then parses the reply as a TokenResponse and
 * reports success or failure to the callback.
 */
package com.syrodex.mobile.core.api.v3;

import android.content.Context;
import android.os.AsyncTask;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.response.TokenResponse;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.Locale;

public class TokenAuthentication extends PostBaseV3Api {

    private String mUserName;
    private String mPin;
    private String mServer;

    public TokenAuthentication(Context context, String userName, String pin, String serverName) {

        mContext = context;
        // The callback is set only when the context implements the listener. The second
        // constructor takes the callback explicitly instead.
        if (context instanceof V3HttpResponseListener) {
            mCallback = (V3HttpResponseListener) context;
        }
        setResponseType(23);
        mUserName = userName;
        mPin = pin;
        mServer = serverName;
    }

    public TokenAuthentication(Context context, V3HttpResponseListener callback, String userName, String pin, String serverName) {

        mContext = context;
        mCallback = callback;
        setResponseType(23);
        mUserName = userName;
        mPin = pin;
        mServer = serverName;
    }

    public String getBody() {
        // Form body for the pin grant. User name and pin are form-encoded, followed by this device's id.
        return "grant_type=pin&client_id=android" + "&username=" + formEncode(mUserName) + "&" + "pin=" + formEncode(mPin) + "&" + "device_uuid=" + Utility.getDeviceId(mContext);
    }

    /**
     * String.valueOf turns a null into the text "null" before encoding. If UTF-8 is unsupported,
     * the raw value is returned.
     */
    private static String formEncode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    @Override
    public void invokeAPI(String body, String api) {
        // The URL comes from the caller, not from getAPI.
        this.mApi = api;
        this.mBody = body;
        this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @Override
    protected void onPostExecute(String result) {

        // A null result is reported as a timeout. Lowercasing with Locale.UK gives the same text
        // whatever the device locale is.
        if (result == null) {
            String errorMsg = mContext.getResources().getString(R.string.login_failed) + " " +
                    mContext.getResources().getString(R.string.login_timeout).toLowerCase(Locale.UK);
            mCallback.onFailure(errorMsg, getResponseCode());
            return;
        }

        try {
            TokenResponse response = TokenResponse.fromJson(result);
            // If the reply cannot be parsed, the raw result text becomes the failure message.
            if (response == null) {
                mCallback.onFailure(result, getResponseCode());
            } else {
                // Only HTTP 200 counts as success, and it passes 0 as the second argument. Any
                // other code reports the parsed error description with that code.
                if (getResponseCode() == HttpURLConnection.HTTP_OK) {
                    mCallback.onSuccess(response, 0);
                } else {
                    mCallback.onFailure(response.getErrorDescription(), getResponseCode());
                }
            }
        } catch (Exception e) {
            // An exception thrown by the callback is also caught here. So a throwing onSuccess is
            // followed by onFailure with the raw result.
            mCallback.onFailure(result, getResponseCode());
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(e, "onPostExecute");
        }

    }

    @Override
    public String getAPI() {
        return "https://" + mServer + "/rest/oauth/token";
    }

}
