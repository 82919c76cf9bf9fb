/*
 * Gathers the values the app shares across its code: sync status codes and thresholds, millisecond
 * time spans, date patterns, preference, intent and log strings, HTTP header names, REST path
 * templates and UI labels. It also holds small enums that tie each constant to a display string or
 * an integer code. All members are static, and no method depends on call order or on other state.
 * Java copies static final primitives and strings set from constant expressions into each class
 * that reads them, so a changed value only reaches callers once they are rebuilt. Three static
 * fields are not final and can be reassigned at runtime by any caller.
 */
package com.syrodex.mobile.database.util;

import com.syrodex.mobile.database.R;
import com.syrodex.mobile.database.preference.AppPreferenceManager;

/**
 * Only static members are declared, so nothing here depends on an instance.
 */
public class Constants {

    /**
     * Preference keys of the sync flags, as AppPreferenceManager stores them.
     */
    public static final String FORCE_SYNC = AppPreferenceManager.FORCE_SYNC;
    /**
     * Both sync keys are read from AppPreferenceManager, so this class and the preference store
     * share one key string; editing the key there changes it here too.
     */
    public static final String FORCE_CLEAN_SYNC = AppPreferenceManager.FORCE_CLEAN_SYNC;


    //boolean constants
    public static final boolean UPDATE = true;
    /**
     * INSERT is the false value of the same flag that UPDATE sets to true, so a boolean parameter
     * that takes them reads true as update and false as insert.
     */
    public static final boolean INSERT = false;

