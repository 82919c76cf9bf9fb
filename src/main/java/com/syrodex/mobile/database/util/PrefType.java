/*
 * Lists the preference keys the app uses, each constant carrying its string in key. Constants
 * without an argument derive the key from their own name, so renaming one changes its key;
 * constants given a string keep that exact text whatever their name.
 */
package com.syrodex.mobile.database.util;

import java.util.Locale;

/**
 * Preference keys. Unless given explicitly, the key is the lower-cased constant name.
 */
public enum PrefType {
	ROLE,
	TENANT_NAME,
	BRANCH_DISPLAY_ADDRESS,
	BRANCH_PHONE_NUMBER,
	BRANCH_EMAIL_ADDRESS,
	V3_API,
	API_ADDED,
	SYNCED,
	ACCESS_TOKEN,
	USERNAME,
	VISIT_NOTE_REQUIRED,
	SHOW_VISIT_NOTE,
	/**
	 * An explicit key need not resemble the constant name: this one is case_retention_policy, not
	 * auto_down_case_ret_pol.
	 */
	AUTO_DOWN_CASE_RET_POL("case_retention_policy"),
	AUTO_DOWN_CASE_POL("auto_download_policy"),
	AUTO_DOWN_VISIT_CASE,
	HIDE_CASE_TAB,
	/**
	 * The mixed-case name still yields an all lower-case key, hide_all_activities_tab.
	 */
	HIDE_All_ACTIVITIES_TAB,
	HIDE_VISIT_TAB,
	START_VISIT_WINDOW,
	SELECT_WORKPLAN,
	SHOW_FORM_OVERVIEW,
	SHOW_NEWS,
	SHOW_UNSCHEDULED_VISIT_BTN("allow_unscheduled_visits"),
	SHOW_OTHER_CARER_PHONE_NUMBER,
	ENABLE_ACTIVITY_CUSTOM_TIME_SCHEDULES,
	ROTA_NOTE,
	EMP_PORTAL_LINK_ENABLED,
	ALLOW_AD_HOC_ACTIVITY_COMPLETION,
	EXTERNAL_PIN,
	/**
	 * Explicit keys keep their case, so this key is externalId with a capital I, unlike the
	 * derived lower-case keys.
	 */
	EXTERNAL_ID("externalId"),
	VISIT_START_LIMIT_WINDOW,
	VISIT_START_LIMIT_WINDOW_MINS,
	TENANT_USER_ID("tenantUserId"),
	BEFORE_END_VISIT_WINDOW,
	AFTER_END_VISIT_WINDOW,
	AFTER_END_VISIT_WINDOW_MINS,
	TENANT_PREFERENCES,
	ANDROID_LOG_USERS,
	SUBMITTED_FORMS_RETENTION_LIMIT,
	SERVER_URL,
	LAST_CLEAN_SYNC_TIME,
	UPDATED_SYNC_TIME,
	DISPLAY_SYNC_TIME,
	HASH,
	DISPLAY_NAME,
	FIRST_NAME,
	LAST_NAME,
	SERVER,
	FAILED_AUTH,
	PURGE_TIME,
	CASE_LIMIT,
	CARE_PLANS,
	CARER_ID,
	NOTIFICATION_ID("noti_id"),
	USER_ID,
	PREFERENCE_TASK,
	ALLOW_NFC_VISIT("allow_nfc_visit_verification"),
	ALLOW_QR_VISIT("allow_qr_scan_visit_verification"),
	ALLOW_MANUAL_VISIT("allow_manual_visit_verification"),
	APP_BACKGROUND_TIME("app_bg_time"),
	APP_PIN_TIMED_OUT,
	NEWLY_ADDED_CUSTOMERS("AddedCustomers"),
	/**
	 * Several explicit keys add an android_ prefix that the constant name lacks, as this one does.
	 */
	MIN_SYNC_RETRY_FROM_NETWORK("android_min_sync_retry_from_network"),
	MIN_SYNC_RETRY_FROM_NETWORK_NO_LOCAL_DATA("android_min_sync_retry_from_network_no_local_data"),
	MIN_SYNC_RETRY_FROM_ON_FOREGROUND("android_min_sync_retry_from_on_foreground"),
	ANDROID_CURSOR_WINDOW_SIZE_MB,
	ANDROID_FORCE_GC,
	ANDROID_END_SYNC_DELAY,
	ANDROID_GET_TASKS_CREATE_REPLACE,
	CORRECT_MISSING_VISITS_ADAPTER,
	POST_VISIT_UPDATE,
	LOG_APIS,
	EXCESSIVE_DATA_USAGE_LIMIT("android_excessive_data_usage_limit"),
	ANDROID_BIOMETRIC_AUTH_CLOUD_DISABLED,
	ANDROID_BIOMETRIC_AUTH_GLOBAL,
	BIOMETRICS_USER,
	BIOMETRICS_SHOW_PROMPT,
	ANDROID_MIN_DISK_SPACE_THRESHOLD,
	PROGRESS_DIALOG_DELAY_MILLIS("android_progress_dialog_delay_millis"),
	PROGRESS_DIALOG_STANDARD_TIMEOUT("android_progress_dialog_standard_timeout"),
	PROGRESS_DIALOG_LONG_TIMEOUT("android_progress_dialog_long_timeout"),
	ENABLE_HEALTH_CHECK("android_enable_health_check"),
	ENABLE_HEALTH_CHECK_FOR_TENANT,
	HEALTH_CHECK_VISITS_STATE,
	MISSING_VISITS,
	AUTO_RESOLVED_VISITS,
	MISMATCH_ENTITIES,
	MISSING_VISIT_SYNC_DIALOG_SHOWN,
	HEALTH_CHECK_USER_ID,
	EXCESSIVE_CLEAN_SYNC_THRESHOLD,
	EXCESSIVE_REGULAR_SYNC_THRESHOLD,
	CLEAN_SYNC_DATES,
	REGULAR_SYNC_DATES,
	NOTIFICATIONS_TASK_IDS,
	NOTIFICATION_ALARMS,
	CURRENT_WEBVIEW_TO_SHOW,
	ANDROID_BACKGROUND_SYNCS_ALLOW_LOGOUT,
	DATA_USAGE_SIZE,
	DATA_USAGE_DATE,
	PLAY_STORE_VERSION_DEV("android_app_play_store_version_dev"),
	ANDROID_ENABLE_DIRECT_HEALTH_CHECK_CALL,
	DIRECT_DATA_HEALTH_CHECK_LAST_CALL_TIME,
	LAST_DISKSPACE_ALERT,
	ANDROID_ENABLE_ASSURE_HOME_HUB,
	ANDROID_ENABLE_ASSURE_HOME_HUB_DEMO,
	ANDROID_ASSURE_API_PATH,
	ANDROID_ASSURE_API_PATH_DEV,
	ANDROID_ASSURE_API_ACCESS_KEY,
	FORCE_US_LOCALE("android_force_us_locale");

	/**
	 * The string value for the preference.
	 */
	public final String key;

	/**
	 * For example TENANT_NAME gets tenant_name and V3_API gets v3_api.
	 */
	PrefType() {
		// Lower-cases with the root locale, so the key is the same whatever the device locale.
		this.key = name().toLowerCase(Locale.ROOT);
	}

	/**
	 * Stores the given text unchanged, including its case.
	 */
	PrefType(String key) {
		this.key = key;
	}


	/**
	 * Returns the same value as the public key field.
	 */
	public String getKey() {
		return key;
	}

}
