/*
 * Coordinates background data sync for the app through a single shared instance set up by init. It
 * schedules a periodic SyncWorker through WorkManager, tracks whether a sync is running, and
 * reports sync starts, stops, failures and over-frequent syncing to AnalyticsHelper. Stop and
 * restart requests go out as local "LOG OUT" broadcasts with extras, and mSyncing is cleared only
 * through setSyncing or syncing. Retry entry points compare the time since the last clean sync
 * with thresholds in Prefs. Some of them first query Room on a DatabaseClient executor for
 * unsynced tasks, cases and activities.
 */
package com.syrodex.mobile.core.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.helpers.SyncWorker;
import com.syrodex.mobile.core.exception.ExcessiveCleanSyncException;
import com.syrodex.mobile.core.exception.ExcessiveRegularSyncException;
import com.syrodex.mobile.core.repository.worker.DirectDataHealthCheckWorker;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.AppDatabase;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.DebugOption;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.LoggerDebug;
import com.syrodex.mobile.database.util.Utility;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class SyncHelper {

    /**
     * Single shared instance; it stays null until init runs, so getInstance returns null before
     * that.
     */
    private static SyncHelper instance;
    private static final String TAG = "Sync Helper";
    private Dialog mSyncAlertDialog;
    private long mSyncStartTime = 0;
    /**
     * Volatile because reStartSync reads it on the DatabaseClient executor thread via
     * syncIfDataToUpload, not only on the thread that sets it.
     */
    private volatile boolean mSyncing;
    /**
     * Separate from mSyncing: setFakeSyncing changes only this flag, while setSyncing moves both
     * flags together.
     */
    private boolean mFakeSyncing;
    protected final Context mContext;
    private static final String DATA_HEALTH_CHECK_WORKER_TAG = "DirectDataHealthCheckWorker";
    /**
     * Initial delay, in milliseconds, before the one-off health check worker runs.
     */
    private static final long DIRECT_DATA_HEALTH_CHECK_CALL_DELAY_MILLIS = 50;

    private SyncHelper(Context context)
    {
        mContext = context;
    }

    /**
     * Only the first call creates the instance; later calls are ignored and the first context is
     * kept.
     */
    public static void init(Context context)
    {
        if(instance == null)
        {
            instance = new SyncHelper(context);
        }
    }

    public static SyncHelper getInstance()
    {
        return instance;
    }


    public boolean isFakeSyncing() {
        return mFakeSyncing;
    }

    public void setFakeSyncing(boolean fakeSyncing) {
        this.mFakeSyncing = fakeSyncing;
    }

    public boolean isSyncing() {
        return mSyncing;
    }

    /**
     * Sets the real and fake flags to the same value, unlike syncing, which touches only mSyncing
     * and also closes the reminder dialog.
     */
    public void setSyncing(boolean syncing) {
        mSyncing = syncing;
        mFakeSyncing=syncing;
    }

    /**
     * Starts a sync by replacing the unique periodic "sync" work with a new SyncWorker request
     * that carries pas as input. When doLoggerApiCall is true, the attempt is first counted
     * towards the weekly excessive-sync check, even if the network check below then fails.
     */
    public void sync(boolean isClean, String pas, boolean doLoggerApiCall) {
        if(doLoggerApiCall) {
            recordSyncLogToFirebaseIfExcessive(isClean);
        }
        // Holds the start time in millis here. logSyncFail() and logSyncStopped() report the
        // elapsed seconds from it.
        mSyncStartTime = System.currentTimeMillis();
        LoggerDebug.log(DebugOption.BACKGROUND_SYNC_LOG,"SyncHelp sync+");
        // Without a network the attempt is logged as failed and returns before mSyncing is set or
        // the last sync time is stored.
        if (!Utility.isNetworkAvailable(mContext)) {
            LoggerDebug.log(DebugOption.BACKGROUND_SYNC_LOG,"SyncHelp sync end no internet");
            logSyncFail("Cannot Sync: No internet");
            return;
        }

        // Only clean syncs stamp the last sync time that syncNetworkRetry and
        // syncOnForegroundRetry measure from.
        if (isClean) {
            Prefs.INSTANCE.setLastSyncTime();
        }

        mSyncing = true;

        logSyncStart(isClean);
        WorkManager workManager = WorkManager.getInstance(mContext);
        long autoSync = Prefs.INSTANCE.getAutoSync();
        // Records the interval actually used for this schedule.
        Prefs.INSTANCE.setAppliedAutoSync(autoSync);

        // 15 minutes in milliseconds, which is also WorkManager's smallest periodic interval; the
        // debug option uses it instead of the configured auto sync interval.
        long minsInMs = 15 * 60 * 1000;
        PeriodicWorkRequest.Builder sync;
        if (DebugOption.SYNC_MINIMUM_POLLING.isEnabled()) {
            sync = new PeriodicWorkRequest.Builder(SyncWorker.class, minsInMs,TimeUnit.MILLISECONDS);
        } else {
            sync = new PeriodicWorkRequest.Builder(SyncWorker.class, autoSync,TimeUnit.MILLISECONDS);
        }


        PeriodicWorkRequest syncRequest = sync.setInputData(createInputDataForSync(pas)).build();
        // REPLACE cancels any existing work named "sync", so at most one periodic sync chain
        // exists, and its interval and input follow the latest call.
        workManager.enqueueUniquePeriodicWork("sync", ExistingPeriodicWorkPolicy.REPLACE,syncRequest);
        try {
            // A sync being started makes the "last synced" reminder stale, so an open dialog is
            // closed.
            if (mSyncAlertDialog != null ) {
                if (mSyncAlertDialog.isShowing()) {
                    mSyncAlertDialog.dismiss();
                }
            }

        } catch (Exception e) {
            Log.e(SyncHelper.class.getSimpleName(), "Error!!" + e.getMessage());
        }
    }

    /**
     * Queues a one-off DirectDataHealthCheckWorker and returns true, or returns false without
     * queuing. Synchronized so the recency check and the timestamp update happen as one step,
     * which stops two concurrent callers from both enqueuing.
     */
    public synchronized boolean performDirectDataHealthCheck() {
        // do all checks here to make sure we don't attempt healthcheck to a logged out user and others listed below
        if (!Utility.isNetworkAvailable(mContext) || isSyncing() || Prefs.INSTANCE.isLoggedOut() || !Prefs.INSTANCE.isDirectHealthCheckEnabled()) {
            L.w("Don't do health check as: No network, logged out, config off, or is syncing, or if just called");

            return false;
        }

        if (Prefs.INSTANCE.isDirectDataHealthCheckTimeRecent()) {
            L.w("Don't do health check as: No network, logged out, config off, or is syncing, or if just called");

              return false;
        } else {
            // The time is stamped before enqueuing, so a call that arrives right after this one is
            // refused by the recency check above.
            Prefs.INSTANCE.setDirectDataHealthCheckTime();

            WorkManager workManager = WorkManager.getInstance(mContext);
            workManager.beginWith(new OneTimeWorkRequest.Builder(DirectDataHealthCheckWorker.class)
                    .addTag(DATA_HEALTH_CHECK_WORKER_TAG)
                    .setInitialDelay(DIRECT_DATA_HEALTH_CHECK_CALL_DELAY_MILLIS, TimeUnit.MILLISECONDS).build()).enqueue();

            return true;
        }
    }

    /**
     * Keeps a rolling one-week list of sync times in Prefs, separately for clean and regular
     * syncs, and sends an analytics exception event when the list grows past the Prefs threshold.
     * The exception is thrown and caught here only to build the event and never leaves the method.
     * Example: with a threshold of 5, six stored times within the week and one older, adding now
     * gives 8 and pruning leaves 7. Since 7 > 5 an event is sent; with exactly 5, nothing is sent.
     */
    private void recordSyncLogToFirebaseIfExcessive(boolean isClean) {
        long timeNow = System.currentTimeMillis();
        long oneWeekAgo = timeNow - ONE_WEEK_IN_MILLIS;

        if (isClean) {
            long excessiveCleanSyncThreshold = Prefs.INSTANCE.getExcessiveCleanSyncThreshold();

            List<Long> cleanSyncDatesFromPrefs = getSyncDatesFromPrefs(true);
            // Add sync date now to our log list as this has just happened
            cleanSyncDatesFromPrefs.add(timeNow);
            // clear old dates from list if over a week old
            ListIterator<Long> cleanListIterator = cleanSyncDatesFromPrefs.listIterator();
            while (cleanListIterator.hasNext()) {
                Long next = cleanListIterator.next();
                // A negative difference means the time is before the one-week cutoff, so it is
                // dropped; ListIterator.remove avoids the exception that removing through the list
                // mid-iteration would throw.
                long timeDif = next - oneWeekAgo;
                //If the sync date is older than a week, remove from list, so provided we have a count of only the last week's worth
                if (timeDif < 0) {
                    cleanListIterator.remove();
                }
            }

            // The pruned list is saved before the threshold test, so the stored history stays
            // limited to one week whether or not an event is sent.
            setSyncDatesToPrefs(cleanSyncDatesFromPrefs, true);
            try {
                if (cleanSyncDatesFromPrefs.size() > excessiveCleanSyncThreshold) {
                    throw new ExcessiveCleanSyncException("Clean syncs completed: " + cleanSyncDatesFromPrefs.size());
                }
            } catch (Exception e) {
                L.e("Excessive clean sync exception thrown:", e);
                AnalyticsHelper.getInstance().sendExceptionEvent(e, "recordSyncLogToFirebaseIfExcessive");
            }
        } else {
            long excessiveRegularSyncThreshold = Prefs.INSTANCE.getExcessiveRegularSyncThreshold();

            // isClean is false in this branch, so this reads the regular-sync list.
            List<Long> regularSyncDatesFromPrefs = getSyncDatesFromPrefs(isClean);
            // Add sync date now to our log list as this has just happened
            regularSyncDatesFromPrefs.add(timeNow);
            // clear old dates from list if over a week old
            ListIterator<Long> syncListIterator = regularSyncDatesFromPrefs.listIterator();
            while (syncListIterator.hasNext()) {
                Long next = syncListIterator.next();
                long timeDif = next - oneWeekAgo;
                //If the sync date is older than a week, remove from list, so provided we have a count of only the last week's worth
                if (timeDif < 0) {
                    syncListIterator.remove();
                }
            }

            setSyncDatesToPrefs(regularSyncDatesFromPrefs, false);

            try {
                if (regularSyncDatesFromPrefs.size() > excessiveRegularSyncThreshold) {
                    throw new ExcessiveRegularSyncException("Regular syncs completed: " + regularSyncDatesFromPrefs.size());
                }
            } catch (Exception e) {
                L.e("Excessive regular sync exception thrown:", e);
                AnalyticsHelper.getInstance().sendExceptionEvent(e, "recordSyncLogToFirebaseIfExcessive");
            }
        }
    }

    /**
     * Dates are stored as a Set of strings and converted to longs for arithmetic; because it is a
     * set, equal times are kept once.
     */
    public List<Long> getSyncDatesFromPrefs(boolean isCleanSync) {
        Set<String> stringDates = Prefs.INSTANCE.getSyncDates(isCleanSync);
        return JsonConversionUtils.convertJsonStringsToLongs(stringDates);
    }

    public void setSyncDatesToPrefs(List<Long> syncDates, boolean isCleanSync) {
        Set<String> setOfSyncDateStrings = JsonConversionUtils.convertCollectionOfLongsToSetOfJsonStrings(syncDates);
        Prefs.INSTANCE.setSyncDates(setOfSyncDateStrings, isCleanSync);
    }

    public static final long ONE_WEEK_IN_MILLIS = DateUtils.WEEK_IN_MILLIS;


    /**
     * Always sends sync_start. Before it, sync_clean_manual is sent for clean syncs, or
     * sync_clean_automatic for a regular sync whose updated sync time is still 0.
     */
    private void logSyncStart(Boolean isClean) {
        Map<String, String> syncAttributes = new HashMap<>();
        syncAttributes.put("timestamp", String.valueOf(System.currentTimeMillis()));
        syncAttributes.put("last_sync_time", String.valueOf(Prefs.INSTANCE.getUpdatedSyncTime()));

        if (isClean) {
            AnalyticsHelper.getInstance().sendEvent("sync_clean_manual", syncAttributes);
        } else if (Prefs.INSTANCE.getUpdatedSyncTime() == 0) {
            AnalyticsHelper.getInstance().sendEvent("sync_clean_automatic", syncAttributes);
        }
        AnalyticsHelper.getInstance().sendEvent("sync_start", syncAttributes);

    }

    /**
     * Reports sync_stopped with the seconds since the last sync() call, truncated by integer
     * division: a start at 10,000 ms and now at 25,500 ms gives 15. Elapsed stays 0 if sync() has
     * never set the start time.
     */
    private void logSyncStopped(String msg) {

        Map<String, String> syncDetails = new HashMap<>();
        syncDetails.put("timestamp", String.valueOf(System.currentTimeMillis()));
        long elapsed = 0;
        if (mSyncStartTime > 0) {
            elapsed = (System.currentTimeMillis() - mSyncStartTime) / 1000;
        }

        syncDetails.put("message", msg + " - " + String.format(mContext.getString(R.string.sync_duration), elapsed));
        AnalyticsHelper.getInstance().sendEvent("sync_stopped", syncDetails);

    }


    /**
     * Same elapsed-seconds calculation as logSyncStopped, reported as sync_failed.
     */
    private void logSyncFail(String msg) {
        Map<String, String> syncDetails = new HashMap<>();
        syncDetails.put("timestamp", String.valueOf(System.currentTimeMillis()));
        long elapsed = 0;
        if (mSyncStartTime > 0) {
            elapsed = (System.currentTimeMillis() - mSyncStartTime) / 1000;
        }

        syncDetails.put("message", msg + " - " + String.format(mContext.getString(R.string.sync_duration), elapsed));
        AnalyticsHelper.getInstance().sendEvent("sync_failed", syncDetails);
    }

    /**
     * Passes pas to SyncWorker under the key "pin" in its input data.
     */
    private Data createInputDataForSync(String pas) {
        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder.putString("pin", pas);
        return dataBuilder.build();
    }
    /**
     * Does nothing unless a sync is running; otherwise broadcasts "LOG OUT" with stop_sync set and
     * records the stop.
     */
    public void stopSyncWithFlag() {
        if (isSyncing()) {
            Intent intent = new Intent("LOG OUT");
            intent.putExtra("stop_sync", true);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            logSyncStopped(mContext.toString() + "is Already Syncing");

        }

    }

    /**
     * If a sync is running, it asks that sync to stop with a restart code in the "sync" extra
     * instead of starting a second one. Otherwise it starts a regular sync directly, without the
     * excessive-sync count.
     */
    public void reStartSync(String pas) {
        if (isSyncing()) {
            Intent intent = new Intent("LOG OUT");
            intent.putExtra("stop_sync", true);
            intent.putExtra("sync", Constants.SYNC_RESTART);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            logSyncStopped("Attempt to Restart: Already Syncing");
              }
        else {
            sync(pas);
        }

    }

    /**
     * Plain "LOG OUT" broadcast with no extras, sent only while syncing.
     */
    public void stopSync() {
        if (isSyncing()) {
            Intent intent = new Intent("LOG OUT");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
    }

    /**
     * Marks the stop broadcast as caused by going offline.
     */
    public void stopSyncForOffline(){
        if (isSyncing()) {
            Intent intent = new Intent("LOG OUT");
            intent.putExtra("offline_broadcast", true);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
    }

    /**
     * Shows an OK/Cancel reminder when the app has never synced, or when the display sync time is
     * more than 30 minutes old. Example: a last sync 45 minutes ago gives a message, while exactly
     * 30 gives none. OK starts a regular sync that also counts towards the excessive-sync check.
     */
    public void showSyncAlertDialog(final Activity activity, final String pas) {
        // Returns without touching an existing dialog if the activity is null or finishing.
        if (activity == null) return;
        if (activity.isFinishing()) return;
        long lastSyncTime = Prefs.INSTANCE.getDisplaySyncTime();
        String msg = "";
        if (lastSyncTime == 0) {
            msg = activity.getString(R.string.app_not_synced);
        } else {
            Date lastSync = new Date(lastSyncTime);
            Date now = new Date();
            long diff = Utility.getDateDiff(now, lastSync, Constants.TIME_MINUTES);

            if (diff > 30) {
                msg = String.format(Locale.getDefault(), "%s %s", activity.getString(R.string.last_sync), Utility.getAgoFormattedStringDate(diff));
            }
        }
        try {
            // Any previous dialog is closed first, so only one reminder is held at a time.
            if (mSyncAlertDialog != null ) {
                if (mSyncAlertDialog.isShowing()) {
                    mSyncAlertDialog.dismiss();
                }
            }
            // An empty message means the last sync is recent enough; no reminder is shown while a
            // sync runs.
            if (msg.length() > 0 && !mSyncing) {

                mSyncAlertDialog = new Dialog(activity);
                mSyncAlertDialog.setOwnerActivity(activity);
                // The title must be removed before setContentView, as the Window API requires
                // features to be requested before content is added.
                if (mSyncAlertDialog.getWindow() != null) {
                    mSyncAlertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                }
                mSyncAlertDialog.setContentView(R.layout.sync_alert_dialog);

                TextView title = mSyncAlertDialog.findViewById(R.id.dialogTitle);
                title.setText(R.string.alert);

                TextView dialogMsg = mSyncAlertDialog.findViewById(R.id.dialogMsg);
                dialogMsg.setText(msg);

                mSyncAlertDialog.findViewById(R.id.ok).setOnClickListener(view -> {
                    mSyncAlertDialog.dismiss();
                    LogFile.log(mContext, "Manual sync clicked - SyncAlertDialog");
                    sync(pas, true);
                });

                mSyncAlertDialog.findViewById(R.id.cancel).setOnClickListener(view -> mSyncAlertDialog.dismiss());

                mSyncAlertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes only the dialog owned by this activity, then drops the reference so this shared
     * instance does not keep the activity alive.
     */
    public void dismissDialog(Activity activity) {

        if (activity == null) return;

        if (mSyncAlertDialog != null && mSyncAlertDialog.getOwnerActivity() == activity) {
            if (mSyncAlertDialog.isShowing()) {
                mSyncAlertDialog.dismiss();
            }
            mSyncAlertDialog = null;
        }
    }

    /**
     * Does nothing while syncing, or when logged out without permission for background syncs.
     * Otherwise it chooses by the time since the last clean sync. Past the no-local-data threshold
     * it restarts outright; past only the network threshold it syncs only if unsynced local data
     * exists. Example: thresholds of 3,600,000 and 600,000 ms with a last sync 1,200,000 ms ago
     * take the data-check path.
     */
    public void syncNetworkRetry(String pas) {
        if (mSyncing)
            return;

        if (isSyncLogoutCheckOk()) {
            long lastSync = Prefs.INSTANCE.getLastSyncTime();
            long minBeforeSyncRetryNetwork = Prefs.INSTANCE.getMinSyncRetryFromNetwork();
            long minBeforeSyncRetryNetworkNoLocalData = Prefs.INSTANCE.getMinSyncRetryFromNetworkNoLocalData();
            long diff = new Date().getTime() - lastSync;
            if (diff > minBeforeSyncRetryNetworkNoLocalData && !SyncHelper.getInstance().isSyncing()) {
                SyncHelper.getInstance().reStartSync(pas);
            } else if (diff > minBeforeSyncRetryNetwork) {
                SyncHelper.getInstance().syncIfDataToUpload(pas);
            }
        }

    }
    /**
     * Like the data-check path of syncNetworkRetry, but with its own foreground threshold and no
     * unconditional restart.
     */
    public void syncOnForegroundRetry(String pas) {
        if (mSyncing)
            return;

        long lastSync = Prefs.INSTANCE.getLastSyncTime();
        long minBeforeSyncRetryFromForeground = Prefs.INSTANCE.getMinSyncRetryFromOnForeground();
        long diff = new Date().getTime() - lastSync;
        if (diff > minBeforeSyncRetryFromForeground) {
            if (isSyncLogoutCheckOk()) {
                SyncHelper.getInstance().syncIfDataToUpload(pas);
            }
        }

    }

    /**
     * True when logged in, or when logged out but Prefs allows background syncs after logout.
     */
    public boolean isSyncLogoutCheckOk() {
        return !Prefs.INSTANCE.isLoggedOut() || Prefs.INSTANCE.isBackgroundSyncsAllowLogout();
    }

    public void sync(String pas, boolean doLoggerApiCall) {
        sync(false, pas, doLoggerApiCall);
    }

    public void sync(String pas) {
        sync(false, pas, false);
    }

    /**
     * Updates only mSyncing, leaving mFakeSyncing as it was, and closes the reminder dialog when a
     * sync begins.
     */
    public void syncing(boolean syncing) {
        mSyncing = syncing;
        try {
            if(mSyncing) {
                if (mSyncAlertDialog != null) {
                    if (mSyncAlertDialog.isShowing()) {
                        mSyncAlertDialog.dismiss();
                    }
                }
            }
        } catch (Exception e){
            Log.e(SyncHelper.class.getSimpleName(), "Error!!" + e.getMessage());
        }
    }

    /**
     * Database counts run on the read executor, off the calling thread. reStartSync then runs on
     * that executor thread, and nothing happens when no data is pending.
     */
    public void syncIfDataToUpload(String pas) {
        DebugOption.SYNC_DATA_CHECK_LOG.log("Checking if device has unsynced local data");
        DatabaseClient.databaseExecutorRead.execute(() -> {
            if (hasDataToUpload()) {
                DebugOption.SYNC_DATA_CHECK_LOG.log("unsynced local data FOUND, perform sync");
                reStartSync(pas);
            }
        });
    }

    /**
     * A null callback means no check is made at all. Otherwise exactly one of the two callbacks
     * fires, on the write executor thread rather than the caller's.
     */
    public void syncIfDataToUpload(IUnSyncedCallBack callback) {
        DebugOption.SYNC_DATA_CHECK_LOG.log("Checking if device has unsynced local data");
        if(callback != null){
            DatabaseClient.databaseExecutorWrite.execute(() -> {
                if (hasDataToUpload()) {
                    DebugOption.SYNC_DATA_CHECK_LOG.log("unsynced local data FOUND");
                    callback.unSyncedData();
                }else {
                    DebugOption.SYNC_DATA_CHECK_LOG.log("All data is synced");
                    callback.allDataSynced();
                }
            });
        }
    }


    /**
     * Queries run synchronously on the calling thread, so the callers here wrap it in an executor.
     * The counts are checked in order and stop at the first non-zero one. Any exception, including
     * failing to get the database, is logged and treated as nothing to upload.
     */
    public static boolean hasDataToUpload(){
        try {
            AppDatabase db = DatabaseClient.getDatabase();
            return (db.taskDao().getUnSyncedTasksCountRaw() > 0
                    || db.customerCaseDao().getUnSyncCustomerCaseRaw() > 0
                    || db.activityDao().getUnSyncActivitiesRaw() > 0);
        } catch (Exception e) {
            L.e("Database could not be retrieved", e.getMessage());
            LogFile.log(App.getContext(), "Database could not be retrieved",e.getMessage());
            return false;
        }
    }

    /**
     * Result of syncIfDataToUpload(IUnSyncedCallBack); both methods are called on a background
     * executor thread.
     */
    public interface IUnSyncedCallBack{
        public void unSyncedData();
        public void allDataSynced();
    }
}
