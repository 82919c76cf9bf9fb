/*
 * Holds the settings screen's bindable state and the actions behind it: the header plus server
 * name, last sync and last optimization times as ObservableFields. Clean sync runs at once, or
 * while a sync is running it broadcasts a stop request. CleanSyncReceiver retries on "clen_sync",
 * so setCleanSyncReceiver pairs with removeSyncRecievers. Spinner choices go to Prefs, and
 * biometrics and PIN checks go to BiometricsManager and the stored hash. The navigator must be set
 * before onLeftClick or clean sync run.
 */
package com.syrodex.mobile.ui.settings;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.api.helpers.ImageLoader;
import com.syrodex.mobile.core.api.helpers.VacuumHelper;
import com.syrodex.mobile.core.biometrics.BiometricsManager;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.repository.DownloadCasesQueueManager;
import com.syrodex.mobile.core.repository.cases.CasesDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SettingsViewModel extends BaseAndroidViewModel<SettingsNavigator> implements HeaderClickEvents {

    private static final String TAG = "SettingsViewModel";
    /**
     * Created in setCleanSyncReceiver and null until then.
     */
    private CleanSyncReceiver mCleanSyncReceiver;
    public final Header header = new Header();
    public final ObservableField<String> serverName = new ObservableField<>();
    public final ObservableField<String> lastSyncTime = new ObservableField<>();
    public final ObservableField<String> lastOptimizationTime = new ObservableField<>();

    SettingsViewModel(Application app, AnalyticsHelper analyticsHelper) {
        super(app, analyticsHelper);
    }


    public void setHeader() {
        header.setHeaderTxt(getApplication().getString(R.string.settings));
    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    @Override
    public void onRightClick(View view) {

    }

    void updateLastOptimizationTime() {
        // Read from default preferences under last_vaccum_time, which optimizeApp writes; the
        // default 0 means no run recorded, and an empty string is shown.
        long lastOptimizeTime = AppPreferences.getInstance(getApplication()).getDefaultPreferences(getApplication()).getLong("last_vaccum_time", 0);
        if (lastOptimizeTime == 0) {
            lastOptimizationTime.set("");
        } else {
            Date vaccumDate = new Date(lastOptimizeTime);
            // The gap between now and the last run is passed to the formatter in minutes.
            long minutes = Utility.getDateDiff(new Date(), vaccumDate, Constants.TIME_MINUTES);
            lastOptimizationTime.set(Utility.getAgoFormattedStringDate(minutes));
        }
    }

    private void sendAnalyticsEvent(String message) {
        // Settings actions share one "settings" event and are told apart by the message text.
        Map<String, String> eventValues = new HashMap<>();
        eventValues.put("message", message);
        eventValues.put("timestamp", String.valueOf(System.currentTimeMillis()));
        getAnalyticsHelper().sendEvent("settings", eventValues);
    }

    private void removePendingDownload() {
        try {

            // The download queue resets on the calling thread, while case statuses update on the
            // database write executor. Only exceptions thrown here, not inside the executor task,
            // are logged and dropped.
            DownloadCasesQueueManager.resetDownload();
            DatabaseClient.databaseExecutorWrite.execute(() -> {
                new CasesDataRepository().updateCaseStatus();
            });

        } catch (Exception e) {
            Log.e(TAG, "removePendingDownload Error:" + e.getMessage());
        }
    }

    private void performCleanSync() {
        // Sync times are set and the image cache and pending downloads cleared before startSync,
        // so the new sync starts from that state; the shown last sync time is then blanked.
        Prefs.INSTANCE.setLastSyncTime();
        Prefs.INSTANCE.setDisplaySyncTime();
        ImageLoader.getInstance(getApplication()).cacheClear();
        removePendingDownload();
        getNavigator().startSync();
        sendAnalyticsEvent("clean_sync");
        lastSyncTime.set("");
    }

    void startCleanSync() {
        // A running sync is stopped first: the "LOG OUT" broadcast carries stop_sync and
        // SYNC_CLEAN, and the clean sync is left for a later call, such as from CleanSyncReceiver.
        if (SyncHelper.getInstance().isSyncing()) {
            Intent logoutIntent = new Intent("LOG OUT");
            logoutIntent.putExtra("stop_sync", true);
            logoutIntent.putExtra("sync", Constants.SYNC_CLEAN);
            LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(logoutIntent);
        } else
            performCleanSync();
    }


    public void setValues() {
        String serverNameString = Prefs.INSTANCE.getServer();
        // A stored display sync time of 0 leaves lastSyncTime unchanged.
        serverName.set(serverNameString.toUpperCase());
        long time = Prefs.INSTANCE.getDisplaySyncTime();
        if (time != 0) {
            Date lastSyncedTime = new Date(time);
            // Formatted as day, full month name, year and 24-hour time, then upper-cased with UK
            // rules.
            lastSyncTime.set(Utility.getDate(lastSyncedTime, Utility.getDateFormat("dd MMMM yyyy HH:mm")).toUpperCase(Locale.UK));
        }
    }

    void setCleanSyncReceiver() {
        mCleanSyncReceiver = new CleanSyncReceiver();
        // Only local broadcasts with the action "clen_sync" reach the receiver.
        IntentFilter intentFilter = new IntentFilter("clen_sync");
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(mCleanSyncReceiver, intentFilter);
    }

    public void removeSyncRecievers() {
        // Expects setCleanSyncReceiver to have run, since it unregisters that receiver.
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(mCleanSyncReceiver);
    }

    public void optimizeApp(View view) {
        // Optimization is refused with a toast while a sync runs.
        if (!SyncHelper.getInstance().isSyncing()) {
            // The clicked view's context must be an Activity for this cast.
            VacuumHelper vacuumHelper = new VacuumHelper((Activity) view.getContext());
            // On completion the current time is saved under last_vaccum_time and the label
            // refreshed, so a run just now gives a gap of 0 minutes.
            vacuumHelper.setVacuumEventListener(() -> {
                Toast.makeText(getApplication(), R.string.optimising_done, Toast.LENGTH_LONG).show();
                SharedPreferences.Editor editor = AppPreferences.getInstance(getApplication()).getDefaultPreferences(getApplication()).edit();
                editor.putLong("last_vaccum_time", new Date().getTime());
                editor.apply();
                updateLastOptimizationTime();
            });
            vacuumHelper.execute();
        } else
            Toast.makeText(getApplication(), R.string.sync_is_goingon_optimising, Toast.LENGTH_LONG).show();
    }

    public void purge(AdapterView<?> adapterView, int position) {
        String selectedItemText = (String) adapterView.getAdapter().getItem(position);
        // Keeps only the label's digits: "30 DAYS" becomes 30, stored as 30 * 86400000 =
        // 2592000000 ms. The multiplication is done in long, and each label must contain a number
        // for parseLong.
        long selectedValue = Long.parseLong(selectedItemText.replaceAll("[^0-9]", ""));
        long days = (selectedValue * (24 * 60 * 60 * 1000));
        Prefs.INSTANCE.setPurgeTime(days);
        sendAnalyticsEvent("DRP:" + selectedValue);
    }

    public void qrScanLibrarySelect(AdapterView<?> adapterView, int position) {
        String selectedItemText = (String) adapterView.getAdapter().getItem(position);
        // Saves the label text itself, which the activity later matches back with getPosition.
        Prefs.INSTANCE.setQRScanLibrary(selectedItemText);
        sendAnalyticsEvent("QR_LIBRARY_SELECTED:" + selectedItemText);
    }

    class CleanSyncReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Retries the clean sync on each "clen_sync" broadcast; it runs only if no sync is in
            // progress by then, otherwise another stop request goes out.
            startCleanSync();
        }
    }

    public boolean biometricsEnabled() {
        return BiometricsManager.INSTANCE.isBiometricsEnabled(getApplication(), false);
    }

    public int biometricsVisibility() {
        // Shown only when BiometricsManager reports biometrics enabled; the activity applies this
        // to the row and its separator.
        return biometricsEnabled() ? View.VISIBLE : View.GONE;
    }

    public boolean biometricsOn() {
        return BiometricsManager.INSTANCE.isBiometricsOn(getApplication());
    }

    public boolean setBiometricsOn(boolean biometricsOn) {
        return BiometricsManager.INSTANCE.setBiometricsOn(biometricsOn);
    }

    public boolean isBiometricsAllowedForCurrentUser() {
        return BiometricsManager.INSTANCE.isBiometricsAllowedForCurrentUser();
    }

    public boolean isNoBiometricsEnrolled() {
        return BiometricsManager.INSTANCE.isNoBiometricsEnrolled(getApplication());
    }

    public boolean isValidPin(String entered) {
        try {
            String savedHash = Prefs.INSTANCE.getHash();

            // A stored hash that is empty or equals "error" in any case never matches; otherwise
            // the entered PIN is checked against it, and any exception also counts as a mismatch.
            if (!savedHash.isEmpty() && !savedHash.equalsIgnoreCase("error")) {
                return Utility.checkHash(entered, savedHash);
            } else if (!savedHash.isEmpty() && !savedHash.equalsIgnoreCase("error")) {
                return false;
            } else {
                return false;
            }
        } catch (Exception exception) {
            return false;
        }
    }
}
