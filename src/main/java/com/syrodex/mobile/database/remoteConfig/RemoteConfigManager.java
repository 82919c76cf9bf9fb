/*
 * Wraps Firebase Remote Config in a lazily created singleton. buildFirebaseConfiguration applies
 * the fetch settings and XML defaults, stores the callback, and starts a fetch. That fetch
 * completes in onComplete, which activates the fetched values and reports success or failure to
 * the listener. The getters read typed values by PrefType keys and return fixed fallbacks while
 * the Firebase instance is still unset, so real values need buildFirebaseConfiguration to have run
 * first. isApplicationUpToDate compares the remote store version with the installed versionName.
 */
package com.syrodex.mobile.database.remoteConfig;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.syrodex.mobile.database.R;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.Config;
import com.syrodex.mobile.database.util.DebugOption;
import com.syrodex.mobile.database.util.PrefType;
import com.syrodex.mobile.database.util.VersionUtils;

public class RemoteConfigManager implements OnCompleteListener<Void> {

    private static final String TAG = "RemoteConfigManager";
    /**
     * Stays null until the first getInstance call creates it; every later call returns that same
     * object.
     */
    private static RemoteConfigManager sInstance = null;

    private static final String CONFIG_APPLICATION_VERSION = "android_app_play_store_version";
    /**
     * Read instead of CONFIG_APPLICATION_VERSION by isApplicationUpToDate when Config.isDebug() is
     * true.
     */
    public static final String CONFIG_APPLICATION_VERSION_DEV = "android_app_play_store_version_dev";

    private VersionCheckListener mVersionCheckListener;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * In seconds: 60 when the shorter-fetch debug option is enabled, otherwise 3600 (one hour); it
     * is passed into the settings built in buildFirebaseConfiguration.
     */
    static final long MIN_FETCH_INTERVAL_SECONDS = DebugOption.SHORTER_FIREBASE_CONFIG_FETCHES.isEnabled() ? 60 : 3600;

    public static RemoteConfigManager getInstance() {
        if (sInstance == null) {
            sInstance = new RemoteConfigManager();
        }

        return sInstance;
    }

