/*
 * Syncs customers: retrieveData reads the tenant's case ids from the database, and syncData wraps
 * them with the CUSTOMER sync time in a GetCustomersRequest, posts progress and sends it with the
 * stored username and pin, reporting back to BaseWorker. getMessage builds the progress label from
 * the tenant preferences.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.GetCustomersRequest;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.customers.CustomerDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.util.ApiType;

import java.util.List;

public class CustomersWorker extends BaseWorker {
    public CustomersWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    protected Object retrieveData() {
        return DatabaseClient.getDatabase().customerCaseDao().getTenantCaseIds();
    }

    @Override
    protected void syncData(Object object) {
        // Unlike the activity workers, no zero time is forced here for a clean sync; the time
        // comes straight from getSyncTimeOfAPI, which is itself 0 on a first sync.
        long syncTime = getSyncTimeOfAPI(ApiType.CUSTOMER);
        GetCustomersRequest request = new GetCustomersRequest(syncTime, (List<String>) object);
        sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_11);

        // Kept in mCall so a logout broadcast can cancel it.
        mCall = new CustomerDataRepository().retrieveCustomers(mUserName, mPassword, mServer, request, CustomersWorker.this);
    }

    @Override
    protected String getMessage() {
        // The label comes from the tenant preferences, lower-cased. It falls back to the
        // customer_title resource when the preferences or their customers value are missing.
        TenantPreferences tenantPreferences = TenantPreferenceHelper.getInstance().getTenantPreferences();
        if (tenantPreferences != null && tenantPreferences.getCustomers() != null) {
            // For example, a customers value of Patients fills the get_customers string with
            // patients.
            return getApplicationContext().getString(R.string.get_customers, tenantPreferences.getCustomers().toLowerCase());
        } else {
            return getApplicationContext().getString(R.string.get_customers, getApplicationContext().getString(R.string.customer_title).toLowerCase());
        }
    }
}
