/*
 * Runs off the main thread to parse a JSON API reply into a BaseResponse picked by an integer type
 * code, and, if the reply reports success, lets that object write itself to the database while
 * holding the shared write flag in DbInstanceManager. The caller builds the task with a listener,
 * context and type, then executes it with the raw reply string as the first parameter.
 * doInBackground parses and writes, and onPostExecute hands the resulting Response to the listener
 * on the main thread. Exceptions are reported to AnalyticsHelper as an exception event and a
 * rollback event.
 */
package com.syrodex.mobile.core.api.response;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.response.findcase.FindCaseResponseArray;
import com.syrodex.mobile.core.api.response.getcases.GetCaseResponse;
import com.syrodex.mobile.core.api.response.getcases.GetCasesResponse;
import com.syrodex.mobile.core.api.response.getcustomers.CustomerResponse;
import com.syrodex.mobile.core.api.response.getcustomers.CustomersResponse;
import com.syrodex.mobile.core.api.response.getforms.FormsResponse;
import com.syrodex.mobile.core.api.response.getservices.GetServicesResponse;
import com.syrodex.mobile.core.api.response.gettasks.GetTasksResponse;
import com.syrodex.mobile.core.api.response.gettasktypes.TaskTypesResponse;
import com.syrodex.mobile.core.api.response.gettenantpreferences.TenantPreferencesResponse;
import com.syrodex.mobile.core.api.response.updatetask.UpdateResponse;
import com.syrodex.mobile.core.api.response.upsertcase.UpsertCaseResponse;
import com.syrodex.mobile.core.api.v2.GetCase;
import com.syrodex.mobile.core.helpers.DbInstanceManager;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import java.util.HashMap;
import java.util.Map;

public class AsyncDBWriter extends AsyncTask<String, Void, AsyncDBWriter.Response> {

    @NonNull
    private final static String TAG = AsyncDBWriter.class.getSimpleName();

    private DBWritingFinishedListener mListener;

    private Context mContext;

    /**
     * Type code that selects the parser in retrieveResponse and is given to DbInstanceManager as
     * the lock id while writing; codes with no parser case parse to null.
     */
    private int mType;

