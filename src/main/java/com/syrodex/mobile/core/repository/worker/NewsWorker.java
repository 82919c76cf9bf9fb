/*
 * Fetches news for the customer IDs gathered by retrieveData, broadcasting progress step 20 first.
 * The news sync time becomes 0 when there has been no previous sync or a clean v3 sync lacks the
 * news lite endpoint. If customers were newly added, a second request with sync time 0 is sent for
 * just those customers. Post-sync operations then run.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.repository.news.NewsDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.DebugOption;

public class NewsWorker extends BaseWorker {
	public NewsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
		super(context, workerParams);
	}

	@Override
	protected Object retrieveData() {
		DebugOption.WORKER_SYNC_LOG.log("NewsWorker", "sync retrieveData");
		// This will used to get data that would help in service call
		return retrieveCustomers();
	}

	@Override
    protected void syncData(Object data) {
		DebugOption.WORKER_SYNC_LOG.log("NewsWorker", "sync syncData");
        sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_20);
        // The data is treated as customer ID strings; it comes straight from retrieveData.
        requestNews((Iterable<String>) data);
    }

	/**
	 * Request News by passing a list of Customer ID and service
	 *
	 * @param tenantCustomerIds Iterable<String>
	 */
	private void requestNews(Iterable<String> tenantCustomerIds) {
        mV3SyncTime = getSyncTimeOfAPI(ApiType.NEWS);
		if(mLastSyncTime == 0 || (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/news/_lite")))){
			mV3SyncTime = 0;
		}
		// When breakApiCall is set, no request is made and the post-sync operations are skipped as
		// well.
		if (!breakApiCall) {
			NewsDataRepository newsDataRepository = new NewsDataRepository();
			mCall = newsDataRepository.getNews(mServer, mV3SyncTime, mAccessToken, tenantCustomerIds, this, mPurgeTime);
			if(areNewCustomersAdded()) {
				// This second request comes after the regular one and leaves mCall holding it.
				// Both requests pass mPurgeTime through to the repository.
				mCall = new NewsDataRepository().getNews(mServer, 0, mAccessToken, getNewlyAddedCustomers(), this, mPurgeTime);
			}
			performPostSyncOperations();
		}
	}

	@Override
	protected String getMessage() {
		return getApplicationContext().getString(R.string.get_news);
	}
}
