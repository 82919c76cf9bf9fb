/*
 * Downloads customer cases for the carer's tasks as one background sync step. retrieveData turns
 * the auto-download and retention policy preferences into a future time bound and a past time
 * bound. It reads the tenant case IDs that fall within them from the task table and purges cases
 * against the same bounds. syncData runs only when auto-download of visit cases is permitted: it
 * requests each case by ID, then bulk-inserts whatever the shared CustomerCaseHolder has gathered,
 * clearing the holder before and after. The status text is built from the tenant's own term for
 * cases.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.GetCaseRequest;
import com.syrodex.mobile.core.api.response.getcases.CustomerCaseHolder;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.cases.CasesDataRepository;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import java.util.ArrayList;
import java.util.Date;

public class GetCaseWorker extends BaseWorker {

    public GetCaseWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Object retrieveData() {
        return getTenantCaseIds();
    }

    private Object getTenantCaseIds () {
        // Stays null if anything throws before the query returns, and syncData treats null as
        // nothing to download.
        ArrayList<String> TenantCaseIDs = null;

        try {
            String pickAutoDownloadCasePolicy = Prefs.INSTANCE.getAutoDownloadCasePolicy();
            String pickAutoDownloadCaseRetentionPolicy = Prefs.INSTANCE.getAutoDownloadCaseRetentionPolicy();
            String carerID = Prefs.INSTANCE.getCarerId();

            // Element 0 is the future bound and element 1 the past bound. The same pair drives
            // both the ID query and the purge, so the two work on one range.
            long[] caseRetentionDuration = retrieveCaseDownloadAndRetentionPolicy(pickAutoDownloadCasePolicy, pickAutoDownloadCaseRetentionPolicy);

            // Retrieve carerCaseIds
            TenantCaseIDs =  DatabaseClient.getDatabase().taskDao().getTenantCaseIdsData(caseRetentionDuration[0], caseRetentionDuration[1], carerID);

            // Check if any case record requires purge, i.e. delete case and associated tasks relationships
            CasesDataRepository caseDataRepository = new CasesDataRepository();
            caseDataRepository.purgeCases(caseRetentionDuration[0], caseRetentionDuration[1], carerID);
        } catch (Exception e) {
            // Any failure is only logged, including one in the purge. IDs already read by then are
            // still returned.
            Log.e("BaseWorker", "downloadCases() Error:" + e.getMessage());
        }
        return TenantCaseIDs;
    }

    /**
     * Converts two policy strings in decimal hours into absolute epoch-millisecond bounds around
     * the current time. If a value cannot be parsed as a number, it keeps its 24-hour default and
     * the exception is reported to analytics. For example, a download policy of "1.5" splits into
     * 1 hour and 30 minutes, so element 0 becomes now + 5,400,000 ms; a retention policy of "24"
     * gives element 1 = now - 86,400,000 ms.
     */
    private long[] retrieveCaseDownloadAndRetentionPolicy(String caseDownloadPolicy, String caseRetentionPolicy) {
        long[] retentionPeriod = new long[2];
        double caseDownloadDuration = 24;
        double caseRetentionDuration = 24;

        // Case download retention policy, extracting hours and minutes from the retention duration
        try {
            caseDownloadDuration = Double.parseDouble(caseDownloadPolicy);
        } catch (NumberFormatException e) {
            AnalyticsHelper.getInstance().logStandardException(e, getApplicationContext());
            e.printStackTrace();
        }

        try {
            caseRetentionDuration = Double.parseDouble(caseRetentionPolicy);
        } catch (NumberFormatException e) {
            AnalyticsHelper.getInstance().logStandardException(e, getApplicationContext());
            e.printStackTrace();
        }

        // Split the durations into whole hours and remaining minutes
        double caseDownloadHours = Math.floor(caseDownloadDuration);
        // The fractional part of an hour becomes minutes, e.g. 0.25 h gives 15. The minutes term
        // below is cast to long only after multiplying, so fractions of a minute survive as
        // milliseconds.
        double caseDownloadMinutes = ((caseDownloadDuration - caseDownloadHours) * 60);
        double caseRetentionHours = Math.floor(caseRetentionDuration);
        double caseRetentionMinutes = ((caseRetentionDuration - caseRetentionHours) * 60);

        // get the current time in milliseconds and calculate the time the case downloads should be include, caseDownload and caseRetention period
        retentionPeriod[0] = new Date().getTime() + ((long) caseDownloadHours * 60 * 60 * 1000) + ((long) (caseDownloadMinutes * 60 * 1000));
        // Each bound calls new Date() on its own, so the two base times can differ by the few
        // milliseconds between the calls.
        retentionPeriod[1] = new Date().getTime() - ((long) caseRetentionHours * 60 * 60 * 1000) - ((long) (caseRetentionMinutes * 60 * 1000));

        return retentionPeriod;
    }

    @Override
    protected void syncData(Object data) {
        // The cast matches what retrieveData returns: a list of case ID strings or null.
        Iterable<String> list = (Iterable<String>) data;
        // foreach loop to get all the carerCaseIds and query the customer cases api
        if (list != null && Prefs.INSTANCE.isAutoDownloadVisitCasePermitted()) {
            requestDownloadCase(list);
        }
    }

    /**
     * Synchronized on this worker instance. The holder is cleared first so only cases gathered
     * during this loop are inserted, and cleared again after the insert so they are not carried
     * into a later run.
     */
    private synchronized void requestDownloadCase(Iterable<String> list) {
        // CLEARING OLD CUSTGLOBALCASEIDS IF ANY
        CustomerCaseHolder.getInstance().clear();

        for (String carerCaseId : list) {
            GetCaseRequest getCaseRequest = new GetCaseRequest(0, carerCaseId);
            CasesDataRepository repository = new CasesDataRepository();
            // Each response comes back through this worker as the callback; mCall keeps only the
            // most recently started call.
            mCall = repository.downloadCase(mUserName, mPassword, mServer, getCaseRequest, this);
        }
        DatabaseClient.getDatabase().customerCaseDao().insertAllData(CustomerCaseHolder.getInstance().getCases(), false, false);
        CustomerCaseHolder.getInstance().clear();
    }

    @Override
    protected String getMessage() {
        TenantPreferences tenantPreferences = TenantPreferenceHelper.getInstance().getTenantPreferences();
        if (tenantPreferences != null && tenantPreferences.getCases() != null) {
            // Falls back to an empty string in the get_cases text when the tenant has no term for
            // cases.
            return getApplicationContext().getString(R.string.get_cases, tenantPreferences.getCases());
        }
        return getApplicationContext().getString(R.string.get_cases, "");
    }
}
