/*
 * Fetches the customer list from the v2 getcustomers endpoint: the request object is turned into
 * JSON and wrapped by createRequest. It is sent with an auth header built from the user name and
 * pin, and the response goes to saveDataAndSendResult tagged ApiType.CUSTOMERS. Analytics events
 * mark the request, the response and any failure, and network errors reach the callback through
 * onFailure.
 */
package com.syrodex.mobile.core.repository.customers;

import retrofit2.Response;
import com.syrodex.mobile.core.api.request.GetCustomersRequest;
import com.syrodex.mobile.core.api.response.getcustomers.CustomersResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class CustomerDataRepository extends BaseRepository implements CustomerRepository {

    public CustomerDataRepository() {

    }

    @Override
    public Call<CustomersResponse> retrieveCustomers(String userName, String userPin, String baseUrl, GetCustomersRequest getCustomersRequest, BaseRepository.RepositoryCallBack repositoryCallBack) {
        StringBuilder data = createRequest(getCustomersRequest.toJson());
        sendApiRequestEvent("v2/getcustomers", data.toString());
        // The header value is "Bearer " followed by getEncodedString applied to the user name and
        // pin joined by a colon.
        String basicAuth = "Bearer " + getEncodedString(userName + ":" + userPin);
        Call<CustomersResponse> call = NetworkManager.getNetworkService(baseUrl).getCustomers("application/x-www-form-urlencoded",
                basicAuth,RequestBody.create(data.toString(), MediaType.parse("text/plain")));
        try {
            Response<CustomersResponse> response = execute(call);
            // The response event is sent after saveDataAndSendResult returns, whatever result it
            // reported to the callback.
            saveDataAndSendResult(response, repositoryCallBack, ApiType.CUSTOMERS);
            sendApiResponseEvent("v2/getcustomers");
        } catch (IOException e) {
            sendApiFailedEvent("v2/getcustomers", "retrieveCustomers()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            // A network IOException is reported with code "failed_stop_now" after it has been
            // logged and sent to analytics.
            repositoryCallBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        return call;
    }
}