    //Number constants
    public static final int DEFAULT_CASE_LIMIT = 20;                    // Default limit for number of residents (can be overwritten by server)
    public static final int END_VISIT_MINUTES_WINDOW = 30;              // Number of minutes before/after visit end time that the end visit button can be accessed
    public static String NOTIFICATION = "notification";
    public static final int SUCCESS_ID = 100;
    public static final int FAIL_ID = 101;
    /**
     * 30 * 1000 is 30,000 milliseconds, which is 30 seconds.
     */
    public static final int PIN_DIALOG_BACKGROUND_TIMEOUT = 30 * 1000;  // Do not show the PIN number if the app has been in the background for this amount of time.
    public static final int DEFAULT_EXCESSIVE_REGULAR_SYNC_THRESHOLD = 20;      // If there are more changes since last sync than this number, a clean sync will be used.
    public static final int DEFAULT_EXCESSIVE_CLEAN_SYNC_THRESHOLD = 2;         // If a clean sync has downloaded this number of cases, a standard regular sync should be used instead.
    public static final int CODE_CHARS = 3;                             // The number of characters at the start of the comment code
    public static final int CLEAN_SYNC_DIALOG_HEIGHT = 10;
    /**
     * Sync states use the codes 1 to 4; each is distinct, so a stored int maps back to exactly one
     * state.
     */
    public static final int IN_PROGRESS = 1;                            // Database Sync Constant
    public static final int OUTSTANDING = 2;                            // Database Sync Constant
    public static final int COMPLETED = 3;                              // Database Sync Constant
    public static final int CANCELLED = 4;                              // Database Sync Constant
    /**
     * Deleted flag stored as an int: 1 for deleted, 0 for not deleted.
     */
    public static final int DELETED_STATUS = 1;
    public static final int UN_DELETED_STATUS = 0;
    /**
     * 1000 * 60 = 60,000 ms, and HOUR below is 3,600,000 ms; both fit easily in an int.
     */
    public static final int MINUTE = 1000 * 60;                        //1 Minute in Milliseconds
    public static final int HOUR = 1000 * 60 * 60;                     // 1 Hour in Milliseconds
    /**
     * The product 86,400,000 is computed in int arithmetic and fits, since the int limit is
     * 2,147,483,647, and is then widened to long. In int arithmetic, spans beyond about 24.8 days
     * would overflow.
     */
    public static final long DAY = 1000 * 60 * 60 * 24;               // 1 Day in Milliseconds
    /**
     * DAY is a long, so DAY * 7 = 604,800,000 is computed in long arithmetic, and larger multiples
     * of DAY stay correct.
     */
    public static final long SEVEN_DAY = DAY * 7;               // 7 Day in Milliseconds
    public static final int SECOND = 1000;
    /**
     * Numerically equal to HOUR, 3,600,000 ms.
     */
    public static final int SIXTY_MINUTE = 1000 * 60 * 60;
    public static final int FORM = 11;
    /**
     * READ, WRITE, CREATE and DELETE are the distinct bits 1, 2, 4 and 8, so they can be OR-ed
     * into one mask: READ | WRITE is 3, and (mask & DELETE) != 0 tests one right.
     */
    public static final int READ = 1;
    public static final int WRITE = 2;
    public static final int CREATE = 4;
    public static final int DELETE = 8;
    //Dialog Delay
    public static final long DIALOG_DELAY_MILLIS = 2100;
    //Date & Time Format Connstants
    public static final String DATE_FORMAT_1 = "yyyy-MM-dd";
    public static final String DATE_FORMAT_4 = "MMMM dd";
    public static final String DATE_FORMAT_5 = "dd MMM";
    public static final String DATE_FORMAT_6 = "dd/MM/yyyy";
    public static final String DATE_FORMAT_10 = "dd/MMM/yyyy HH:mm";
    public static final String DATE_FORMAT_11 = "dd/MMM/yyyy";
    /**
     * Matches the text shape produced by java.util.Date.toString(), so it can parse that output
     * back into a Date.
     */
    public static final String DATE_FORMAT_13 = "EEE MMM dd HH:mm:ss zzz yyyy";
    /**
     * When formatting, a single S prints milliseconds without padding, so 5 ms gives ".5" and 123
     * ms gives ".123". When parsing, it reads however many digits are present.
     */
    public static final String DATE_FORMAT_14 = "yyyy-MM-dd HH:mm:ss.S";
    public static final String DATE_FORMAT_15 = "dd/MMM/yyyy HH:mm:ss";
    public static final String DATE_FORMAT_16 = "dd/MMM HH:mm";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_FORMAT = "HH:mm";
    /**
     * 12-hour clock with an AM/PM marker: 13:05 formats as "01:05 PM" under an English locale,
     * while TIME_FORMAT above gives "13:05".
     */
    public static final String TIME_FORMAT_3 = "hh:mm a";
    public static final String DATE_FORMAT_VISIT = "dd/MMM";
    /**
     * yy gives a two-digit year, so this pattern drops the century.
     */
    public static final String FULL_DATE_FORMAT = "EEE dd/MMM/yy HH:mm:ss";
    public static final String LAST_SYNC_DATE_FORMAT_1 = "dd MMMM yyyy HH:mm";
    public static final String LAST_SYNC_DATE_FORMAT_2 = "dd MMM yyyy HH:mm";
    public static final String HEADER_DATE_FORMAT = "EEE, dd MMM yyyy";
    public static final String HEADER_DATE_SHORT_FORMAT1 = "EEE dd MMM";
    public static final String HEADER_DATE_SHORT_FORMAT = "EEE, dd MMM";
    public static final String HEADER_DATE_FORMAT_WITH_TIME = "EEE, dd MMM yyyy HH:mm:ss";

    //Bar Code Fields
    public static final String BAR_CODE_ACTION = "com.google.zxing.client.android.SCAN";
    public static final String BAR_CODE_INTENT_SCAN_MODE = "SCAN_MODE";
    public static final String BAR_CODE_INTENT_SCAN_PRODUCT = "PRODUCT_MODE";
    public static final String BAR_CODE_INTENT_SCAN_RESULT = "SCAN_RESULT";

