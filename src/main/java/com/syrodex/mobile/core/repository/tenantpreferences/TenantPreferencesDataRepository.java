/*
 * Fetches tenant preferences from the v2 endpoint, sending the user's credentials as a Bearer
 * header along with the encoded device identifier. The base class's saveDataAndSendResult then
 * stores the response as ApiType.TENANT_PREFERENCE and notifies the callback. Request, response
 * and failure events are sent at each stage of the call.
 */
package com.syrodex.mobile.core.repository.tenantpreferences;

import com.syrodex.mobile.core.api.request.GetTenantPreferencesRequest;
import com.syrodex.mobile.core.api.response.gettenantpreferences.TenantPreferencesResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class TenantPreferencesDataRepository extends BaseRepository implements TenantPreferencesRepository {
    public TenantPreferencesDataRepository() {
    }

    @Override
    public Call<TenantPreferencesResponse> retrieveTenantPreferences(String userName, String pin, String serverUrl, String udid, GetTenantPreferencesRequest request, BaseRepository.RepositoryCallBack callBack) {
        StringBuilder url = createRequest(request.toJson());
        sendApiRequestEvent("v2/gettenantpreferences", url.toString());

        String accessToken = "Bearer " + getEncodedString(userName + ":" + pin);
        Call<TenantPreferencesResponse> call = NetworkManager.getNetworkService(serverUrl).getTenantPreferences(
                "application/x-www-form-urlencoded",
                accessToken,
                getEncodedString(udid),
                RequestBody.create(url.toString(), MediaType.parse("text/plain")));
        try {
            // This runs through the base class's execute helper rather than Call.execute directly.
            // An IOException reports the server as unresponsive to the callback, and the
            // preferences are not saved.
            Response<TenantPreferencesResponse> response = execute(call);
            saveDataAndSendResult(response, callBack, ApiType.TENANT_PREFERENCE);
            sendApiResponseEvent("v2/gettenantpreferences");
        } catch (IOException e) {
            sendApiFailedEvent("v2/gettenantpreferences", "retrieveTenantPreferences() " + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        return call;
    }
}
