/*
 * Downloads dispense-from items from the server. retrieveData supplies nothing, and syncData works
 * out the sync time, sends a progress broadcast and starts the repository request. The worker
 * passes itself as the callback, so the repository reports results back to it.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.dispensefrom.DispenseFromDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.util.ApiType;

public class DispenseFromWorker extends BaseWorker implements BaseRepository.RepositoryCallBack {

    public DispenseFromWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Object retrieveData() {
        return null;
    }

    @Override
    protected void syncData(Object data) {
        requestDispenseFrom();
    }

    @Override
    protected String getMessage() {
        return getApplicationContext().getString(R.string.get_dispense_from);
    }

    private void requestDispenseFrom() {
        mV3SyncTime = getSyncTimeOfAPI(ApiType.DISPENSE_FROM);
        // The stored sync time is replaced by 0 when there has never been a sync, or when this is
        // a v3 clean sync whose API list is null or lacks the dispense_from path. For example,
        // mLastSyncTime 0 always gives 0, while a normal sync keeps the stored time.
        if (mLastSyncTime == 0 || (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/dispense_from")))) {
            mV3SyncTime = 0L;
        }
        sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_10);
        mCall = new DispenseFromDataRepository().getItems(mServer, mV3SyncTime, mAccessToken, this);
    }
}
