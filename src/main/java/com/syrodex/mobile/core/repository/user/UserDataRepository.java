/*
 * Handles login and access tokens against a server given by host name, plus lookups and deletions
 * of stored users. authenticate enqueues an asynchronous login whose result BaseResponseCallback
 * later posts into the returned LiveData. The callback form of retrieveAccessToken, and
 * getAccessToken, run blocking token calls that store the token in Prefs and report through a
 * callback. The LiveData overload leaves the result to the network service's Resource adapter. The
 * nested TokenResponseCallback applies the same token handling for callers of getAccessToken.
 */
package com.syrodex.mobile.core.repository.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syrodex.mobile.core.api.request.LoginRequest;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.api.response.TokenResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.retrofitLiveDataAdapter.Resource;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.database.room.entities.User;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.FirebaseHelper;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Strings;
import com.syrodex.mobile.database.util.Utility;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDataRepository extends BaseRepository implements UserRepository {
    public UserDataRepository() {
    }

    @Override
    public LiveData<BaseResponse<Assignee>> authenticate(String server, LoginRequest request, String userName, String pin, String udid) {
        // The LiveData is returned at once and filled later by BaseResponseCallback. If anything
        // in the try block throws, it is returned without ever receiving a value.
        final MutableLiveData<BaseResponse<Assignee>> data = new MutableLiveData<>();
        StringBuilder sb = new StringBuilder();
        try {
            L.i("authenticate, loginRequestJson firebase notif token:", request.toJson());
            // The body is a single form field, so a request JSON of {"a":1} becomes
            // request=%7B%22a%22%3A1%7D after URL encoding.
            sb.append(URLEncoder.encode("request", "UTF-8"));
            sb.append("=").append(URLEncoder.encode(request.toJson(), "UTF-8"));

            String serverUrl = getServerUrl(server);

            NetworkManager.clearNetworkService();

            String imei = getEncodedString(Utility.getDeviceIMEI(App.getContext()));
            // An empty encoded IMEI is sent as null rather than as an empty string.
            if (Strings.empty(imei)) {
                imei = null;
            }

            NetworkManager.getNetworkService(serverUrl).authenticateUser(
                    "application/x-www-form-urlencoded",
                    "Bearer " + getEncodedString(userName + ":" + pin),
                    getEncodedString(udid),
                    imei,
                    serverUrl + "v2/authenticateuser",
                    RequestBody.create(sb.toString(), MediaType.parse("text/plain")))
                    .enqueue(new BaseResponseCallback(this, udid, server, userName, pin, data));
            LogFile.log(App.getContext(), "authenticate, loginRequestJson firebase notif token: ", request.toJson());
        } catch (Exception e) {
            FirebaseHelper.getInstance().logStandardException(e);
            e.printStackTrace();
        }
        return data;
    }


    @Override
    public void retrieveAccessToken(String userName, String pin, String server, String udid, BaseRepository.RepositoryCallBack callBack) {
        // The literal values pin and android are sent as fixed parameters alongside the user's
        // credentials, and server is expanded through getServerUrl.
        Call<TokenResponse> call = NetworkManager.getNetworkService(getServerUrl(server)).getAccessToken(
                "pin",
                "android",
                userName,
                pin,
                udid);

        try {
            // This is a blocking call through the base class's execute helper. A body stores the
            // new access token and calls the no-argument setFailedAuth before reporting success.
            // An error body calls setFailedAuth(true). Every other outcome, including an
            // IOException, reports failed_stop_now to the callback.
            Response<TokenResponse> response = execute(call);
            if (response.body() != null) {
                Prefs.INSTANCE.setAccessToken(response.body().getAccessToken());
                Prefs.INSTANCE.setFailedAuth();
                callBack.onSuccess(ApiType.TOKEN_AUTH);
            } else if (response.errorBody() != null){
                Prefs.INSTANCE.setFailedAuth(true);
                callBack.onFailure("failed_stop_now", "Failed Authentication");
            } else {
                // Response carried neither a body nor an error body.
                callBack.onFailure("failed_stop_now", "Failed Authentication");
            }
        } catch (IOException e) {
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
    }

    @Override
    public LiveData<Resource<TokenResponse>> retrieveAccessToken(String userName, String pin, String server, String udid) {
        // Here server is used unchanged as the base URL, unlike the callback overload, which
        // expands it through getServerUrl. The returned LiveData comes from the network service's
        // Resource adapter.
        return NetworkManager.getNetworkService(server).getAccessTokenResource(
                "pin",
                "android",
                userName,
                pin,
                udid);
    }

    @Override
    public List<User> retrieveUnusedCustomers() {
        return DatabaseClient.getDatabase().userDao().getUnusedCustomers();
    }

    @Override
    public void removeCustomers(List<String> customerIds) {
        // Utility.makeQuery places the IDs into the IN(%s) list of the DELETE statement, and the
        // DAO runs the resulting query.
        DatabaseClient.getDatabase().userDao().removeCustomers(
                Utility.makeQuery("DELETE FROM user WHERE user.tenant_customer_id IN(%s)", customerIds)
        );
    }

    String getServerUrl(String server) {
        return "https://" + server + "/psMobileRestServerService/";
    }


    public LiveData<List<User>> getUserList() {
        return DatabaseClient.getDatabase().userDao().getAllUsers();
    }

    public long getIdByTenantCustId(String tenantId){
        return DatabaseClient.getDatabase().userDao().getIdByTenantCustId(tenantId);
    }

    /**
     * Runs the token call synchronously and feeds the response to callback.onResponse. An
     * IOException propagates to the caller, and callback.onFailure is never invoked.
     */
    public void getAccessToken(String serverUrl, String userName, String pin, String udid, Callback<TokenResponse> callback) throws IOException {
        Call<TokenResponse> call = getAccessTokenCall(serverUrl, userName, pin, udid);
        callback.onResponse(call, call.execute());
    }

    /**
     * Mirrors the token handling of the blocking retrieveAccessToken, for use as a Retrofit
     * Callback. When a response has neither a body nor an error body, neither onSuccess nor
     * onFailure is called.
     */
    static class TokenResponseCallback implements Callback<TokenResponse> {

        private final RepositoryCallBack mCallBack;

        public TokenResponseCallback(RepositoryCallBack callBack) {
            mCallBack = callBack;
        }

        @Override
        public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
            if (response.body() != null) {
                Prefs.INSTANCE.setAccessToken(response.body().getAccessToken());
                Prefs.INSTANCE.setFailedAuth();
                mCallBack.onSuccess(ApiType.TOKEN_AUTH);
            } else if (response.errorBody() != null){
                Prefs.INSTANCE.setFailedAuth(true);
                mCallBack.onFailure("failed_stop_now", "Failed Authentication");
            }
        }

        @Override
        public void onFailure(Call<TokenResponse> call, Throwable t) {
            mCallBack.onFailure("failed_stop_now", "Failed Authentication");
        }
    }

    private Call<TokenResponse> getAccessTokenCall(String serverUrl, String userName, String pin, String udid) {
        return NetworkManager.getNetworkService(serverUrl).getAccessToken(
                "pin",
                "android",
                userName,
                pin,
                udid);
    }
}
