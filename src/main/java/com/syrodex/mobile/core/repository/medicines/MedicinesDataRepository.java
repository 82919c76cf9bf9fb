/*
 * Fetches medicines from the v3 REST service for a sync run. getMedicines turns the access token
 * and last-sync time into a bearer header and an encoded filter, builds the page-0 call with
 * createCall, executes it, and hands the outcome to the inherited performOnResponse together with
 * the values needed to build another call. Analytics events are sent before the request and after
 * success or failure.
 */
package com.syrodex.mobile.core.repository.medicines;

import androidx.annotation.NonNull;

import com.syrodex.mobile.core.api.response.medicines.MedicinesResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.V3BaseRepository;
import com.syrodex.mobile.core.repository.utils.MQLQueryUtils;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;

import java.io.IOException;

import retrofit2.Call;

public class MedicinesDataRepository extends V3BaseRepository implements MedicinesRepository {

    @Override
    public Call<MedicinesResponse> getMedicines(String baseUrl, long lastSyncTimeMillis, String accessToken, BaseRepository.RepositoryCallBack callback) {
        String authToken = "Bearer " + accessToken;
        String formatedDate = MQLQueryUtils.getEncodedLastSyncTime(lastSyncTimeMillis);
        int page = 0;
        Call<MedicinesResponse> call = createCall(baseUrl, authToken, formatedDate, page);
        // Used only to label analytics events; the request itself goes wherever the network
        // service's getMedicines points.
        String endPoint = "/rest/v3/medicines?skipCount=1";
        sendApiRequestEvent(endPoint, formatedDate);
        try {
            // An IOException from executing or handling the response skips the response event and
            // falls into the failure path.
            performOnResponse(call, execute(call), page, baseUrl, authToken, formatedDate, callback, ApiType.MEDICINES);
            sendApiResponseEvent(endPoint);
        } catch (IOException e) {
            sendApiFailedEvent(endPoint, "getMedicines()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            // The failure is passed to the callback rather than thrown, so the caller always gets
            // the call object back.
            callback.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        return call;
    }

    @NonNull
    @Override
    public Call<MedicinesResponse> createCall(@NonNull String baseUrl, @NonNull String authToken, String formatedDate, int page) {
        // Sorted by id ascending with LIMIT per page; the comma-separated string names the fields
        // the server should include for each medicine.
        return NetworkManager.getNetworkService(baseUrl).getMedicines("application/json", authToken, page, "id", ORDER_ASCENDING, LIMIT
                , "createdBy.username,createdDateTime,id,isDeleted,name,picture,tenantId,updatedBy.username,updatedDateTime"
                , formatedDate);
    }

}
