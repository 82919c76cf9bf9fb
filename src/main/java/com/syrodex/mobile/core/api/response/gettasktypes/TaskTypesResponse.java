/*
 * Parses a task-types reply with a default Gson and upserts the resulting TaskType list into Room,
 * between the base class's start and end steps.
 */
package com.syrodex.mobile.core.api.response.gettasktypes;

import android.util.Log;

import com.google.gson.Gson;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.TaskType;

import java.util.List;

public class TaskTypesResponse  extends BaseResponse<List<TaskType>> {
    private static final String TAG = "TaskTypesResponse";
    public static TaskTypesResponse fromJson(String json) {
        try {
            // No Date adapter is registered here, unlike the services reply. Any parse exception
            // is logged and null is returned.
            Gson gson = new Gson();
            return gson.fromJson(json, TaskTypesResponse.class);
        } catch (Exception e) {
            Log.e(TAG, "fromJson() Error : " + e.getMessage());
            return null;
        }
    }

    @Override
    public boolean performDBOperation() {
        super.performDBOperation();
        try {
            // endDBOperation runs only after a successful upsert. A thrown exception goes to
            // handleDatabaseException and the method returns false.
            DatabaseClient.getDatabase().taskTypeDao().upsertTaskType(getResponses());
            endDBOperation();
            return true;
        } catch (Exception e) {
            handleDatabaseException(e);
            return false;
        }
    }
}
