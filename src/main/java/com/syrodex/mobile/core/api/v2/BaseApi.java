/*
 * Base for background HTTP calls. A subclass's invokeAPI sets mApi to the full URL and mJsonBody
 * to the request JSON, then starts the task. doInBackground posts the JSON as one form field, with
 * credential and device headers, and returns the body text or null to the subclass's
 * onPostExecute. Subclasses that store data through AsyncDBWriter get the outcome in onFinish,
 * which maps it onto the HttpResponseListener. Timeouts depend on the endpoint and on lastSyncTime
 * read from the body, and getcase replies are read in chunks with progress published.
 */
package com.syrodex.mobile.core.api.v2;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.BaseRequest;
import com.syrodex.mobile.core.api.request.LoginRequest;
import com.syrodex.mobile.core.api.response.AsyncDBWriter;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.Logger;
import com.syrodex.mobile.database.util.Utility;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * No input parameters, Integer progress percentages, String response body as result.
 */
public abstract class BaseApi extends AsyncTask<Void, Integer, String>
        implements AsyncDBWriter.DBWritingFinishedListener {

    public interface HttpResponseListener {
        /**
         * taskId is the type code the subclass passed to AsyncDBWriter, for example 19 for GetCase
         * and 16 for GetCases; AuthenticateUser passes 0.
         */
        void onSuccess(BaseResponse response, int taskId);

        void onFailure(String reason);
    }

    /**
     * Full request URL; its suffix selects the reading strategy, compression header and timeouts.
     */
    protected String mApi;

    public String getApi() {
        return mApi;
    }

    /**
     * Kept as a field so close() can disconnect a request running on the background thread.
     */
    private HttpURLConnection mConn;

    protected String mJsonBody;
    protected HttpResponseListener mCallback;
    protected Context mContext;
    /**
     * Set only once the server answers; it keeps its old value when connecting fails.
     */
    protected int mResponseCode;
    private String mPin;
    private String mUsername;
    private static final String TAG = "HttpHelper";
    private Call mCall;
    private AnalyticsHelper mAnalytics;

    protected abstract void invokeAPI(BaseRequest request, String url);

    /* getter/setter */
    public int getResponseCode() {
        return mResponseCode;
    }

    public void setPin(String pin) {
        this.mPin = pin;
    }

    public void setUsername(String username) {
        this.mUsername = username;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            // Reads mJsonBody.length(), so a null body throws here and the task returns null.
            sendApiRequestEvent();
            Logger.addLog(
                    "Calling "+mApi + " API request", mContext);

            String response = sendHttpURlConnectionRequest();
            Logger.addLog(mApi + " API responded", mContext);
            if (mContext != null) {
                // With the network down, the localized offline text is returned instead of null,
                // so onPostExecute sees a string, not a timeout.
                if (response == null && !Utility.isNetworkAvailable(mContext)) {
                    response = mContext.getString(R.string.device_is_offline);
                    Logger.addLog(mApi + " API response failed " + response, mContext);
                    sendApiFailResponseEvent("Offline:" + mApi);
                } else if (response == null) {
                    Logger.addLog(mApi + " API response failed Null Response ", mContext);
                    sendApiFailResponseEvent("Null Response:" + mApi);
                }
            }
            return response;
        } catch (Exception ex) {
            Logger.addLog(mApi + " API response failed " + ex.getMessage(), mContext);
            Log.e(TAG, "BaseApi doInBackground()  Error:" + ex.getMessage());
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(ex, "BaseApi/doInBackground");
            return null;
        }
    }

    private void sendApiFailedEvent(String reason) {
        Map<String, String> params = new HashMap<>();
        params.put("api_name", mApi);
        params.put("failed_reason", reason);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance(mContext).sendEvent("api_failed", params);
    }

    private void sendApiRequestEvent() {
        Map<String, String> params = new HashMap<>();
        params.put("api_name", mApi);
        params.put("request_size", String.valueOf(mJsonBody.length()));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance(mContext).sendEvent("api_invoked", params);
    }

    /**
     * The api_name value carries the label and URL together, for example "Offline:" followed by
     * mApi.
     */
    private void sendApiFailResponseEvent(String reason) {
        Map<String, String> params = new HashMap<>();
        params.put("api_name", reason);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance(mContext).sendEvent("api_failed", params);
    }

    /**
     * Invokes a Web Service method for a provided Web Service Url
     */
    private String sendHttpURlConnectionRequest() {
        // Stays null on any IOException, including HTTP error statuses, for which
        // HttpURLConnection.getInputStream throws.
        String response = null;
        try {
            // create the URL and perform necessary initialization
            mConn = prepareConnection();

            // now we're connected, let's send the request
            mConn.connect();

            // retrieve the response from the server
            mResponseCode = mConn.getResponseCode();
            InputStream serverResponseStream = mConn.getInputStream();

            // getcase is read with its Content-Length so download progress can be published; other
            // endpoints are read line by line.
            if (mApi.endsWith("getcase")) {
                // getContentLength gives -1 when the header is absent, which turns off progress in
                // readResponse.
                long contentLength = mConn.getContentLength();
                response = readResponse(mConn.getInputStream(), contentLength);
            } else {
                response = readStream(serverResponseStream);
            }
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(ex, "BaseApi/lException2");
        } catch (IOException ex) {
            ex.printStackTrace();
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(ex, "BaseApi/sendHttpURlConnectionRequest");
        } finally {
            if (mConn != null) {
                // Disconnects on success and on failure, so the connection is not left open.
                mConn.disconnect();
            }
        }
        return response;
    }

    /**
     * Line terminators are dropped and lines joined directly, so a multi-line body comes back as
     * one line.
     */
    private String readStream(InputStream inputStream) {
        BufferedReader reader = null;
        final StringBuffer out = new StringBuffer();

        // After an IO or memory error this returns null, not the text read so far.
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null)
                out.append(line);
            return out.toString();
        } catch (IOException e) {
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(e, "BaseApi/readStream");
            e.printStackTrace();
            return null;
        } catch (OutOfMemoryError error) {
            AnalyticsHelper.getInstance(mContext).sendErrorEvent(error, "BaseApi/readStream");
            error.printStackTrace();
            return null;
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
    }

    /**
     * Prepares the connection with the provided URL.
     *
     * @return HttpURLConnection
     * @throws IOException: network related exception
     */
    private HttpURLConnection prepareConnection() throws IOException {
        HttpURLConnection conn;
        // A malformed mApi throws MalformedURLException here.
        URL requestUrl = new URL(mApi);
        conn = (HttpURLConnection) requestUrl.openConnection();

        if (mApi.endsWith("getcase")) {
            // An explicit empty Accept-Encoding stops Android's transparent gzip handling, so
            // Content-Length matches the bytes read and the percentage stays correct.
            conn.setRequestProperty("Accept-Encoding", "");
        }

        conn.setReadTimeout(getTimeoutVal());
        conn.setConnectTimeout(connectionTimeoutVal());
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Value is "Bearer " plus Base64 of "username:pin"; a null username or pin appears as the
        // text "null".
        conn.setRequestProperty("authorization", "Bearer " + getAuthorization());
        conn.setRequestProperty("device-uuid", getUDID());
        conn.setDoInput(true);
        conn.setDoOutput(true);
        // Must come after every request property, because opening the output stream connects, and
        // headers cannot be set once connected.
        setParameter(conn);
        return conn;
    }

    private String getUDID() {
        String deviceId = Utility.getDeviceId(mContext);
        return getEncodedString(deviceId);
    }

    private String getEncodedString(String deviceId) {
        String encodedId = "";
        try {
            // NO_WRAP keeps the Base64 on one line so it is valid as a header value; on failure ""
            // is returned.
            encodedId = Base64.encodeToString(deviceId.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodedId;
    }

    private String getAuthorization() {
        String credentialsConcated = mUsername + ":" + mPin;
        return getEncodedString(credentialsConcated);
    }

    private int connectionTimeoutVal() {
        Gson gson = new Gson();
        // Every body is parsed as a LoginRequest, whatever the endpoint, just to read
        // lastSyncTime.
        LoginRequest request = gson.fromJson(mJsonBody, LoginRequest.class);
        // Login gets 30 s on a first sync (lastSyncTime 0) and 10 s otherwise; all other endpoints
        // get 30 s.
        if (mApi.endsWith("v2/authenticateuser")) {
            if (request.getLastSyncTime() == 0) {
                return 30000;
            } else {
                return 10000;
            }
        }

        return 30000;
    }

    /**
     * Sets the supplied parameters to the request
     *
     * @param conn HttpURLConnection
     * @throws IOException: Network related exception
     */
    private void setParameter(HttpURLConnection conn) throws IOException {
        HashMap<String, String> params = new HashMap<>();
        // The JSON travels as one URL-encoded form field, so {"a":1} is sent as
        // request=%7B%22a%22%3A1%7D.
        params.put("request", mJsonBody);

        OutputStream outputStream = conn.getOutputStream();
        try {
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            writer.write(getQuery(params));
            writer.flush();
            writer.close();
        } finally {
            // Closes the stream even when writing throws, so the connection is not left with an
            // open body.
            outputStream.close();
        }
    }

    /**
     * Gets query produced from the supplied parameters.
     *
     * @param params parameter to add request
     */
    private String getQuery(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        // Pairs are joined with "&" in HashMap order; with a single entry the order does not
        // matter.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first)
                first = false;
            else
                result.append("&");
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));

        }
        return result.toString();
    }

    /**
     * Progress is read*100/totalSize, so 512 of 2048 bytes gives 25. An unknown length of -1
     * publishes no progress.
     */
    private String readResponse(InputStream inputStream, long totalSize) throws IOException {
        StringBuilder stringBuilder = null;
        try {
            stringBuilder = new StringBuilder();
            long read = 0;
            int count;
            byte[] buffer = new byte[1024];
            while (true) {
                count = inputStream.read(buffer);
                if (count == -1) {
                    break;
                }
                if (mApi.endsWith("getcase") && totalSize > 0) {
                    read += count;
                    // The result is truncated toward zero, so 100 of 300 bytes publishes 33.
                    int percentage = (int) (read * (100.0 / totalSize));
                    publishProgress(percentage);
                }
                stringBuilder.append(new String(buffer, 0, count, "UTF-8"));
            }
        } catch (OutOfMemoryError error) {
            // Out-of-memory and runtime errors discard the partial text and return null; an
            // IOException from read propagates to the caller's catch.
            stringBuilder = null;
            AnalyticsHelper.getInstance(mContext).sendErrorEvent(error, "BaseApi/readResponse");
            error.printStackTrace();
        }catch (RuntimeException exception) {
            stringBuilder = null;
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(exception, "BaseApi/readResponse");
            exception.printStackTrace();
        }finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (stringBuilder != null)
            return stringBuilder.toString();

        return null;
    }

    private int getTimeoutVal() {
        Gson gson = new Gson();
        LoginRequest request = gson.fromJson(mJsonBody, LoginRequest.class);
        // Login uses the same 30 s and 10 s split as connecting. Other endpoints wait
        // Constants.HOUR on a first sync and 900000 ms (15 minutes) otherwise.
        if (mApi.endsWith("v2/authenticateuser")) {
            if (request.getLastSyncTime() == 0) {
                return 30000;
            } else {
                return 10000;
            }
        } else if (request.getLastSyncTime() == 0) {
            return Constants.HOUR;
        }

        return 900000;
    }

    /**
     * Disconnects the Http connection if it has been established
     */
    public void close() {
        try {
            // cancel(true) interrupts the worker thread and disconnect aborts a blocked read;
            // AsyncTask then runs onCancelled instead of onPostExecute, so the listener gets no
            // callback.
            cancel(true);
            if (mConn != null)
                mConn.disconnect();
            if (mCall != null)
                mCall.cancel();
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(e, "close");
        }
    }

    @Override
    public void onFinish(AsyncDBWriter.Response response) {
        try {
            // Called by AsyncDBWriter when storing ends; mType is sent back as the listener's
            // taskId.
            if (response.mResult) {
                mCallback.onSuccess(response.mBaseResponse,
                        response.mType);
            } else {
                if (response.mBaseResponse != null) {
                    // case task (19): access denied / not subscribed is still reported as success
                    if (response.mType == 19
                            && (response.mBaseResponse.getDescription().toLowerCase().contains
                            (Constants.ACCESS_DENIED.toLowerCase()) ||
                            (response.mBaseResponse.getDescription().equalsIgnoreCase(Constants.NOT_SUBSCRIBED)))) {
                        mCallback.onSuccess(response.mBaseResponse,
                                response.mType);

                    } else {
                        // Other failures with a response report its description and also log it as
                        // api_failed.
                        String reason = response.mBaseResponse.getDescription();
                        sendApiFailedEvent(reason);
                        mCallback.onFailure(reason);
                    }
                } else {
                    String reason;
                    if (response.mMsg != null) {
                         // With no response object, the reason is the sync_failed text plus the
                         // writer's message when it has one.
                         reason = mContext.getString(R.string.sync_failed) + " " + response.mMsg;
                        sendApiFailedEvent(reason);
                    } else {
                         reason = mContext.getString(R.string.sync_failed);
                        // Analytics gets "Reason:Unknown" appended directly with no space, while
                        // the listener receives the plain text.
                        sendApiFailedEvent(reason + "Reason:Unknown");
                    }
                    mCallback.onFailure(reason);
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "onFinish Error:" + ex.getMessage());
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(ex, "BaseApi/onFinish");
            if (mCallback != null) {
                mCallback.onFailure(ex.getMessage());
            }
        } catch (OutOfMemoryError error) {
            Log.e(TAG, "onFinish Error:" + error.getMessage());
            AnalyticsHelper.getInstance(mContext).sendErrorEvent(error, "BaseApi/onFinish");
            if (mCallback != null) {
                mCallback.onFailure(error.getMessage());
            }
        }
    }
}
