/*
 * Fetches task types from the server with a blocking Retrofit call, and reads stored task types
 * from Room as LiveData. retrieveTaskTypes builds the request body with the base class's
 * createRequest and sends request and response events around the call. It then hands the response
 * to saveDataAndSendResult, tagged as ApiType.TASK_TYPE.
 */
package com.syrodex.mobile.core.repository.tasktypes;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.core.api.request.TaskTypeRequest;
import com.syrodex.mobile.core.api.response.gettasktypes.TaskTypesResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.TaskType;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class TaskTypeDataRepository extends BaseRepository implements TaskTypeRepository {
    public TaskTypeDataRepository() { }

    @Override
    public Call<TaskTypesResponse> retrieveTaskTypes(String userName, String pin, String serverUrl, TaskTypeRequest request, BaseRepository.RepositoryCallBack callBack) {
        StringBuilder url = createRequest(request.toJson());
        sendApiRequestEvent("gettasktypes", url.toString());

        // Credentials travel as a Bearer header built from the encoded form of userName and pin
        // joined by a colon.
        String accessToken = "Bearer " + getEncodedString(userName + ":" + pin);
        Call<TaskTypesResponse> call = NetworkManager.getNetworkService(serverUrl).getTaskTypes(
                "application/x-www-form-urlencoded",
                accessToken,
                RequestBody.create(url.toString(), MediaType.parse("text/plain")));
        try {
            // execute() blocks the calling thread until the server answers. An IOException skips
            // saving and reports the server as unresponsive through the callback.
            Response<TaskTypesResponse> response = call.execute();
            saveDataAndSendResult(response, callBack, ApiType.TASK_TYPE);
            sendApiResponseEvent("gettasktypes");
        } catch (IOException e) {
            sendApiFailedEvent("gettasktypes", "retrieveTaskTypes()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            callBack.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        // The Call is returned whether the request succeeded or failed, and it has already been
        // executed, so executing it again throws IllegalStateException.
        return call;
    }

    public LiveData<List<TaskType>> getAllTaskTypes() {
        return DatabaseClient.getDatabase().taskTypeDao().getTaskTypes();
    }
}
