/*
 * Syncs activity definitions for the tenant's user ids read from the database, then makes a second
 * request for customers recorded as newly added. Both requests report back to BaseWorker with this
 * worker as callback.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.repository.activitydefinitions.ActivityDefinitionsDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.util.ApiType;

public class ActivityDefinitionsWorker extends BaseWorker {

    public ActivityDefinitionsWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    protected Object retrieveData() {
        return retrieveCustomers();
    }

    @Override
    protected void syncData(Object object) {
        sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_13);
        // The cast relies on retrieveData returning the list from retrieveCustomers.
        requestActivityDefinitions((Iterable<String>) object);
    }

    @Override
    protected String getMessage() {
        return getApplicationContext().getString(R.string.get_activity_definitions);
    }

    protected void requestActivityDefinitions(Iterable<String> customerIds) {
        mV3SyncTime = getSyncTimeOfAPI(ApiType.ACTIVITY_DEFINITION);
        if (mLastSyncTime == 0 || (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/activity_definitions")))) {
            mV3SyncTime = 0;
        }
        // Skipped once breakApiCall is set, from the input data or by a failure, so no request
        // goes out after the sync has stopped.
        if (!breakApiCall) {
            mCall = new ActivityDefinitionsDataRepository().getActivityDefinitions(mServer, mV3SyncTime, mAccessToken, customerIds, this);
            // The second call overwrites mCall, so a logout cancellation then reaches only this
            // newer request; time 0 drops the incremental filter for those customers.
            if (areNewCustomersAdded()) {
                // fetch all activity definitions for newly added customers
                mCall = new ActivityDefinitionsDataRepository().getActivityDefinitions(mServer, 0, mAccessToken, getNewlyAddedCustomers(), this);
            }
        }

    }
}
