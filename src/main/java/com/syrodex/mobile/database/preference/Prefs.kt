/*
 * Keeps the app's settings, session details, sync timing, data-usage counters and biometric
 * ownership in one singleton backed by a single AppPreferences instance. Most values come as a
 * pair: a property that reads with a fixed default, and a getter whose default the caller can
 * override, plus a setter or a property setter that writes the same key. Boolean and String reads
 * that go through the private getPreferencesBody overloads return the caller's default, without
 * touching storage, while Config.isMocked() is true. Long, Set and nullable reads call appPrefs
 * directly, so mocking does not affect them. Flags stored as "Yes"/"No" strings are read through
 * is… helpers that compare case-insensitively.
 */
package com.syrodex.mobile.database.preference

import android.content.SharedPreferences
import com.syrodex.mobile.database.App
import com.syrodex.mobile.database.util.ApiType
import com.syrodex.mobile.database.util.Config
import com.syrodex.mobile.database.util.DateUtils
import com.syrodex.mobile.database.util.IntentType
import com.syrodex.mobile.database.util.PrefType
import com.syrodex.mobile.database.util.Utility

/**
 * Kotlin object, so every caller shares one instance and one appPrefs handle for the life of the
 * process.
 */
internal object Prefs {

    /**
     * Built once, when Prefs is first touched, and App.getContext() is called at that moment; all
     * reads and writes below go through this one handle.
     */
    private val appPrefs: AppPreferences = AppPreferences.getInstance(App.getContext())

    /**
     * Fixed-default form of the getter below: it returns an empty string when nothing is stored,
     * or whenever Config.isMocked() is true.
     */
    val currentWebViewURL: String
        get() = getPreferencesBody(PrefType.CURRENT_WEBVIEW_TO_SHOW, EMPTY_STRING)

