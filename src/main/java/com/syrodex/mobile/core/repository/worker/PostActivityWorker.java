/*
 * Uploads ad hoc activities and their comments held in the local database, one post request per
 * activity. For each activity it broadcasts progress step 3 and writes an activity_update_sent
 * entry to the log file and to analytics with the activity ID and current timestamp. Then, unless
 * breakApiCall is set, it posts an AdHocActivityRequest built from the activity with the access
 * token. Responses come back through this worker as the repository callback.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.AdHocActivityRequest;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.model.ExtendedActivity;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.LogFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PostActivityWorker extends BaseWorker implements BaseRepository.RepositoryCallBack {

    public PostActivityWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Object retrieveData() {
        return DatabaseClient.getDatabase().activityDao().getAdHocActivitiesAndComments();
    }

    @Override
    protected void syncData(Object data) {
        // A null result from the DAO means nothing is posted.
        if (data != null) {
            for (ExtendedActivity activity : (ArrayList<ExtendedActivity>) data) {
                postActivity(activity);
            }
        }
    }

    private void postActivity(ExtendedActivity activity) {
        sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_3);
        // The sent log is written before the breakApiCall check, so it is recorded even when no
        // request follows.
        addActivitySentLog(String.valueOf(activity.getActivityId()));
        ActivityDataRepository repository;
        if (!breakApiCall) {
            repository = new ActivityDataRepository();
            mCall = repository.postActivity(mServer, new AdHocActivityRequest(activity), mAccessToken, this);
        }
    }

    @Override
    protected String getMessage() {
        return getApplicationContext().getString(R.string.update_adhoc_activities);
    }

    /**
     * Called here with a single activity ID as a string. The same value goes to the log file and
     * to the analytics event alongside the current time in milliseconds.
     */
    private void addActivitySentLog(String activityIds) {
        LogFile.log(getApplicationContext(), "activity_update_sent", " ", activityIds);
        Map<String, String> params = new HashMap<>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("activity_ids", activityIds);
        AnalyticsHelper.getInstance().sendEvent("activity_update_sent", params);
    }
}
