/*
 * Runs one database read, chosen by a request id, on a background thread and hands the result back
 * to the owning SyncService on the main thread. doInBackground waits until the shared
 * DbInstanceManager write flag is clear, sets it for the read, and clears it with REMOVE
 * afterwards, so other code polling that flag waits meanwhile. retrieveData maps each id to a
 * query or response builder, and ids it does not match give null.
 */
package com.syrodex.mobile.core.api.helpers;

import android.os.AsyncTask;

import com.syrodex.mobile.core.api.response.activities.ActivitiesResponse;
import com.syrodex.mobile.core.api.response.getcases.GetCasesResponse;
import com.syrodex.mobile.core.api.response.getservices.GetServicesResponse;
import com.syrodex.mobile.core.helpers.DbInstanceManager;
import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.TenantPreferences;
import com.syrodex.mobile.database.domain.lists.Cases;

import java.util.ArrayList;

public class AsyncServiceTask extends AsyncTask<SyncService, Void, Object> {

    private int mId;
    private SyncService mSyncService;
    private boolean mSyncStarted;

    public AsyncServiceTask(int id, SyncService syncService, boolean syncStarted) {
        mId = id;
        mSyncService = syncService;
        mSyncStarted = syncStarted;
    }

    @Override
    protected Object doInBackground(SyncService... syncServices) {
        while (DbInstanceManager.getInstance().isWritingDB()) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // The flag is set before retrieveData and cleared right after, so other tasks polling
        // isWritingDB wait until this read finishes.
        DbInstanceManager.getInstance().setWritingDB(true, 35);
        Object object = retrieveData(mId);
        DbInstanceManager.getInstance().setWritingDB(false, DbInstanceManager.REMOVE);
        return object;
    }

    private Object retrieveData(int id) {
        switch (id) {
            case SyncService.UPDATE_CASE:
                String selection = "is_synchronized=?";
                ArrayList<ArrayList<Object>> customerCases = DBOperations.runSelectQuery(mSyncService, "customer_case",
                        Cases.COLUMNS_CUSTOMER_CASES_UPSERT, selection, new String[]{String.valueOf(0)}, null, null);
                // With no rows where is_synchronized is 0, null is returned and GetCasesResponse
                // is not consulted.
                if (customerCases.size() < 1) {
                    return null;
                }

                return GetCasesResponse.getUpdatedCases();
            case 35:
                return GetServicesResponse.getServiceIds();
            case SyncService.UPDATE_ACTIVITY:
                ActivitiesResponse activitiesResponse = new ActivitiesResponse();
                return activitiesResponse.getUpdatedActivities();
            case SyncService.GET_CUSTOMERS:
                // Only GET_CUSTOMERS first loads tenant preferences into the service when they
                // are missing.
                if (mSyncService.getTenantPreferences() == null) {
                    mSyncService.setTenantPreferences(TenantPreferences.getTenantPreference(mSyncService));
                }

                return Cases.retrieveTenantCaseIds(mSyncService);
            case SyncService.GET_CASE:
                return Cases.retrieveTenantCaseIds(mSyncService);
            case SyncService.WORKPLAN:
                return retrieveCustomers();
            default:
                break;
        }
        return null;
    }

    private ArrayList<String> retrieveCustomers() {
        ArrayList<String> customerIds = new ArrayList<>();
        ArrayList<ArrayList<Object>> users = DBOperations.runSelectQuery(mSyncService, "user", new String[]{"tenant_customer_id"}, null, null, null, null);
        // With no user rows, an empty list is returned rather than null. Each row holds only the
        // one selected column, so get(0) is its tenant_customer_id, cast to String.
        if (users.size() < 1) {
            return customerIds;
        }

        for (ArrayList<Object> userRow : users) {
            String customerId = (String) userRow.get(0);
            customerIds.add(customerId);
        }

        return customerIds;
    }

    @Override
    protected void onPostExecute(Object object) {
        super.onPostExecute(object);
        // Runs on the main thread with the same id that was passed to retrieveData, so the service
        // can tell which request the result, possibly null, belongs to.
        mSyncService.onDBProcessFinished(mId, object);
    }

    public interface DBProcessFinishedListener {
        public void onDBProcessFinished(int requestId, Object object);
    }
}
