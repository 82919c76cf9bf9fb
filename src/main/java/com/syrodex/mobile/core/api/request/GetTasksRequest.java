/*
 * Sends only the shared envelope and sync timestamp to fetch tasks, with no payload.
 */
package com.syrodex.mobile.core.api.request;

import com.google.gson.Gson;

public class GetTasksRequest extends BaseRequest {

    public GetTasksRequest(long lastSyncTime) {
        super(lastSyncTime);
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }
}