    //Api synchronisation time keys
    static final String DISPENSE_FROM_API_SYNC_TIME = "dispense_api_sync_time";
    static final String ACTIVITY_DEFINITIONS_API_SYNC_TIME = "activity_definitions_api_sync_time";
    static final String ACTIVITIES_API_SYNC_TIME = "activities_api_sync_time";
    static final String MEDICINE_LEVELS_API_SYNC_TIME = "medication_levels_api_sync_time";
    static final String TASK_API_SYNC_TIME = "tasks_api_sync_time";
    static final String FORMS_API_SYNC_TIME = "forms_api_sync_time";
    static final String NEWS_API_SYNC_TIME = "news_api_sync_time";
    static final String EXPENSE_TYPE_FROM_API_SYNC_TIME = "expense_type_api_sync_time";
    static final String SERVICE_PREFERENCES_FROM_API_SYNC_TIME = "service_preferences_api_sync_time";
    static final String TENANT_PREFERENCE_API_SYNC_TIME = "tenant_preference_api_sync_time";
    static final String VISITS_API_SYNC_TIME = "visits_api_sync_time";
    static final String WORK_PLANS_API_SYNC_TIME = "work_plans_api_sync_time";
    static final String ACTIVITY_CODES_API_SYNC_TIME = "activity_codes_api_sync_time";
    static final String TASK_TYPES_API_SYNC_TIME = "task_types_api_sync_time";
    static final String MEDICINES_API_SYNC_TIME = "medicines_api_sync_time";
    static final String SERVICES_API_SYNC_TIME = "services_api_sync_time";
    static final String CUSTOMER_API_SYNC_TIME = "customers_api_sync_time";
    static final String CASE_UPDATE_API_SYNC_TIME = "case_updates_api_sync_time";

    //define different constants
    public static final String ERROR = "error";
    /**
     * Status and error strings matched as plain text, so their spelling and case must stay as
     * written.
     */
    public static final String FAILED = "Failed";
    public static final String FAILED_AUTHENTICATION = "Failed Authentication";
    public static final String UNKNOWN_HOST = "UnknownHost";
    public static final String DEVICE_UDID = "device-uuid";
    public static final String DEVICE_IMEI = "device-imei";
    public static final String AUTHORIZATION = "authorization";
    /**
     * BEARER has no trailing space, so an authorization value needs a separator added, as in
     * BEARER + " " + token.
     */
    public static final String BEARER = "Bearer";
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String CONTENT_JSON = "application/json";
    public static final String CONTENT_JAVASCRIPT = "application/javascript";
    /**
     * Media type for form bodies sent as key=value pairs joined with &.
     */
    public static final String CONTENT_VALUE = "application/x-www-form-urlencoded";
    public static final String CONTENT_TEXT = "text/xml";
    public static final String DB_ERROR = "db_error";

    //Layout Constants Begin:
    //Main Screen Layout Constants
    public static final long DEFAULT_FORCE_LOCALE_VALUE = 1;
    public static final String SELECTED_INDEX = "selected position";

    //Main Drawer Options
    public static final String TODAY = "TODAY";
    public static final String HOME = "HOME";
    public static final String VISION = "VISION";
    public static final String LOG_OUT = "LOG OUT";
    public static final String REPORT_PROBLEM = "REPORT A PROBLEM";
    public static final String CLOSE = "close";
    public static final String SETTINGS = "SETTINGS";
    public static final String HELP_CENTRE = "HELP CENTRE";
    public static final String LOAD_DATA = "Reload Data";
    public static final String EMP_PORTAL = "EMPLOYEE PORTAL";
    public static final String ACCESS_DENIED = "Access Denied";

    //Date Filters
    public static final String MONTH = "month";
    public static final String YEAR = "year";
    public static final String DATE_FILTERS = "date_filters";
    public static final String LAST_WEEK = "Last Week";
    public static final String THIS_WEEK = "This Week";
    public static final String YESTERDAY = "Yesterday";
    public static final String CONCURRENT_COUNT = "concurrent_count";
    public static final String CARE_PLAN = "care_plan";
    public static final String SYNC = "sync";
    public static final int MAX_VAL = 1000;

    //Constants for Vision API
    public static final int AUTH = 0;
    /**
     * SYNC_TASK and CREATE_PRN share the value 11, as does FORM, so an int holding 11 cannot tell
     * them apart, and one switch cannot use both as case labels.
     */
    public static final int SYNC_TASK = 11;
    public static final int CREATE_PRN = 11;
    /**
     * SYNC_CLEAN and SYNC_RESTART follow at 12 and 13.
     */
    public static final int SYNC_CLEAN = 12;
    public static final int SYNC_RESTART = 13;
    /**
     * Unit codes 1 to 4, from milliseconds up to hours.
     */
    public static final int TIME_MILLIS = 1;
    public static final int TIME_SECONDS = 2;
    public static final int TIME_MINUTES = 3;
    public static final int TIME_HOURS = 4;
    /**
     * Compile-time flag; its value is copied into reading classes, so changing it needs those
     * classes rebuilt.
     */
    public static final boolean ALLOW_SYNC_TO_OVERRIDE_CURRENT_SYNC = false;
    public static final int UPDATE_DATA = 9;

