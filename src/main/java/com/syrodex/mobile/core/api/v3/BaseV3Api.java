package com.syrodex.mobile.core.api.v3;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.core.api.response.activities.ActivitiesResponse;
import com.syrodex.mobile.core.api.response.activitydefinition.ActivityDefinitionsResponse;
import com.syrodex.mobile.core.api.response.codes.CodesResponse;
import com.syrodex.mobile.core.api.response.customercontacts.CustomerContactResponse;
import com.syrodex.mobile.core.api.response.customers.CustomersResponse;
import com.syrodex.mobile.core.api.response.dispensefrom.DispenseFromResponse;
import com.syrodex.mobile.core.api.response.medicationlevels.MedicationLevelsResponse;
import com.syrodex.mobile.core.api.response.medicines.MedicinesResponse;
import com.syrodex.mobile.core.api.response.news.NewsResponse;
import com.syrodex.mobile.core.api.response.servicepreference.ServicePreferenceResponse;
import com.syrodex.mobile.core.api.response.visits.VisitsResponse;
import com.syrodex.mobile.core.api.response.workplan.WorkplansResponse;
import com.syrodex.mobile.core.helpers.DbInstanceManager;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Logger;
import com.syrodex.mobile.database.util.Utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Base Api class for all api requests in V3 are extended from this base class.
 */

public abstract class BaseV3Api extends AsyncTask<Void, Integer, String> {

    private static final String TAG = "BaseV3Api";

    protected Context mContext;

    private Call mCall;
    private HttpURLConnection mConn;

    protected V3HttpResponseListener mCallback;

    protected String mAccessToken;

    protected String mApi;

    /**
     * 0 selects the longer timeout in getTimeoutVal.
     */
    protected long mLastSyncTime;

    protected String mTenant;

    /**
     * Stays 0 when the connection throws before a status is read, so onPostExecute reports
     * failure.
     */
    private int mResponseCode;

    /**
     * Created only in doInBackground, after the type-23 early return. It stays null for type 23
     * and when an exception comes before its creation.
     */
    private V3Response lV3Response;

    /**
     * Interface for communicating the Api response.
     */
    public interface V3HttpResponseListener {
        /**
         * Callback for the success response of the Api.
         *
         * @param v3BaseResponse the parsed response of the Api.
         * @param responseType   the type of the Api that was called.
         */
        void onSuccess(V3BaseResponse v3BaseResponse, int responseType);

        /**
         * Callback for the failure  response of the Api.
         *
         * @param errorMessage  Error message from the failed response.
         * @param responseCode  the HTTP response code.
         */
        void onFailure(String errorMessage, int responseCode);
    }

    /**
     * Attach listener to make the api call i.e. this will be the activity which calls the api
     * and will get the callback after the execution of the api completes
     *
     * @param callback the callback to be set.
     */
    public void setCallback(V3HttpResponseListener callback) {
        // Required when the constructing context is not a listener, because onPostExecute calls
        // the callback without a null check.
        mCallback = callback;
    }



    /**
     * To get a response code of the api executed.
     *
     * @return the response code of the current executing api.
     */
    public int getResponseCode() {
        return mResponseCode;
    }

    /**
     * To get a response type of the api executed.
     *
     * @return the response type of the current executing api.
     */
    public int getResponseType() {
        return mResponseType;
    }

    /**
     * The type selects the parser in parseResponse, is returned through onSuccess, and serves as
     * the DB lock id in performDBOperations.
     */
    public void setResponseType(int responseType){
        mResponseType = responseType;
    }

    private int mResponseType;

    private AnalyticsHelper mAnalytics;

