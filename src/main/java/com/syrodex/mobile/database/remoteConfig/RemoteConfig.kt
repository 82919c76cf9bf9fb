/*
 * Copies settings from the remote config manager singleton into Prefs in a single pass, so other
 * code reads them from preferences. Most timing and size values are copied only when the remote
 * value passes a range check; otherwise the value already stored stays in place. Flags,
 * thresholds, paths and keys overwrite Prefs without any check. The same call also sets up
 * per-user logging through the application context.
 */
package com.syrodex.mobile.database.remoteConfig

import com.syrodex.mobile.database.App
import com.syrodex.mobile.database.preference.Prefs

object RemoteConfig {
    /**
     * Fetched once, when the object is first used, and reused by every later call.
     */
    private val remoteConfigManager = RemoteConfigManager.getInstance()

    fun getRemoteConfigAndSetToSharedPrefs() {
        Prefs.playStoreVersionDev = remoteConfigManager.playStoreVersionDev

        val syncRetryFromOnForegroundMilliSeconds = remoteConfigManager.minSyncRetryFromOnForeground
        // Zero or a negative value means no usable remote value, so the interval already stored is
        // kept.
        if (syncRetryFromOnForegroundMilliSeconds > 0) {
            Prefs.minSyncRetryFromOnForeground = syncRetryFromOnForegroundMilliSeconds
        }

        val syncRetryFromNetworkMilliSeconds = remoteConfigManager.minSyncRetryFromNetwork
        if (syncRetryFromNetworkMilliSeconds > 0) {
            Prefs.minSyncRetryFromNetwork = syncRetryFromNetworkMilliSeconds
        }

        val cursorWindowSizeMegabytes = remoteConfigManager.cursorWindowSize
        if (cursorWindowSizeMegabytes > 0) {
            Prefs.cursorWindowSize = cursorWindowSizeMegabytes
        }

        val forceGCMilliSeconds = remoteConfigManager.forceGC
        // Unlike the other timings, zero is accepted here, so only a negative value keeps the
        // stored one.
        if (forceGCMilliSeconds >= 0) {
            Prefs.androidForceGC = forceGCMilliSeconds
        }

        val endSyncDelayMilliSeconds = remoteConfigManager.endSyncDelay
        if (endSyncDelayMilliSeconds > 0) {
            Prefs.androidEndSyncDelay = endSyncDelayMilliSeconds
        }

        // Copied without a check, like the flags and thresholds below, so whatever the manager
        // returns replaces the stored setting.
        Prefs.correctMissingVisitsAdapter = remoteConfigManager.correctMissingVisitsAdapter

        Prefs.logAPIs = remoteConfigManager.logApis

        Prefs.androidGetTasksCreateReplace = remoteConfigManager.tasksCreateReplace

        Prefs.progressDialogDelayMillis = remoteConfigManager.progressDialogDelayMillis

        val standardTimeoutDelayMs = remoteConfigManager.progressDialogStandardTimeoutMillis
        if (standardTimeoutDelayMs > 0) {
            Prefs.progressDialogStandardTimeout = standardTimeoutDelayMs
        }

        val shorterTimeoutDelayMs = remoteConfigManager.progressDialogLongTimeoutMillis
        if (shorterTimeoutDelayMs > 0) {
            Prefs.progressDialogLongTimeout = shorterTimeoutDelayMs
        }

        val forceUSLocale = remoteConfigManager.forceUSLocale
        // Zero is a valid setting here, so only a negative value keeps the stored one.
        if (forceUSLocale >= 0) {
            Prefs.forceUsLocale = forceUSLocale
        }

        Prefs.setHealthCheck(remoteConfigManager.isHealthCheckEnabled)

        Prefs.setDirectHealthCheckEnabled(remoteConfigManager.isDirectHealthCheckCallEnabled)

        Prefs.excessiveCleanSyncThreshold = remoteConfigManager.excessiveCleanSyncThreshold

        Prefs.excessiveRegularSyncThreshold = remoteConfigManager.excessiveRegularSyncThreshold

        Prefs.setExcessiveDataUsageLimit(remoteConfigManager.excessiveDataUsageLimit)

        Prefs.biometricsAuthGlobal = remoteConfigManager.biometricAuthGlobal

        Prefs.setBiometricsAuthCloudDisabled(remoteConfigManager.biometricAuthCloudDisabled)

        // Stored through a megabyte setter, and read back by DiskUtil through a byte getter as its
        // low-space limit.
        Prefs.setMinDiskSpaceThresholdInMB(remoteConfigManager.minDiskSpaceThreshold)

        remoteConfigManager.setLogEnabledUser(App.getContext())

        Prefs.setBackgroundSyncsAllowLogout(remoteConfigManager.isBackgroundSyncsAllowLogout)
        Prefs.setAssureHomeHubEnabled(remoteConfigManager.isAssureHomeHubEnabled)
        Prefs.setAssureHomeHubDemoEnabled(remoteConfigManager.isAssureHomeHubDemoEnabled)
        Prefs.setAssureApiPath(remoteConfigManager.assureApiPath)
        Prefs.setAssureApiPathDev(remoteConfigManager.assureApiPathDev)
        Prefs.setAssureApiAccessKey(remoteConfigManager.assureApiAccessKey)
    }
}
