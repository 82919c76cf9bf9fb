/*
 * Requests the service list from the v2 getservices endpoint. The request object's JSON is turned
 * into a body by createRequest and logged as the request event. The call is then run
 * synchronously, and the response is passed to saveDataAndSendResult tagged as SERVICE. A network
 * IOException is logged, sent to analytics and reported to the callback as "failed_stop_now".
 */
package com.syrodex.mobile.core.repository.services;

import com.syrodex.mobile.core.api.request.GetServicesRequest;
import com.syrodex.mobile.core.api.response.getservices.GetServicesResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ServicesDataRepository extends BaseRepository implements ServicesRepository {

    @Override
    public Call<GetServicesResponse> retrieveServices(String mUsername, String mToken, String baseUrl,
                                                      GetServicesRequest servicesRequest, RepositoryCallBack callBack) {
        // The body text is built once and reused for both the analytics request event and the
        // request body.
        StringBuilder requestStr = createRequest(servicesRequest.toJson());
        sendApiRequestEvent("v2/getservices", requestStr.toString());
        // The username and token are joined with ":" and passed through getEncodedString, then
        // prefixed with "Bearer ".
        String header = "Bearer " + getEncodedString(new StringBuilder(mUsername).append(":").append(mToken).toString());
        // The body goes as a text/plain RequestBody, while the first argument passes
        // "application/x-www-form-urlencoded".
        Call<GetServicesResponse> call = NetworkManager.getNetworkService(baseUrl).getServices(
                "application/x-www-form-urlencoded", header,
                RequestBody.create(requestStr.toString(), MediaType.parse("text/plain")));
        try {
            Response<GetServicesResponse> response = execute(call);
            saveDataAndSendResult(response, callBack, ApiType.SERVICE);
            sendApiResponseEvent("v2/getservices");
        } catch (IOException e) {
            // Only IOException is handled; other exceptions reach the caller. The call is returned
            // in both cases.
            sendApiFailedEvent("v2/getservices", "retrieveServices()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        return call;
    }

}
