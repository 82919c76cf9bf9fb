/*
 * Fetches medication levels from the v3 REST service for a sync run. getMedicationLevels builds
 * the bearer header and the encoded last-sync filter, gets a first-page call from createCall,
 * executes it, and passes the result to the inherited performOnResponse along with every input
 * createCall takes. Request, response and failure analytics events bracket the exchange.
 */
package com.syrodex.mobile.core.repository.medicationlevel;

import androidx.annotation.NonNull;

import com.syrodex.mobile.core.api.response.medicationlevels.MedicationLevelsResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.V3BaseRepository;
import com.syrodex.mobile.core.repository.utils.MQLQueryUtils;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;

import java.io.IOException;

import retrofit2.Call;

public class MedicationLevelDataRepository extends V3BaseRepository implements MedicationLevelRepository {

    @Override
    public Call getMedicationLevels(String baseUrl, long lastSyncTimeMillis, String accessToken,
                                    BaseRepository.RepositoryCallBack callback) {
        String authToken = "Bearer " + accessToken;
        // The sync time in milliseconds becomes the encoded filter string that createCall sends as
        // the query's last argument.
        String formatedDate = MQLQueryUtils.getEncodedLastSyncTime(lastSyncTimeMillis);
        // Paging always starts at 0 here; any later page would be requested with the same header
        // and filter.
        int page = 0;
        Call<MedicationLevelsResponse> call = createCall(baseUrl, authToken, formatedDate, page);
        // Serves only as the label for analytics events; the real request path is defined by the
        // network service method.
        String endPoint = "/rest/v3/medication_levels?skipCount=1";
        sendApiRequestEvent(endPoint, formatedDate);
        try {
            // If execute or the response handling throws IOException, the response event is
            // skipped and the catch block reports the failure instead.
            performOnResponse(call, execute(call), page, baseUrl, authToken, formatedDate, callback, ApiType.MEDICATION_LEVEL);
            sendApiResponseEvent(endPoint);
        } catch (IOException e) {
            sendApiFailedEvent(endPoint, "getMedicationLevels()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            // The callback gets the code failed_stop_now and a user-facing message, and the call
            // is still returned below.
            callback.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        return call;
    }

    @NonNull
    @Override
    public Call<MedicationLevelsResponse> createCall(@NonNull String baseUrl, @NonNull String authToken,
                                                     String formatedDate, int page) {
        // Asks for one page of at most LIMIT records, sorted by id in ascending order, with a JSON
        // content type.
        return NetworkManager.getNetworkService(baseUrl).getMedicationLevels("application/json", authToken, page, "id", ORDER_ASCENDING, LIMIT, formatedDate);
    }
}
