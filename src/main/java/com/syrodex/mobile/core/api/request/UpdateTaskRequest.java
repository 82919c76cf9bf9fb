/*
 * Uploads a list of Task entities as the data payload. It uses a customized Gson instead of the
 * plain one the other requests use.
 */
package com.syrodex.mobile.core.api.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syrodex.mobile.core.repository.gosnhelper.DateSerializer;
import com.syrodex.mobile.core.repository.gosnhelper.SerializationExclusionStrategy;
import com.syrodex.mobile.database.room.entities.Task;

import java.util.ArrayList;
import java.util.Date;

public class UpdateTaskRequest extends BaseRequest<ArrayList<Task>> {

    public UpdateTaskRequest(long lastSyncTime, ArrayList<Task> tasks) {
        super(lastSyncTime);
        setData(tasks);
    }

    @Override
    public String toJson() {
        return getGson().toJson(this);
    }

    /**
     * Builds a fresh Gson on every call. Task fields pass through SerializationExclusionStrategy,
     * and Date values go through the registered DateSerializer together with the "yyyy-MM-dd
     * HH:mm:ss" format.
     */
    public Gson getGson() {
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new SerializationExclusionStrategy())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }

}
