/*
 * Base of the sync workers run by WorkManager: doWork checks input and login state, loads
 * credentials and times from Prefs, and calls requestRetrieveData, which hands the subclass's
 * retrieveData result to its syncData to start an API call. The call reports back through
 * onSuccess, which stores a per-API sync time, or onFailure, which may renew the token once, stop
 * the sync with an error, or finish it. Static state (mSyncStarted, the completion listener, the
 * scheduler) is shared by all workers. failed() puts breakApiCall=true into mData, the output of
 * doWork, and doWork returns failure for input carrying that flag.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.helpers.MissingActivityValidator;
import com.syrodex.mobile.core.api.helpers.SyncWorker;
import com.syrodex.mobile.core.api.response.SyncTimer;
import com.syrodex.mobile.core.callback.ISyncCompleteCallback;
import com.syrodex.mobile.core.helpers.EditorInstanceHelper;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.manager.SyncNotificationManager;
import com.syrodex.mobile.core.repository.user.UserDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.preference.AppPreferenceManager;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.DebugOption;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.LoggerDebug;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

public abstract class BaseWorker extends Worker implements BaseRepository.RepositoryCallBack {

    protected static final String TAG = "BaseWorker";
    /**
     * Shared by all workers; it delivers the end-of-sync broadcast and toast after a delay, off
     * the worker thread.
     */
    private static final ScheduledExecutorService mService = Executors.newScheduledThreadPool(3);
    /**
     * A single static listener; setting it replaces the previous one, and it is called only when
     * the end-of-sync block in syncUpdateNotification runs.
     */
    private static ISyncCompleteCallback mISyncCompleteCallback;
    private static final int END_SYNC_DELAY_MILLIS = 2000; //2 sec
    ApiType mId;
    String mServer;
    String mUserName;
    long mPurgeTime;
    /**
     * Process-wide flag for a sync in progress; updateData forwards to syncData only while it is
     * true (or sync work is disabled), and canSyncStart needs it false.
     */
    public static boolean mSyncStarted;
    /**
     * Read from the input data in doWork or set by failed(); when true, doWork returns failure and
     * subclasses skip their requests.
     */
    boolean breakApiCall;
    /**
     * The request in flight, kept so CancelBroadCastReceiver can cancel it.
     */
    protected Call<?> mCall;
    protected boolean mIsV3CleanSync;
    protected List<String> mV3APIList;
    protected long mLastSyncTime, mV3SyncTime;
    protected String mAccessToken;
    /**
     * Output returned by doWork; stays EMPTY unless failed() replaces it with breakApiCall=true.
     */
    private Data mData = Data.EMPTY;
    private CancelBroadCastReceiver mCancelBroadCastReceiver;
    /**
     * Limits token renewal to one attempt per worker instance.
     */
    private boolean mTried;
    protected String mPassword;
    private String mTenant;

    /**
     * When false, the worker only retrieves and sends data, with no cancel receiver, sync status
     * change, progress notification or per-API sync time.
     */
    protected boolean syncWorkEnabled = true;

    protected void setSyncWorkEnabled(boolean value) {
        this.syncWorkEnabled = value;
    }

    public BaseWorker(Context context, WorkerParameters params) {
        super(context, params);
        LoggerDebug.log(DebugOption.WORKER_SYNC_LOG, "BaseWorker sync ()" + this.getClass().getSimpleName());
    }

    public static void syncBroadcast(Context context) {
        Intent intent = new Intent("sync");
        intent.putExtra("sync", mSyncStarted);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void setSyncStatus(boolean syncStatus) {
        // Clearing the status also clears the new-login flag; setting it leaves that flag alone.
        if (!syncStatus) {
            Prefs.INSTANCE.setNewLogin(syncStatus);
        }
        BaseWorker.mSyncStarted = syncStatus;
    }

    /**
     * Called with isSync true while a sync is running or after a failure, and false when it
     * succeeds; only the false case runs the end-of-sync bookkeeping below.
     */
    public static void syncUpdateNotification(Context context, int message, boolean isSync) {

        String msg = context.getString(message);

        try {
            SyncNotificationManager.getInstance().updateNotification(context, msg, isSync, Prefs.INSTANCE.getPurgeTime());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "syncUpdateNotification() Error:" + e.getMessage());
            AnalyticsHelper.getInstance().sendExceptionEvent(e, "syncUpdateNotification");
        }
        addLog(msg);

        if (TenantPreferenceHelper.getInstance().getTenantPreferences() != null) {
            SyncNotificationManager.getInstance().showSyncNotification(context, null);
        }

        // Order matters here: the previous last sync time is stored through setTenantPreference
        // before the updated sync time replaces it, and the status flags are cleared before the
        // delayed broadcast, so listeners read mSyncStarted as false.
        if (!isSync) {
            DatabaseClient.databaseExecutorWrite.execute(() -> MissingActivityValidator.checkActivityVisitLinking(context));

            LogFile.log(context, "------------------- Sync Ended -------------------");

            Log.i(TAG, "psMobile pull finish()");
            Prefs.INSTANCE.setTenantPreference(Prefs.INSTANCE.getLastSyncTime());
            Prefs.INSTANCE.setLastSyncTime(Prefs.INSTANCE.getUpdatedSyncTime());
            Prefs.INSTANCE.setDisplaySyncTime(new Date().getTime());
            setSyncStatus(false);
            SyncHelper.getInstance().setSyncing(false);
            SyncTimer.getInstance().endSync();

            L.w("Sync ALL =", SyncTimer.getInstance().getEndSyncTime());
            L.w("Sync DB  =", SyncTimer.getInstance().getSyncDBTime());
            L.w("Sync API =", SyncTimer.getInstance().getSyncAPIsTime());
            L.w("Sync size=", SyncTimer.getInstance().getResponsesSize());

            // The delay is read from Prefs; the completion listener below is called right away,
            // without waiting for it.
            long delay = Prefs.INSTANCE.getAndroidEndSyncDelay();

            mService.schedule(() -> {
                syncBroadcast(context);
                showToastMsg(context, R.string.sync_comp);

                if (Prefs.INSTANCE.getAndroidForceGC() == 1) {
                    System.gc();
                }
            }, delay, TimeUnit.MILLISECONDS);

            if (mISyncCompleteCallback != null) {
                mISyncCompleteCallback.onSyncComplete();
            }

        }
    }

    public static void setSyncCompleteCallback(ISyncCompleteCallback listener) {
        mISyncCompleteCallback = listener;
    }

    /**
     * Sends a sync_end analytics event with the status text on every notification update, not only
     * at the end.
     */
    private static void addLog(String status) {
        Map<String, String> attr = new HashMap<>();
        attr.put("timestamp", String.valueOf(System.currentTimeMillis()));
        attr.put("sync_status", status);
        attr.put("last_sync_time", String.valueOf(Prefs.INSTANCE.getUpdatedSyncTime()));
        AnalyticsHelper.getInstance().sendEvent("sync_end", attr);
    }

    private static void showToastMsg(Context context, int id) {
        showToastMsg(context, context.getString(id));
    }

    /**
     * No toast is shown here; a local broadcast carries the text to the receiver that displays it.
     */
    private static void showToastMsg(Context context, String msg) {
        Intent intent = new Intent("show_toast_msg");
        intent.putExtra("show_toast_msg", msg);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Returns success with mData, which holds breakApiCall=true only if failed() has run by then;
     * a worker receiving that flag as input returns failure without syncing.
     */
    @NonNull
    @Override
    public Result doWork() {

        // Disabled workers skip the cancel receiver and the breakApiCall check.
        if (!syncWorkEnabled) {
            processRequest(getInputData());
            return Result.success(mData);
        }

        mCancelBroadCastReceiver = new CancelBroadCastReceiver();
        registerSyncCancellationReceiver();
        this.breakApiCall = getInputData().getBoolean("breakApiCall", false);
        if (!breakApiCall) {
            processRequest(getInputData());
        } else {
            // set result failure
            unRegisterSyncCancellationReceiver();
            return Result.failure();
        }
        unRegisterSyncCancellationReceiver();
        return Result.success(mData);
    }

    private void unRegisterSyncCancellationReceiver() {
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mCancelBroadCastReceiver);
    }

    private void registerSyncCancellationReceiver() {
        IntentFilter intentFilter = new IntentFilter("LOG OUT");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mCancelBroadCastReceiver, intentFilter);
    }


    /**
     * the class that stops api call.
     */
    private class CancelBroadCastReceiver extends BroadcastReceiver {
        /**
         * Only a LOG OUT broadcast carrying stop_sync=true cancels, and only for an enabled worker
         * with a request in flight.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getBooleanExtra("stop_sync", false)) {
                if (syncWorkEnabled && mCall != null) {
                    mCall.cancel();
                }
            }
        }
    }

    /**
     * Entry point into the subclass: retrieveData gathers local input, such as ids from the
     * database, and updateData passes it to syncData.
     */
    protected void requestRetrieveData() {
        updateData(retrieveData());
    }

    protected Object retrieveData() {
        DebugOption.WORKER_SYNC_LOG.log("BaseWorker", "retrieveData", this.getClass().getSimpleName());
        return null;
    }

    /**
     * The data is dropped without a request when no sync is marked started and sync work is
     * enabled.
     */
    private void updateData(final Object data) {
        if (mSyncStarted || !syncWorkEnabled) {
            syncData(data);
        }
    }

    protected void syncData(final Object data) {
        DebugOption.WORKER_SYNC_LOG.log("BaseWorker", "syncData", this.getClass().getSimpleName());
    }

    /**
     * With sync work enabled, it first loads the list of v3 APIs already recorded, then needs
     * network to go on; without network it only logs.
     */
    private void sync() {

        if (!syncWorkEnabled) {
            requestRetrieveData();
            return;
        }

        // for clean api sync
        if (mIsV3CleanSync && mLastSyncTime != 0) {
            // The list is stored as one string joined by ###, and the value error means none. For
            // example a###b### splits into [a, b], since split drops the trailing empty string.
            String prefApi = Prefs.INSTANCE.getV3Api();
            if (prefApi.equals("error")) {
                prefApi = null;
            }
            if (prefApi != null) {
                mV3APIList = Arrays.asList(prefApi.split("###"));
            }
        }

        LogFile.log(getApplicationContext(), "------------------- Sync Started -------------------");
        Log.i(TAG, "Syrodex pull started()");
        if (Utility.isNetworkAvailable(getApplicationContext())) {
            requestRetrieveData();
        } else {
            LogFile.log(getApplicationContext(), "Sync, No Internet");
        }
    }

    public static void showOfflineMsg(Context context) {
        showToastMsg(context, R.string.device_is_offline);
    }

    /**
     * Without network it cancels every work item tagged SyncService instead of syncing. Otherwise
     * setup runs only when canSyncStart reports false or sync work is disabled, for example when
     * mSyncStarted is already true.
     */
    private void processRequest(Data data) {
        Log.i(TAG, "sync service ......:" + mSyncStarted);
        if (!Utility.isNetworkAvailable(getApplicationContext())) {
            WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag("SyncService");
        } else if (!canSyncStart(data) || !syncWorkEnabled) {
            // Credentials, server and times are copied from Prefs into fields before sync(),
            // because the subclasses' request methods and getSyncTimeOfAPI read those fields.
            mPassword = data.getString("pin");
            mServer = Prefs.INSTANCE.getServerUrl();
            mTenant = Prefs.INSTANCE.getServer();
            mUserName = Prefs.INSTANCE.getUsername();
            mPurgeTime = Prefs.INSTANCE.getPurgeTime();
            mAccessToken = Prefs.INSTANCE.getAccessToken();
            mLastSyncTime = Prefs.INSTANCE.getLastSyncTime();
            mIsV3CleanSync = Prefs.INSTANCE.isApiAdded();

            // Marking the sync started before sync() is what lets updateData forward the retrieved
            // data.
            if (syncWorkEnabled) {
                setSyncStatus(true);
                syncBroadcast(getApplicationContext());
            }
            sync();
        }
    }

    /**
     * True only with network, no form or editor open, a non-null pin in the input and no sync
     * already marked started.
     */
    private boolean canSyncStart(Data data) {
        return Utility.isNetworkAvailable(getApplicationContext())
                && !EditorInstanceHelper.getInstance().isFormEditing() && !EditorInstanceHelper.getInstance().isEditing()
                && data != null && data.getString("pin") != null && !mSyncStarted;
    }

    /**
     * Records the updated sync time under the API's key, so getSyncTimeOfAPI returns it for that
     * API on the next sync.
     */
    @Override
    public void onSuccess(ApiType id) {
        if (syncWorkEnabled) {
            setSyncTime(id.getKey());
        }

        // After a renewed token arrives, data retrieval reruns on the database write executor,
        // with the renewed token.
        if (id == ApiType.TOKEN_AUTH) {
            mAccessToken = Prefs.INSTANCE.getAccessToken();
            DatabaseClient.databaseExecutorWrite.execute(this::requestRetrieveData);
        }
    }

    /**
     * The message selects the outcome: a session failure renews the token on the first try and
     * ends as Failed Authentication on the second; failed_stop_now ends the sync with the body as
     * message; failed_but_continue finishes the sync as successful. Any other message does
     * nothing.
     */
    @Override
    public void onFailure(String message, String body) {
        switch (message) {
            case "failed_but_renew_session":
                if (!mTried) {
                    mTried = true;
                    new UserDataRepository().retrieveAccessToken(mUserName, mPassword, mTenant, Utility.getDeviceId(getApplicationContext()), this);
                } else {
                    failed("Failed Authentication");
                }
                break;
            case "failed_stop_now":
                failed(body);
                break;
            case "failed_but_continue":
                showSyncSuccess();
                break;
        }
    }

    private void showSyncSuccess() {
        if (syncWorkEnabled) {
            syncUpdateNotification(getApplicationContext(), R.string.synced, false);
            setV3APIPreference();
        }
    }

    void performPostSyncOperations() {
        if (syncWorkEnabled) {
            AppPreferenceManager.getInstance().removePreference("AddedCustomers");
            AppPreferenceManager.getInstance().setForceCleanSync(false);
            syncUpdateNotification(getApplicationContext(), R.string.synced, false);
            setV3APIPreference();
        }
    }

    /**
     * Ends the sync with an error: breakApiCall stops this worker's further requests and goes out
     * in mData. The notification text becomes ERROR : msg, e.g. ERROR : Failed Authentication; a
     * null or empty message adds no suffix and shows no toast.
     */
    private void failed(String msg) {

        breakApiCall = true;

        mData = new Data.Builder()
                .putBoolean("breakApiCall", true)
                .build();

        String failMsg = "error".toUpperCase(Locale.UK);

        if (msg != null && msg.length() > 0) {
            failMsg += " : " + msg;
            // A match, ignoring case, clears the pin and raises the failed-auth flag instead of
            // showing a toast.
            if (msg.equalsIgnoreCase("Failed Authentication")) {
                onFailedAuth();
            } else if (!Utility.isNetworkAvailable(getApplicationContext()) && SyncHelper.getInstance().isSyncing()) {
                showOfflineMsg(getApplicationContext());
            } else {
                showToastMsg(getApplicationContext(), msg);
            }
        }

        // The notification is updated with isSync true, so the end-of-sync bookkeeping in
        // syncUpdateNotification does not run on failure and the last sync times stay unchanged.
        if (syncWorkEnabled) {
            setSyncStatus(false);
            SyncHelper.getInstance().setSyncing(false);
            SyncWorker.incrementBadgeCount();
            Log.i(TAG, "pull finish() with error");
            syncUpdateNotification(getApplicationContext(), R.string.failed_to_sync, true);
            SyncNotificationManager.getInstance().showSyncNotification(getApplicationContext(), failMsg);
            syncBroadcast(getApplicationContext());
        }
    }

    /**
     * Appends each listed v3 path that mV3APIList lacks to the stored string, ending each with
     * ###. Starting from the value error with a null list, the stored value becomes
     * /rest/v3/medicines###/rest/v3/activity_codes### and so on for all ten paths.
     */
    private void setV3APIPreference() {

        Prefs.INSTANCE.setQrSync();
        Prefs.INSTANCE.setFormOverviewPref();
        Prefs.INSTANCE.setApiAdded();

        ArrayList<String> apis = new ArrayList<>();
        apis.add("/rest/v3/medicines");
        apis.add("/rest/v3/activity_codes");
        apis.add("/rest/v3/activity_definitions");
        apis.add("/rest/v3/workplans");
        apis.add("/rest/v3/activities");
        apis.add("/rest/v3/visits");
        apis.add("/rest/v3/medication_levels");
        apis.add("/rest/v3/news/_lite");
        apis.add("/rest/v3/services/%1$d/service_preferences");
        apis.add("/rest/v3/dispense_from");

        String v3Apis = Prefs.INSTANCE.getV3Api();
        if (v3Apis.equals("error")) {
            v3Apis = "";
        }
        StringBuilder newApis = new StringBuilder(v3Apis);
        for (String api : apis) {
            if (mV3APIList == null || !mV3APIList.contains(api)) {
                newApis.append(api).append("###");
            }
        }
        Prefs.INSTANCE.setV3Api(newApis.toString());
    }

    /**
     * Clears the in-memory pin, sets the failed-auth flag in Prefs and announces the failure with
     * a Failed Authentication local broadcast and an auth_failed analytics event.
     */
    private void onFailedAuth() {
        mPassword = null;
        Prefs.INSTANCE.setFailedAuth(true);
        Intent intent = new Intent("Failed Authentication");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

        Map<String, String> attr = new HashMap<>();
        attr.put("message", "Reason : Credentials Changed-Failed Authentication");
        attr.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance().sendEvent("auth_failed", attr);
    }

    protected abstract String getMessage();

    protected void sendSyncBroadcast(String message, SyncProgress progress) {
        if (syncWorkEnabled) {
            SyncNotificationManager.getInstance().sendNotificationBroadcast(getApplicationContext(), message, progress);
        }
    }

    /**
     * User ids from the database; ActivityDefinitionsWorker sends them as the customer ids of its
     * request.
     */
    List<String> retrieveCustomers() {
        return DatabaseClient.getDatabase().userDao().getTenantUserIds();
    }

    List<String> retrieveCustomerIdsForMissingActivityDefinitions() {
        return DatabaseClient.getDatabase().activityDao().getCustomerIdsForMissingActivityDefinitions();
    }

    /**
     * Falls back to the overall last sync time when this API has none stored (-1) or no sync has
     * completed (last sync time 0). E.g. stored -1 with last sync 5000 gives 5000; stored 7000
     * with last sync 0 gives 0.
     */
    protected long getSyncTimeOfAPI(ApiType id) {
        long syncTime = Prefs.INSTANCE.getApiSyncTime(id.getKey());
        if (syncTime == -1 || mLastSyncTime == 0) {
            syncTime = mLastSyncTime;
        }

        L.w("getSyncTimeOfAPI", id, syncTime, new Date(syncTime).toString());

        return syncTime;
    }

    private void setSyncTime(String key) {
        if (syncWorkEnabled) {
            Prefs.INSTANCE.setApiSyncTime(key, Prefs.INSTANCE.getUpdatedSyncTime());
        }
    }

    List<String> getNewlyAddedCustomers() {
        return AppPreferenceManager.getInstance().getNewlyAddedCustomers();
    }

    /**
     * True when the stored list of newly added customers is non-empty; ActivityDefinitionsWorker
     * uses it to decide on a second request with time 0.
     */
    boolean areNewCustomersAdded() {
        return AppPreferenceManager.getInstance().getNewlyAddedCustomers().size() > 0;
    }

}
