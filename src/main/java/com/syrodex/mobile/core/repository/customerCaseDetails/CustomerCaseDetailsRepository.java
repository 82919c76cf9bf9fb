/*
 * Fetches one case from the getcase service asynchronously and stores it in Room. retrieveCase
 * encodes the credentials, records the tenant case id, empties the shared CustomerCaseHolder and
 * enqueues the call. On success, GetCaseResponseCallback moves to the database write executor,
 * calls performDBOperation on the response, inserts the cases the holder then has, clears the
 * holder and notifies the listener. CustomerCaseHolder is a process-wide singleton, so every
 * retrieval works on the same holder.
 */
package com.syrodex.mobile.core.repository.customerCaseDetails;

import static com.syrodex.mobile.core.repository.constants.NetworkRequestConstants.BEARER;
import static com.syrodex.mobile.core.repository.constants.NetworkRequestConstants.CONTENT_VALUE;
import static com.syrodex.mobile.core.repository.constants.NetworkRequestConstants.REQUEST;

import com.syrodex.mobile.core.api.request.GetCaseRequest;
import com.syrodex.mobile.core.api.response.getcases.CustomerCaseHolder;
import com.syrodex.mobile.core.api.response.getcases.GetCaseResponse;
import com.syrodex.mobile.core.repository.SyrodexService;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.customerCaseDetails.listeners.CaseRepositoryListeners;
import com.syrodex.mobile.core.repository.utils.EncodingUtils;
import com.syrodex.mobile.database.room.DatabaseClient;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerCaseDetailsRepository {
    private final SyrodexService mSyrodexService;
    private CaseRepositoryListeners mNetworkResponseCallbacks;
    /**
     * Set by retrieveCase and passed back with failures, so the listener can tell which case
     * failed.
     */
    private String mTenantCaseId;

    class GetCaseResponseCallback implements Callback<GetCaseResponse> {
        @Override
        public void onResponse(Call<GetCaseResponse> call, Response<GetCaseResponse> response) {
            // A non-success status or an empty body is reported as a failed download.
            if (response.isSuccessful() && response.body() != null) {
                // If no listener is set, a successful response is neither written to the database
                // nor reported.
                if (mNetworkResponseCallbacks != null) {
                    // Database work runs on the write executor instead of the thread that delivers
                    // the Retrofit callback, and the success notification is sent from that
                    // executor thread.
                    DatabaseClient.databaseExecutorWrite.execute(() -> {
                        GetCaseResponse getCaseResponse = response.body();

                        getCaseResponse.performDBOperation();
                        DatabaseClient.getDatabase().customerCaseDao().insertAllData(
                                CustomerCaseHolder.getInstance().getCases(),
                                false,
                                false);
                        // Cleared after the insert so that this response's cases are not inserted
                        // again along with a later one.
                        CustomerCaseHolder.getInstance().clear();

                        mNetworkResponseCallbacks.onCaseDownloadedSuccessfully(getCaseResponse);
                    });
                }
            } else if (mNetworkResponseCallbacks != null) {
                // Reports the HTTP status; for example, a 401 response gives the message getcase
                // returned status 401.
                mNetworkResponseCallbacks.onCaseDownloadFailed(mTenantCaseId,
                        new IllegalStateException("getcase returned status " + response.code()));
            }
        }

        @Override
        public void onFailure(Call<GetCaseResponse> call, Throwable t) {
            t.printStackTrace();
            if (mNetworkResponseCallbacks != null) {
                mNetworkResponseCallbacks.onCaseDownloadFailed(mTenantCaseId, t);
            }
        }
    }

    public CustomerCaseDetailsRepository(String serverUrl) {
        mSyrodexService = NetworkManager.getNetworkService(serverUrl);
    }

    public void setNetworkResponseCallbacks(CaseRepositoryListeners callbacks) {
        this.mNetworkResponseCallbacks = callbacks;
    }

    public void retrieveCase(GetCaseRequest getCaseRequest, String accessToken, String apiKey) {
        // Both credentials go through EncodingUtils before use, and the encoded token is the one
        // placed in the Bearer header.
        accessToken = EncodingUtils.getEncodedString(accessToken);
        apiKey = EncodingUtils.getEncodedString(apiKey);

        mTenantCaseId = getCaseRequest.getData().getTenantCaseId();
        Map<String, String> parameters = new HashMap<>();
        // The whole request goes as a single form field whose value is the request's JSON, which
        // matches the form-urlencoded content type sent with the call.
        parameters.put(REQUEST, getCaseRequest.toJson());

        String authKey = BEARER + " " + accessToken;
        // Emptied before the call starts so that the callback sees only cases from this response.
        CustomerCaseHolder.getInstance().clear();
        mSyrodexService.getGetCaseCall(CONTENT_VALUE, authKey, apiKey, "", parameters)
                .enqueue(new GetCaseResponseCallback());
    }
}
