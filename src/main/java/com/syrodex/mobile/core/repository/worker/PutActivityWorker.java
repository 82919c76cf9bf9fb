/*
 * Uploads locally updated activities and their comments, one putActivity call per activity. For
 * each one it broadcasts progress step 2 and, unless breakApiCall is set, sends the activity as-is
 * with the access token and this worker as the callback.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.model.ExtendedActivity;

import java.util.List;

public class PutActivityWorker extends BaseWorker implements BaseRepository.RepositoryCallBack {

    public PutActivityWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Object retrieveData() {
        return DatabaseClient.getDatabase().activityDao().getUpdatedActivitiesAndComments();
    }

    @Override
    protected void syncData(Object data) {
        // Null data means there are no updated activities to send.
        if (data != null) {
            for (ExtendedActivity activity : (List<ExtendedActivity>) data) {
                putActivity(activity);
            }
        }
    }

    private void putActivity(ExtendedActivity activity) {
        // Progress is broadcast for every activity, even when breakApiCall stops the request.
        sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_2);
        ActivityDataRepository repository;
        if (!breakApiCall) {
            repository = new ActivityDataRepository();
            mCall = repository.putActivity(mServer, activity, mAccessToken, this);
        }
    }

    @Override
    protected String getMessage() {
        return getApplicationContext().getString(R.string.update_activities);
    }
}