    /**
     * Same key as the property above, but the caller picks the fallback, for example
     * getCurrentWebViewURL("about:blank") when an empty result would be awkward.
     */
    fun getCurrentWebViewURL(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.CURRENT_WEBVIEW_TO_SHOW, defaultValue)
    }

    fun setCurrentWebViewURL(url: String) {
        appPrefs.setPreferencesBody(PrefType.CURRENT_WEBVIEW_TO_SHOW, url)
    }

    /**
     * Read through the mock-aware helper, so under Config.isMocked() this is false no matter what
     * is stored.
     */
    val isManualVisitAllowed: Boolean
        get() = getPreferencesBody(PrefType.ALLOW_MANUAL_VISIT, false)

    fun isManualVisitAllowed(defaultValue: Boolean = false): Boolean {
        return getPreferencesBody(PrefType.ALLOW_MANUAL_VISIT, defaultValue)
    }

    fun setManualVisitAllowed(allowed: Boolean) {
        appPrefs.setPreferencesBody(PrefType.ALLOW_MANUAL_VISIT, allowed)
    }

    /**
     * Stored under the literal key "LOG OUT", space included, rather than a PrefType key;
     * setLogout must keep writing exactly that string for this read to see it.
     */
    val isLoggedOut: Boolean
        get() = isLoggedOut()

    fun isLoggedOut(defaultValue: Boolean = false): Boolean {
        return getPreferencesBody("LOG OUT", defaultValue)
    }

    fun setLogout(allowed: Boolean) {
        appPrefs.setPreferencesBody("LOG OUT", allowed)
    }

    /**
     * The zero-argument form and the defaulted form read the same key with the same default of
     * false.
     */
    fun isNFCVisitAllowed(): Boolean = getPreferencesBody(PrefType.ALLOW_NFC_VISIT, false)

    fun isNFCVisitAllowed(defaultValue: Boolean = false): Boolean {
        return getPreferencesBody(PrefType.ALLOW_NFC_VISIT, defaultValue)
    }

    fun setNFCVisitAllowed(visitVerification: Boolean) {
        appPrefs.setPreferencesBody(PrefType.ALLOW_NFC_VISIT, visitVerification)
    }

    val isQRVisitAllowed: Boolean
        get() = isQRVisitAllowed()

    fun isQRVisitAllowed(defaultValue: Boolean = false): Boolean {
        return getPreferencesBody(PrefType.ALLOW_QR_VISIT, defaultValue)
    }

    fun setQRVisitAllowed(visitVerification: Boolean) {
        appPrefs.setPreferencesBody(PrefType.ALLOW_QR_VISIT, visitVerification)
    }

    val isAppPinTimedOut: Boolean
        get() = isAppPinTimedOut()

    fun isAppPinTimedOut(defaultValue: Boolean = false): Boolean {
        return getPreferencesBody(PrefType.APP_PIN_TIMED_OUT, defaultValue)
    }

    fun setAppPinTimedOut(appPinTimeout: Boolean) {
        appPrefs.setPreferencesBody(PrefType.APP_PIN_TIMED_OUT, appPinTimeout)
    }

    /**
     * Same read as the overload below with its default; both go through the mock-aware helper.
     */
    fun isAdHocActivityCompletionAllowed(): Boolean {
        return getPreferencesBody(PrefType.ALLOW_AD_HOC_ACTIVITY_COMPLETION, false)
    }

    fun isAdHocActivityCompletionAllowed(defaultValue: Boolean = false): Boolean {
        return getPreferencesBody(PrefType.ALLOW_AD_HOC_ACTIVITY_COMPLETION, defaultValue)
    }

    fun setAdHocActivityCompletionPermission(permission: Boolean) {
        appPrefs.setPreferencesBody(PrefType.ALLOW_AD_HOC_ACTIVITY_COMPLETION, permission)
    }

    val isSynced: Boolean
        get() = isSynced()

    fun isSynced(defaultValue: Boolean = false): Boolean {
        return getPreferencesBody(PrefType.SYNCED, defaultValue)
    }

    @JvmOverloads
    fun setSynced(synced: Boolean = true) {
        appPrefs.setPreferencesBody(PrefType.SYNCED, synced)
    }

    val isApiAdded: Boolean
        get() = isApiAdded()

    fun isApiAdded(defaultValue: Boolean = false): Boolean {
        return getPreferencesBody(PrefType.API_ADDED, defaultValue)
    }

    /**
     * The no-argument call stores false, so setApiAdded() clears the flag rather than setting it.
     */
    @JvmOverloads
    fun setApiAdded(api: Boolean = false) {
        appPrefs.setPreferencesBody(PrefType.API_ADDED, api)
    }

    val isFailedAuth: Boolean
        get() = isFailedAuth()

    /**
     * Defaults to true, unlike the other flags here: with nothing stored, or while mocked,
     * authentication counts as failed until setFailedAuth writes false.
     */
    fun isFailedAuth(defaultValue: Boolean = true): Boolean {
        return getPreferencesBody(PrefType.FAILED_AUTH, defaultValue)
    }

    /**
     * A call with no argument stores false, which is how a caller clears the failed state that
     * isFailedAuth assumes by default.
     */
    @JvmOverloads
    fun setFailedAuth(auth: Boolean = false) {
        appPrefs.setPreferencesBody(PrefType.FAILED_AUTH, auth)
    }

    /**
     * Uses the literal key "force_sync", shared with setTriggerSync below; renaming it in one
     * place alone would split the reader from the writer.
     */
    fun isTriggerSync(): Boolean = getPreferencesBody("force_sync", false)

    fun isTriggerSync(defaultValue: Boolean = false): Boolean {
        return getPreferencesBody("force_sync", defaultValue)
    }

    fun setTriggerSync(force: Boolean) {
        appPrefs.setPreferencesBody("force_sync", force)
    }

    /**
     * Key comes from the private ACP_PREFERENCE_FORCE_CLEAN_SYNC constant; both overloads default
     * to false.
     */
    fun isForceCleanSync(): Boolean = getPreferencesBody(ACP_PREFERENCE_FORCE_CLEAN_SYNC, false)

    fun isForceCleanSync(defaultValue: Boolean = false): Boolean {
        return getPreferencesBody(ACP_PREFERENCE_FORCE_CLEAN_SYNC, defaultValue)
    }

    fun setForceCleanSync(force: Boolean) {
        appPrefs.setPreferencesBody(ACP_PREFERENCE_FORCE_CLEAN_SYNC, force)
    }

    /**
     * The property delegates to the function, so both share the default of false and the mock
     * short-circuit.
     */
    val isNewLogin: Boolean
        get() = isNewLogin()

    fun isNewLogin(defaultValue: Boolean = false): Boolean {
        return getPreferencesBody(ACP_PREFERENCE_NEW_LOGIN, defaultValue)
    }

    fun setNewLogin(isNewLogin: Boolean) {
        appPrefs.setPreferencesBody(ACP_PREFERENCE_NEW_LOGIN, isNewLogin)
    }

    /**
     * Nullable read straight from appPrefs with no default argument, so it bypasses the mock check
     * that the String helpers apply.
     */
    val FCMToken: String?
        get() = appPrefs.getPreferencesBody("registration_token")

    fun setFCMToken(token: String?) {
        appPrefs.setPreferencesBody("registration_token", token)
    }

    /**
     * "care_plan" and PrefType.CARE_PLANS are two separate keys; carePlan and carePlans store
     * different values.
     */
    val carePlan: String?
        get() = appPrefs.getPreferencesBody("care_plan")

    fun setCarePlan(carePlan: String?) {
        appPrefs.setPreferencesBody("care_plan", carePlan)
    }

    val carePlans: String?
        get() = appPrefs.getPreferencesBody(PrefType.CARE_PLANS)

    fun setCarePlans(carePlans: String?) {
        appPrefs.setPreferencesBody(PrefType.CARE_PLANS, carePlans)
    }

    /**
     * Non-null String: an empty string stands for "no token", both when nothing is stored and
     * while mocked.
     */
    val accessToken: String
        get() = getAccessToken()

    fun getAccessToken(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.ACCESS_TOKEN, defaultValue)
    }

    fun setAccessToken(token: String?) {
        appPrefs.setPreferencesBody(PrefType.ACCESS_TOKEN, token)
    }

    val userId: Int
        get() = getUserId()

    /**
     * The value is read as a Long with -1 as the fallback and narrowed with toInt(), so a missing
     * id gives -1 and userId is an Int even though setUserId takes a Long.
     */
    fun getUserId(defaultValue: Long = -1L): Int {
        return appPrefs.getPreferencesBody(PrefType.USER_ID, defaultValue).toInt()
    }

    fun setUserId(userId: Long) {
        appPrefs.setPreferencesBody(PrefType.USER_ID, userId)
    }

    /**
     * Long read goes straight to appPrefs, so it is not short-circuited when Config.isMocked() is
     * true.
     */
    val updatedSyncTime: Long
        get() = getUpdatedSyncTime()

    fun getUpdatedSyncTime(defaultValue: Long = 0L): Long {
        return appPrefs.getPreferencesBody(PrefType.UPDATED_SYNC_TIME, defaultValue)
    }

    fun setUpdatedSyncTime(updatedSyncTime: Long) {
        appPrefs.setPreferencesBody(PrefType.UPDATED_SYNC_TIME, updatedSyncTime)
    }

    val unscheduledButtonVisibility: String
        get() = getUnscheduledButtonVisibility()

    /**
     * The default is "No", so with nothing stored isUnscheduledVisitButtonVisible returns false.
     */
    fun getUnscheduledButtonVisibility(defaultValue: String = ACP_PREFERENCE_NO): String {
        return getPreferencesBody(PrefType.SHOW_UNSCHEDULED_VISIT_BTN, defaultValue)
    }

    fun setUnscheduledButtonVisibility(unscheduledButtonVisibility: String?) {
        appPrefs.setPreferencesBody(
            PrefType.SHOW_UNSCHEDULED_VISIT_BTN,
            unscheduledButtonVisibility
        )
    }

    /**
     * Trims before a case-insensitive match with "Yes": " yes " gives true, while "Y" or the
     * default "No" give false.
     */
    fun isUnscheduledVisitButtonVisible(): Boolean {
        return getUnscheduledButtonVisibility().trim().equals(ACP_PREFERENCE_YES, ignoreCase = true)
    }

    val lastCleanSyncTime: Long
        get() = getLastCleanSyncTime()

    /**
     * A fallback of 0 lets callers treat a missing value as "no clean sync recorded".
     */
    fun getLastCleanSyncTime(defaultValue: Long = 0): Long {
        return appPrefs.getPreferencesBody(PrefType.LAST_CLEAN_SYNC_TIME, defaultValue)
    }

    /**
     * A call with no argument stamps the current wall-clock time in milliseconds.
     */
    @JvmOverloads
    fun setLastCleanSyncTime(time: Long = System.currentTimeMillis()) {
        appPrefs.setPreferencesBody(PrefType.LAST_CLEAN_SYNC_TIME, time)
    }

    var newlyAddedCustomers: Set<String>
        get() = appPrefs.getPreferencesBody("AddedCustomers", emptySet())
        set(customerIds) = appPrefs.setPreferencesBody(PrefType.NEWLY_ADDED_CUSTOMERS, customerIds)
    val newlyAddedCustomersLegacy: String
        get() = getPreferencesBody("AddedCustomers", EMPTY_STRING)

    /**
     * Falls back to ACP_PREFERENCE_DEFAULT_CURSOR_WINDOW_SIZE, which is 4, when nothing is stored.
     */
    var cursorWindowSize: Long
        get() = getCursorWindowSize()
        set(cursorWindowSize) = appPrefs.setPreferencesBody(
            PrefType.ANDROID_CURSOR_WINDOW_SIZE_MB,
            cursorWindowSize
        )

    fun getCursorWindowSize(defaultValue: Long = ACP_PREFERENCE_DEFAULT_CURSOR_WINDOW_SIZE): Long {
        return appPrefs.getPreferencesBody(
            PrefType.ANDROID_CURSOR_WINDOW_SIZE_MB,
            defaultValue
        )
    }

    /**
     * The key is IntentType.TENANT_ID.toString() rather than a PrefType key, so it shares that
     * name with the intent extra; the fallback is 0.
     */
    var tenantId: Long
        get() = getTenantId()
        set(tenantId) = appPrefs.setPreferencesBody(IntentType.TENANT_ID.toString(), tenantId)

    fun getTenantId(defaultValue: Long = 0L): Long {
        return appPrefs.getPreferencesBody(IntentType.TENANT_ID.toString(), defaultValue)
    }

    /**
     * Nullable with no default argument; whatever appPrefs yields for a missing key is passed
     * through as is.
     */
    var carerId: String?
        get() = appPrefs.getPreferencesBody(PrefType.CARER_ID)
        set(carerId) = appPrefs.setPreferencesBody(PrefType.CARER_ID, carerId)

    /**
     * The getter calls getServer, which reads appPrefs directly with a nullable String default, so
     * the mock short-circuit does not apply here, unlike serverUrl.
     */
    var server: String?
        get() = getServer()
        set(server) = appPrefs.setPreferencesBody(PrefType.SERVER, server)

    /**
     * Fallback is ERROR ("error"); setBiometricsAuthCloudDisabled relies on this sentinel to tell
     * that no server is stored.
     */
    fun getServer(defaultValue: String? = ERROR): String {
        return appPrefs.getPreferencesBody(PrefType.SERVER, defaultValue)
    }

    var serverUrl: String?
        get() = getServerUrl()
        set(serverUrl) = appPrefs.setPreferencesBody(PrefType.SERVER_URL, serverUrl)

    /**
     * Unlike getServer, this goes through the mock-aware String helper, so it returns "error" (or
     * the given default) while mocked.
     */
    fun getServerUrl(defaultValue: String = ERROR): String {
        return getPreferencesBody(PrefType.SERVER_URL, defaultValue)
    }

    /**
     * Keyed by IntentType.USER_EMAIL.toString(), nullable, read directly from appPrefs.
     */
    var userEmail: String?
        get() = appPrefs.getPreferencesBody(IntentType.USER_EMAIL.toString())
        set(email) = appPrefs.setPreferencesBody(IntentType.USER_EMAIL.toString(), email)

    val minSyncRetryFromNetworkNoLocalData: Long
        get() = getMinSyncRetryFromNetworkNoLocalData()

    /**
     * The default is 15 minutes (1000 × 60 × 15 = 900,000 ms). Only a getter exists here; the
     * value is written elsewhere, if at all.
     */
    fun getMinSyncRetryFromNetworkNoLocalData(defaultValue: Long = MIN_SYNC_RETRY_FROM_NETWORK_NO_LOCAL_DATA_DEFAULT): Long =
        appPrefs.getPreferencesBody(PrefType.MIN_SYNC_RETRY_FROM_NETWORK_NO_LOCAL_DATA, defaultValue)

    // at most one retry from network attempt every x milliseconds
    var minSyncRetryFromNetwork: Long
        get() = getMinSyncRetryFromNetwork()
        set(retry) = appPrefs.setPreferencesBody(PrefType.MIN_SYNC_RETRY_FROM_NETWORK, retry)

    /**
     * The default is 30 seconds (30,000 ms).
     */
    fun getMinSyncRetryFromNetwork(defaultValue: Long = MIN_SYNC_RETRY_FROM_NETWORK_DEFAULT): Long =
        appPrefs.getPreferencesBody(PrefType.MIN_SYNC_RETRY_FROM_NETWORK, defaultValue)

    // at most one retry from onForeground attempt every x milliseconds
    var minSyncRetryFromOnForeground: Long
        get() = getMinSyncRetryFromOnForeground()
        set(minSyncRetryFromOnForeground) =
            appPrefs.setPreferencesBody(
                PrefType.MIN_SYNC_RETRY_FROM_ON_FOREGROUND,
                minSyncRetryFromOnForeground
            )

    /**
     * The default is 20 seconds (20,000 ms), so foreground retries may run more often than network
     * retries when nothing is stored.
     */
    fun getMinSyncRetryFromOnForeground(defaultValue: Long = MIN_SYNC_RETRY_FROM_ON_FOREGROUND_DEFAULT): Long =
        appPrefs.getPreferencesBody(PrefType.MIN_SYNC_RETRY_FROM_ON_FOREGROUND, defaultValue)

    var androidForceGC: Long
        get() = getAndroidForceGC()
        set(forceGC) = appPrefs.setPreferencesBody(PrefType.ANDROID_FORCE_GC, forceGC)

    /**
     * Stored as a Long with a fallback of 0, not as a Boolean.
     */
    fun getAndroidForceGC(defaultValue: Long = 0L): Long =
        appPrefs.getPreferencesBody(PrefType.ANDROID_FORCE_GC, defaultValue)

    var androidEndSyncDelay: Long
        get() = getAndroidEndSyncDelay()
        set(endSyncDelay) =
            appPrefs.setPreferencesBody(PrefType.ANDROID_END_SYNC_DELAY, endSyncDelay)

    /**
     * Falls back to ACP_PREFERENCE_DEFAULT_END_SYNC_DELAY, 2000.
     */
    fun getAndroidEndSyncDelay(defaultValue: Long = ACP_PREFERENCE_DEFAULT_END_SYNC_DELAY): Long =
        appPrefs.getPreferencesBody(PrefType.ANDROID_END_SYNC_DELAY, defaultValue)

    var androidGetTasksCreateReplace: Long
        get() = getAndroidGetTasksCreateReplace()
        set(tasksCreateReplace) =
            appPrefs.setPreferencesBody(
                PrefType.ANDROID_GET_TASKS_CREATE_REPLACE,
                tasksCreateReplace
            )

    /**
     * Long value with a fallback of 0, read directly from appPrefs.
     */
    fun getAndroidGetTasksCreateReplace(defaultValue: Long = 0L): Long =
        appPrefs.getPreferencesBody(PrefType.ANDROID_GET_TASKS_CREATE_REPLACE, defaultValue)

    var correctMissingVisitsAdapter: Long
        get() = getCorrectMissingVisitsAdapter()
        set(correctMissingVisitsAdapter) =
            appPrefs.setPreferencesBody(
                PrefType.CORRECT_MISSING_VISITS_ADAPTER,
                correctMissingVisitsAdapter
            )

    /**
     * Long value with a fallback of 0, read directly from appPrefs.
     */
    fun getCorrectMissingVisitsAdapter(defaultValue: Long = 0L): Long =
        appPrefs.getPreferencesBody(PrefType.CORRECT_MISSING_VISITS_ADAPTER, defaultValue)

    /**
     * Nullable String read with no default argument.
     */
    var postVisitUpdate: String?
        get() = appPrefs.getPreferencesBody(PrefType.POST_VISIT_UPDATE)
        set(postVisitUpdate) = appPrefs.setPreferencesBody(PrefType.POST_VISIT_UPDATE, postVisitUpdate)

    var logAPIs: String?
        get() = getLogAPIs()
        set(logAPIs) = appPrefs.setPreferencesBody(PrefType.LOG_APIS, logAPIs)

    /**
     * Reads appPrefs directly rather than through the mock-aware helper, so a stored value is
     * returned even while mocked.
     */
    fun getLogAPIs(defaultValue: String = EMPTY_STRING): String {
        return appPrefs.getPreferencesBody(PrefType.LOG_APIS, defaultValue)
    }

    /**
     * The property type is non-null String, but the setter still hands it to setPreferencesBody
     * like the nullable ones.
     */
    var tenantPreferences: String
        get() = getTenantPreferences()
        set(tenantPreferences) =
            appPrefs.setPreferencesBody(PrefType.TENANT_PREFERENCES, tenantPreferences)

    fun getTenantPreferences(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.TENANT_PREFERENCES, defaultValue)
    }

    var username: String?
        get() = getUsername()
        set(username) = appPrefs.setPreferencesBody(PrefType.USERNAME, username)

    /**
     * Fallback is "error", not empty; the biometrics checks below pass "" so that a missing name
     * compares as empty.
     */
    fun getUsername(defaultValue: String = ERROR): String {
        return getPreferencesBody(PrefType.USERNAME, defaultValue)
    }

    var displayName: String?
        get() = getDisplayName()
        set(displayName) = appPrefs.setPreferencesBody(PrefType.DISPLAY_NAME, displayName)

    fun getDisplayName(defaultValue: String = ERROR): String {
        return getPreferencesBody(PrefType.DISPLAY_NAME, defaultValue)
    }

    var tenantName: String?
        get() = getTenantName()
        set(username) = appPrefs.setPreferencesBody(PrefType.TENANT_NAME, username)

    fun getTenantName(defaultValue: String = ERROR): String {
        return getPreferencesBody(PrefType.TENANT_NAME, defaultValue)
    }

    /**
     * The empty-string default goes through the mock-aware helper.
     */
    var logUsers: String?
        get() = getLogUsers()
        set(users) = appPrefs.setPreferencesBody(PrefType.ANDROID_LOG_USERS, users)

    fun getLogUsers(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.ANDROID_LOG_USERS, defaultValue)
    }

    /**
     * Nullable, keyed by the private constant "app_upgrade_policy", read with no default argument.
     */
    var appUpgradePolicy: String?
        get() = appPrefs.getPreferencesBody(ACP_PREFERENCE_APP_UPGRADE_POLICY)
        set(upgradePolicy) =
            appPrefs.setPreferencesBody(ACP_PREFERENCE_APP_UPGRADE_POLICY, upgradePolicy)

    /**
     * Falls back to "ZXING" when nothing is stored, and always returns "ZXING" while mocked.
     */
    var QRScanLibrary: String
        get() = getPreferencesBody("qr_scan_library", "ZXING")
        set(qrLibrary) = appPrefs.setPreferencesBody("qr_scan_library", qrLibrary)

    /**
     * Reads appPrefs directly with a default of "Yes", so with nothing stored a visit note is
     * allowed outside visit time.
     */
    @JvmOverloads
    fun getAllowVisitNoteOutsideVisitTime(defaultValue: String = ACP_PREFERENCE_YES): String {
        return appPrefs.getPreferencesBody(
            ACP_PREFERENCE_ALLOW_VISIT_NOTE_OUTSIDE_VISIT_TIME,
            defaultValue
        )
    }

    /**
     * A call with no argument stores "Yes", which makes isVisitNoteNotAllowedOutsideVisitTime
     * return false.
     */
    @JvmOverloads
    fun setAllowVisitNoteOutsideVisitTime(allowed: String? = ACP_PREFERENCE_YES) {
        appPrefs.setPreferencesBody(
            ACP_PREFERENCE_ALLOW_VISIT_NOTE_OUTSIDE_VISIT_TIME,
            allowed
        )
    }

    /**
     * True only when the stored value equals "No" ignoring case; there is no trim here, so " No"
     * gives false, and the default "Yes" gives false.
     */
    fun isVisitNoteNotAllowedOutsideVisitTime(): Boolean {
        return getAllowVisitNoteOutsideVisitTime().equals(ACP_PREFERENCE_NO, ignoreCase = true)
    }

    val lastSyncTime: Long
        get() = getLastSyncTime()

    /**
     * Literal key "last_sync_time"; the fallback is 0.
     */
    fun getLastSyncTime(defaultValue: Long = 0): Long {
        return appPrefs.getPreferencesBody("last_sync_time", defaultValue)
    }

    /**
     * A call with no argument writes 0.
     */
    @JvmOverloads
    fun setLastSyncTime(lastSyncTime: Long = 0) {
        appPrefs.setPreferencesBody("last_sync_time", lastSyncTime)
    }

    /**
     * Registers directly on appSharedPrefs, so the listener hears changes to that store; pair each
     * call with unregisterOnSharedPreferenceChangeListener using the same listener object.
     */
    fun registerOnSharedPreferenceChangeListener(
        sharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener
    ) {
        appPrefs.appSharedPrefs.registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
    }

    /**
     * Must receive the same listener instance that was registered for the removal to match it.
     */
    fun unregisterOnSharedPreferenceChangeListener(
        sharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener
    ) {
        appPrefs.appSharedPrefs.unregisterOnSharedPreferenceChangeListener(
            sharedPreferenceChangeListener
        )
    }

    fun setNotificationAlarms(notificationAlarms: String) {
        appPrefs.setPreferencesBody(PrefType.NOTIFICATION_ALARMS, notificationAlarms)
    }

    /**
     * Mock-aware String read; the empty-string default stands for "no alarms stored".
     */
    fun getNotificationAlarms(default: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.NOTIFICATION_ALARMS, default)
    }

    /**
     * Removes by prefType.getKey() through removePreference, while removeGlobalPrefs goes through
     * removeGlobalPreference, so a key written with setGlobalPreference needs the global variant.
     */
    fun removePrefs(prefType: PrefType) {
        appPrefs.removePreference(prefType.getKey())
    }

    fun removeGlobalPrefs(prefType: PrefType) {
        appPrefs.removeGlobalPreference(prefType.getKey())
    }

    /**
     * String form for keys that are not PrefType values, such as the literal keys used above.
     */
    fun removePrefs(str: String) {
        appPrefs.removePreference(str)
    }

    /**
     * The stored value is the raw timestamp from setDataUsageDayStart; it is reduced to the start
     * of its day with DateUtils.getStartOfADay on each read, and 0 is passed when nothing is
     * stored.
     */
    fun getDataUsageDayStart(): Long {
        val dataUsageDate = appPrefs.getPreferencesBody(PrefType.DATA_USAGE_DATE, 0L)
        return DateUtils.getStartOfADay(dataUsageDate)
    }

    /**
     * Stamps the current time; getDataUsageDayStart rounds it down on read, so any time of day
     * marks the same day.
     */
    fun setDataUsageDayStart() {
        appPrefs.setPreferencesBody(PrefType.DATA_USAGE_DATE, System.currentTimeMillis())
    }

    /**
     * Returns the stored byte count only if the recorded day is today; otherwise it resets the
     * record and returns 0. This read therefore has side effects, and any call to
     * getPreviousDayDataUsage must come first or it will see 0.
     */
    fun getDataUsageToday(): Long {
        return if (DateUtils.isDuringSameDay(
                System.currentTimeMillis(),
                Prefs.getDataUsageDayStart()
            )
        ) {
            // Same day: the running total for today is returned unchanged.
            appPrefs.getPreferencesBody(PrefType.DATA_USAGE_SIZE, 0L)
        } else {
            // Date of usage record is outdated. Reset it so next usage will be tracked correctly
            setDataUsageDayStart()
            // setDataUsageToday() with its default writes size 0 and stamps the day start again,
            // so the next addToDataUsageToday starts counting from zero.
            setDataUsageToday()
            0L
        }
    }

    /**
     * Mirror image of getDataUsageToday: the stored size is returned only when the record is from
     * an earlier day, that is, before anything has reset it. Example: 5 MB stored yesterday, read
     * today gives 5 MB; once getDataUsageToday runs it gives 0.
     */
    fun getPreviousDayDataUsage(): Long {
        return if (!DateUtils.isDuringSameDay(
                System.currentTimeMillis(),
                Prefs.getDataUsageDayStart()
            )
        ) {
            appPrefs.getPreferencesBody(PrefType.DATA_USAGE_SIZE, 0L)
        } else {
            0L
        }
    }

    /**
     * True when the recorded day differs from today; it does not reset anything, unlike
     * getDataUsageToday.
     */
    fun isDayAfterDataUsageDayStart(): Boolean {
        return !DateUtils.isDuringSameDay(
            System.currentTimeMillis(),
            Prefs.getDataUsageDayStart()
        )
    }


    /**
     * Reads through the String key from getKey(), while the setter below passes the PrefType
     * itself; the fallback is 0.
     */
    fun getExcessiveDataUsageLimit(): Long {
        return appPrefs.getPreferencesBody(PrefType.EXCESSIVE_DATA_USAGE_LIMIT.getKey(), 0L)
    }

    @JvmOverloads
    fun setExcessiveDataUsageLimit(limit: Long = 0L) {
        appPrefs.setPreferencesBody(PrefType.EXCESSIVE_DATA_USAGE_LIMIT, limit)
    }

    /**
     * Every write also stamps the day start with the current time, so writing a size always marks
     * it as belonging to today.
     */
    @JvmOverloads
    fun setDataUsageToday(size: Long = 0L) {
        setDataUsageDayStart()
        appPrefs.setPreferencesBody(PrefType.DATA_USAGE_SIZE, size)
    }

    /**
     * Ignores zero or negative sizes. Example: 500 bytes recorded today, adding 200 stores 700; if
     * the record is from yesterday, getDataUsageToday first resets to 0, so 200 is stored.
     */
    fun addToDataUsageToday(size: Long) {
        if (size > 0) {
            val newSize = size + Prefs.getDataUsageToday()
            setDataUsageToday(newSize)
        }
    }

    // Default to NOT allowing background syncs from being blocked from logging out
    val isBackgroundSyncsAllowLogout: Boolean
        get() = getPreferencesBody(PrefType.ANDROID_BACKGROUND_SYNCS_ALLOW_LOGOUT, true)

    fun setBackgroundSyncsAllowLogout(allowLogout: Boolean = true) {
        appPrefs.setPreferencesBody(
            PrefType.ANDROID_BACKGROUND_SYNCS_ALLOW_LOGOUT,
            allowLogout
        )
    }

    var firstName: String?
        get() = getFirstName()
        set(firstName) = appPrefs.setPreferencesBody(PrefType.FIRST_NAME, firstName)

    /**
     * Fallback is "error", the same sentinel used for username and role.
     */
    fun getFirstName(defaultValue: String = ERROR): String {
        return getPreferencesBody(PrefType.FIRST_NAME, defaultValue)
    }

    var lastName: String?
        get() = getLastName()
        set(lastName) = appPrefs.setPreferencesBody(PrefType.LAST_NAME, lastName)

    fun getLastName(defaultValue: String = ERROR): String {
        return getPreferencesBody(PrefType.LAST_NAME, defaultValue)
    }

    var role: String?
        get() = getRole()
        set(role) = appPrefs.setPreferencesBody(PrefType.ROLE, role)

    fun getRole(defaultValue: String = ERROR): String {
        return getPreferencesBody(PrefType.ROLE, defaultValue)
    }

    /**
     * Case-insensitive match on the exact role text "Carer"; a missing role gives "error", so this
     * is false.
     */
    val isCarer: Boolean
        get() = getRole().equals("Carer", ignoreCase = true)

    /**
     * Matches the whole role string "Tenant Administrator", ignoring case.
     */
    val isTenantAdministrator: Boolean
        get() = getRole().equals("Tenant Administrator", ignoreCase = true)

    var caseLimit: Long
        get() = getCaseLimit()
        set(caseLimit) = appPrefs.setPreferencesBody(PrefType.CASE_LIMIT, caseLimit)

    /**
     * Fallback is -1 when no case limit is stored.
     */
    fun getCaseLimit(defaultValue: Long = -1L): Long {
        return appPrefs.getPreferencesBody(PrefType.CASE_LIMIT, defaultValue)
    }

    val notificationId: Long
        get() = getNotificationId()

    /**
     * Getter falls back to -1, but the setter's no-argument default writes 0, so a reset value
     * differs from an unset one.
     */
    fun getNotificationId(defaultValue: Long = -1L): Long {
        return appPrefs.getPreferencesBody(PrefType.NOTIFICATION_ID, defaultValue)
    }

    @JvmOverloads
    fun setNotificationId(notificationId: Long = 0) {
        appPrefs.setPreferencesBody(PrefType.NOTIFICATION_ID, notificationId)
    }

    var branchDisplayAddress: String?
        get() = getBranchDisplayAddress()
        set(branchDisplayAddress) =
            appPrefs.setPreferencesBody(PrefType.BRANCH_DISPLAY_ADDRESS, branchDisplayAddress)

    /**
     * Address and phone fall back to an empty string, while getBranchEmailAddress below falls back
     * to "error".
     */
    fun getBranchDisplayAddress(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.BRANCH_DISPLAY_ADDRESS, defaultValue)
    }

    var branchPhoneNumber: String?
        get() = getBranchPhoneNumber()
        set(branchPhoneNumber) =
            appPrefs.setPreferencesBody(PrefType.BRANCH_PHONE_NUMBER, branchPhoneNumber)

    fun getBranchPhoneNumber(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.BRANCH_PHONE_NUMBER, defaultValue)
    }

    var branchEmailAddress: String?
        get() = getBranchEmailAddress()
        set(branchEmailAddress) =
            appPrefs.setPreferencesBody(PrefType.BRANCH_EMAIL_ADDRESS, branchEmailAddress)

    fun getBranchEmailAddress(defaultValue: String = ERROR): String {
        return getPreferencesBody(PrefType.BRANCH_EMAIL_ADDRESS, defaultValue)
    }

    var v3Api: String?
        get() = getV3Api()
        set(v3Api) = appPrefs.setPreferencesBody(PrefType.V3_API, v3Api)

    /**
     * Mock-aware String read with an empty default.
     */
    fun getV3Api(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.V3_API, defaultValue)
    }

    var preferenceTask: String?
        get() = getPreferenceTask()
        set(prefTask) = appPrefs.setPreferencesBody(PrefType.PREFERENCE_TASK, prefTask)

    fun getPreferenceTask(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.PREFERENCE_TASK, defaultValue)
    }

    var purgeTime: Long
        get() = getPurgeTime()
        set(purgeTime) = appPrefs.setPreferencesBody(PrefType.PURGE_TIME, purgeTime)

    /**
     * Falls back to SEVEN_DAYS, 604,800,000 ms.
     */
    fun getPurgeTime(defaultValue: Long = SEVEN_DAYS): Long {
        return appPrefs.getPreferencesBody(PrefType.PURGE_TIME, defaultValue)
    }

    val displaySyncTime: Long
        get() = getDisplaySyncTime()

    /**
     * Long timestamp with a fallback of 0; the setter's no-argument default also writes 0.
     */
    fun getDisplaySyncTime(defaultValue: Long = 0L): Long {
        return appPrefs.getPreferencesBody(PrefType.DISPLAY_SYNC_TIME, defaultValue)
    }

    @JvmOverloads
    fun setDisplaySyncTime(displaySyncTime: Long = 0L) {
        appPrefs.setPreferencesBody(PrefType.DISPLAY_SYNC_TIME, displaySyncTime)
    }

    var submittedFormsRetentionLimit: String?
        get() = getSubmittedFormsRetentionLimit()
        set(formRetentionLimit) =
            appPrefs.setPreferencesBody(PrefType.SUBMITTED_FORMS_RETENTION_LIMIT, formRetentionLimit)

    /**
     * Stored as a String, not a number; callers parse it, and an empty string means nothing
     * stored.
     */
    fun getSubmittedFormsRetentionLimit(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.SUBMITTED_FORMS_RETENTION_LIMIT, defaultValue)
    }

    var afterEndVisitWindowHours: String?
        get() = getAfterEndVisitWindowHours()
        set(afterEndVisitWindow) =
            appPrefs.setPreferencesBody(PrefType.AFTER_END_VISIT_WINDOW, afterEndVisitWindow)

    /**
     * The window is stored as a String; the getter name carries the unit (hours) and the default
     * is empty.
     */
    fun getAfterEndVisitWindowHours(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.AFTER_END_VISIT_WINDOW, defaultValue)
    }

    var beforeEndVisitWindowMins: String?
        get() = getBeforeEndVisitWindowMins()
        set(beforeEndVisitWindow) =
            appPrefs.setPreferencesBody(PrefType.BEFORE_END_VISIT_WINDOW, beforeEndVisitWindow)

    /**
     * The value is a String; the getter name gives the unit as minutes, unlike the hour-based
     * windows around it.
     */
    fun getBeforeEndVisitWindowMins(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.BEFORE_END_VISIT_WINDOW, defaultValue)
    }

    var visitStartLimitWindowHours: String?
        get() = getVisitStartLimitWindowHours()
        set(visitStartLimitWindow) =
            appPrefs.setPreferencesBody(PrefType.VISIT_START_LIMIT_WINDOW, visitStartLimitWindow)

    /**
     * The value is a String with an empty default; the getter name gives the unit as hours.
     */
    fun getVisitStartLimitWindowHours(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.VISIT_START_LIMIT_WINDOW, defaultValue)
    }

    var tenantUserId: String?
        get() = getTenantUserId()
        set(tenantUserId) = appPrefs.setPreferencesBody(PrefType.TENANT_USER_ID, tenantUserId)

    fun getTenantUserId(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.TENANT_USER_ID, defaultValue)
    }

    var externalId: String?
        get() = getExternalId()
        set(externalId) = appPrefs.setPreferencesBody(PrefType.EXTERNAL_ID, externalId)

    fun getExternalId(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.EXTERNAL_ID, defaultValue)
    }

    var externalPin: String?
        get() = getExternalPin()
        set(externalPin) = appPrefs.setPreferencesBody(PrefType.EXTERNAL_PIN, externalPin)

    fun getExternalPin(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.EXTERNAL_PIN, defaultValue)
    }

    var rotaNote: String?
        get() = getRotaNote()
        set(rotaNote) = appPrefs.setPreferencesBody(PrefType.ROTA_NOTE, rotaNote)

    fun getRotaNote(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.ROTA_NOTE, defaultValue)
    }

    /**
     * Despite the is- prefix this returns the raw stored String, not a Boolean; callers compare it
     * themselves.
     */
    val isCaseTabHidden: String
        get() = isCaseTabHidden()

    fun isCaseTabHidden(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.HIDE_CASE_TAB, defaultValue)
    }

    fun setHideCaseTab(caseTab: String?) {
        appPrefs.setPreferencesBody(PrefType.HIDE_CASE_TAB, caseTab)
    }

    /**
     * Like isCaseTabHidden, this returns the raw String value with an empty default.
     */
    val isAllActivitiesTabHidden: String
        get() = isAllActivitiesTabHidden()

    fun isAllActivitiesTabHidden(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.HIDE_All_ACTIVITIES_TAB, defaultValue)
    }

    fun setHideAllActivitiesTab(allActivitiesTab: String?) {
        appPrefs.setPreferencesBody(PrefType.HIDE_All_ACTIVITIES_TAB, allActivitiesTab)
    }

    val otherUser: Long
        get() = getOtherUser()

    /**
     * Literal key "other_user"; the fallback is 0 and a no-argument set also writes 0.
     */
    fun getOtherUser(defaultValue: Long = 0L): Long {
        return appPrefs.getPreferencesBody("other_user", defaultValue)
    }

    @JvmOverloads
    fun setOtherUser(otherUser: Long = 0L) {
        appPrefs.setPreferencesBody("other_user", otherUser)
    }

    var userCreatedDateTime: Long
        get() = getUserCreatedDateTime()
        set(userCreatedDateTime) =
            appPrefs.setPreferencesBody(
                IntentType.USER_CREATED_DATE_TIME.toString(),
                userCreatedDateTime
            )

    /**
     * Keyed by IntentType.USER_CREATED_DATE_TIME.toString(); the fallback is -1.
     */
    fun getUserCreatedDateTime(defaultValue: Long = -1L): Long {
        return appPrefs.getPreferencesBody(
            IntentType.USER_CREATED_DATE_TIME.toString(),
            defaultValue
        )
    }

    var selectedWorkPlan: String?
        get() = getSelectedWorkPlan()
        set(selectedWorkPlan) =
            appPrefs.setPreferencesBody(PrefType.SELECT_WORKPLAN, selectedWorkPlan)

    fun getSelectedWorkPlan(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.SELECT_WORKPLAN, defaultValue)
    }

    var autoDownloadCaseRetentionPolicy: String?
        get() = getAutoDownloadCaseRetentionPolicy()
        set(autoDownloadRetentionPolicy) =
            appPrefs.setPreferencesBody(
                PrefType.AUTO_DOWN_CASE_RET_POL,
                autoDownloadRetentionPolicy
            )

    fun getAutoDownloadCaseRetentionPolicy(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.AUTO_DOWN_CASE_RET_POL, defaultValue)
    }

    var activityId: Long
        get() = getActivityId()
        set(activityId) = appPrefs.setPreferencesBody(IntentType.ACTIVITY_ID.toString(), activityId)

    /**
     * Keyed by IntentType.ACTIVITY_ID.toString(); the fallback is -1.
     */
    fun getActivityId(defaultValue: Long = -1L): Long {
        return appPrefs.getPreferencesBody(IntentType.ACTIVITY_ID.toString(), defaultValue)
    }

    var enableActivityCustomTimeSchedules: String?
        get() = getEnableActivityCustomTimeSchedules()
        set(activityCustomTimeSchedules) =
            appPrefs.setPreferencesBody(PrefType.ENABLE_ACTIVITY_CUSTOM_TIME_SCHEDULES, activityCustomTimeSchedules)

    fun getEnableActivityCustomTimeSchedules(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.ENABLE_ACTIVITY_CUSTOM_TIME_SCHEDULES, defaultValue)
    }

    /**
     * Trim plus case-insensitive "Yes" match; the empty default gives false.
     */
    fun isActivityCustomTimeSchedulesEnabled(): Boolean {
        return getEnableActivityCustomTimeSchedules().trim().equals(ACP_PREFERENCE_YES, true)
    }

    var progressDialogDelayMillis: Long
        get() = getProgressDialogDelayMillis()
        set(dialogDelayMillis) = appPrefs.setPreferencesBody(PrefType.PROGRESS_DIALOG_DELAY_MILLIS, dialogDelayMillis)

    /**
     * Fallback is 0 ms, read directly from appPrefs.
     */
    fun getProgressDialogDelayMillis(defaultValue: Long = 0L): Long {
        return appPrefs.getPreferencesBody(PrefType.PROGRESS_DIALOG_DELAY_MILLIS, defaultValue)
    }

    var empPortalLinkEnabled: String?
        get() = getEmpPortalLinkEnabled()
        set(empPortalLinkEnabled) = appPrefs.setPreferencesBody(PrefType.EMP_PORTAL_LINK_ENABLED, empPortalLinkEnabled)

    fun getEmpPortalLinkEnabled(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.EMP_PORTAL_LINK_ENABLED, defaultValue)
    }

    var startVisitWindowHours: String?
        get() = getStartVisitWindowHours()
        set(startVisitWindow) =
            appPrefs.setPreferencesBody(PrefType.START_VISIT_WINDOW, startVisitWindow)

    fun getStartVisitWindowHours(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.START_VISIT_WINDOW, defaultValue)
    }

    var showOtherCarerPhoneNumber: String?
        get() = getShowOtherCarerPhoneNumber()
        set(showOtherCarerPhoneNo) =
            appPrefs.setPreferencesBody(PrefType.SHOW_OTHER_CARER_PHONE_NUMBER, showOtherCarerPhoneNo)

    fun getShowOtherCarerPhoneNumber(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.SHOW_OTHER_CARER_PHONE_NUMBER, defaultValue)
    }

    /**
     * True only for a trimmed, case-insensitive "Yes"; empty or anything else denies permission.
     */
    fun isShowingOtherCarerPhoneNumberPermitted(): Boolean {
        return getShowOtherCarerPhoneNumber().trim().equals(ACP_PREFERENCE_YES, true)
    }

    var visitNoteRequired: String?
        get() = getVisitNoteRequired()
        set(visitNotRequired) =
            appPrefs.setPreferencesBody(PrefType.VISIT_NOTE_REQUIRED, visitNotRequired)

    fun getVisitNoteRequired(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.VISIT_NOTE_REQUIRED, defaultValue)
    }

    /**
     * Same "Yes" test as above; with nothing stored a note is not required.
     */
    fun isVisitNoteRequired(): Boolean {
        return getVisitNoteRequired().trim().equals(ACP_PREFERENCE_YES, true)
    }

    var showVisitNote: String?
        get() = getShowVisitNote()
        set(showVisitNote) =
            appPrefs.setPreferencesBody(PrefType.SHOW_VISIT_NOTE, showVisitNote)

    fun getShowVisitNote(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.SHOW_VISIT_NOTE, defaultValue)
    }

    /**
     * Inverted test: visible unless the trimmed value is "No", so an empty or unrecognised value
     * shows the note, unlike the "Yes"-gated checks around it.
     */
    fun isVisitNoteVisible(): Boolean {
        return !getShowVisitNote().trim().equals(ACP_PREFERENCE_NO, true)
    }

    var showFormOverview: String?
        get() = getShowFormOverview()
        set(showFormOverview) = appPrefs.setPreferencesBody(PrefType.SHOW_FORM_OVERVIEW, showFormOverview)

    fun getShowFormOverview(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.SHOW_FORM_OVERVIEW, defaultValue)
    }

    /**
     * Requires "Yes"; the empty default hides the overview. This String flag is separate from the
     * Boolean "form_overview" preference further down.
     */
    fun isFormOverviewVisible(): Boolean {
        return getShowFormOverview().trim().equals(ACP_PREFERENCE_YES, true)
    }

    val appBackgroundTime: Long
        get() = getAppBackgroundTime()

    /**
     * Timestamp with a fallback of 0; the setter's no-argument default also writes 0.
     */
    fun getAppBackgroundTime(defaultValue: Long = 0L): Long {
        return appPrefs.getPreferencesBody(PrefType.APP_BACKGROUND_TIME, defaultValue)
    }

    @JvmOverloads
    fun setAppBackgroundTime(appBackgroundTime: Long = 0L) {
        appPrefs.setPreferencesBody(PrefType.APP_BACKGROUND_TIME, appBackgroundTime)
    }

    var showNews: String?
        get() = getShowNews()
        set(showNews) = appPrefs.setPreferencesBody(PrefType.SHOW_NEWS, showNews)

    fun getShowNews(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.SHOW_NEWS, defaultValue)
    }

    var hideVisitTab: String?
        get() = getHideVisitTab()
        set(visitTab) = appPrefs.setPreferencesBody(PrefType.HIDE_VISIT_TAB, visitTab)

    fun getHideVisitTab(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.HIDE_VISIT_TAB, defaultValue)
    }

    /**
     * Hidden only when the trimmed value is "Yes", ignoring case.
     */
    fun isVisitTabHidden(): Boolean {
        return getHideVisitTab().trim().equals(ACP_PREFERENCE_YES, true)
    }

    var progressDialogStandardTimeout: Long
        get() = getProgressDialogStandardTimeout()
        set(standardTimeout) = appPrefs.setPreferencesBody(PrefType.PROGRESS_DIALOG_STANDARD_TIMEOUT, standardTimeout)

    /**
     * Falls back to 8000 ms.
     */
    fun getProgressDialogStandardTimeout(defaultValue: Long = PROGRESS_CLOSE_STANDARD_TIMEOUT_MILLIS_DEFAULT): Long {
        return appPrefs.getPreferencesBody(PrefType.PROGRESS_DIALOG_STANDARD_TIMEOUT, defaultValue)
    }

    val tenantPreference: Long
        get() = getTenantPreference()

    /**
     * Key is ApiType.TENANT_PREFERENCE.getKey(), so it shares a name with that ApiType entry; the
     * fallback is 0.
     */
    fun getTenantPreference(defaultValue: Long = 0L): Long {
        return appPrefs.getPreferencesBody(ApiType.TENANT_PREFERENCE.getKey(), defaultValue)
    }

    @JvmOverloads
    fun setTenantPreference(tenantPreference: Long = 0L) {
        appPrefs.setPreferencesBody(ApiType.TENANT_PREFERENCE.getKey(), tenantPreference)
    }

    val isQrSync: Boolean
        get() = isQrSync()

    /**
     * Literal key "qr_sync", read through the mock-aware Boolean helper.
     */
    fun isQrSync(defaultValue: Boolean = false): Boolean {
        return getPreferencesBody("qr_sync", defaultValue)
    }

    @JvmOverloads
    fun setQrSync(qrSync: Boolean = false) {
        appPrefs.setPreferencesBody("qr_sync", qrSync)
    }

    val formOverviewPref: Boolean
        get() = getFormOverviewPref()

    /**
     * Boolean key "form_overview", separate from the "Yes"/"No" String behind
     * isFormOverviewVisible.
     */
    fun getFormOverviewPref(defaultValue: Boolean = false): Boolean {
        return getPreferencesBody("form_overview", defaultValue)
    }

    @JvmOverloads
    fun setFormOverviewPref(formOverviewPrefs: Boolean = false) {
        appPrefs.setPreferencesBody("form_overview", formOverviewPrefs)
    }

    var appliedAutoSync: Long
        get() = getAppliedAutoSync()
        set(appliedAutoSync) =
            appPrefs.setPreferencesBody("applied_auto_sync", appliedAutoSync)

    /**
     * Falls back to TWO_HOURS, 7,200,000 ms.
     */
    fun getAppliedAutoSync(defaultValue: Long = TWO_HOURS): Long {
        return appPrefs.getPreferencesBody("applied_auto_sync", defaultValue)
    }

    var autoDownloadVisitCase: String?
        get() = getAutoDownloadVisitCase()
        set(autoDownloadVisitCase) =
            appPrefs.setPreferencesBody(PrefType.AUTO_DOWN_VISIT_CASE, autoDownloadVisitCase)

    /**
     * Trims and matches "Yes", ignoring case; an empty default gives false.
     */
    fun isAutoDownloadVisitCasePermitted(): Boolean {
        return getAutoDownloadVisitCase().trim().equals(ACP_PREFERENCE_YES, true)
    }

    fun getAutoDownloadVisitCase(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.AUTO_DOWN_VISIT_CASE, defaultValue)
    }

    var autoDownloadCasePolicy: String?
        get() = getAutoDownloadCasePolicy()
        set(autoDownloadVisitCasePolicy) =
            appPrefs.setPreferencesBody(PrefType.AUTO_DOWN_CASE_POL, autoDownloadVisitCasePolicy)

    /**
     * The empty default goes through the mock-aware String helper.
     */
    fun getAutoDownloadCasePolicy(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.AUTO_DOWN_CASE_POL, defaultValue)
    }

    var progressDialogLongTimeout: Long
        get() = getProgressDialogLongTimeout()
        set(progressDialogLongTimeout) = appPrefs.setPreferencesBody(PrefType.PROGRESS_DIALOG_LONG_TIMEOUT, progressDialogLongTimeout)

    /**
     * Falls back to 18,000 ms, longer than the 8000 ms standard timeout.
     */
    fun getProgressDialogLongTimeout(defaultValue: Long = PROGRESS_CLOSE_LONGER_TIMEOUT_MILLIS_DEFAULT): Long {
        return appPrefs.getPreferencesBody(PrefType.PROGRESS_DIALOG_LONG_TIMEOUT, defaultValue)
    }

    /**
     * False when the role is missing (which reads as "error"), is "error" in any case, or is blank
     * after trim; any other text counts as valid.
     */
    fun isRoleValid(): Boolean {
        return !getRole().trim().equals(ERROR, true) && getRole().trim().isNotEmpty()
    }

    @JvmOverloads
    fun getAutoSync(defaultValue: Long = TWO_HOURS): Long {
        return appPrefs.getPreferencesBody("auto_sync", defaultValue)
    }

    @JvmOverloads
    fun setAutoSync(autoSync: Long = 0) {
        appPrefs.setPreferencesBody("auto_sync", autoSync)
    }

    /**
     * Defaults to true, both with nothing stored and while mocked.
     */
    @JvmOverloads
    fun isHealthCheckForTenantEnabled(defaultValue: Boolean = true): Boolean {
        return getPreferencesBody(PrefType.ENABLE_HEALTH_CHECK_FOR_TENANT, defaultValue)
    }

    @JvmOverloads
    fun setHealthCheckEnabledForTenant(permission: Boolean = true) {
        appPrefs.setPreferencesBody(PrefType.ENABLE_HEALTH_CHECK_FOR_TENANT, permission)
    }

    /**
     * Defaults to true; the key string is the private constant "rv_nt_doen_case", which must stay
     * spelled as is to match stored data.
     */
    var removeNotDownloadCase: Boolean
        get() = getRemoveNotDownloadCase()
        set(removeNotDownloadCase) = appPrefs.setPreferencesBody(ACP_PREFERENCE_RV_NT_DOWN_CASE, removeNotDownloadCase)

    fun getRemoveNotDownloadCase(defaultValue: Boolean = true): Boolean {
        return getPreferencesBody(ACP_PREFERENCE_RV_NT_DOWN_CASE, defaultValue)
    }

    /**
     * Defaults to true; this is a separate key from ENABLE_HEALTH_CHECK_FOR_TENANT.
     */
    @JvmOverloads
    fun isHealthCheckEnabled(defaultValue: Boolean = true): Boolean {
        return getPreferencesBody(PrefType.ENABLE_HEALTH_CHECK, defaultValue)
    }

    @JvmOverloads
    fun setHealthCheck(healthCheck: Boolean = true) {
        appPrefs.setPreferencesBody(PrefType.ENABLE_HEALTH_CHECK, healthCheck)
    }

    var followedCount: Long
        get() = getFollowedCount()
        set(followedCount) = appPrefs.setPreferencesBody(ACP_PREFERENCE_FOLLOWED_COUNT, followedCount)

    fun getFollowedCount(defaultValue: Long = 0L): Long {
        return appPrefs.getPreferencesBody(ACP_PREFERENCE_FOLLOWED_COUNT, defaultValue)
    }

    /**
     * Reads through getFollowedCount (fallback 0) and writes back one more through the property
     * setter, so the first call stores 1.
     */
    fun incrementFollowedCount() {
        followedCount++
    }

    var excessiveCleanSyncThreshold: Long
        get() = getExcessiveCleanSyncThreshold()
        set(threshold) = appPrefs.setPreferencesBody(PrefType.EXCESSIVE_CLEAN_SYNC_THRESHOLD, threshold)

    /**
     * Falls back to DEFAULT_EXCESSIVE_CLEAN_SYNC_THRESHOLD, 2.
     */
    fun getExcessiveCleanSyncThreshold(defaultValue: Long = DEFAULT_EXCESSIVE_CLEAN_SYNC_THRESHOLD): Long {
        return appPrefs.getPreferencesBody(PrefType.EXCESSIVE_CLEAN_SYNC_THRESHOLD, defaultValue)
    }

    var forceUsLocale: Long
        get() = getForceUsLocale()
        set(locale) = appPrefs.setPreferencesBody(PrefType.FORCE_US_LOCALE, locale)

    /**
     * Stored as a Long rather than a Boolean; the fallback is DEFAULT_FORCE_LOCALE_VALUE, 1.
     */
    fun getForceUsLocale(defaultValue: Long = DEFAULT_FORCE_LOCALE_VALUE): Long {
        return appPrefs.getPreferencesBody(PrefType.FORCE_US_LOCALE, defaultValue)
    }

    var healthCheckUserId: Long
        get() = getHealthCheckUserId()
        set(userId) = appPrefs.setPreferencesBody(PrefType.HEALTH_CHECK_USER_ID, userId)

    fun getHealthCheckUserId(defaultValue: Long = 0L): Long {
        return appPrefs.getPreferencesBody(PrefType.HEALTH_CHECK_USER_ID, defaultValue)
    }

    var healthCheckVisitState: String?
        get() = getHealthCheckVisitState()
        set(visitState) =
            appPrefs.setPreferencesBody(PrefType.HEALTH_CHECK_VISITS_STATE, visitState)

    fun getHealthCheckVisitState(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.HEALTH_CHECK_VISITS_STATE, defaultValue)
    }

    var autoResolvedVisits: Set<String>?
        get() = getAutoResolvedVisits()
        set(visits) = appPrefs.setPreferencesBody(PrefType.AUTO_RESOLVED_VISITS, visits)

    /**
     * A fresh empty HashSet is the default on each call, so one caller's default is never shared
     * with another's; the read uses PrefType's key property.
     */
    fun getAutoResolvedVisits(defaultValue: HashSet<String> = HashSet()): Set<String> {
        return appPrefs.getPreferencesBody(PrefType.AUTO_RESOLVED_VISITS.key, defaultValue)
    }

    var mismatchEntities: Set<String>?
        get() = getMismatchEntities()
        set(mismatchEntities) =
            appPrefs.setPreferencesBody(PrefType.MISMATCH_ENTITIES, mismatchEntities)

    fun getMismatchEntities(defaultValue: HashSet<String> = HashSet()): Set<String> {
        return appPrefs.getPreferencesBody(PrefType.MISMATCH_ENTITIES.key, defaultValue)
    }

    var missingVisits: Set<String>?
        get() = getMissingVisits()
        set(missingVisits) = appPrefs.setPreferencesBody(PrefType.MISSING_VISITS, missingVisits)

    fun getMissingVisits(defaultValue: HashSet<String> = HashSet()): Set<String> {
        return appPrefs.getPreferencesBody(PrefType.MISSING_VISITS.key, defaultValue)
    }

    val isMissingVisitSyncDialogShown: Boolean
        get() = isMissingVisitSyncDialogShown()

    fun isMissingVisitSyncDialogShown(defaultValue: Boolean = false): Boolean {
        return getPreferencesBody(PrefType.MISSING_VISIT_SYNC_DIALOG_SHOWN, defaultValue)
    }

    @JvmOverloads
    fun setMissingVisitSyncDialogShown(dialogStatus: Boolean = true) {
        appPrefs.setPreferencesBody(PrefType.MISSING_VISIT_SYNC_DIALOG_SHOWN, dialogStatus)
    }

    /**
     * apiName is used directly as the key, so each API keeps its own timestamp; -1 is passed as
     * the fallback.
     */
    @JvmOverloads
    fun getApiSyncTime(apiName: String, defaultSyncTime: Long = -1L): Long {
        return appPrefs.getPreferencesBody(apiName, defaultSyncTime)
    }

    fun setApiSyncTime(apiName: String, syncTime: Long) {
        appPrefs.setPreferencesBody(apiName, syncTime)
    }

    var cleanSyncDates: Set<String>?
        get() = getCleanSyncDates()
        set(cleanSyncDates) = appPrefs.setPreferencesBody(PrefType.CLEAN_SYNC_DATES, cleanSyncDates)

    fun getCleanSyncDates(defaultValue: HashSet<String> = HashSet()): Set<String> {
        return appPrefs.getPreferencesBody(PrefType.CLEAN_SYNC_DATES.key, defaultValue)
    }

    var regularSyncDates: Set<String>?
        get() = getRegularSyncDates()
        set(regularSyncDates) = appPrefs.setPreferencesBody(PrefType.REGULAR_SYNC_DATES, regularSyncDates)

    fun getRegularSyncDates(defaultValue: HashSet<String> = HashSet()): Set<String> {
        return appPrefs.getPreferencesBody(PrefType.REGULAR_SYNC_DATES.key, defaultValue)
    }

    /**
     * Chooses between the clean and regular date sets by the flag; both fall back to an empty set.
     */
    fun getSyncDates(cleanSync: Boolean): Set<String> = if (cleanSync) getCleanSyncDates() else getRegularSyncDates()

    /**
     * Writes through the matching property setter, so the two histories stay under separate keys.
     */
    fun setSyncDates(syncDates: Set<String>?, cleanSync: Boolean) {
        if (cleanSync) cleanSyncDates = syncDates else regularSyncDates = syncDates
    }

    var excessiveRegularSyncThreshold: Long
        get() = getExcessiveRegularSyncThreshold()
        set(regularSyncThreshold) = appPrefs.setPreferencesBody(PrefType.EXCESSIVE_REGULAR_SYNC_THRESHOLD, regularSyncThreshold)

    /**
     * Falls back to DEFAULT_EXCESSIVE_REGULAR_SYNC_THRESHOLD, 70; the getter reads by the
     * PrefType's key string.
     */
    fun getExcessiveRegularSyncThreshold(defaultValue: Long = DEFAULT_EXCESSIVE_REGULAR_SYNC_THRESHOLD): Long {
        return appPrefs.getPreferencesBody(PrefType.EXCESSIVE_REGULAR_SYNC_THRESHOLD.key, defaultValue)
    }

    var playStoreVersionDev: String?
        get() = getPlayStoreVersionDev()
        set(playStoreVersionDev) = appPrefs.setPreferencesBody(PrefType.PLAY_STORE_VERSION_DEV, playStoreVersionDev)

    fun getPlayStoreVersionDev(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.PLAY_STORE_VERSION_DEV, defaultValue)
    }

    // Default to biometrics off
    var biometricsAuthGlobal: Boolean
        get() = getBiometricsAuthGlobal()
        set(biometricsAuthGlobal) = appPrefs.setPreferencesBody(PrefType.ANDROID_BIOMETRIC_AUTH_GLOBAL, biometricsAuthGlobal)
    /**
     * Mock-aware Boolean read; isBiometricsEnabled needs this to be true.
     */
    fun getBiometricsAuthGlobal(defaultValue: Boolean = false): Boolean {
        return getPreferencesBody(PrefType.ANDROID_BIOMETRIC_AUTH_GLOBAL, defaultValue)
    }

    val biometricsAuthCloudDisabled: Boolean
        get() = getBiometricsAuthCloudDisabled()
    /**
     * Defaults to true, so until setBiometricsAuthCloudDisabled finds the current cloud missing
     * from the list, biometrics count as disabled by cloud.
     */
    fun getBiometricsAuthCloudDisabled(defaultValue: Boolean = true): Boolean {
        return getPreferencesBody(PrefType.ANDROID_BIOMETRIC_AUTH_CLOUD_DISABLED, defaultValue)
    }
    /**
     * Reads getServer(), so the server must already be stored; if it is not, getServer returns
     * "error" and the flag stays true.
     */
    fun setBiometricsAuthCloudDisabled(cloudsCommaSeparatedString: String?) {
        // Biometrics stay disabled unless the current server's cloud can be checked against the list

        // The default disabled to true
        appPrefs.setPreferencesBody(PrefType.ANDROID_BIOMETRIC_AUTH_CLOUD_DISABLED, true)

        // getServer() falls back to "error", and the result from Utility is checked against both
        // "error" and the empty string before it is compared with the list.
        val cloudFromFullServerName = Utility.getCloudFromFullServerName(getServer())
        if (cloudsCommaSeparatedString != null && cloudFromFullServerName != ERROR &&
            cloudFromFullServerName != EMPTY_STRING) {
            // Clean up extra whitespace that might have been accidentally added in the preferences
            val cloudsCleaned = cloudsCommaSeparatedString.replace(" ", "")
            // The flag becomes true when the current cloud appears in the list. Example: " eu, us
            // " becomes "eu,us"; cloud "US" gives true (disabled) and cloud "ca" gives false. The
            // test is a case-insensitive match against each whole entry, so cloud "eu" does not
            // count as listed in "eu2". Only spaces are stripped.
            appPrefs.setPreferencesBody(
                PrefType.ANDROID_BIOMETRIC_AUTH_CLOUD_DISABLED,
                cloudsCleaned.split(",").any { it.equals(cloudFromFullServerName, ignoreCase = true) }
            )
        }
    }
    /**
     * Both conditions must hold: the global switch (default false) on, and the cloud not disabled
     * (default true). With nothing stored the result is false.
     */
    fun isBiometricsEnabled(): Boolean {
        return biometricsAuthGlobal && !biometricsAuthCloudDisabled
    }

    /**
     * Biometrics per user stuff
     */

    /**
     * Retrieves biometrics user pref
     * This property will be either "" or the username of a user
     */
    private fun getBiometricsUser(): String =
        appPrefs.getGlobalPreference(PrefType.BIOMETRICS_USER, "")
    /**
     * The current user can only have biometrics on it if no one else has it on
     */
    fun isBiometricsAllowedForCurrentUser(): Boolean {
        // Passing "" as the default means a missing username compares as empty instead of "error".
        val username = getUsername("")
        val biometricsUser = getBiometricsUser()

        // Allowed when no one holds biometrics, or when the holder matches the current username
        // ignoring case; for example a holder "userA" allows "USERA".
        return biometricsUser.isEmpty() || biometricsUser.equals(username, ignoreCase = true)
    }
    // Returns true if the user should be logged in with biometrics
    // In other words, only the case if biometricsUser is set to the currently logged-in user.
    fun isBiometricsOn(): Boolean {
        // Same inputs as the check above, but an empty holder gives false here instead of true.
        val username = getUsername("")
        val biometricsUser = getBiometricsUser()
        // Requires a holder that is not empty, so "no holder" means off even though it means
        // "allowed" above.
        return biometricsUser.isNotEmpty() && biometricsUser.equals(username, ignoreCase = true)
    }
    // Returns false if biometrics are already on and being held by another user
    @JvmOverloads
    fun setBiometricsOn(on: Boolean = true): Boolean {
        // The user may turn biometrics on if biometrics are off or if biometrics are on and held by the current user
        if (isBiometricsAllowedForCurrentUser()) {
            // Stores the username to claim biometrics, or "" to release them;
            // setBiometricsOn(false) by the holder frees the slot for others.
            val username = getUsername("")
            // Written through setGlobalPreference, matching how getBiometricsUser reads it, not
            // through setPreferencesBody.
            appPrefs.setGlobalPreference(PrefType.BIOMETRICS_USER, if (on) username else "")
            return true
        }
        return false
    }
    /**
     * Reads appPrefs directly with a default of true, so this is not short-circuited when
     * Config.isMocked() is true.
     */
    var isBiometricsShowPrompt: Boolean
        get() = appPrefs.getPreferencesBody(PrefType.BIOMETRICS_SHOW_PROMPT, true)
        set(show) = appPrefs.setPreferencesBody(PrefType.BIOMETRICS_SHOW_PROMPT, show)

    fun getDirectDataHealthCheckTime(): Long {
        // Fallback of 0, read directly from appPrefs.
        return appPrefs.getPreferencesBody(PrefType.DIRECT_DATA_HEALTH_CHECK_LAST_CALL_TIME, 0)
    }
    fun setDirectDataHealthCheckTime() {
        appPrefs.setPreferencesBody(PrefType.DIRECT_DATA_HEALTH_CHECK_LAST_CALL_TIME, System.currentTimeMillis())
    }
    fun isDirectDataHealthCheckTimeRecent(): Boolean {
        // Recent means stamped less than 3000 ms ago. Example: stored at 10,000 ms, a check at
        // 12,500 compares 10,000 > 9,500 and gives true; at 13,500 it compares 10,000 > 10,500 and
        // gives false.
        return getDirectDataHealthCheckTime() > System.currentTimeMillis() - DIRECT_DATA_HEALTH_CHECK_RECENT_MILLIS
    }
    fun setDirectHealthCheckEnabled(enabled: Boolean) {
        appPrefs.setPreferencesBody(PrefType.ANDROID_ENABLE_DIRECT_HEALTH_CHECK_CALL, enabled)
    }
    fun isDirectHealthCheckEnabled(): Boolean {
        // Defaults to true through the mock-aware Boolean helper.
        return getPreferencesBody(PrefType.ANDROID_ENABLE_DIRECT_HEALTH_CHECK_CALL, true)
    }
    fun setMinDiskSpaceThresholdInMB(threshold: Long) {
        appPrefs.setPreferencesBody(PrefType.ANDROID_MIN_DISK_SPACE_THRESHOLD, threshold)
    }
    fun getMinDiskSpaceThresholdInMB(): Long {
        // Falls back to 100 when no threshold is stored.
        return appPrefs.getPreferencesBody(PrefType.ANDROID_MIN_DISK_SPACE_THRESHOLD, 100)
    }
    fun getMinDiskSpaceThresholdInBytes(): Long {
        // Converts megabytes using MB_IN_BYTES; the default 100 gives 100 × 1,048,576 =
        // 104,857,600 bytes.
        return getMinDiskSpaceThresholdInMB() * MB_IN_BYTES
    }
    /**
     * Fallback of 0 when no alert date has been stored.
     */
    fun getLastDiskSpaceAlertDate(defaultValue: Long = 0L): Long {
        return appPrefs.getPreferencesBody(PrefType.LAST_DISKSPACE_ALERT, defaultValue)
    }
    fun setLastDiskSpaceAlertDate(date: Long) {
        appPrefs.setPreferencesBody(PrefType.LAST_DISKSPACE_ALERT, date)
    }
    fun setAssureHomeHubEnabled(enabled: Boolean) {
        appPrefs.setPreferencesBody(PrefType.ANDROID_ENABLE_ASSURE_HOME_HUB, enabled)
    }
    /**
     * Reads appPrefs directly, bypassing the mock check; the fallback is false.
     */
    fun isAssureHomeHubEnabled(): Boolean {
        return appPrefs.getPreferencesBody(PrefType.ANDROID_ENABLE_ASSURE_HOME_HUB, false)
    }
    fun setAssureHomeHubDemoEnabled(enabled: Boolean) {
        appPrefs.setPreferencesBody(PrefType.ANDROID_ENABLE_ASSURE_HOME_HUB_DEMO, enabled)
    }
    fun isAssureHomeHubDemoEnabled(): Boolean {
        // The demo flag falls back to true, unlike the main hub flag above.
        return appPrefs.getPreferencesBody(PrefType.ANDROID_ENABLE_ASSURE_HOME_HUB_DEMO, true)
    }
    fun setAssureApiPath(path: String) {
        appPrefs.setPreferencesBody(PrefType.ANDROID_ASSURE_API_PATH, path)
    }
    @JvmOverloads
    fun getAssureApiPath(defaultValue: String = EMPTY_STRING): String {
        // Reads appPrefs directly, so the empty default is not forced while mocked.
        return appPrefs.getPreferencesBody(PrefType.ANDROID_ASSURE_API_PATH, defaultValue)
    }
    fun setAssureApiPathDev(path: String) {
        appPrefs.setPreferencesBody(PrefType.ANDROID_ASSURE_API_PATH_DEV, path)
    }
    @JvmOverloads
    fun getAssureApiPathDev(defaultValue: String = EMPTY_STRING): String {
        // Separate key from the main API path; the fallback is empty.
        return appPrefs.getPreferencesBody(PrefType.ANDROID_ASSURE_API_PATH_DEV, defaultValue)
    }
    fun setAssureApiAccessKey(key: String) {
        appPrefs.setPreferencesBody(PrefType.ANDROID_ASSURE_API_ACCESS_KEY, key)
    }
    @JvmOverloads
    fun getAssureApiAccessKey(defaultValue: String = EMPTY_STRING): String {
        // Reads appPrefs directly; an empty string is returned as the default.
        return appPrefs.getPreferencesBody(PrefType.ANDROID_ASSURE_API_ACCESS_KEY, defaultValue)
    }
    var hash: String?
        get() = getHash()
        set(hash) = appPrefs.setPreferencesBody(PrefType.HASH, hash)

    /**
     * Mock-aware String read with an empty default.
     */
    fun getHash(defaultValue: String = EMPTY_STRING): String {
        return getPreferencesBody(PrefType.HASH, defaultValue)
    }

    /**
     * PrefType overload: resolves the key with getKey() and delegates to the String-key form, so
     * both paths share the mock check.
     */
    private fun getPreferencesBody(prefType: PrefType, defaultValue: Boolean): Boolean {
        val key = prefType.getKey()
        return getPreferencesBody(key, defaultValue)
    }

    private fun getPreferencesBody(prefType: String, defaultValue: Boolean): Boolean {
        // While mocked, the stored value is ignored and the caller's default is returned; nothing
        // is read from appPrefs.
        return if (Config.isMocked()) {
            defaultValue
        } else {
            appPrefs.getPreferencesBody(prefType, defaultValue)
        }
    }

    /**
     * PrefType String overload: resolves the key and delegates, as the Boolean form does.
     */
    private fun getPreferencesBody(prefType: PrefType, defaultValue: String): String {
        val key = prefType.getKey()
        return getPreferencesBody(key, defaultValue)
    }

    private fun getPreferencesBody(prefType: String, defaultValue: String): String {
        // Same mock short-circuit as the Boolean form.
        return if (Config.isMocked()) {
            defaultValue
        } else {
            appPrefs.getPreferencesBody(prefType, defaultValue)
        }
    }

    /**
     * 1000 × 60 × 15 = 900,000 ms, the default for getMinSyncRetryFromNetworkNoLocalData.
     */
    const val MIN_SYNC_RETRY_FROM_NETWORK_NO_LOCAL_DATA_DEFAULT = 1000 * 60 * 15L
    /**
     * 30,000 ms; the default for getMinSyncRetryFromNetwork.
     */
    const val MIN_SYNC_RETRY_FROM_NETWORK_DEFAULT = 1000 * 30L
    const val MIN_SYNC_RETRY_FROM_ON_FOREGROUND_DEFAULT = 1000 * 20L

    private const val PROGRESS_CLOSE_STANDARD_TIMEOUT_MILLIS_DEFAULT = 8000L
    private const val PROGRESS_CLOSE_LONGER_TIMEOUT_MILLIS_DEFAULT = 18000L
    /**
     * 1000 × 60 × 120 = 7,200,000 ms, the default for both auto-sync getters.
     */
    private const val TWO_HOURS = 1000L * 60L * 120L
    /**
     * 86,400,000 ms per day × 7 = 604,800,000 ms, the default purge time.
     */
    private const val SEVEN_DAYS = 86400000 * 7L

    /**
     * The default for getCursorWindowSize.
     */
    private const val ACP_PREFERENCE_DEFAULT_CURSOR_WINDOW_SIZE = 4L
    private const val ACP_PREFERENCE_DEFAULT_END_SYNC_DELAY = 2000L
    private const val ACP_PREFERENCE_ALLOW_VISIT_NOTE_OUTSIDE_VISIT_TIME = "allow_visit_note_outside_visit_time"
    private const val ACP_PREFERENCE_APP_UPGRADE_POLICY = "app_upgrade_policy"
    /**
     * Used as a literal storage key; changing the spelling would make values already stored
     * unreachable.
     */
    private const val ACP_PREFERENCE_RV_NT_DOWN_CASE = "rv_nt_doen_case"
    private const val ACP_PREFERENCE_FORCE_CLEAN_SYNC = "force_clean_sync"
    private const val ACP_PREFERENCE_NEW_LOGIN = "new_login"
    private const val ACP_PREFERENCE_FOLLOWED_COUNT = "followed_count"
    /**
     * The is… helpers compare against these ignoring case, so stored "YES" or "yes" also match.
     */
    const val ACP_PREFERENCE_YES = "Yes"
    const val ACP_PREFERENCE_NO = "No"
    private const val EMPTY_STRING = ""
    /**
     * Sentinel default for the server, names and role; isRoleValid and
     * setBiometricsAuthCloudDisabled test against it.
     */
    private const val ERROR = "error"

    /**
     * The defaults for the clean (2) and regular (70) excessive-sync thresholds and for the
     * forced-locale setting (1).
     */
    private const val DEFAULT_EXCESSIVE_CLEAN_SYNC_THRESHOLD = 2L
    private const val DEFAULT_FORCE_LOCALE_VALUE = 1L
    private const val DEFAULT_EXCESSIVE_REGULAR_SYNC_THRESHOLD = 70L

    const val KB_IN_BYTES = 1024L
    /**
     * 1024 × 1024; getMinDiskSpaceThresholdInBytes uses it to turn megabytes into bytes.
     */
    const val MB_IN_BYTES = 1048576L
    /**
     * Evaluates to 0 bytes.
     */
    const val EXCESSIVE_DATA_USAGE_LIMIT_DEFAULT = 0 * MB_IN_BYTES
    // A direct health check call made within this time frame counts as recent
    const val DIRECT_DATA_HEALTH_CHECK_RECENT_MILLIS = 3000L
}