    /**
     * Same text as STRING_COMPLETED and STRING_OUTSTANDING below, so a comparison against either
     * constant gives the same result.
     */
    public static final String ACTIVITY_COMPLETED = "Completed";
    public static final String ACTIVITY_OUTSTANDING = "Outstanding";

    //Constants for Splash Screen
    public static final String CALLING_TEXT = "Calling ";
    public static final String API_SYNC_TEXT = ", called as part of Sync";
    public static final String API_CASE_DOWNLOAD_TEXT = ", called as part of Case Download";
    public static final String API_REQUEST_TEXT = " API request";
    public static final String API_RESPONSE_TEXT = " API responded";
    public static final String API_RESPONSE_FAILED_TEXT = " API response failed";
    public static final String ADDED_TASKS = "Added Tasks";
    public static final String UPDATED_TASKS = "Updated Tasks";
    public static final String CANCELLED_TASKS = "Cancelled Tasks";
    /**
     * Banner lines bracket sync and case-download runs so they stand out in a log.
     */
    public static final String SYNC_STARTED_TEXT = "------------------- Sync Started -------------------";
    public static final String SYNC_ENDED_TEXT = "------------------- Sync Ended -------------------";
    public static final String CASE_DOWNLOADING_STARTED_TEXT = "------------------- Case Downloading Started -------------------";
    public static final String CASE_DOWNLOADING_FINISHED_TEXT = "------------------- Case Downloading Finished -------------------";
    public static final String CASE_DETAILS = "CASE DETAILS";
    public static final String FOLLOWING = "following";
    public static final String NOT_FOLLOWING = "not_following";

    //Constants for Main Screen
    public static final String RV_NT_DOWN_CASE = "rv_nt_doen_case";
    /**
     * Activity states start at 0 (outstanding, done, declined), unlike the sync states above that
     * start at 1, so the two sets must not be mixed.
     */
    public static final int ACTI_OUTSTANDING = 0;                            // Database Sync Constant
    public static final int ACTI_DONE = 1;                              // Database Sync Constant
    public static final int ACTI_DECLINED = 2;
    public static final String INSTRUCTIONS = "instructions";
    public static final String FORM_DATA = "form_data";
    public static final String SUBMITTED = "submitted";
    //Constants for activity type
    public static final int ROLE_OTHER_USER = 6;
    public static final String BLOOD_SUGAR_ACTIVITY_TYPE = "Blood Sugar";
    public static final String VITALS_ACTIVITY_TYPE = "Vitals";
    public static final String WEIGHT_ACTIVITY_TYPE = "Weight";
    //Flag for allowing notes encoding
    public static final boolean ALLOW_NOTES_ENCODING = false;

    //Flag to show biometrics options or not
    public static final boolean ALLOW_BIOMETRICS = true;

    public static final int COMMON_IMAGE_SIZE = 50;
    public static final int PROFILE_IMAGE_SIZE = 200;
    public static final int PROFILE_IMAGE_SIZE_MAX = 300;
    public static final String DAY_STRING = "day";
    public static final String SHOW_HIDE_PROGRESS_DIALOG = "show_hide_progress_dialog";
    /**
     * Request codes 3535, 3636 and 4545 are distinct, so a result handler can tell which request
     * returned.
     */
    public static final int REQUEST_CODE_DATE = 3535;
    public static final String DAYS = "days";
    /**
     * Both defaults are 24 in hours; multiply by HOUR for milliseconds: 24 * 3,600,000 =
     * 86,400,000, the same as DAY.
     */
    public static final int DEFAULT_DOWNLOAD_POLICY_HOURS = 24;
    public static final int DEFAULT_RETENTION_POLICY_HOURS = 24;
    public static final String MINUTES = "minutes";
    public static final String HOURS = "hours";
    public static final int LOCATION_REQUEST_MAX_DURATION = 20000;
    public static final String IMAGE_PATH = "/psmobile";
    public static final String PRN = "prn";
    //Activity names
    public static final String MEDICATION_ADMINISTERED = "Medication Administered";
    public static final String MEDICATION_SKIPPED = "Medication Skipped";
    public static final String CAMERA_SERVICE_NOT_AVAILABLE = "Camera service not available";
    public static final String SECTION = "Section";
    public static final String TABLE = "Table";
    public static final String ALL = "All";

