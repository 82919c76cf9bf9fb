/*
 * Fetches service preferences for a carer from a v3 REST endpoint and reads stored preferences
 * back from the local database. The fetch builds a filter string from the last sync time, runs the
 * request synchronously through execute, and passes the response to the inherited
 * performOnResponse along with the values used to build the request. An IOException is reported to
 * the callback. The query methods each delegate to servicePreferencesDao on the calling thread.
 */
package com.syrodex.mobile.core.repository.servicepreferences;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.core.api.response.servicepreference.ServicePreferenceResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.V3BaseRepository;
import com.syrodex.mobile.core.repository.utils.MQLQueryUtils;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.ServicePreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ServicePreferencesDataRepository extends V3BaseRepository implements ServicePreferencesRepository {


    public ServicePreferencesDataRepository() {
    }

    @Override
    public Call getServicePreferences(String baseUrl, long lastSyncTime, String mToken, Long carerId,
                                      BaseRepository.RepositoryCallBack callBack) {
        // Used only in the analytics event path below; the request itself is built with a skip
        // count of 0.
        int skipCnt = 1;
        // The last sync time is turned into an encoded MQL filter by MQLQueryUtils. The same
        // string goes into the request and into the analytics events.
        String encodeMQL = MQLQueryUtils.getEncodedLastSyncTime(lastSyncTime);
        String header = "Bearer " + mToken;
        Call<ServicePreferenceResponse> call = getCall(baseUrl,
                header, carerId, encodeMQL, 0);
        sendApiRequestEvent("/rest/v3/services/{id}/service_preferences" + "?skipCount=" + skipCnt, encodeMQL);
        try {
            // If execute throws IOException, performOnResponse and the response event are both
            // skipped, and the catch branch runs instead.
            Response<ServicePreferenceResponse> response = execute(call);
            // Receives the call, the response, the skip value 0, and the base URL, header and
            // filter used to build the call, tagged as SERVICE_PREFERENCE.
            performOnResponse(call, response, 0, baseUrl, header, encodeMQL, callBack, ApiType.SERVICE_PREFERENCE);
            sendApiResponseEvent("/rest/v3/services/{id}/service_preferences" + "?skipCount=" + skipCnt);
        } catch (IOException e) {
            sendApiFailedEvent("/rest/v3/services/{id}/service_preferences" + "?skipCount=" + skipCnt, "getServicePreferences()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            // The callback gets "failed_stop_now" with a user message. Only IOException is caught
            // here; any other exception propagates to the caller.
            callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }

        // The call is returned whether or not the request succeeded.
        return call;
    }

    /**
     * Required by the base class. Because it returns null, callers must not use it to build this
     * repository's request.
     */
    @Override
    public Call<ServicePreferenceResponse> createCall(String baseUrl, String header, String lastSyncedTime, int skipCnt) {
        // Not used here; calls are built by getCall
        return null;
    }

    private Call<ServicePreferenceResponse> getCall(String baseUrl, String header,
                                                    Long carerId, String encodeMQL, int skipCnt) {
        // The request is sorted ascending by "id", uses the inherited ORDER_ASCENDING and LIMIT
        // constants, and sends the carer id as a string.
        return NetworkManager.getNetworkService(baseUrl).getServicePreferences(
                "application/json",
                header,
                String.valueOf(carerId),
                skipCnt,
                "id",
                ORDER_ASCENDING,
                LIMIT,
                encodeMQL);
    }

    /*
     ---------------------------------------------------------------
                          Query Methods
     ---------------------------------------------------------------

    */
    public LiveData<List<ServicePreferences>> retrieveServicePreference(long carerServiceId) {
        return DatabaseClient.getDatabase()
                .servicePreferencesDao().getServicePreference(carerServiceId);
    }

    /**
     * Retrieve ServicePreferences from db based on caseId.
     *
     * @param caseId
     * @return ServicePreferences
     */
    public LiveData<List<ServicePreferences>> retrieveServicePreferenceByCaseId(String caseId) {
        return DatabaseClient.getDatabase()
                .servicePreferencesDao().getServicePreferenceByCaseId(caseId);
    }

    /**
     * Retrieve ServicePreferences from db based on caseId.
     *
     * @param caseId
     * @return ServicePreferences
     */
    public List<ServicePreferences> retrieveServicePreferenceByCaseIdRaw(String caseId) {
        return DatabaseClient.getDatabase()
                .servicePreferencesDao().getServicePreferenceByCaseIdRaw(caseId);
    }


}
