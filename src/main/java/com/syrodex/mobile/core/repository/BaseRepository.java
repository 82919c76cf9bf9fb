/*
 * Provides shared plumbing for repositories that call a server through Retrofit. execute times
 * each blocking call, and saveDataAndSendResult turns a response into one RepositoryCallBack
 * outcome after logging it and adding its size to daily data usage. Timing uses the instance field
 * mStartTime, so startAPITime must run before addAPIDuration, and each call on the same instance
 * replaces the previous start. Other helpers build form-encoded and Base64 request values and send
 * api_invoked, api_responded and api_failed analytics events. When an API's name is listed in
 * preferences, its request and response are also written to a log file.
 */
package com.syrodex.mobile.core.repository;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.api.response.SyncTimer;
import com.syrodex.mobile.core.api.response.upsertcase.UpsertCaseResponse;
import com.syrodex.mobile.core.exception.APISlowException;
import com.syrodex.mobile.core.exception.ExcessiveDataUsageException;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.Config;
import com.syrodex.mobile.database.util.DebugOption;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Logger;
import com.syrodex.mobile.database.util.LoggerDebug;
import com.syrodex.mobile.database.util.Strings;

import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

import org.apache.commons.lang3.SerializationUtils;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BaseRepository {
    public static final int LIMIT = 1000;
    public static final int ORDER_ASCENDING = 0;
    public static final int ORDER_DESCENDING = 1;
    public static final String SORT_BY_COLUMN_ID = "id";
    protected static final String SORT_BY_COLUMN_ACTION_PERFORMED_AT = "actionPerformedAt";
    /**
     * Calls slower than 6000 ms are logged with a "***" marker. Calls slower than the 14000 ms
     * threshold below are also reported to analytics as an APISlowException.
     */
    private static final int LONG_API_WAIT_MILLIS = 6_000; // 6 seconds
    private static final int LONG_API_WAIT_MILLIS_LOG = 14_000; // 14 seconds

    protected static final int WORK_PLAN_LIMIT = 100;
    /**
     * A response body whose text is longer than this is logged as an empty string instead of being
     * shortened; see getBody.
     */
    private static final int MAX_RESPONSE_BODY_LOG_LENGTH = 6000; //characters
    /**
     * Epoch milliseconds at the start of the current call. There is one value per instance, and
     * every startAPITime replaces it.
     */
    protected long mStartTime = 0;

    protected static final String SORT_BY_COLUMN_PLANNED_START_DATE_TIME = "plannedStartDateTime";


    protected void startAPITime() {
        mStartTime = System.currentTimeMillis();
    }

    /**
     * Adds the time elapsed since startAPITime to the shared SyncTimer total and logs it. A
     * duration of zero or less is ignored, for example when the clock moves back. The slow-call
     * exception is caught at once so that it reaches analytics. For example, 15000 ms is logged
     * with "***" and reported, while 7000 ms is only logged with the marker.
     */
    protected void addAPIDuration() {
        long duration = System.currentTimeMillis() - mStartTime;
        if (duration > 0) {
            try {
                SyncTimer.getInstance().addSyncAPIs(duration);
                L.w((duration > LONG_API_WAIT_MILLIS) ?
                        "API duration: ***" :
                        "API duration:", duration, this.getClass().getName()
                );
                if (duration > LONG_API_WAIT_MILLIS_LOG) {
                    throw new APISlowException(getClass().getName() + " = " + duration);
                }
            } catch (Exception e) {
                AnalyticsHelper.getInstance().logStandardException(e);
            }
        }
    }

    /**
     * Base64 of the UTF-8 bytes; NO_WRAP keeps the result on one line, so "abc" becomes "YWJj".
     */
    protected String getEncodedString(String rawValue) {
       return Base64.encodeToString(rawValue.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
    /**
     * Builds a form body with the single field request=<URL-encoded JSON>, so {"a":1} becomes
     * request=%7B%22a%22%3A1%7D. If encoding throws, the stack trace is printed and the builder is
     * returned holding whatever was appended before the failure.
     */
    protected StringBuilder createRequest(String requestString) {
        StringBuilder postData = new StringBuilder();
        try {
            postData.append(URLEncoder.encode("request", "UTF-8"));
            postData.append("=");
            postData.append(URLEncoder.encode(requestString, "UTF-8"));
            LoggerDebug.log(DebugOption.API_LOG, "createRequest, json:", requestString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return postData;
    }

    /**
     * Maps a Retrofit response to exactly one callback call. A 2xx body whose description is
     * "Failed Authentication" (any case), or whose result is "Failed", ends in onFailure with
     * failed_stop_now, apart from the access-denied cases handled below. Any other non-null body
     * counts as success only if performDBOperation succeeds, and a null body is a success. HTTP
     * 401 asks the caller to renew the session, and every other status stops with a fixed message.
     */
    protected void saveDataAndSendResult(retrofit2.Response response, final RepositoryCallBack repositoryCallBacks, ApiType type) {

        // Runs before any branch, so every response, failures included, is counted toward daily
        // data usage.
        logAPIRequestAndResponse(response);
        if (response.isSuccessful()) {
            // The cast relies on each API's body type extending BaseResponse; a null body falls
            // through to the final else.
            BaseResponse resultdata = (BaseResponse) response.body();
            if (resultdata != null &&
                    resultdata.getDescription() != null &&
                    resultdata.getDescription().equalsIgnoreCase("Failed Authentication")) {
                repositoryCallBacks
                        .onFailure("failed_stop_now","Failed Authentication");
            } else if ((resultdata != null && resultdata.getResult() != null && resultdata.getResult().equalsIgnoreCase("Failed"))) {

                // Both sides are compared in lower case, so "ACCESS DENIED: user locked" matches
                // the first phrase.
                if (resultdata.getDescription() != null
                        && (resultdata.getDescription().toLowerCase().contains("Access Denied".toLowerCase())
                        || resultdata.getDescription().toLowerCase().contains("User is not subscribed to the service.".toLowerCase()))) {

                    // Access-denied and not-subscribed failures fail only for
                    // UpsertCaseResponse; other responses report success.
                    if (resultdata instanceof UpsertCaseResponse) {
                        repositoryCallBacks
                                .onFailure("failed_stop_now", resultdata.getDescription());
                    } else {
                        repositoryCallBacks.onSuccess(type);
                    }

                } else{
                    repositoryCallBacks
                            .onFailure("failed_stop_now", resultdata.getDescription());
                }

            } else if (resultdata != null) {
                // The DB step runs before the TENANT_PREFERENCE check, so the last sync time is
                // saved even when performDBOperation returned false.
                boolean dbOperationResult = resultdata.performDBOperation();
                if (type == ApiType.TENANT_PREFERENCE) {
                    Prefs.INSTANCE.setUpdatedSyncTime(resultdata.getLastSyncTime());
                    L.w("BaseRepo saveDataAndSendResult TENANT_PREFERENCE, Pref setUpdatedSyncTime with", resultdata.getLastSyncTime());
                }
                if (dbOperationResult) {
                    repositoryCallBacks.onSuccess(type);
                } else {
                    repositoryCallBacks.onFailure("failed_stop_now", App.getContext().getString(R.string.db_op_failed));
                }
            } else {
                repositoryCallBacks.onSuccess(type);
            }
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            repositoryCallBacks
                    .onFailure("failed_but_renew_session", "Failed Authentication");
        } else {
            repositoryCallBacks.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
    }

    /**
     * Send API failed event through analytics
     *
     * @param apiName Display name of API
     * @param reason  Reason for failure
     */
    protected void sendApiFailedEvent(String apiName, String reason) {
        Map<String, String> params = new HashMap<>();
        params.put("api_name", apiName);
        params.put("failed_reason", reason);
        // Device clock in epoch milliseconds, sent as a decimal string; the other two event
        // methods use the same form.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance().sendEvent("api_failed", params);
        Logger.addLog(apiName + " API response failed " + reason, App.getContext());
    }

    /**
     * Send API response event through analytics
     *
     * @param apiName Display name of API
     */
    protected void sendApiResponseEvent(String apiName) {
        Map<String, String> params = new HashMap<>();
        params.put("api_name", apiName);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance().sendEvent("api_responded", params);
        Logger.addLog(apiName + " API responded", App.getContext());
    }

    /**
     * Send API request event through analytics
     *
     * @param apiName Display name of API
     * @param request Request parameters length
     */
    protected void sendApiRequestEvent(String apiName, String request) {
        Map<String, String> params = new HashMap<>();
        params.put("api_name", apiName);
        // Only the request's character count goes to analytics. request must be non-null, because
        // its length is read before the emptiness check below.
        params.put("request_size", String.valueOf(request.length()));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance().sendEvent("api_invoked", params);
        Logger.addLog("Calling " + apiName + " API request", App.getContext());

        if (Config.isDebug()) {
            if (Strings.notEmpty(request)) {
                DebugOption.API_LOG.i("Request Event Json:", request);
            }
        }
    }


    /**
     * In debug builds, logs the request method, URL and body, then the status code, the response
     * body and every header. The Date header is logged at info level and the other headers at
     * debug level. An exception while logging is caught and logged, so it cannot disturb response
     * handling. The data-usage check after this block runs in all builds.
     */
    protected void logAPIRequestAndResponse(retrofit2.Response response) {
        if (Config.isDebug()) {
            try {
                final Gson gson = new Gson();

                LoggerDebug.log(DebugOption.API_LOG, L.Level.W, "Request", response.raw().request().method(),
                        response.raw().request().url());

                if (response.raw().request().body() != null) {
                    // Gson serializes the RequestBody object itself; the body's bytes are not read
                    // here.
                    LoggerDebug.log(DebugOption.API_LOG, gson.toJson(response.raw().request().body()));
                }

                LoggerDebug.log(DebugOption.API_LOG, L.Level.W, "Response", response.code());
                LoggerDebug.log(DebugOption.API_LOG, L.Level.D, gson.toJson(getBody(response, MAX_RESPONSE_BODY_LOG_LENGTH)));

                final Headers headers = response.headers();
                for (int i = 0; i < headers.size(); i++) {
                    LoggerDebug.log(DebugOption.API_LOG, headers.name(i).equalsIgnoreCase("Date") ? L.Level.I : L.Level.D,
                            "Response Header:", headers.name(i),
                            "=", headers.value(i));
                }
            } catch (Exception e) {
                L.e("logAPIRequestAndResponse failed to log response info " + e.getMessage());
            }
        }
        dataUsageCheck(response);
    }

    /**
     * Once Prefs reports that the data-usage day start has passed, compares the previous day's
     * total with the configured byte limit; a limit of 0 turns the check off. Going over the limit
     * is reported as an ExcessiveDataUsageException, which is caught here and sent to analytics.
     * For example, a limit of 50000000 with 60000000 used yesterday sends an event. The finally
     * block adds this response's size whether or not the check threw.
     */
    private void dataUsageCheck(retrofit2.Response response) {
        try {
            long maxDataPerDayBytes = Prefs.INSTANCE.getExcessiveDataUsageLimit();
            if (maxDataPerDayBytes != 0 && Prefs.INSTANCE.isDayAfterDataUsageDayStart()) {
                long dayBeforeUsage = Prefs.INSTANCE.getPreviousDayDataUsage();
                if (dayBeforeUsage > maxDataPerDayBytes) {
                    throw new ExcessiveDataUsageException("Single day data usage: " + dayBeforeUsage +
                            " for user " + Prefs.INSTANCE.getUsername());
                }
            }
        } catch (ExcessiveDataUsageException e) {
            L.w("Excessive data usage limit exceeded:", e);
            AnalyticsHelper.getInstance().sendExceptionEvent(e, "excessiveDataUsageException");
        } finally {
            addDataUsage(response);
        }
    }

    /**
     * A size of 0 means the size is unknown or could not be measured, and it is not recorded. A
     * positive size goes to both the SyncTimer total and today's stored usage.
     */
    private void addDataUsage(retrofit2.Response response) {
        long responseSize = getResponseSize(response);
        L.w("response size:", responseSize);
        if (responseSize > 0) {
            SyncTimer.getInstance().addResponseSize(responseSize);
            Prefs.INSTANCE.addToDataUsageToday(responseSize);
        }
    }

    /**
     * Prefers the raw body's Content-Length, so Content-Length 2048 returns 2048. OkHttp reports
     * -1 when the length is unknown, and 0 or -1 falls to the second try. That fallback counts the
     * bytes of the parsed body's Java serialization, which needs the body to be Serializable. If
     * the cast or serialization fails, the exception is logged and 0 is returned.
     */
    public static long getResponseSize(retrofit2.Response response) {
        try {
            if (response != null && response.raw() != null && response.raw().body() != null) {
                long contentLen = (response.raw().body() != null) ? response.raw().body().contentLength() : 0;
                if (contentLen > 0) {
                    return contentLen;
                }
            }
        } catch (Exception e) {
            L.w("BaseRepro getResponseSize contentLen", e.getMessage());
        }
        // fall back to the serialized size of the parsed body
        try {
            if(response!=null && response.body()!=null) {
                return SerializationUtils.serialize((Serializable) response.body()).length;
            }
        } catch (Exception e) {
            L.w("BaseRepro getResponseSize serial", e.getMessage());
        }
        return 0;
    }

    /**
     * Prefers the parsed body over the error body and returns its toString text only when it fits
     * within maxLen characters. Longer text, or no body at all, gives "", so with maxLen 6000 a
     * 6001-character body logs as empty.
     */
    private static String getBody(retrofit2.Response response, final int maxLen) {
        if (response == null) {
            return "";
        }
        if (response.body() != null) return response.body().toString().length() <= maxLen? response.body().toString() : "";
        if (response.errorBody() != null) return response.errorBody().toString().length() <= maxLen? response.errorBody().toString() : "";
        return "";
    }

    /**
     * Logs only APIs listed in the logAPIs preference. The name is cut to its last path segment
     * with the slash kept, so "v2/case/find" is matched as "/find" by a case-insensitive substring
     * search of the list. The request is written even when response is null. Returns true only
     * when a response was written; an empty list or name, no match, a null response or a logging
     * exception gives false.
     */
    protected boolean logResponseData(Context context, String apiName, String displayName, Object requestObj, retrofit2.Response response) {
        try {
            if (apiName != null && apiName.contains("/")) {
                apiName = apiName.substring(apiName.lastIndexOf("/"));
            }
            String apis = Prefs.INSTANCE.getLogAPIs();
            if (Strings.emptyAny(apis, apiName)) {
                return false;
            }
            if (apiName != null && !apis.toLowerCase().contains(apiName.toLowerCase())) {
                return false;
            }

            LogFile.log(context, "MQL", displayName);
            LogFile.log(context, "Request", apiName, requestObj);
            if (response != null) {
                LogFile.log(App.getContext(), "Response", response.code());
                final Gson gson = new Gson();
                // Falls back to the error body when there is no parsed body; Gson serializes
                // whichever object was chosen.
                LogFile.log(App.getContext(), gson.toJson((response.body() != null) ? response.body() : response.errorBody()));
                return true;
            }

        } catch (Exception e) {
            L.w("logResponseData could not log to file", e.getMessage());
        }
        return false;
    }

    /**
     * Runs the call synchronously on the calling thread, between the two timer calls. An
     * IOException from execute propagates, and no duration is recorded for that call.
     */
    public Response execute(Call callable) throws IOException {
        startAPITime();
        Response response = callable.execute();
        addAPIDuration();
        return response;
    }


    /**
     * This class passes failed_stop_now or failed_but_renew_session as failureType. errorMsg is
     * either the server's description or a fixed message.
     */
    public interface RepositoryCallBack {
        void onSuccess(ApiType apiType);

        void onFailure(String failureType, String errorMsg);
    }
}
