/*
 * Fetches service preferences for each service ID stored locally, as sync step 17. For each ID it
 * works out the service-preference sync time, which is 0 when there has been no previous sync or a
 * clean v3 sync lacks the service_preferences endpoint. Unless breakApiCall is set, it then
 * requests that service's preferences with the access token and this worker as the callback.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.repository.servicepreferences.ServicePreferencesDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.util.ApiType;

import java.util.ArrayList;

public class ServicePreferencesWorker extends BaseWorker {

    public ServicePreferencesWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Object retrieveData() {
        return DatabaseClient.getDatabase().serviceDao().getServiceIds();
    }

    @Override
    protected void syncData(Object data) {
        // Broadcast once before the loop, even when there are no service IDs.
        sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_17);
        ArrayList<Long> serviceIdList =  (ArrayList<Long>) data;
        if (serviceIdList != null) {
            for (Long serviceId : serviceIdList) {
                requestServiceTenantPreferences(serviceId);
            }
        }
    }

    /**
     * Request API method call to Data repository class
     *
     * @param serviceId Long service_ids
     */
    private void requestServiceTenantPreferences(Long serviceId) {
        mV3SyncTime = getSyncTimeOfAPI(ApiType.SERVICE_PREFERENCE);
        // The endpoint is matched as the literal template string containing %1$d, not with a
        // service ID filled in.
        if(mLastSyncTime == 0 || (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/services/%1$d/service_preferences")))){
            mV3SyncTime = 0;
        }
        // Once breakApiCall is set, the remaining IDs are still looped over but no more requests
        // are made.
        if (!breakApiCall) {
            ServicePreferencesDataRepository repository = new ServicePreferencesDataRepository();
            mCall = repository.getServicePreferences(mServer, mV3SyncTime, mAccessToken, serviceId, this);
        }
    }

    @Override
    protected String getMessage() {
        return getApplicationContext().getString(R.string.get_services);
    }
}
