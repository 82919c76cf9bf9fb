/*
 * Downloads activities for the customers that retrieveData returns. syncData sends a progress
 * broadcast, marks the preferences as synced and requests activities using the ACTIVITY API's sync
 * time. When new customers have been added, it sends a second request for them with a sync time of
 * 0.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.DebugOption;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.LoggerDebug;

public class GetActivitiesWorker extends BaseWorker {

  public GetActivitiesWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
  }

  @Override
  protected Object retrieveData() {
    LoggerDebug.log(DebugOption.WORKER_SYNC_LOG, "GetActWorker sync retrieveData");
    return retrieveCustomers();
  }

  @Override
  protected void syncData(Object data) {
    DebugOption.WORKER_SYNC_LOG.log("GetActWorker", "sync syncdata");
    sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_14);
    // The unchecked cast depends on retrieveCustomers returning an Iterable of strings.
    requestActivities((Iterable<String>) data);
  }

  @Override
  protected String getMessage() {
    return getApplicationContext().getString(R.string.get_activities);
  }

  private void requestActivities(Iterable<String> data) {
    Prefs.INSTANCE.setSynced();
    mV3SyncTime = getSyncTimeOfAPI(ApiType.ACTIVITY);
    // The sync time drops to 0 when there has never been a sync, or when a v3 clean sync's API
    // list is null or lacks the activities path.
    if (mLastSyncTime == 0 || (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/activities")))) {
      mV3SyncTime = 0L;
    }
    String message = "requestActivities: mLastSyncTime:" + mLastSyncTime + " breakApiCall:" + breakApiCall;
    LogFile.logMessage(App.getContext(), message);
    if (!breakApiCall) {
      mCall =
          new ActivityDataRepository().getActivities(mServer, mV3SyncTime, mAccessToken,
              data, this, mPurgeTime);
      // Newly added customers are requested again with sync time 0, and mCall is overwritten, so
      // it ends up holding only this second call.
      if (areNewCustomersAdded()) {
        mCall =
            new ActivityDataRepository().getActivities(mServer, 0L, mAccessToken,
                getNewlyAddedCustomers(), this, mPurgeTime);
      }
    }
  }
}