    public void buildFirebaseConfiguration(VersionCheckListener callback) {

        // Get Remote Config instance on Firebase
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Config Settings
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(MIN_FETCH_INTERVAL_SECONDS).build();

        // Set Remote Config Settings
        if (mFirebaseRemoteConfig != null) {
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            // Defaults from the XML resource give each key a value to return before any fetched
            // values are activated.
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_default_parameters);
            // The callback is stored before the fetch starts, so onComplete finds it when the
            // fetch finishes.
            mVersionCheckListener = callback;
            fetchPreviousConfiguration(mFirebaseRemoteConfig);
        }
    }

    /**
     * Fetch remote configuration parameters
     */
    private void fetchPreviousConfiguration(FirebaseRemoteConfig lFirebaseRemoteConfig) {
        // A zero cache expiration always fetches fresh values
        lFirebaseRemoteConfig.fetch(0).addOnCompleteListener(this);
    }

    @Override
    public void onComplete(Task<Void> task) {

        // On success, activate() publishes the fetched values to the getters below, and the
        // listener is then told with true.
        if (task.isSuccessful()) {

            if (mFirebaseRemoteConfig != null) {
                mFirebaseRemoteConfig.activate();

                if (mVersionCheckListener != null) {
                    mVersionCheckListener.onConfigurationSyncComplete(true);
                }
            }

        } else {
            // The listener is only called when an exception is present, so a failed task without
            // one, such as a cancelled task, reaches neither callback.
            Exception exception = task.getException();

            if (mVersionCheckListener != null && exception != null) {
                mVersionCheckListener.onConfigurationSyncFailed(exception);
            }
        }
    }

    /**
     * Returns false only when the store version isGreaterVersion than the installed one. It
     * returns true when the config has not been built or either version string is null.
     * getPackageInfo can throw NameNotFoundException, which is passed on to the caller.
     */
    public boolean isApplicationUpToDate(Context mContext) throws PackageManager.NameNotFoundException {

        if (mFirebaseRemoteConfig != null) {
            // Get Current Android App Version from Firebase Remote Config
            String appStoreVersion = mFirebaseRemoteConfig.getString(Config.isDebug() ? CONFIG_APPLICATION_VERSION_DEV : CONFIG_APPLICATION_VERSION);
            // Get Current Local Android App Version
            String installedAppVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;

            // versionName can be null in a package's info, so both strings are checked before
            // parsing.
            if (installedAppVersion != null && appStoreVersion != null) {
                return !new VersionUtils().getNumericAppVersion(appStoreVersion)
                        .isGreaterVersion(new VersionUtils().getNumericAppVersion(installedAppVersion));
            }
        }

        return true;
    }

    public String getPlayStoreVersionDev() {
        // When the config is not built this returns a fixed message string, not an empty one, so
        // callers receive that text in place of a version.
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getString(PrefType.PLAY_STORE_VERSION_DEV.getKey()) : "mFirebaseRemoteConfig is null";
    }

    public long getMinSyncRetryFromOnForeground() {
        // Like most long getters here, this falls back to 0 when buildFirebaseConfiguration has
        // not set the instance.
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getLong(PrefType.MIN_SYNC_RETRY_FROM_ON_FOREGROUND.getKey()) : 0;
    }

    public long getMinSyncRetryFromNetwork() {
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getLong(PrefType.MIN_SYNC_RETRY_FROM_NETWORK.getKey()) : 0;
    }

    public long getCursorWindowSize() {
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getLong(PrefType.ANDROID_CURSOR_WINDOW_SIZE_MB.getKey()) : 0;
    }

    public long getForceGC() {
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getLong(PrefType.ANDROID_FORCE_GC.getKey()) : 0;
    }

    public long getEndSyncDelay() {
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getLong(PrefType.ANDROID_END_SYNC_DELAY.getKey()) : 0;
    }

    public String getLogApis() {
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getString(PrefType.LOG_APIS.getKey()) : "";
    }

    public long getCorrectMissingVisitsAdapter() {
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getLong(PrefType.CORRECT_MISSING_VISITS_ADAPTER.getKey()) : 0;
    }

    public long getTasksCreateReplace() {
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getLong(PrefType.ANDROID_GET_TASKS_CREATE_REPLACE.getKey()) : 0;
    }

    public long getProgressDialogDelayMillis() {
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getLong(PrefType.PROGRESS_DIALOG_DELAY_MILLIS.getKey()) : 0;
    }

    public long getProgressDialogStandardTimeoutMillis() {
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getLong(PrefType.PROGRESS_DIALOG_STANDARD_TIMEOUT.getKey()) : 0;
    }

    public long getProgressDialogLongTimeoutMillis() {
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getLong(PrefType.PROGRESS_DIALOG_LONG_TIMEOUT.getKey()) : 0;
    }

    public long getForceUSLocale() {
        // The fallback is 1 rather than 0, so with no config built this getter reports 1.
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getLong(PrefType.FORCE_US_LOCALE.getKey()) : 1;
    }

    public void setLogEnabledUser(Context mContext) {
        // Copies the remote log-users string into Prefs; nothing is written when the config has
        // not been built.
        if (mFirebaseRemoteConfig != null) {
            String logUsers = mFirebaseRemoteConfig.getString(PrefType.ANDROID_LOG_USERS.getKey());
            Prefs.INSTANCE.setLogUsers(logUsers);
        }
    }

    public boolean isHealthCheckEnabled() {
        // Both health-check flags fall back to true, so checks stay on without a built config.
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getBoolean(PrefType.ENABLE_HEALTH_CHECK.getKey()) : true;
    }

    public boolean isDirectHealthCheckCallEnabled() {
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getBoolean(PrefType.ANDROID_ENABLE_DIRECT_HEALTH_CHECK_CALL.getKey()) : true;
    }

    public boolean isBackgroundSyncsAllowLogout() {
        // Falls back to true when the config has not been built.
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getBoolean(PrefType.ANDROID_BACKGROUND_SYNCS_ALLOW_LOGOUT.getKey()) : true;
    }

    public long getExcessiveCleanSyncThreshold() {
        // Fallback thresholds differ by sync kind: 2 for clean syncs here, 20 for regular syncs
        // below.
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getLong(PrefType.EXCESSIVE_CLEAN_SYNC_THRESHOLD.getKey()) : 2;
    }

    public long getExcessiveRegularSyncThreshold() {
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getLong(PrefType.EXCESSIVE_REGULAR_SYNC_THRESHOLD.getKey()) : 20;
    }

    public long getExcessiveDataUsageLimit() {
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getLong(PrefType.EXCESSIVE_DATA_USAGE_LIMIT.getKey()) : 0;
    }

    public Boolean getBiometricAuthGlobal() {
        // Returns a boxed Boolean; the fallback is false when the config is unset.
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getBoolean(PrefType.ANDROID_BIOMETRIC_AUTH_GLOBAL.getKey()) : false;
    }

    public String getBiometricAuthCloudDisabled() {
        // The fallback here is null, unlike the Assure string getters below, which return "", so
        // callers must check for null.
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getString(PrefType.ANDROID_BIOMETRIC_AUTH_CLOUD_DISABLED.getKey()) : null;
    }

    public long getMinDiskSpaceThreshold() {
        // Falls back to 100 when the config has not been built.
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getLong(PrefType.ANDROID_MIN_DISK_SPACE_THRESHOLD.getKey()) : 100;
    }

    public boolean isAssureHomeHubEnabled() {
        // Both Assure Home Hub flags fall back to false, keeping them off without a built config.
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getBoolean(PrefType.ANDROID_ENABLE_ASSURE_HOME_HUB.getKey()) : false;
    }

    public boolean isAssureHomeHubDemoEnabled() {
        return mFirebaseRemoteConfig != null ? mFirebaseRemoteConfig.getBoolean(PrefType.ANDROID_ENABLE_ASSURE_HOME_HUB_DEMO.getKey()) : false;
    }

    public String getAssureApiPath() {
        // The three Assure getters return an empty string when the config is unset.
        return mFirebaseRemoteConfig == null ? "" : mFirebaseRemoteConfig.getString(PrefType.ANDROID_ASSURE_API_PATH.getKey());
    }

    public String getAssureApiPathDev() {
        return mFirebaseRemoteConfig == null ? "" : mFirebaseRemoteConfig.getString(PrefType.ANDROID_ASSURE_API_PATH_DEV.getKey());
    }

    public String getAssureApiAccessKey() {
        return mFirebaseRemoteConfig == null ? "" : mFirebaseRemoteConfig.getString(PrefType.ANDROID_ASSURE_API_ACCESS_KEY.getKey());
    }
}
