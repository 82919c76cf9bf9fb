/*
 * Downloads forms, and first reschedules the periodic sync job when the auto-sync setting has
 * changed. retrieveData only performs that rescheduling and returns null. syncData then sends a
 * progress broadcast and requests forms using the FORM API's sync time. The new periodic job
 * receives the pin from this worker's own input data.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.helpers.SyncWorker;
import com.syrodex.mobile.core.api.request.GetFormsRequest;
import com.syrodex.mobile.core.repository.forms.FormsDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.DebugOption;

import java.util.concurrent.TimeUnit;

public class FormsWorker extends BaseWorker {

  public FormsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
  }

  @Override
  protected Object retrieveData() {
    updateSyncTime();
    return null;
  }

  private void updateSyncTime() {
    WorkManager workManager = WorkManager.getInstance(getApplicationContext());
    long currentAutoSyncInMilliSeconds = Prefs.INSTANCE.getAutoSync();
    // The job is rebuilt only when the configured interval differs from the one last applied, so
    // runs with an unchanged setting leave the schedule alone.
    if (Prefs.INSTANCE.getAppliedAutoSync() != currentAutoSyncInMilliSeconds) {
      WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag("SyncService");
      // The configured value is saved before the debug override below, so later runs compare
      // against the setting itself and do not reschedule every time.
      Prefs.INSTANCE.setAppliedAutoSync(currentAutoSyncInMilliSeconds);
      if (DebugOption.SYNC_MINIMUM_POLLING.isEnabled()) {
        // 15 * 60 * 1000 is 900,000 ms, the shortest periodic interval WorkManager allows.
        currentAutoSyncInMilliSeconds = 15 * 60 * 1000; // Change polling to 15 mins if debug/minimum polling is ON
      }
      PeriodicWorkRequest periodicWork = new PeriodicWorkRequest.Builder(SyncWorker.class, currentAutoSyncInMilliSeconds, TimeUnit.MILLISECONDS).setInputData(createInputDataForSync())
              .build();
      // The REPLACE policy under the unique name "sync" swaps out any existing periodic job with
      // that name.
      workManager.enqueueUniquePeriodicWork
              ("sync", ExistingPeriodicWorkPolicy.REPLACE, periodicWork);
    }
  }

  private Data createInputDataForSync() {
    final Data.Builder builder = new Data.Builder();
    // Only the pin is forwarded; the periodic sync job gets no other input keys.
    builder.putString("pin", getInputData().getString("pin"));

    return builder.build();
  }

  @Override
  protected void syncData(Object data) {
    GetFormsRequest request = new GetFormsRequest(getSyncTimeOfAPI(ApiType.FORM));
    sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_6);
    // This request authenticates with the username and password rather than the access token.
    mCall = new FormsDataRepository().retrieveForms(mUserName, mPassword, mServer, request,
        this);
  }

  @Override
  protected String getMessage() {
    return getApplicationContext().getString(R.string.get_forms);
  }
}
