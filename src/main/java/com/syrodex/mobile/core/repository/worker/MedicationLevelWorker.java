/*
 * Fetches medication levels as a sync step that needs no local input. The recorded sync time for
 * the medication-level API is sent unless there has been no previous sync (mLastSyncTime is 0) or
 * a clean v3 sync does not list the medication_levels endpoint; in those cases 0 is sent. Progress
 * step 9 is broadcast before the request is made with the access token.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.repository.medicationlevel.MedicationLevelDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.util.ApiType;

/**
 * Worker for get medication_level API
 */
public class MedicationLevelWorker extends BaseWorker {

	public MedicationLevelWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
		super(context, workerParams);
	}

	@Override
	protected Object retrieveData() {
		return null;
	}

	@Override
	protected void syncData(Object data) {
		requestMedicationLevels();
	}

	private void requestMedicationLevels() {
        mV3SyncTime = getSyncTimeOfAPI(ApiType.MEDICATION_LEVEL);
        if(mLastSyncTime == 0 || (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/medication_levels")))){
            mV3SyncTime = 0;
        }
        sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_9);
        MedicationLevelDataRepository medicationLevelDataRepository = new MedicationLevelDataRepository();
        mCall = medicationLevelDataRepository.getMedicationLevels(mServer,mV3SyncTime, mAccessToken,this);
	}

	@Override
	protected String getMessage() {
		// Shares the get_medicines status text with the medicines worker.
		return getApplicationContext().getString(R.string.get_medicines);
	}

}
