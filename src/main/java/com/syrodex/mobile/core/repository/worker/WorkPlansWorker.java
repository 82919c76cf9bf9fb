/*
 * Requests work plans for the customer ids returned by the inherited retrieveCustomers, using the
 * stored work plan sync time. It then asks again from time zero for any newly added customers.
 * syncData casts the retrieved object to an Iterable of id strings.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.repository.workplans.WorkPlansDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.ApiType;

public class WorkPlansWorker extends BaseWorker {

    public WorkPlansWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Object retrieveData() {
        return retrieveCustomers();
    }

    @Override
    protected void syncData(Object customerIds) {
        requestWorkPlans((Iterable<String>)customerIds);
    }

    private void requestWorkPlans(Iterable<String> customerIds) {
        sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_12);

        // The progress broadcast has already been sent when breakApiCall stops the request.
        if (breakApiCall) return;

        WorkPlansDataRepository dataRepository = new WorkPlansDataRepository();
        mCall = dataRepository.getWorkPlans(
                mServer, getSyncTimeOfAPI(ApiType.WORKPLAN), mAccessToken, customerIds, this
        );


        // Newly added customers get their full work plan history
        if(areNewCustomersAdded()){
            // This second call replaces mCall, so mCall then refers to the new-customer request
            // rather than the first one.
            mCall = new WorkPlansDataRepository().getWorkPlans(
                    mServer, 0L, mAccessToken, getNewlyAddedCustomers(), this
            );
        }

    }

    @Override
    protected String getMessage() {
        String workplans = Prefs.INSTANCE.getCarePlans();
        // A missing or "error" care plan label falls back to the default work plans string.
        if (workplans == null || workplans.equals("error")) workplans = getApplicationContext().getString(R.string.workplans);
        return getApplicationContext().getString(R.string.get_workplans, workplans);
    }
}
