/*
 * Fetches tenant preferences from the server as a background sync step. On a first or clean sync
 * with a network available, it first empties the local database and resets case downloads.
 * retrieveData does the optional wipe and returns null. syncData ignores its argument, sends the
 * request and keeps the pending call in mCall, with this worker as the callback.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.GetTenantPreferencesRequest;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.DownloadCasesQueueManager;
import com.syrodex.mobile.core.repository.manager.SyncNotificationManager;
import com.syrodex.mobile.core.repository.tenantpreferences.TenantPreferencesDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.Utility;

public class TenantPreferencesWorker extends BaseWorker implements BaseRepository.RepositoryCallBack {
    public TenantPreferencesWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Object retrieveData() {
        // The null return works here because syncData never reads its argument.
        pull();
        return null;
    }

    @Override
    protected void syncData(Object tenantPreferences) {
        // The since-time comes from the stored sync time of the tenant preference API type, not
        // from mLastSyncTime.
        GetTenantPreferencesRequest request =
                new GetTenantPreferencesRequest(getSyncTimeOfAPI(ApiType.TENANT_PREFERENCE));
        sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_5);
        TenantPreferencesDataRepository dataRepo = new TenantPreferencesDataRepository();
        mCall = dataRepo.retrieveTenantPreferences(
                mUserName, mPassword, mServer, Utility.getDeviceId(getApplicationContext()), request, this);
    }

    @Override
    protected String getMessage() {
        return getApplicationContext().getString(R.string.get_tenantpreferences);
    }

    // A first or clean sync starts from an empty database
    private void pull(){
        if (Utility.isNetworkAvailable(getApplicationContext())) {
            // A zero mLastSyncTime marks a first sync; without a network the wipe is skipped and
            // local data is kept.
            if (mLastSyncTime == 0 || Utility.isCleanSync()) {
                requestClearAllTables();
            }
        }
    }

    private void requestClearAllTables() {
        try {
            DatabaseClient.getDatabase().clearDatabase();
            DownloadCasesQueueManager.resetDownload();
            SyncNotificationManager.getInstance().createNotificationRequest(getApplicationContext());
        } catch (Exception ex) {
            AnalyticsHelper.getInstance().sendExceptionEvent(ex, "SyncService/requestClearAllTables");
        }
        // Zeroed even when clearing threw and the exception was only reported, so the run still
        // counts as a first sync.
        mLastSyncTime = 0;
    }
}