    //Database Constants
    public static final String LOCAL_ID = "local_id";
    public static final String STRING_CANCELLED = "Cancelled";
    public static final String STRING_COMPLETED = "Completed";
    public static final String STRING_OUTSTANDING = "Outstanding";
    public static final String STRING_IN_PROGRESS = "In Progress";
    public static final String OVERDUE = "Overdue";
    public static final String BUILD = "build";

    public static final String SHOW_OFFERED_SHIFT = "show_offered_shift";
    public static final String QR_CODE = "qr_code";
    public static final String NFC = "nfc";
    public static final String QR_SYNC = "qr_sync";
    public static final String CLEAN_SYNC = "clen_sync";

    public static final String FLAGGED = "Flagged";
    /**
     * Required flag stored as the int 1.
     */
    public static final int REQUIRED = 1;

    //Sync Other inportant constants
    public static final String EXPENSE_TYPE_LIST = "expense type list";
    public static final int EXPENSE_TYPES_REQUEST = 1;
    public static final String APPLIED_AUTO_SYNC = "applied_auto_sync";
    public static final String AUTO_SYNC = "auto_sync";
    /**
     * 30 minutes is 30 * MINUTE = 1,800,000 ms.
     */
    public static final int SYNC_ALERT_SHOW_TIME_OFFSET_IN_MINUTES = 30;
    public static final String CARER = "Carer";
    public static final String CARER_TYPE = "carer_type";

