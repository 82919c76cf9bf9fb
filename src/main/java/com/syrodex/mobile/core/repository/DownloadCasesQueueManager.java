/*
 * Tracks followed cases while their data downloads, in a static list shared through one lazily
 * created instance. addCaseToDownloadQueue queues a case and starts its customer download on the
 * database write executor. When that succeeds, onRetrieveCustomerDetailsSuccess starts the case
 * download with the user PIN. The case success and failure callbacks remove the entry, broadcast a
 * CASE_STATUS intent with the download flag and run PurgeHelper.purgeElements. Analytics events
 * mark customer start, case start and case end. removePendingDownload clears the queue and, when a
 * preference flag is set, deletes unfollowed customers and their elements.
 */
package com.syrodex.mobile.core.repository;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrodex.mobile.core.api.helpers.PurgeHelper;
import com.syrodex.mobile.core.api.request.GetCaseRequest;
import com.syrodex.mobile.core.api.response.findcase.FindCaseResponse;
import com.syrodex.mobile.core.api.response.getcases.GetCaseResponse;
import com.syrodex.mobile.core.repository.cases.CasesDataRepository;
import com.syrodex.mobile.core.repository.customerCaseDetails.CustomerCaseDetailsRepository;
import com.syrodex.mobile.core.repository.customerCaseDetails.CustomerDetailsRepository;
import com.syrodex.mobile.core.repository.customerCaseDetails.listeners.CaseRepositoryListeners;
import com.syrodex.mobile.core.repository.customerCaseDetails.listeners.CustomerDetailsListeners;
import com.syrodex.mobile.core.repository.customerCaseDetails.models.CaseDetailsDownloadStatus;
import com.syrodex.mobile.core.repository.customerCaseDetails.models.CustomerDetailsData;
import com.syrodex.mobile.core.repository.element.ElementDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This is a manager class to deals with downloading all the data associated to the cases where user does follow update
 */
