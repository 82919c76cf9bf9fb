/*
 * Receives the asynchronous login response for UserDataRepository.authenticate and publishes it
 * into the LiveData that method returned. A response with a non-zero code stores the user in app
 * preferences and analytics and upserts the Assignee into Room on the write executor. Only after
 * that does it post the response, while a zero code is posted straight away. Failures clear the
 * network service and post either an UnknownHost marker or null.
 */
package com.syrodex.mobile.core.repository.user;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.database.preference.model.AppUser;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BaseResponseCallback implements Callback<BaseResponse<Assignee>> {

    private final UserDataRepository mUserDataRepository;
    private final String mUdid;
    private final String mServer;
    private final String mUserName;
    private final String mPin;
    private final MutableLiveData<BaseResponse<Assignee>> mData;

    public BaseResponseCallback(UserDataRepository userDataRepository, String udid, String server, String userName, String pin, MutableLiveData<BaseResponse<Assignee>> mutableLiveData) {
        mUserDataRepository = userDataRepository;
        mUdid = udid;
        mServer = server;
        mUserName = userName;
        mPin = pin;
        mData = mutableLiveData;
    }

    private void savePreferences(BaseResponse<Assignee> response, String udid, String server, String userName, String pin) {
        AppUser.load(response.getResponses(), server, mUserDataRepository.getServerUrl(server), pin);
        AnalyticsHelper.getInstance().setMixpanelUser(udid, server, userName, response.getResponses().getDisplayName());
    }

    @Override
    public void onResponse(Call<BaseResponse<Assignee>> call, Response<BaseResponse<Assignee>> response) {
        final BaseResponse baseResponse = response.body();
        // Retrofit gives no body for unsuccessful HTTP statuses. In that case nothing is posted,
        // and observers receive no value.
        if (baseResponse != null) {
            // getCode() must hold a numeric string; a null or non-numeric code throws
            // NumberFormatException here.
            if (Integer.parseInt(baseResponse.getCode()) != 0) {
                savePreferences(baseResponse, mUdid, mServer, mUserName, mPin);

                // This uses postValue, not setValue, because the lambda runs on the database write
                // executor. Posting after the upsert means observers see the response only once
                // the Assignee is stored.
                DatabaseClient.databaseExecutorWrite.execute(() -> {
                    DatabaseClient.getDatabase().assigneeDao().upsert((Assignee) baseResponse.getResponses());
                    mData.postValue(baseResponse);
                });
            } else {
                mData.postValue(baseResponse);
            }
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<Assignee>> call, Throwable t) {
        t.printStackTrace();
        NetworkManager.clearNetworkService();
        // The toString of an UnknownHostException includes its class name, so a failed host lookup
        // is reported with the description UnknownHost. Every other failure posts null.
        if (t.toString().contains("UnknownHost")) {
            final BaseResponse<Assignee> errorResponse = new BaseResponse<>();
            errorResponse.setDescription("UnknownHost");
            mData.setValue(errorResponse);
        } else {
            mData.setValue(null);
        }
    }
}