    public static final String IS_HOME_SCREEN = "is_home_screen";
    public static final int REQUEST_CODE_FILTERS = 4545;
    public static final int REQUEST_CODE_RESIDENTS = 3636;
    public static final String DAY_OF_MONTH = "day_of_month";
    // Keys used to pass data back and forth between Adapters and Layouts
    public static final String HEADER_TITLE = "header_title";
    // FIELDS
    public static final String TASK_STATUS = "status";
    /**
     * TASK_STATUS holds "status", so the key differs from the constant's name.
     */
    public static final String TASK_TXT = "task";
    public static final String QR_SCAN_LIBRARY = "qr_scan_library";
    /**
     * Default and known value are the same string, so a stored library choice that equals
     * QR_SCAN_LIBRARY_DEFAULT also equals ZXING.
     */
    public static final String QR_SCAN_LIBRARY_DEFAULT = "ZXING";
    public static final String ZXING = "ZXING";
    /**
     * Nine R.color resource IDs rather than color values, so each needs resolving through the app
     * resources before use; final fixes only the array reference, not its entries.
     */
    public static final int[] COLORS = {
            R.color.color1,
            R.color.color2,
            R.color.color3,
            R.color.color4,
            R.color.color5,
            R.color.color6,
            R.color.color7,
            R.color.color8,
            R.color.color9,
    };
    //Date Filter Selection Index
    public static final String SELECTION = "menu_selection";
    public static final String FILTERS_BUNDLE = "filters_bundle";
    public static final String FILTER_DATE_FORMAT = "dd MMM";
    public static final String FILTER_DATE_FULL_FORMAT = "EEEE, dd MMM";
    /**
     * Permission names as text; write access is spelled "Update", not "Write".
     */
    public static final String CREATE_PERMISSION = "Create";
    public static final String DELETE_PERMISSION = "Delete";
    public static final String READ_PERMISSION = "Read";
    public static final String WRITE_PERMISSION = "Update";
    /**
     * Zero is the permission value meaning none defined, and it sets none of the READ to DELETE
     * bits.
     */
    public static final int PERMISSION_NOT_DEFINED = 0;
    public static final String CUSTOMER_NAME = "Customer Name";
    public static final String SYNC_START_INTENT = "start_sync";
    public static final String TASK_ID = "TASK ID";
    public static final String CLIENT_PORTAL_LINK_API = "https://www.portal-service.example/service.asmx?op=GetCustomerServiceUrl";
    /**
     * Format template: String.format with a base string X gives "X/VersionedMobileApi/V1".
     */
    public static final String EMP_PORTAL_LINK_API = "%1$s/VersionedMobileApi/V1";
    public static final String NO = "No";
    public static final String NOT_SUBSCRIBED = "User is not subscribed to the service.";
    public static final String EMP_PORTAL_LINK_URL = "GetAuthenticatedEmployeePortalURL";
    public static final String SUCCESS = "success";
    /**
     * Scheme prefix for building https URLs from a bare host.
     */
    public static final String HTTP_HEADER = "https://";
    public static final String CONTENT_PNG = "image/png";
    /**
     * SERVICE_URL starts and ends with a slash and API_LOGIN has no leading slash, so SERVICE_URL
     * + API_LOGIN gives "/psMobileRestServerService/v2/authenticateuser". The v3 paths below carry
     * their own leading slash.
     */
    public static final String SERVICE_URL = "/psMobileRestServerService/";
    public static final String API_LOGIN = "v2/authenticateuser";
    public static final String API_MEDICATION_LEVELS = "/rest/v3/medication_levels";
    public static final String API_WORKPLAN = "/rest/v3/workplans";
    public static final String API_VISITS = "/rest/v3/visits";
    public static final String API_DISPENSE_FROM = "/rest/v3/dispense_from";
    public static final String API_ACTIVITY_DEFINITION = "/rest/v3/activity_definitions";
    /**
     * %1$d needs an integral argument: formatting with 42 gives
     * "/rest/v3/services/42/service_preferences", while a String argument makes String.format
     * throw IllegalFormatConversionException.
     */
    public static final String API_SERVICE_PREFERENCE = "/rest/v3/services/%1$d/service_preferences";
    public static final String API_ACTIVITY_CODES = "/rest/v3/activity_codes";
    public static final String API_CUSTOMERS = "/rest/v3/customers";
    public static final String API_MEDICINES = "/rest/v3/medicines";
    /**
     * Only the shared "/rest/v3/" prefix; callers append the rest of the path.
     */
    public static final String API_CUSTOMER_CONTACT = "/rest/v3/";
    public static final String API_ACTIVITY = "/rest/v3/activities";
    public static final String API_NEWS = "/rest/v3/news/_lite";
    /**
     * Same %1$d rule: tenant id 7 gives "/rest/v3/tenants/7/logo/400".
     */
    public static final String API_GET_TENANT_LOGO = "/rest/v3/tenants/%1$d/logo/400";
    public static final String ANDROID = "android";
    public static final String REQUEST = "request";
    public static final String APP_VERSION = "v7.3.0-560";

    //Database Syncing Constatnts
    public static final String TENANT_ADMINISTRATOR = "Tenant Administrator";
    public static final String OTHER = "Other";
    public static final String TASKS = "TASKS";
    public static final String NFC_VERI_REQ = "nfc_requried";

    //Constants for Activity List Screen
    public static final String ACTION_CALCULATE = "Calculate";
    public static final String ACTION_HIDE = "Hide";
    /**
     * Comment codes mark flag state (F, UF) and completion state (C, NC); the codes are one or two
     * letters long.
     */
    public static final String COMMENT_CODE_UNFLAGGED = "UF";
    public static final String COMMENT_CODE_FLAGGED = "F";
    public static final String COMMENT_CODE_COMPLETE = "C";
    public static final String COMMENT_CODE_NOT_COMPLETE = "NC";
    /**
     * Comment author kind: 0 for a user comment, 1 for a system comment.
     */
    public static final int COMMENT_USER = 0;
    public static final int COMMENT_SYSTEM = 1;
    public static final String COMMENTED_ON_A = "Commented On A";
    public static final String COMMENT_ACTIVITY_FLAGGED = "Activity flagged";
    public static final String COMMENT_ACTIVITY_UNFLAGGED = "Activity unflagged";
    public static final String COMMENT_ACTIVITY_COMPLETED = "Marked as Completed";
    public static final String COMMENT_ACTIVITY_NOT_COMPLETED = "Marked as Not Complete";
    /**
     * Trailing space lets a subcategory be appended: "Marked as " + "Other" gives "Marked as
     * Other", the same text as COMMENT_ACTIVITY_OTHER.
     */
    public static final String COMMENT_ACTIVITY_SUBCATEGORY = "Marked as ";
    public static final String SUBCATEGORY = "Subcategory";
    public static final String COMMENT_ACTIVITY_OTHER = "Marked as Other";
    public static final String COMMENT_ACTIVITY_MEDICATION_ADMINISTERED = "Marked as Medication Administered";
    public static final String COMMENT_ACTIVITY_MEDICATION_SKIPPED = "Marked as Medication Skipped";
    public static final String MEDICATION = "Medication";
    public static final String FLUID = "Fluid";
    public static final String NON_MEDICATION = "Non Medication";
    public static final int DATE_TIME_PICKER_MIN_DATE = 1000;