    /**
     * Order matters: log and send the request event, run the request, classify the outcome for
     * analytics, then parse. Any exception is logged and null is returned, and the callback still
     * fires in onPostExecute.
     */
    @Override
    protected String doInBackground(Void... params) {
        try {
            Logger.addLog("Calling " + mApi + " API request", mContext);
            sendApiRequestEvent();
            String responseString = sendHttpURlConnectionRequest();
            Logger.addLog(mApi + " API responded", mContext);
            // The analytics and offline checks need a context and are skipped without one.
            if (mContext != null) {
                // Offline is only checked when the response is null. The offline text then
                // replaces the null, so type 23 returns it and other types pass it to
                // parseResponse instead of the timeout branch.
                if (responseString == null && !Utility.isNetworkAvailable(mContext)) {
                    responseString = mContext.getString(R.string.device_is_offline);
                    Logger.addLog(mApi + " API response failed " + responseString, mContext);
                    sendApiFailResponseEvent("Offline:" + mApi);
                } else if (responseString == null) {
                    Logger.addLog(mApi + " API response failed Null Response ", mContext);
                    sendApiFailResponseEvent("Null Response:" + mApi);
                } else {
                    sendApiResponseEvent(responseString);
                }
            }
            // Response type 23 hands back the raw response without parsing
            if (23 == mResponseType)
                return responseString;
            lV3Response = new V3Response();
            // A null response here means the request failed while the network was reported
            // available. mMessage carries the timeout text to onFailure.
            if (responseString == null) {
                lV3Response.mMessage = mContext.getResources().getString(R.string.request_timeout);
                Logger.addLog(mApi + " API response failed " + lV3Response.mMessage, mContext);
                return null;
            } else {
                boolean parseResult = parseResponse(responseString);
                lV3Response.mCode = mResponseCode;
                // True only when parsing produced a model, the status was 200 or 201, and the DB
                // write succeeded.
                lV3Response.mSuccess = parseResult;
            }
        } catch (Exception e) {
            Logger.addLog(mApi + " API response failed " + e.getMessage(), mContext);
            Log.e(TAG, "BaseV3Api doInBackground()  " + "Error:" + e.getMessage());
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(e, "BaseV3Api/doInBackground");
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        // Runs on the UI thread. Only 200 and 201 count as success, so another 2xx such as 204
        // reaches onFailure even though its body was read from the input stream.
        if (lV3Response == null) {
            mCallback.onFailure(s, mResponseCode);
            return;
        }
        if ((mResponseCode == HttpURLConnection.HTTP_OK || mResponseCode == HttpURLConnection.HTTP_CREATED)
                && lV3Response.mSuccess) {
            mCallback.onSuccess(lV3Response.mBaseResponse, lV3Response.mType);
        } else {
            mCallback.onFailure(lV3Response.mMessage, mResponseCode);
        }
    }

    /**
     * Types with no case leave baseResponse null, so the raw body becomes the failure message.
     * Types 29 and 34 share the generic V3BaseResponse parser.
     */
    private boolean parseResponse(String jsonResponse) {
        V3BaseResponse baseResponse = null;
        lV3Response.mType = mResponseType;
        switch (mResponseType) {
            case 22:
                baseResponse = CodesResponse.fromJson(jsonResponse);
                break;
            case 30:
                baseResponse = CustomersResponse.fromJson(jsonResponse);
                break;

            case 25:
                baseResponse = ActivityDefinitionsResponse.fromJson(jsonResponse);
                break;

            case 31:
                baseResponse = VisitsResponse.fromJson(jsonResponse);
                break;

            case 26:
                baseResponse = WorkplansResponse.fromJson(jsonResponse);
                break;

            case 27:
                baseResponse = ActivitiesResponse.fromJson(jsonResponse);
                break;

            case 32:
                baseResponse = MedicationLevelsResponse.fromJson(jsonResponse);
                break;

            case 33:
                baseResponse = NewsResponse.fromJson(jsonResponse);
                break;

            case 29:
            case 34:
                baseResponse = V3BaseResponse.fromJson(jsonResponse);
                break;

            case 24:
                baseResponse = MedicinesResponse.fromJson(jsonResponse);
                break;

            case 35:
                baseResponse = ServicePreferenceResponse.fromJson(jsonResponse);
                break;

            case 28:
                baseResponse = CustomerContactResponse.fromJson(jsonResponse);
                break;

            case 36:
                baseResponse = DispenseFromResponse.fromJson(jsonResponse);
                break;
        }
        lV3Response.mBaseResponse = baseResponse;

        // The DB is written only for 200 or 201. An error body that still parses yields "error
        // errorDescription" as the message.
        if (baseResponse != null && (mResponseCode == HttpURLConnection.HTTP_OK || mResponseCode == HttpURLConnection.HTTP_CREATED)) {
            //Write to DB
            return performDBOperations(baseResponse, mResponseType);
        } else {
            if (baseResponse != null) {
                lV3Response.mMessage = baseResponse.getError() + " " + baseResponse.getErrorDescription();
            } else {
                lV3Response.mMessage = jsonResponse;
            }
            return false;
        }
    }

    /**
     * Perform DB operation
     *
     * @param responseModel
     */

    private boolean performDBOperations(V3BaseResponse responseModel, int lockId) {
        try {
            while (DbInstanceManager.getInstance().isWritingDB()) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            DbInstanceManager.getInstance().setWritingDB(true, lockId);
            boolean response = responseModel.performDBOperation();
            DbInstanceManager.getInstance().setWritingDB(false, DbInstanceManager.REMOVE);
            return response;
        }
        catch(Exception e)
        {
            // Releases the flag only if this type still owns it, so another writer's lock is not
            // cleared.
            if (lockId == DbInstanceManager.getInstance().getLockId())
                DbInstanceManager.getInstance().setWritingDB(false, DbInstanceManager.REMOVE);
            Log.e(TAG, "Error: " + e.getMessage());
            return false;

        }
    }

    /**
     * Function to setting up the analytics events for successfully calling of the api
     * <p/>
     * The published event will have 3 stats api-name, timestamp and response size
     *
     * @param response the response of the api that was called.
     */

    private void sendApiResponseEvent(String response) {
        Map<String, String> options = new HashMap<>();
        options.put("api_name", mApi);
        options.put("response_size", String.valueOf(response.length()));
        options.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance(mContext).sendEvent("api_responded", options);
    }

    /**
     * Function to setting up the analytics events for calling of the api which has failed to response
     * <p/>
     * The published event will have 2 stats api-name and timestamp
     */

    private void sendApiFailResponseEvent(String apiName) {
        Map<String, String> options = new HashMap<>();
        options.put("api_name", apiName);
        options.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance(mContext).sendEvent("api_failed", options);
    }

    /**
     * Function to setting up the analytics events for calling of the api
     * <p/>
     * The published event will have 2 stats api-name and timestamp
     */

    private void sendApiRequestEvent() {
        Map<String, String> options = new HashMap<>();
        options.put("api_name", mApi);
        options.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance(mContext).sendEvent("api_invoked", options);
    }

    /**
     * Sends the request over an HttpURLConnection and returns the response body,
     * or null when the connection fails.
     */
    private String sendHttpURlConnectionRequest() {
        // Returns null when connect or read throws IOException. The connection is always
        // disconnected in finally.
        String result = null;
        try {
            // prepare URL connection
            mConn = prepareConnection();
            mConn.connect();
            // read response code and get the result;
            mResponseCode = mConn.getResponseCode();
            // 299 is the top of the 2xx range. Any 2xx body comes from the input stream and
            // anything else from the error stream.
            if (mResponseCode >= HttpURLConnection.HTTP_OK && mResponseCode <= 299) {
                result = readStream(mConn.getInputStream());
            } else {
                result = readStream(mConn.getErrorStream());
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(e, "BaseApi/lException2");

        } catch (IOException e) {
            e.printStackTrace();
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(e, "BaseApi/sendHttpURlConnectionRequest");

        } finally {
            if (mConn != null)
                mConn.disconnect();
        }
        return result;
    }

    /**
     * Function to read the server response from a given input stream
     */
    private String readStream(InputStream inputStream) {
        // Lines are joined without line breaks, using the default charset. On IOException or
        // OutOfMemoryError the text read so far is returned, never null.
        if (inputStream == null) {
            return "";
        }
        BufferedReader reader = null;
        StringBuffer response = new StringBuffer();
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }

        } catch (IOException e) {
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(e, "BaseApi/readStream");
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            AnalyticsHelper.getInstance(mContext).sendErrorEvent(e, "BaseApi/readStream");
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    AnalyticsHelper.getInstance(mContext).sendExceptionEvent(e, "BaseApi/readStream");
                    e.printStackTrace();
                }
            }
        }
        return response.toString();
    }


    protected int connectionTimeoutVal() {
        // 30,000 ms = 30 seconds.
        return 30 * 1000;
    }

    protected int getTimeoutVal() {
        // No last sync time (0) gives 3,600,000 ms = 60 minutes; otherwise 900,000 ms = 15
        // minutes.
        return mLastSyncTime == 0 ? 60 * 60 * 1000 : 15 * 60 * 1000;
    }

    public abstract String getAPI();

    protected abstract HttpURLConnection prepareConnection() throws IOException;

    /**
     * cancel(true) interrupts the background thread and disconnect aborts an in-flight read. After
     * cancel, AsyncTask skips onPostExecute, so no callback fires.
     */
    public void close() {
        try {
            cancel(true);
            if (mConn != null) {
                mConn.disconnect();
            }
            if (mCall != null) {
                mCall.cancel();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(e, "close");

        }
    }

    /**
     * Carries the outcome from doInBackground to onPostExecute. mCode mirrors the HTTP status, and
     * mType the response type.
     */
    public static class V3Response {
        public V3BaseResponse mBaseResponse;
        public int mCode;
        public String mMessage;
        boolean mSuccess;
        public int mType;
    }
}