    public AsyncDBWriter(DBWritingFinishedListener listener, Context context, int type) {
        this.mListener = listener;
        this.mContext = context;
        this.mType = type;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Response doInBackground(String... params) {
        // Starts as true and each failure path below clears it, so the listener sees true only
        // when parsing, the success check and the database operation all pass.
        Response response = new Response();
        response.mResult = true;
        response.mType = mType;

        try {
            // Only the first parameter is read; executing with no parameters throws, and the catch
            // below turns that into a failed Response.
            String resonseStr = params[0];
            Log.i(TAG, "Parsing started :" + mType);
            BaseResponse responseData = retrieveResponse(resonseStr);
            Log.i(TAG, "Parsing end :");
            response.mBaseResponse = responseData;

            // A null parse (unparseable JSON or an unhandled type) keeps the raw reply in mMsg so
            // the listener can see what was received.
            if (null == responseData) {
                response.mResult = false;
                response.mMsg = resonseStr;
            } else if(!responseData.getResult().equalsIgnoreCase("success")) {
                response.mResult = false;
            } else {
                // Wait until no other writer holds the database lock
                while (DbInstanceManager.getInstance().isWritingDB()) {
                    try {
                        // Polls every 500 ms; an interrupt is only logged and the loop keeps
                        // polling, so this thread waits for as long as the flag stays set.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                // Records this task's type as the lock id, which the catch block compares before
                // it releases the flag.
                DbInstanceManager.getInstance().setWritingDB(true, mType);
                response.mResult = responseData.performDBOperation();
                DbInstanceManager.getInstance().setWritingDB(false, DbInstanceManager.REMOVE);
                // When performDBOperation returns false, the parsed description is replaced with
                // the localized db_op_failed message for the listener to show.
                if (!response.mResult) {
                    response.mBaseResponse.setDescription(mContext.getString(R.string.db_op_failed));
                }
                Log.i(TAG, "DB Process end :");
            }

        } catch (Exception e) {
            // Releases the flag only when the current lock id equals this task's type, so an
            // exception while a writer of another type holds the flag leaves that lock in place.
            if (mType == DbInstanceManager.getInstance().getLockId()) {
                DbInstanceManager.getInstance().setWritingDB(false, DbInstanceManager.REMOVE);
            }
            sendRollbackEvent(e.getMessage());
            Log.e(TAG, "Insert failed :" + e.getMessage());
            response.mResult = false;
            AnalyticsHelper.getInstance(mContext).sendExceptionEvent(e, "AsyncDBWriter/doInBackground");
        }
        return response;
    }

    /**
     * Sends a "rollback" analytics event carrying the exception message and the current time in
     * epoch milliseconds.
     */
    private void sendRollbackEvent(String errorMessage) {
        Map<String, String> customAttributes = new HashMap<>();
        customAttributes.put("failed_reason", errorMessage);
        customAttributes.put("timestamp", String.valueOf(System.currentTimeMillis()));

        AnalyticsHelper.getInstance(mContext).sendEvent("rollback", customAttributes);
    }

    /**
     * Maps mType to the matching fromJson parser for codes 10 to 21; any other code returns null,
     * which doInBackground treats as a failed parse.
     */
    private BaseResponse retrieveResponse(String responseStr) {
        BaseResponse baseResponse = null;
        switch (mType) {
            case 10:
                baseResponse = UpdateResponse.fromJson(responseStr);
                break;
            case 11:
                baseResponse = FormsResponse.fromJson(responseStr);
                break;
            case 12:
                baseResponse = CustomersResponse.fromJson(responseStr);
                break;
            case 13:
                baseResponse = TaskTypesResponse.fromJson(responseStr);
                break;
            case 14:
                baseResponse = GetTasksResponse.fromJson(responseStr);
                break;
            case 15:
                baseResponse = GetServicesResponse.fromJson(responseStr);
                break;
            case 16:
                baseResponse = GetCasesResponse.fromJson(responseStr);
                break;
            case 17:
                baseResponse = UpsertCaseResponse.fromJson(responseStr);
                break;
            case 18:
                baseResponse = TenantPreferencesResponse.fromJson(responseStr);
                break;
            case 19:
                baseResponse = GetCaseResponse.fromJson(responseStr);
                if (null != baseResponse) {
                    // For type 19 the listener must be a GetCase, since it is cast to read the
                    // auto-download flag; the flag is copied only when the parsed reply has a
                    // response body.
                    GetCaseResponse getCaseResponse = ((GetCaseResponse) baseResponse);
                    if (null != getCaseResponse.getResponses()) {
                        getCaseResponse.setAutoDownloaded(((GetCase)mListener).isAutoDownloaded());
                    }
                }
                break;
            case 20:
                baseResponse = CustomerResponse.fromJson(responseStr);
                break;
            case 21:
                baseResponse = FindCaseResponseArray.fromJson(responseStr);
                break;
            default:
                break;
        }

        return baseResponse;
    }

    @Override
    protected void onPostExecute(Response response) {
        super.onPostExecute(response);
        // AsyncTask calls this on the main thread after doInBackground returns, so the listener
        // receives the Response there.
        mListener.onFinish(response);
    }

    /**
     * Returns the API name for type codes 10 to 19 and 22, and null for any other code.
     */
    private String retrieveAPIName() {
        String apiName = null;
        switch (mType) {
            case 10:
                apiName = "UpdateTask";
                break;
            case 11:
                apiName = "GetForm";
                break;
            case 12:
                apiName = "GetCustomers";
                break;
            case 13:
                apiName = "GetTaskTypes";
                break;
            case 14:
                apiName = "GetTasks";
                break;
            case 15:
                apiName = "GetServices";
                break;
            case 16:
                apiName = "GetCases";
                break;
            case 17:
                apiName = "UpsertCase";
                break;
            case 18:
                apiName = "TenantPreferences";
                break;
            case 19:
                apiName = "GetCase";
                break;
            case 22:
                apiName = "ActivityCode";
                break;
            default:
                break;
        }

        return apiName;
    }

    /**
     * Result passed to the listener: mResult is the overall outcome, mMsg is set only when parsing
     * returned null, mBaseResponse is the parsed object or null, and mType repeats the task's type
     * code.
     */
    public static class Response {
        public boolean mResult;
        public String mMsg;
        public BaseResponse mBaseResponse;
        public int mType;
    }

    /**
     * Called once per executed task with that task's Response.
     */
    public interface DBWritingFinishedListener {
        void onFinish(Response response);
    }
}
