package com.syrodex.mobile.core.api.request;

import com.google.gson.Gson;

public class TaskTypeRequest extends BaseRequest {

    /**
     * No data is set, so only the envelope and timestamp are sent.
     */
    public TaskTypeRequest(long lastSyncTime) {
        super(lastSyncTime);
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }
}
