/*
 * Handles the server's reply to posting an ad hoc activity by moving the local records onto the id
 * the server assigned, then broadcasting a local "Reload Data" intent. setAdHocActivityRequest
 * must be called before performDBOperation, because setActivityUpdate reads the request's ids.
 */
package com.syrodex.mobile.core.api.response.activities;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrodex.mobile.core.api.request.AdHocActivityRequest;
import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.room.DatabaseClient;

public class PostActivityResponse extends V3BaseResponse {

    private AdHocActivityRequest mAdHocActivityRequest;

    @Override
    public boolean performDBOperation() {
        super.performDBOperation();

        setActivityUpdate();
        endDBOperation();

        LocalBroadcastManager.getInstance(App.getContext()).sendBroadcast(new Intent("Reload Data"));
        return true;
    }

    private void setActivityUpdate(){
        // The new activity id is the last path segment of the location
        long activityId = Long.parseLong(getLocation().substring(getLocation().lastIndexOf('/') + 1));
        // The activity row is found by the request's local id, while the measurement and comment
        // rows move from the request's id to the server id.
        DatabaseClient.getDatabase().activityDao().markActivityIsNotLocal(activityId, mAdHocActivityRequest.getLocalId().intValue());
        DatabaseClient.getDatabase().vitalsDao().updateActivityId(activityId, mAdHocActivityRequest.getId());
        DatabaseClient.getDatabase().fluidDao().updateActivityId(activityId, mAdHocActivityRequest.getId());
        DatabaseClient.getDatabase().weightDao().updateActivityId(activityId, mAdHocActivityRequest.getId());
        DatabaseClient.getDatabase().bloodSugarDao().updateActivityId(activityId, mAdHocActivityRequest.getId());
        DatabaseClient.getDatabase().commentDao().updateActivityId(activityId, mAdHocActivityRequest.getId());
    }

    public void setAdHocActivityRequest(AdHocActivityRequest adHocActivityRequest) {
        this.mAdHocActivityRequest = adHocActivityRequest;
    }

}