    public static final String WORKER_TAG = "SyncService";

    //Constants for Workplan
    public static final boolean VISIT_LIST_SCROLLBAR_ALWAYS_VISIBLE = true;
    public static final boolean SCROLL_TO_OUTSTANDING_PREVIOUS_AND_FUTURE = true;
    public static final boolean SCROLL_TO_OUTSTANDING_ALL_DAYS = true;


    //Constants for Visit List
    public static final int DISPLAY_ADHOC = 1;

    public static final String MIN_DATE = "minimum_date";
    public static final String CUSTOMER_INFO = "Customer Information";
    /**
     * The 'T' is quoted as a literal letter and Z writes an offset without a colon, so a time at
     * UTC+1 ends in "+0100".
     */
    public static final String STANDARD_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    public static final String STANDARD_DATE_TIME_FORMAT_NO_T = "yyyy-MM-dd HH:mm:ss.SSS";                      // Same as above without the 'T' separator and the time zone
    public static final String ACTIVITIES = "ACTIVITIES";
    public static final String FORM_OVERVIEW_PREF = "form_overview";
    public static final String IS_ACTIVE = "is_active";
    public static final String APP_UPGRADE_SHOW_REMINDER = "Show upgrade reminder message";
    public static final String APP_UPGRADE_FORCE_UPGRADE = "Force app upgrade";
    public static final String APP_UPGRADE_NONE = "Force upgrade";
    public static final String IS_VACUUM = "is_vacuum";
    /**
     * Not final, so any caller can reassign this key at runtime.
     */
    public static String DATABASE_MOVED = "database_moved";
    /**
     * Not final and given in hours; 24 hours is 24 * HOUR = 86,400,000 ms.
     */
    public static int LAST_VACUUM_TIME_INTERVAL = 24; //preferences are in hours
    public static final String LAST_VACUUM_TIME = "last_vaccum_time";
    /**
     * SYNC_STOP_INTENT and STOP_SYNC hold the same text, so either constant matches the other.
     */
    public static final String SYNC_STOP_INTENT = "stop_sync";
    public static final long DEFAULT_MIN_DISK_SPACE_THRESHOLD_MB = 100;
    public static final String STOP_SYNC = "stop_sync";
    public static final int SYNC_ALARM_PENDING_INTENT = 101;
    public static final String PIN = "pin";
    public static final String OTHER_USER = "other_user";
    public static final String NOTIFICATION_UPDATE = "notification_update";
    public static final String OFFLINE_BROADCAST = "offline_broadcast";
    public static final String QUEUED = "queued";
    public static final String TOAST_MSG = "show_toast_msg";
    /**
     * Sync flag: true means synced and false means not synced.
     */
    public static final boolean SYNC_STATUS = true;
    public static final boolean UN_SYNC_STATUS = false;
    public static final boolean API_ADDED_FLAG = true;
    public static final boolean ALLOW_EXPENSES_FEATURE = false;
    public static final String IN_PROCESS = "sync";
    public static final String ACTIVITY_NOT_COMPLETED = "Not Complete";
    public static final String YES = "yes";
    /**
     * Each action carries its display text, which getNewsAction returns; unlike NewsType, there is
     * no reverse lookup from text to constant.
     */
    public enum NewsAction {
        CREATED("Created"),
        UPDATED("Updated"),
        DELETED("Deleted"),
        STARTED("Started"),
        ENDED("Ended"),
        COMPLETED("Completed"),
        CANCELLED("Cancelled");

