/*
 * Sends data-health mismatch records to the v3 mismatch_sync_data endpoint, creating them with
 * postMismatch or updating one by id with patchMismatch. Each method serialises the request with
 * its own Gson setup, executes the call synchronously and maps the outcome to the callback.
 * Success gives ApiType.DATA_HEALTH_CHECK and HTTP 401 gives "failed_but_renew_session". Any other
 * error status, or an IOException, gives "failed_stop_now".
 */
package com.syrodex.mobile.core.repository.dataHealth;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syrodex.mobile.core.api.request.MismatchRequest;
import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.core.api.response.mismatch.PatchMismatchAdapter;
import com.syrodex.mobile.core.api.response.mismatch.PatchMismatchResponse;
import com.syrodex.mobile.core.api.response.mismatch.PostMismatchResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.V3BaseRepository;
import com.syrodex.mobile.core.repository.gosnhelper.GsonUTCDateAdapter;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class MismatchDataRepository extends V3BaseRepository implements MismatchRepository {

    @Override
    public Call<PostMismatchResponse> postMismatch(String baseUrl, MismatchRequest mismatchRequest, String token, BaseRepository.RepositoryCallBack r) {
        String bearerAuth = "Bearer " + token;

        GsonBuilder builder = new GsonBuilder();
        // Dates in the request are written through GsonUTCDateAdapter; a plain Gson would use its
        // default date format instead.
        builder.registerTypeAdapter(Date.class, new GsonUTCDateAdapter());
        Gson gson = builder.create();
        String requestJson = gson.toJson(mismatchRequest);

        sendApiRequestEvent("/rest/v3/mismatch_sync_data", requestJson);
        Call<PostMismatchResponse> call = NetworkManager.getNetworkService(baseUrl).postMismatch(
                "application/json", bearerAuth, RequestBody.create(requestJson, MediaType.parse("text/plain")));
        try {
            // call.execute() blocks the calling thread until the server answers or an IOException
            // is thrown.
            Response<PostMismatchResponse> response = call.execute();

            if (response.isSuccessful()) {
                // performDBOperation runs on the response body before the success event and
                // onSuccess, so the callback fires only after it has returned.
                response.body().performDBOperation();
                sendApiResponseEvent("/rest/v3/mismatch_sync_data");
                r.onSuccess(ApiType.DATA_HEALTH_CHECK);
            } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                r.onFailure("failed_but_renew_session", "Failed Authentication");
            } else {
                r.onFailure("failed_stop_now", " API response failed");
            }
        } catch (IOException e) {
            sendApiFailedEvent("/rest/v3/mismatch_sync_data", "postMismatch()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            r.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        return call;
    }

    @Override
    public Call<PatchMismatchResponse> patchMismatch(String baseUrl, String id, MismatchRequest mismatchRequest, String token, BaseRepository.RepositoryCallBack r) {
        String bearerAuth = "Bearer " + token;
        GsonBuilder builder = new GsonBuilder();

        // Unlike postMismatch, the whole MismatchRequest is serialised through
        // PatchMismatchAdapter, and no Date adapter is registered.
        builder.registerTypeAdapter(MismatchRequest.class, new PatchMismatchAdapter());
        Gson gson = builder.create();


        String str = gson.toJson(mismatchRequest);
        // The event label keeps the literal {id} template, so every patch is logged under the same
        // name whatever id is sent.
        sendApiRequestEvent("/rest/v3/mismatch_sync_data/{id}", str);
        Call<PatchMismatchResponse> call = NetworkManager.getNetworkService(baseUrl).updateMismatchById("application/json",
                bearerAuth, id, RequestBody.create(str, MediaType.parse("text/plain")));
        try {
            Response<PatchMismatchResponse> response = call.execute();
            // On success nothing is read from the response body; only the event and onSuccess
            // follow.
            if (response.isSuccessful()) {
                sendApiResponseEvent("/rest/v3/mismatch_sync_data/{id}");
                r.onSuccess(ApiType.DATA_HEALTH_CHECK);
            } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                r.onFailure("failed_but_renew_session", "Failed Authentication");
            } else {
                r.onFailure("failed_stop_now", " API response failed");
            }
        } catch (IOException e) {
            sendApiFailedEvent("/rest/v3/mismatch_sync_data/{id}", "patchMismatch()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            r.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");

        }
        return call;
    }

    /**
     * postMismatch and patchMismatch build their calls directly and never go through this method.
     */
    @Override
    public Call<? extends V3BaseResponse<?>> createCall(String baseUrl, String bearerAuth, String modifiedSince, int skipCount) {
        return null;
    }
}
