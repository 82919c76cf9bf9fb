/*
 * Downloads dispense-from records from the v3 endpoint for items modified since the last sync.
 * getItems encodes the sync time, builds the first page through createCall with skip count 0 and
 * executes it. It then hands the call, the response and every request parameter to
 * performOnResponse under ApiType.DISPENSE_FROM. createCall fixes the order to id ascending with
 * the LIMIT page size.
 */
package com.syrodex.mobile.core.repository.dispensefrom;

import com.syrodex.mobile.core.api.response.dispensefrom.DispenseFromResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.V3BaseRepository;
import com.syrodex.mobile.core.repository.utils.MQLQueryUtils;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class DispenseFromDataRepository extends V3BaseRepository implements DispenseFromRepository {

    public DispenseFromDataRepository() {
    }

    @Override
    public Call<DispenseFromResponse> createCall(String baseUrl, String bearerAuth, String modifiedSince, int skipCount) {
        return NetworkManager.getNetworkService(baseUrl).getDispenseFrom("application/json", bearerAuth,
                skipCount, "id", ORDER_ASCENDING, LIMIT, modifiedSince);
    }

    @Override
    public Call<DispenseFromResponse> getItems(String baseUrl, long lastSyncTime, String userPin, BaseRepository.RepositoryCallBack repositoryCallBack) {
        // The user pin itself is the bearer token here, not an encoded user name and pin as in the
        // customers call.
        String bearerAuth = "Bearer " + userPin;
        String modifiedSince = MQLQueryUtils.getEncodedLastSyncTime(lastSyncTime);
        int skipCount = 0;
        Call<DispenseFromResponse> call = createCall(baseUrl, bearerAuth, modifiedSince, skipCount);
        sendApiRequestEvent("/rest/v3/dispense_from?skipCount=1", modifiedSince);
        try {
            Response<DispenseFromResponse> response = execute(call);
            // performOnResponse is given the same base URL, auth, modifiedSince and skip count
            // used for this first call, together with the call and its response.
            performOnResponse(call, response, skipCount, baseUrl, bearerAuth, modifiedSince, repositoryCallBack, ApiType.DISPENSE_FROM);
            sendApiResponseEvent("/rest/v3/dispense_from?skipCount=1");
        } catch (IOException e) {
            sendApiFailedEvent("/rest/v3/dispense_from?skipCount=1", "getItems()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            // A network failure reports "failed_stop_now", and the response event is skipped in
            // that case.
            repositoryCallBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        return call;
    }
}
