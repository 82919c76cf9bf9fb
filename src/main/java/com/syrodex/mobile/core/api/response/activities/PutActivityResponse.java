/*
 * Handles a successful update of an edited activity by marking the activity and its comments
 * synced under its server id, then broadcasting a local "Reload Data" intent. setActivity must be
 * called before performDBOperation.
 */
package com.syrodex.mobile.core.api.response.activities;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Activity;

public class PutActivityResponse extends V3BaseResponse {

    private Activity mActivity;

    @Override
    public boolean performDBOperation() {
        super.performDBOperation();

        // Both marks are keyed by the server id, so the activity passed in must already have one.
        DatabaseClient.getDatabase().activityDao().markActivitySynced(mActivity.getId());
        DatabaseClient.getDatabase().commentDao().markCommentSynced(mActivity.getId());

        endDBOperation();

        LocalBroadcastManager.getInstance(App.getContext()).sendBroadcast(new Intent("Reload Data"));
        return true;
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }


}