public class DownloadCasesQueueManager implements
        CustomerDetailsListeners,
        CaseRepositoryListeners {

    private static final String TAG = "DownloadCasesQueueManager";
    public static final String FOLLOWED_COUNT = "followed_count";
    // default case download limit
    public static final long DEFAULT_CASE_DOWNLOAD_LIMIT = 20;
    // Populate this queue from followed cases.
    private static final ArrayList<CaseDetailsDownloadStatus> mPendingCustomerCaseDownloadQueue = new ArrayList<>();
    private static DownloadCasesQueueManager sInstance;
    /**
     * The application context is stored so that the singleton never holds an Activity.
     */
    private final Context mAppContext;
    private final AppPreferences mAppPreferences;


    private DownloadCasesQueueManager(Context context, AppPreferences preferences) {
        mAppContext = context.getApplicationContext();
        mAppPreferences = preferences;
    }


    /**
     * Creates the instance on the first call; later calls return it and ignore their arguments.
     */
    public static DownloadCasesQueueManager getInstance(Context context, AppPreferences preferences) {
        if (sInstance == null) {
            sInstance = new DownloadCasesQueueManager(context, preferences);
        }
        return sInstance;
    }

    /**
     * Matches on the tenant customer id, not the case id, so any queued case of that customer
     * gives true.
     */
    public static boolean isTenantCustomerIdPresentInQueue(String tenantCustomerId) {
        if (mPendingCustomerCaseDownloadQueue.size() < 1) {
            return false;
        } else {
            for (CaseDetailsDownloadStatus downloadStatus : mPendingCustomerCaseDownloadQueue) {
                if (downloadStatus.mTenantCustomerId.equals(tenantCustomerId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void resetDownload() {
        mPendingCustomerCaseDownloadQueue.clear();
    }

    public static int getPendingCaseDownloadCount() {
        if (mPendingCustomerCaseDownloadQueue.size() < 1) {
            return 0;
        } else {
            return mPendingCustomerCaseDownloadQueue.size();
        }
    }

    /**
     * Returns the live queue itself, so a caller's changes alter what the manager tracks.
     */
    public static ArrayList<CaseDetailsDownloadStatus> getDownloadQueueList() {
        return mPendingCustomerCaseDownloadQueue;
    }

    /**
     * The queue is cleared at once on the calling thread, and the cleanup runs later on the write
     * executor. When the remove flag is set, unfollowed customers and their elements are deleted
     * and the flag is cleared. setSynced is then called unless the case limit is -1.
     * updateCaseStatus runs either way.
     */
    public static void removePendingDownload() {
        resetDownload();
        DatabaseClient.databaseExecutorWrite.execute(() -> {
            if (Prefs.INSTANCE.getRemoveNotDownloadCase()) {
                List<Long> customerId = new CasesDataRepository().getUnfollowedCustomerIds();
                new CasesDataRepository().deleteUnfollowedCustomers(customerId);
                new ElementDataRepository().deleteUnfollowElementsByCustId(customerId);
                Prefs.INSTANCE.setRemoveNotDownloadCase(false);

                if (Prefs.INSTANCE.getCaseLimit() != -1) {
                    Prefs.INSTANCE.setSynced();
                }
            }
            new CasesDataRepository().updateCaseStatus();
        });
    }

    /**
     * A case already queued under the same tenant case id returns early, before the followed count
     * is incremented. Example: with case A queued, adding A again changes nothing, while adding B
     * appends it, starts its customer download and raises the followed count by one.
     */
    public void addCaseToDownloadQueue(FindCaseResponse findCaseResponse, String serviceName) {

        CaseDetailsDownloadStatus downLoadStatus = new CaseDetailsDownloadStatus(findCaseResponse, false, false, false);

        if (mPendingCustomerCaseDownloadQueue.size() < 1) {
            mPendingCustomerCaseDownloadQueue.add(downLoadStatus);
            requestCustomerDetailsFromRemote(findCaseResponse, serviceName);
        } else {
            for (CaseDetailsDownloadStatus downloadStatus : mPendingCustomerCaseDownloadQueue) {
                if (downloadStatus.mTenantCaseId.equals(findCaseResponse.getTenantCaseId())) {
                    return;
                }
            }
            mPendingCustomerCaseDownloadQueue.add(downLoadStatus);
            requestCustomerDetailsFromRemote(findCaseResponse, serviceName);
        }
        Prefs.INSTANCE.incrementFollowedCount();
    }

    /**
     * A retention limit that is not a number leaves -1, and -1, parsed or defaulted, skips
     * purging. Any other value is passed to purgeElements on the write executor.
     */
    private void purge() {
        int submittedFormRetentionTime = -1;
        try {
            submittedFormRetentionTime = Integer.parseInt(Prefs.INSTANCE.getSubmittedFormsRetentionLimit());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (submittedFormRetentionTime != -1) {
            final int finalSubmittedFormRetentionTime = submittedFormRetentionTime;
            DatabaseClient.databaseExecutorWrite.execute(() -> {
                PurgeHelper purgeHelper = new PurgeHelper();
                purgeHelper.purgeElements(finalSubmittedFormRetentionTime);
            });
        }
    }

    /**
     * Preferences are read on the calling thread and captured by the lambda. The repository is
     * built and started on the write executor, with this manager as its download callback.
     */
    private void requestCustomerDetailsFromRemote(FindCaseResponse findCaseResponse, String serviceName) {
        String baseUrl = Prefs.INSTANCE.getServer();
        long purgeDays = Prefs.INSTANCE.getPurgeTime();
        String token = Prefs.INSTANCE.getAccessToken();
        String userName = Prefs.INSTANCE.getUsername();

        sendCustomerDownloadStartEvent(findCaseResponse);
        DatabaseClient.databaseExecutorWrite.execute(() -> {
            CustomerDetailsRepository repository = new CustomerDetailsRepository(
                    findCaseResponse, baseUrl, token, purgeDays, serviceName, userName);
            repository.setDownloadCallbacks(DownloadCasesQueueManager.this);
            repository.startNetworkRequests();
        });
    }

    private void sendCustomerDownloadStartEvent(FindCaseResponse findCaseResponse) {
        Map<String, String> params = new HashMap<>();
        params.put("tenant_cust_id", findCaseResponse.getTenantCustomerId());
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance().sendEvent("download_customer_started", params);
    }

    /**
     * Passes DEFAULT_CASE_DOWNLOAD_LIMIT to getCaseLimit as its default; with a limit of 20, a
     * followed count of 20 already counts as reached.
     */
    public boolean isDownloadLimitReached() {
        return Prefs.INSTANCE.getFollowedCount() >= Prefs.INSTANCE.getCaseLimit(DEFAULT_CASE_DOWNLOAD_LIMIT);
    }

    @Override
    public void onRetrieveCustomerDetailsError(CustomerDetailsData customerDetails, Throwable error) {
        // Removal by case id broadcasts the case as not downloaded; unlike onCaseDownloadFailed,
        // no purge runs here.
        error.printStackTrace();
        removeFailedCaseFromQueue(customerDetails.getCaseResponse().getTenantCaseId());
    }

    @Override
    public void onRetrieveCustomerDetailsSuccess(CustomerDetailsData downloadedCustomerDetails) {
        // Entries are matched by customer id, so each queued entry of that customer is flagged and
        // starts a case request. Each such request uses the case id from the downloaded details,
        // not the entry's own.
        for (int i = 0; i < mPendingCustomerCaseDownloadQueue.size(); i++) {
            CaseDetailsDownloadStatus rowItem = mPendingCustomerCaseDownloadQueue.get(i);
            if (rowItem.mTenantCustomerId.equals(downloadedCustomerDetails.getCaseResponse().getTenantCustomerId())) {
                 rowItem.isCustomerDownloaded = true;
                startCaseRequestForCaseId(downloadedCustomerDetails.getCaseResponse().getTenantCaseId(), downloadedCustomerDetails.getUserPin());
            }
        }
    }

    /**
     * The case request authenticates as "user:PIN", built from the stored username and the PIN
     * returned with the customer details. Results come back through this manager's case listener
     * methods.
     */
    private void startCaseRequestForCaseId(String caseId, String password) {
        String baseUrl = Prefs.INSTANCE.getServer();
        String userName = Prefs.INSTANCE.getUsername();
        String deviceId = Utility.getDeviceId(mAppContext);

        // sending download case start event to analytics
        sendCaseDownloadStartEvent(caseId);

        GetCaseRequest getCaseRequest = new GetCaseRequest(0L, caseId);
        CustomerCaseDetailsRepository repository = new CustomerCaseDetailsRepository(baseUrl);
        repository.setNetworkResponseCallbacks(DownloadCasesQueueManager.this);
        String authorization = userName + ":" + password;
        repository.retrieveCase(getCaseRequest, authorization, deviceId);
    }

    private void sendCaseDownloadStartEvent(String caseId) {
        Map<String, String> params = new HashMap<>();
        params.put("tenant_case_id", caseId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance().sendEvent("download_case_started", params);
    }

    @Override
    public void onCaseDownloadedSuccessfully(GetCaseResponse response) {
        removeDownloadCaseFromQueue(response);
    }

    @Override
    public void onCaseDownloadFailed(String tenantCaseId, Throwable throwable) {
        // The entry leaves the queue after a failure, and purging still runs.
        removeFailedCaseFromQueue(tenantCaseId);
        purge();
        // String.valueOf turns a null message into the text "null".
        Log.e(TAG, String.valueOf(throwable.getLocalizedMessage()));
    }

    /**
     * A failed case leaves the queue, so it no longer counts as downloading, and is broadcast as
     * not downloaded.
     */
    private void removeFailedCaseFromQueue(String caseId) {
        // Removing through the iterator drops every entry with this case id in one pass without a
        // concurrent-modification error; null entries are skipped.
        Iterator<CaseDetailsDownloadStatus> downloadQueueItemIterator = mPendingCustomerCaseDownloadQueue.iterator();
        while (downloadQueueItemIterator.hasNext()) {
            CaseDetailsDownloadStatus downloadIndexObject = downloadQueueItemIterator.next();
            if (downloadIndexObject != null && downloadIndexObject.mTenantCaseId.equals(caseId)) {
                downloadQueueItemIterator.remove();
                broadcastDownloadStatus(caseId, downloadIndexObject.mServiceName, false);
            }
        }
    }

    /**
     * Compares against the case id inside response.getResponses(). Each matching entry is removed,
     * broadcast as downloaded and reported with download_case_ended. purge runs afterwards even
     * when nothing matched.
     */
    private void removeDownloadCaseFromQueue(GetCaseResponse response) {
        Iterator<CaseDetailsDownloadStatus> downloadQueueItemIterator = mPendingCustomerCaseDownloadQueue.iterator();

        while (downloadQueueItemIterator.hasNext()) {
            CaseDetailsDownloadStatus downloadIndexObject = downloadQueueItemIterator.next();
            if (downloadIndexObject == null) {
                continue;
            }
            if (downloadIndexObject.mTenantCaseId.equals(response.getResponses().getTenantCaseId())) {
                downloadQueueItemIterator.remove();
                String caseId = downloadIndexObject.mTenantCaseId;
                broadcastDownloadStatus(caseId, downloadIndexObject.mServiceName, true);
                sendCaseDownloadedEvent(caseId);
            }
        }

        // purge here
        purge();
    }

    private void sendCaseDownloadedEvent(String caseId) {
        Map<String, String> params = new HashMap<>();
        params.put("tenant_case_id", caseId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance().sendEvent("download_case_ended", params);
    }

    /**
     * CaseStatus broadcast carries the case id, the case type and the download flag.
     */
    private void broadcastDownloadStatus(String caseId, String service, boolean downloaded) {
        Intent intent = new Intent(IntentType.CASE_STATUS.toString());
        intent.putExtra(IntentType.CASE_ID.toString(), caseId);
        intent.putExtra(IntentType.CASE_TYPE.toString(), service);
        intent.putExtra(IntentType.CASE_DOWNLOAD.toString(), downloaded);
        // sendBroadcastSync runs the registered receivers on this thread before returning, so
        // listeners see the status before the queue update continues.
        LocalBroadcastManager.getInstance(mAppContext).sendBroadcastSync(intent);

    }

}