        final String mNewsAction;

        NewsAction(String pNewsAction) {
            this.mNewsAction = pNewsAction;
        }

        public String getNewsAction() {
            return mNewsAction;
        }
    }
    /**
     * Each constant pairs with a label; lookup converts label text back to the constant.
     */
    public enum NewsType {
        ACTIVITY("Activity"),
        CASE_FIELD("Case Field"),
        FORM("Submitted Form"),
        VISIT("Visit"),
        WORKPLAN("Workplan"),
        DOCUMENT("Document");

        final String mNewsType;

        NewsType(String pNewsType) {
            this.mNewsType = pNewsType;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose label matches,
         * ignoring case. "submitted form" returns FORM, but "FORM" returns null, because matching
         * uses the label and not the constant name. A null input also returns null, since
         * equalsIgnoreCase(null) is false.
         */
        public static NewsType lookup(String lValue) {

            try {
                for (NewsType type : NewsType.values()) {
                    if (type.getNewsType().equalsIgnoreCase(lValue)) {
                        return type;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getNewsType() {
            return mNewsType;
        }
    }
    /**
     * Codes 1 to 21 come in threes per entity, in the order added, updated, deleted; task is 1 to
     * 3 and case is 7 to 9.
     */
    public enum NotificationType {

        TASK_ADDED(1),
        TASK_UPDATED(2),
        TASK_DELETED(3),
        CUSTOMER_ADDED(4),
        CUSTOMER_UPDATED(5),
        CUSTOMER_DELETED(6),
        CASE_ADDED(7),
        CASE_UPDATED(8),
        CASE_DELETED(9),
        FORM_ADDED(10),
        FORM_UPDATED(11),
        FORM_DELETED(12),
        ACTIVITY_CODE_ADDED(13),
        ACTIVITY_CODE_UPDATED(14),
        ACTIVITY_CODE_DELETED(15),
        MEDICINE_ADDED(16),
        MEDICINE_UPDATED(17),
        MEDICINE_DELETED(18),
        ACTIVITY_ADDED(19),
        ACTIVITY_UPDATED(20),
        ACTIVITY_DELETED(21);

        private final int mType;

        NotificationType(int pType) {
            this.mType = pType;
        }

        public int getType() {
            return mType;
        }

        /**
         * Joins the case and task codes into one comma-separated string, giving "7,9,8,1,2,3".
         */
        public static String getNotificationCountTypes() {
            return CASE_ADDED.getType() + "," + CASE_DELETED.getType() + "," + CASE_UPDATED.getType()
                    + "," + TASK_ADDED.getType() + "," + TASK_UPDATED.getType() + "," + TASK_DELETED.getType();

        }
    }
    /**
     * Three separator strings: a newline, "###" and "=".
     */
    public static final String TOKEN_1 = "\n";
    public static final String TOKEN_2 = "###";
    public static final String TOKEN_3 = "=";

    /**
     * toString returns the label, which differs from name() where a label has a hyphen:
     * Multi_Select gives "Multi-Select". valueOf needs the constant name, so
     * valueOf("Multi-Select") throws IllegalArgumentException.
     */
    public enum COMPONENT_TYPE {
        Textbox("Textbox"), Textarea("Textarea"), Date("Date"), Time("Time"), Dropdown("Dropdown"), Barcode("Barcode"), Integer("Integer"), Decimal("Decimal"), Radio("Radio"), Check("Check"), Multi_Select("Multi-Select"), Section("Section"), Table("Table"), Photo("Photo"), Signature("Signature"), Label("Label"), Hyperlink("Hyperlink"), CustomerPicker("Customer-Picker"), UserPicker("User-Picker"), Paragraph("Paragraph");

        private final String value;

        private COMPONENT_TYPE(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }

    }

    // Main Cell Types
    public enum CellType {
        HEADER(0), CODE(1), FOOTER(2);

        private final int _value;

        CellType(int Value) {
            this._value = Value;
        }

        public int getValue() {
            return _value;
        }
    }

    /**
     * Matches the 24-hour HH:mm used by TIME_FORMAT.
     */
    public static final boolean TIME_PICKER_USE_24HR_CLOCK = true;
}
