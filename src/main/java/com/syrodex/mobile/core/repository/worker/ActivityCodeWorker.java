/*
 * Syncs activity codes as one step of the worker sync. It needs no local data, so syncData only
 * posts progress and starts a single request, whose callbacks land in BaseWorker.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.repository.activitycodes.ActivityCodeDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.util.ApiType;

public class ActivityCodeWorker extends BaseWorker {

    public ActivityCodeWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    protected Object retrieveData() {
        return null;
    }

    @Override
    protected void syncData(Object object) {
        sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_7);
        requestActivityCodes();
    }

    @Override
    protected String getMessage() {
        return getApplicationContext().getString(R.string.get_activity_codes);
    }

    private void requestActivityCodes() {

        // Starts from the stored per-API time. Zero forces a full download, chosen on a first sync
        // (mLastSyncTime 0) or on a clean sync whose recorded API list lacks the activity codes
        // path.
        mV3SyncTime = getSyncTimeOfAPI(ApiType.CODES);
        if (mLastSyncTime == 0 || (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/activity_codes")))) {
            mV3SyncTime = 0;
        }
        mCall = new ActivityCodeDataRepository().getActivityCodes(mServer, mV3SyncTime, mAccessToken, this);
    }
}
