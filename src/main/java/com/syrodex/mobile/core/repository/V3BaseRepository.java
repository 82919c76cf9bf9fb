/*
 * Base for repositories that pull paged v3 lists. A subclass supplies createCall for a given
 * offset, and performOnResponse stores each page locally. When a page comes back full, it requests
 * the next page and handles it recursively, until a short or empty page ends the sync. Results
 * reach the caller only through RepositoryCallBack: onSuccess with the ApiType, or onFailure with
 * a status string that tells it to renew the session or stop.
 */
package com.syrodex.mobile.core.repository;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.LogFile;

import java.io.IOException;
import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Response;

public abstract class V3BaseRepository extends BaseRepository {

    /**
     * Builds the request for the page starting at startPoint; performOnResponse passes the same
     * tenant, authorization and lastSyncDate for every page and changes only startPoint.
     */
    public abstract Call<? extends V3BaseResponse<?>> createCall(String tenantId, String authorization, String lastSyncDate, int startPoint);

    public void performOnResponse(Call<? extends V3BaseResponse<?>> originalCall, Response<? extends V3BaseResponse<?>> response,
                                  int startPoint, String tenantId, String authorization, String lastSyncDate,
                                  RepositoryCallBack callBack, ApiType apiType) throws IOException {

        logAPIRequestAndResponse(response);

        if (response.isSuccessful()) {
            V3BaseResponse<?> responseData = response.body();
            if (responseData != null) {
                if(apiType == ApiType.ACTIVITY)
                    LogFile.logMessage(App.getContext(), "Response parsed successfully.... ");

                int size = responseData.getSize();
                // An empty page ends the sync as a success and returns before LogFile.close below.
                if(size == 0){
                    callBack.onSuccess(apiType);
                    return;
                }
                boolean hasPerformedDbOperation = responseData.performDBOperation();
                if(apiType == ApiType.ACTIVITY)
                    LogFile.logMessage(App.getContext(), "Response saved locally into the db.... ");
                if (hasPerformedDbOperation) {
                    // Page size: workplans are fetched 100 at a time, everything else 1000
                    int records = apiType == ApiType.WORKPLAN ? WORK_PLAN_LIMIT : LIMIT;
                    // A full page means more rows may follow. Example: with startPoint 0 and a
                    // page holding exactly records rows, the next request starts at records; a
                    // later page with fewer rows reports success and ends the chain.
                    if (size >= records) {
                        int nextStartPoint = startPoint + records;
                        Call<? extends V3BaseResponse<?>> newCall = createCall(tenantId, authorization, lastSyncDate, nextStartPoint);
                        Response<? extends V3BaseResponse<?>> newResponse = execute(newCall);
                        performOnResponse(newCall, newResponse, nextStartPoint, tenantId, authorization, lastSyncDate, callBack, apiType);
                    } else {
                        //Here all pages have been received successfully.
                        callBack.onSuccess(apiType);
                    }
                } else {
                    LogFile.logMessage(App.getContext(), "Failed to perform insert operation ");
                    // A failed local write stops the sync without requesting any later pages.
                    callBack.onFailure("failed_stop_now", App.getContext().getString(R.string.db_op_failed));
                }
            } else {
                if(apiType == ApiType.ACTIVITY)
                    LogFile.logMessage(App.getContext(), "Failed to parse response ");
                // A successful response with a null body is reported as success, just like an
                // empty page.
                callBack.onSuccess(apiType);
            }

            // Reached on every successful-response path except the empty page; with recursion it
            // runs once per page as the calls unwind.
            LogFile.close();

        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // A 401 is reported separately so the caller can renew the session; any other HTTP
            // error stops the sync.
            callBack.onFailure("failed_but_renew_session", "Failed Authentication");
        } else {
            callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
    }


}
