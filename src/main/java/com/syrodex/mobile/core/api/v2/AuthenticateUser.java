/*
 * Sends a login request to the server's v2/authenticateuser endpoint and reports the parsed reply
 * to an HttpResponseListener. invokeAPI sets the URL and JSON body and starts the task,
 * BaseApi.doInBackground posts it, and onPostExecute turns the returned text into success or
 * failure.
 */
package com.syrodex.mobile.core.api.v2;

import android.content.Context;
import android.os.AsyncTask;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.BaseRequest;
import com.syrodex.mobile.core.api.request.LoginRequest;
import com.syrodex.mobile.core.api.response.LoginResponse;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import java.util.Locale;

public class AuthenticateUser extends BaseApi {

    public AuthenticateUser(Context context, String pin, String username) {
        mContext = context;
        // The context itself must implement HttpResponseListener, or this cast throws
        // ClassCastException.
        mCallback = (HttpResponseListener) context;
        setUsername(username);
        setPin(pin);
    }

    public AuthenticateUser(HttpResponseListener listener, Context context, String pin, String username) {
        mContext = context;
        mCallback = listener;
        setUsername(username);
        setPin(pin);
    }

    public void invokeAPI(BaseRequest request, String url) {
        // Callers must pass a LoginRequest; any other BaseRequest fails this cast.
        LoginRequest loginRequest = (LoginRequest) request;
        // BaseApi checks for this exact suffix to pick the shorter login timeouts.
        mApi = url + "v2/authenticateuser";
        mJsonBody = loginRequest.toJson();

        // An AsyncTask runs only once, so each instance serves a single login call.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onPostExecute(String response) {
        // Null means the request threw or gave no body while the network was up; offline text
        // arrives as a non-null string instead.
        if (response == null) {
            String err = mContext.getResources().getString(R.string.login_failed) +
                    " " + mContext.getResources().getString(R.string.login_timeout).toLowerCase(Locale.UK);
            mCallback.onFailure(err);
        } else {
            try {
                LoginResponse loginResponse = LoginResponse.fromJson(response);
                if (loginResponse != null) {
                    if (loginResponse.getResult().equalsIgnoreCase("success")) {
                        // Task id 0 marks a login result; the "success" check ignores case.
                        mCallback.onSuccess(loginResponse
                                , 0);
                    } else {
                        mCallback.onFailure(loginResponse.getDescription());
                    }
                } else {
                    mCallback.onFailure(response);
                }
            } catch (Exception ex) {
                // Unparseable text, such as the offline message, becomes the failure reason as is.
                mCallback.onFailure(response);
                AnalyticsHelper.getInstance(mContext).sendExceptionEvent(ex, "onPostExecute");
            }

        }
    }

}
