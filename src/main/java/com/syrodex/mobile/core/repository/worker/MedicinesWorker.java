/*
 * Fetches medicines as a sync step that needs no local input. The recorded sync time for the
 * medicines API is sent unless mLastSyncTime is 0 or a clean v3 sync does not list the medicines
 * endpoint; in those cases 0 is sent. Progress step 8 is broadcast first, and the call uses the
 * access token with this worker as the callback.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.repository.medicines.MedicinesDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.util.ApiType;

public class MedicinesWorker extends BaseWorker {

	/**
	 * Holds the sync time computed in requestMedicines just before it is sent with the request.
	 */
	protected long mV3SyncTime;

	public MedicinesWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
		super(context, workerParams);
	}

	@Override
	protected Object retrieveData() {
		return null;
	}

	@Override
	protected void syncData(Object data) {
		requestMedicines();
	}

	private void requestMedicines() {
		mV3SyncTime = getSyncTimeOfAPI(ApiType.MEDICINES);
		if(mLastSyncTime == 0 || (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/medicines")))){
			mV3SyncTime = 0;
		}
		sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_8);
		MedicinesDataRepository repository = new MedicinesDataRepository();
		mCall = repository.getMedicines(mServer, mV3SyncTime, mAccessToken, this);
	}

	@Override
	protected String getMessage() {
		return getApplicationContext().getString(R.string.get_medicines);
	}

}
