/*
 * Collects app telemetry: it reports exceptions to Firebase Crashlytics and the local log file,
 * puts user, tenant and device details into Crashlytics custom keys, and builds analytics events
 * as string maps keyed by the PARA_ constants. The lazily created singleton is a FirebaseHelper,
 * so sendEvent and setUserProperty calls run on that instance's versions; the bodies in this class
 * are empty. Every exception path ends in the four-argument recordException, and the shorter
 * overloads fill in App.getContext() and an empty method name. sendExceptionEvent hands that work
 * to a shared three-thread pool, while the other logging methods run on the caller's thread and
 * set keys before recording so the keys go out with the report. The nested Navigation enum turns
 * lifecycle and screen changes into default events and local log lines.
 */
package com.syrodex.mobile.database.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.exception.BadDataException;
import com.syrodex.mobile.database.preference.AppPreferenceManager;
import com.syrodex.mobile.database.preference.model.AppUser;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AnalyticsHelper {
    /**
     * Placeholder written into a custom key whenever Strings.empty reports the source value empty,
     * so the key still shows up in the report.
     */
    private static final String NONE = "<none>";
    /**
     * Parameter names used as map keys in the event maps passed to sendEvent; each value in those
     * maps is a String.
     */
    public static final String PARA_WORKPLAN_ID = "workplan_id";
    public static final String TENANT_WORKPLAN_ID = "tenant_workplan_id";
    public static final String PARA_FORM_ID = "form_id";
    public static final String PARA_FORM_LABEL = "form_label";
    public static final String PARA_ACTION_CANCEL = "action_cancel";
    public static final String PARA_ACTION_SYNC = "action_sync";
    public static final String PARA_ACTION_INVALID = "action_invalid";
    public static final String PARA_ACTION_INVALID_DIALOG = "action_invalid_dialog";
    public static final String PARA_TASK_DATE = "date";
    public static final String PARA_COUNT = "count";
    public static final String PARA_TIMESTAMP = "timestamp";
    public static final String PARA_MESSAGE ="message";
    public static final String PARA_TASK_ID = "task_id";
    public static final String PARA_CUST_NAME = "customer_name";
    public static final String PARA_FILE_NAME = "file_name";
    public static final String PARA_LAST_SYNC_TIME ="last_sync_time";
    public static final String PARA_TENANT_CUSTOMER_IDE ="tenant_customer_ids";
    public static final String PARA_ACTIVITY_IDE ="activity_ids";
    public static final String PARA_TENANT_CUST_ID="tenant_cust_id";
    public static final String PARA_SAVE_NOTE_TASK_ID = "note_task_id";
    public static final String PARA_SAVE_NOTE_INFO = "note_info_size";
    public static final String PARA_DIALOG_CONTINUE_SYNC = "continue_sync_process";
    public static final String PARA_DIALOG_STOP_SYNC = "stop_sync_process";
    public static final String PARA_DIALOG_SHOW = "dialog_shown";
    public static final String PARA_SYC_STATUS = "sync_status";

    public static final String PARA_TENANT_CASE_ID = "tenant_case_id";
    public static final String PARA_ACTIVITY_DEFINITION_IDE = "activity_definition_ids";
    public static final String  PARA_FAILED_REASON="failed_reason";
    public static final String  PARA_REQUEST_SIZE="request_size";
    public static final String  PARA_RESPONSE_SIZE="response_size";
    public static final String  PARA_API_NAME="api_name";
    public static final String  PARA_FORM_VERSION="form_version";
    public static final String  PARA_FORM_TYPE="form_type";
    public static final String  PARA_METHOD_NAME="method_name";




    /**
     * User property names passed to setUserProperty by setFirebaseUser.
     */
    public static final String PRO_SERVER_NAME = "server_name";
    public static final String PRO_USER_NAME = "user_name";
    public static final String PRO_DEVICE_ID = "device_id";

    //Lifecycle events
    public static final String EV_APP_LOGOUT = "logout";

    //Form Events
    public final static String EV_FORM_OPEN = "form_open";
    public final static String EV_FORM_FILL_DURATION = "form_fill_duration";
    public final static String EV_FORM_SUBMIT_START = "form_submit_start";
    public final static String EV_FORM_SUBMIT_END = "form_submit_end";
    public final static String EV_FORM_SUBMIT_ERROR = "form_submit_error";
    public final static String EV_FORM_OPERATION_NEW = "form_operation_new";
    public final static String EV_FORM_OPERATION_EDIT = "form_operation_edit";
    public final static String EV_FORM_OPERATION_COPY = "form_operation_copy";

    /**
     * Event names passed as the first argument of sendEvent or sendDefaultEvent; Navigation events
     * instead use the enum's lower-cased name.
     */
    public final static String EV_SETTING = "settings";
    public final static String EV_PIN_DIALOG = "pin_dialog";
    public final static String EV_LEFT_MENU = "left_menu";
    public final static String EV_CREATE_DB = "create_db";
    public final static String EV_DELETE_DB = "delete_db";
    public final static String EV_DELETE_LOG = "delete_log";
    public final static String EV_TASK_START = "task_started";
    public final static String EV_TASK_COMPLETE = "task_completed";
    public final static String EV_TASK_DATE_CHANGE = "task_date_change_to";
    public final static String EV_CALENDER = "calendar";
    public final static String EV_AUTH_FAILED = "auth_failed";
    public final static String EV_NOTE = "save_note";
    public final static String EV_ERROR = "error";
    public final static String EV_SYNC_START = "sync_start";
    public final static String EV_SYNC_END = "sync_end";
    public final static String EV_SYNC_FAIL = "sync_failed";
    public final static String EV_GOOGLE_SUCCESS = "google_connected";
    public final static String EV_ACTIVITIES_ADDED = "activities_added";
    public final static String EV_ACTIVITIES_REMOVED = "activities_removed";
    public final static String EV_ACTIVITIES_FLICKER = "activities_flicker";
    public final static String EV_UNSCHEDULED_TASK = "unscheduled_task";
    public final static String EV_ACTIVITY_COMP = "activity_completed";
    public static final String EV_TASK_DETAILS_SCREEN = "task_details_screen";
    public static final String EV_SYNC_STOPPED = "sync_stopped";
    public static final String EV_CLEAN_SYNC = "clean_sync";
    public final static String EV_CLEAN_SYNC_MANUAL = "sync_clean_manual";
    public final static String EV_CLEAN_SYNC_AUTO = "sync_clean_automatic";
    public static final String EV_ACTIVITIES_ASSOC = "activities_associated";
    public static final String EV_ACTIVITIES_SHOWN = "activities_shown_on_task_screen";
    public static final String EV_DB_ERROR = "database_error";
    public static final String EV_BLACK_ALERT_START = "black_alert_shown";
    public static final String EV_BLACK_ALERT_END = "black_alert_dismissed";

    public static final String EV_ONLINE_LOGIN = "online_login";
    public static final String EV_OFFLINE_LOGIN_FAILED = "offline_login_failed";
    public static final String EV_OFFLINE_LOGIN = "offline_login";
    public static final String EV_OFFLINE_LOGIN_SUCCESS = "offline_login_success";
    public static final String EV_ONLINE_LOGIN_FAILED = "online_login_failed";
    public static final String EV_ONLINE_LOGIN_MUST = "online_login_required";

    /**
     * Size of the fixed pool below, so at most three exception reports from sendExceptionEvent run
     * at once and any others wait in the pool's queue.
     */
    private static final int MAX_ANALYTICS_THREADS = 3;
    /**
     * Message of the wrapper exception built by sendNetworkErrorAnalytics; the original network
     * exception becomes its cause.
     */
    public static final String NETWORK_ERROR = "Network Error: Bad Internet connectivity / Unable to connect the Server.";

    public static final String EV_ONLINE_LOGIN_SUCCESS = "online_login_success";

    public static final String EV_DATA_RETENTION_POLICY_CHANGE = "change_in_retention_policy";
    public static final String EV_MISSING_ACTIVITY_DEFINITION_IDS ="missing_activity_definition_ids";
    public static final String EV_MISSING_TENANT_CUSTOMER_IDS="missing_tenant_customer_ids";
    public static final String EV_MISSED_ACTIVITY_ALERT_USER_ACTION = "missed_activity_user_action";
    public static final String EV_INSERT_VISIT_REPLACE_SUCCEED = "insert_visit_replace_succeed";
    public static final String EV_INSERT_VISIT_IGNORE_FAIL = "insert_visit_ignore_fail";
    public static final String EV_MISSED_START_END_VISIT_ACTION= "missed_start_end_visit";

    //Exception events
    public final static String EV_EXCEPTION = "exception";
    public final static String EV_API_INVOKED = "api_invoked";
    public final static String EV_API_FAILED = "api_failed";
    public final static String EV_API_RESP = "api_responded";

    //Activity Sent
    public final static String EV_ACTIVITIES_SENT = "activity_update_sent";

    //workplan Date
    public static final String EV_WORK_PLAN_INSTANCE_DATE_ACTIVITY = "workplan_instance_date_activity";
    public static final String EV_WORK_PLAN_INSTANCE_DATE_TASK = "workplan_instance_date_task";

    //adhoc
    public final static String EV_AD_HOC_ACTIVITY_COMP = "ad_hoc_activity_completed";
    public static final String EV_AD_HOC_ACTIVITY_CREATED = "ad_hoc_activity_created";
    public final static String EV_CASE_DOWN_START = "download_case_started";
    public final static String EV_CASE_DOWN_END = "download_case_ended";
    public final static String EV_CUST_DOWN_START = "download_customer_started";

    /**
     * Used both as the event name and as the parameter key in webViewVersion.
     */
    public final static String WEB_VIEW_VERSION = "web_view_version";

    /**
     * Package name looked up through PackageManager to read the installed WebView's versionName.
     */
    private final static String WEB_VIEW_PACKAGE = "com.google.android.webview";
    /**
     * Fallback returned by getWebViewVersion when no version string could be read.
     */
    private final static String UNKNOWN_VERSION = "WebView not found, or unknown";
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static AnalyticsHelper mHelper;

    /**
     * Shared by every instance because it is static; its threads are created when the class loads
     * and are never shut down here.
     */
    private final static ExecutorService mAnalyticsExecutor = Executors.newFixedThreadPool(MAX_ANALYTICS_THREADS);

    /**
     * The first call builds a FirebaseHelper and stores it in mHelper; every later call returns
     * that same object, so overridden methods of that type are what callers reach.
     */
    public static AnalyticsHelper getInstance() {
        if (mHelper == null) {
            mHelper = new FirebaseHelper();
        }
        return mHelper;
    }

    /**
     * The context is not used; the same instance as getInstance() is returned.
     */
    public static AnalyticsHelper getInstance(Context pContext) {
        return getInstance();
    }

    /**
     * Empty in this class; setFirebaseUser routes through it, so user properties take effect only
     * through the version on the runtime instance.
     */
    public void setUserProperty(String key, String pValue) {
    }

    /**
     * Every event helper below ends here with an event name and a map of String parameters; the
     * body in this class does nothing.
     */
    public void sendEvent(String pEventName,Map<String,String> pMap){

    }

    /**
     * Builds a one-entry map holding the current epoch milliseconds as text, e.g. "1700000000000",
     * and sends it under the given name; Navigation.send also uses this for lifecycle events.
     */
    private void sendDefaultEvent(final String eventName) {
        Map<String, String> eventProp = new HashMap<>();
        eventProp.put(PARA_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
        sendEvent(eventName, eventProp);
    }

    /**************************************************************************
     *
     *  Analytics Helper Methods
     *
     **************************************************************************/

    public void sendExceptionEvent(final Exception e, final String methodName) {
        // Recording happens on a pool thread, so the caller returns at once; any failure inside is
        // only printed and never reaches the caller.
        mAnalyticsExecutor.execute(() -> {
            try {
                recordException(e, methodName);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    public void sendNetworkErrorAnalytics(Exception e) {
        // Wraps the cause so the Crashlytics report carries the fixed network message, with the
        // original exception kept as its cause.
        Exception exception = new Exception(NETWORK_ERROR, e);
        String methodName = "sendNetworkErrorAnalytics()";
        sendExceptionEvent(exception, methodName);
    }

    /**
     * Unlike sendExceptionEvent, this records on the calling thread and does not use the pool, and
     * it sets no custom keys first.
     */
    public void sendErrorEvent(OutOfMemoryError e,String methodName){
        try{
            recordException(e,methodName);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Uses the application context from App.getContext() as the context for both key setup and the
     * local log file.
     */
    public void logStandardException(Exception pE){
        logStandardException(pE, App.getContext());
    }

    public void logStandardException(Exception pE, Context context){
        try {
            // Keys are set first so they are attached when recordException sends the report;
            // createBasicLogKeys catches its own errors, so recording still happens if key setup
            // fails.
            createBasicLogKeys(context);
            recordException(pE, context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as logStandardException, but only accepts IllegalArgumentException.
     */
    public void logMissingVisitsException(IllegalArgumentException pE, Context context){
        try{
            createBasicLogKeys(context);
            recordException(pE, context);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    //Creates basic keys required to be added with each logs.
    private void createBasicLogKeys(final Context context) {
        // Any failure here, such as a failing device lookup, is logged and swallowed, so the
        // caller continues to recordException.
        try {
            final AppUser user = AppUser.get();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

            // ClientType and ClientVersion are fixed strings written on every call, not read from
            // the package info.
            crashlytics.setCustomKey("ClientType", "android");
            crashlytics.setCustomKey("ClientVersion", "v7.3.0-560");
            String imeNo = Utility.getDeviceIMEI(context);
            crashlytics.setCustomKey("IMEI", Strings.empty(imeNo) ? NONE : imeNo);
            final String uuId = UDID.getUDID(context);
            crashlytics.setCustomKey("UUID", Strings.empty(uuId) ? NONE : uuId);

            crashlytics.setCustomKey("Last_Server", Strings.empty(user.getServer()) ? NONE : user.getServer());
            crashlytics.setCustomKey("Last_Username", Strings.empty(user.getUserName()) ? NONE : user.getUserName());
            crashlytics.setCustomKey("DisplayName", Strings.empty(user.getDisplayName()) ? NONE : user.getDisplayName());
            crashlytics.setCustomKey("TenantName", Strings.empty(user.getTenantName()) ? NONE : user.getTenantName());
            crashlytics.setCustomKey("TenantUserId", Strings.empty(user.getTenantUserId()) ? NONE : user.getTenantUserId());
            crashlytics.setCustomKey("CarerId", Strings.empty(user.getCarerId()) ? NONE : user.getCarerId());
            crashlytics.setCustomKey("Role", Strings.empty(user.getRole()) ? NONE : user.getRole());
            crashlytics.setCustomKey("BranchPhone", Strings.empty(user.getBranchPhoneNumber()) ? NONE : user.getBranchPhoneNumber());
            // The messaging token comes from stored preferences rather than from AppUser.
            String firebaseToken = AppPreferenceManager.getInstance().getFcmToken();
            crashlytics.setCustomKey("FirebaseMsgToken", Strings.empty(firebaseToken) ? NONE : firebaseToken);
        }catch (Exception ex){
            ex.printStackTrace();
            L.e("createBasicLogKeys", "Error: ", ex.getMessage());
        }
    }

    /**
     * If createLogKeys throws, control jumps straight to the catch, so recordException is skipped
     * and the exception is only printed.
     */
    public void logBadDataException(BadDataException pE) {
        try {
            createLogKeys(pE);
            recordException(pE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike createBasicLogKeys there is no try block here, so any exception propagates to
     * logBadDataException; it also writes no IMEI or UUID keys.
     */
    private void createLogKeys(BadDataException pE){
        final AppUser user = AppUser.get();
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        crashlytics.setCustomKey("ClientType", "android");
        crashlytics.setCustomKey("ClientVersion", "v7.3.0-560");

        crashlytics.setCustomKey("Last_Server", Strings.empty(user.getServer()) ? NONE : user.getServer());
        crashlytics.setCustomKey("Last_Username", Strings.empty(user.getUserName()) ? NONE : user.getUserName());
        crashlytics.setCustomKey("DisplayName", Strings.empty(user.getDisplayName()) ? NONE : user.getDisplayName());
        crashlytics.setCustomKey("TenantName", Strings.empty(user.getTenantName()) ? NONE : user.getTenantName());
        crashlytics.setCustomKey("TenantUserId", Strings.empty(user.getTenantUserId()) ? NONE : user.getTenantUserId());
        crashlytics.setCustomKey("CarerId", Strings.empty(user.getCarerId()) ? NONE : user.getCarerId());
        crashlytics.setCustomKey("Role", Strings.empty(user.getRole()) ? NONE : user.getRole());
        crashlytics.setCustomKey("BranchPhone", Strings.empty(user.getBranchPhoneNumber()) ? NONE : user.getBranchPhoneNumber());
        // The error-info values are written as returned, without the NONE substitution applied to
        // the user fields above.
        crashlytics.setCustomKey("VisitId", pE.getErrorInfo().getVisitId());
        crashlytics.setCustomKey("Username", pE.getErrorInfo().getUsername());
        crashlytics.setCustomKey("TenantWorkPlanId", pE.getErrorInfo().getTenantWorkPlanId());
        crashlytics.setCustomKey("Environment", pE.getErrorInfo().getEnvironment());
        crashlytics.setCustomKey("LastSyncTime", pE.getErrorInfo().getLastSyncTime());
        crashlytics.setCustomKey("VisitStartTime", pE.getErrorInfo().getVisitStartTime());
        crashlytics.setCustomKey("ActualActivityIds", pE.getErrorInfo().getActualActivityIds());
        crashlytics.setCustomKey("ExpectedActivityIds", pE.getErrorInfo().getExpectedActivityIds());
        crashlytics.setCustomKey("ExceptionActivityClass", pE.getErrorInfo().getExceptionActivityClass());
        crashlytics.setCustomKey("MissingActivityDefinitions", pE.getErrorInfo().getMissingActivityDefinitions());
        // Boolean value, so the boolean overload of setCustomKey is used.
        crashlytics.setCustomKey("isAssociatedCasePresentOnDevice", pE.getErrorInfo().isAssociatedCasePresentOnDevice());
        String firebaseToken = AppPreferenceManager.getInstance().getFcmToken();
        // Both key builders set FirebaseMsgToken the same way, and whichever runs last sets the
        // value a report carries.
        crashlytics.setCustomKey("FirebaseMsgToken", Strings.empty(firebaseToken) ? NONE : firebaseToken);
    }

    public void setMixpanelUser(String DeviceId, String ServerName, String UserName, String DisplayName) {
        try {
            // The Crashlytics user id joins device id and server name with a pipe, e.g. device
            // "abc" and server "prod" give "abc|prod".
            FirebaseCrashlytics.getInstance().setUserId((DeviceId + "|" + ServerName));
            // Joins user name and display name with a colon; createLogKeys also writes the
            // Username key, so whichever call runs later sets the value.
            FirebaseCrashlytics.getInstance().setCustomKey("Username", (UserName + ":" + DisplayName));
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("setMixpanelUser", "Error::" + ex.getMessage());
        }
    }

    /**
     * Reads device facts and the current AppUser and passes them to the private overload, which
     * does the writing.
     */
    public void setDeviceInfo(final Context context) {
        // Without this check the getResources calls below would throw on a missing context or
        // resources, so the method logs and returns without setting any key.
        if ((context == null) || (context.getResources() == null)) {
            L.e("setDeviceInfo", "Did not set the device info for firebase due to context or resources Null");
            return;
        }
        final AppUser user = AppUser.get();

        setDeviceInfo(
                Utility.getDeviceIMEI(context),
                UDID.getUDID(context),
                context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels,
                user.getServer(),
                user.getServerUrl(),
                user.getUserName(),
                user.getDisplayName(),
                getWebViewVersion(context)
        );
    }

    /**
     * Every string argument goes through the NONE fallback; screen sizes are ints and use the int
     * overload. Any failure is logged and swallowed.
     */
    private void setDeviceInfo(
            final String imeNo,
            final String uuId,
            final int screenWidth,
            final int screenHeight,
            final String server,
            final String serverUrl,
            final String username,
            final String displayName,
            final String webViewVersion
    ) {
        try {
            final AppUser user = AppUser.get();
            FirebaseCrashlytics.getInstance().setCustomKey("IMEI",Strings.empty(imeNo) ? NONE : imeNo);
            FirebaseCrashlytics.getInstance().setCustomKey("UUID",Strings.empty(uuId) ? NONE : uuId);
            // Width and height are the display metrics in pixels from the caller's context
            // resources.
            FirebaseCrashlytics.getInstance().setCustomKey("ScreenWidth",screenWidth);
            FirebaseCrashlytics.getInstance().setCustomKey("ScreenHeight",screenHeight);
            FirebaseCrashlytics.getInstance().setCustomKey("Last_Server",Strings.empty(server) ? NONE : server);
            FirebaseCrashlytics.getInstance().setCustomKey("Last_Username",Strings.empty(username) ? NONE : username);
            FirebaseCrashlytics.getInstance().setCustomKey("DisplayName",Strings.empty(displayName) ? NONE : displayName);
            FirebaseCrashlytics.getInstance().setCustomKey("WebViewVersion",Strings.empty(webViewVersion) ? NONE : webViewVersion);
            // Tenant, carer, role and branch phone come from AppUser directly, not from the
            // parameters.
            FirebaseCrashlytics.getInstance().setCustomKey("TenantName",Strings.empty(user.getTenantName()) ? NONE : user.getTenantName());
            FirebaseCrashlytics.getInstance().setCustomKey("TenantUserId",Strings.empty(user.getTenantUserId()) ? NONE : user.getTenantUserId());
            FirebaseCrashlytics.getInstance().setCustomKey("CarerId",Strings.empty(user.getCarerId()) ? NONE : user.getCarerId());
            FirebaseCrashlytics.getInstance().setCustomKey("Role",Strings.empty(user.getRole()) ? NONE : user.getRole());
            FirebaseCrashlytics.getInstance().setCustomKey("BranchPhone",Strings.empty(user.getBranchPhoneNumber()) ? NONE : user.getBranchPhoneNumber());
        } catch (Exception ex) {
            ex.printStackTrace();
            L.e("setDeviceInfo", "Error: ", ex.getMessage());
        }
    }

    /**
     * Never returns null or empty: when the package lookup gives nothing usable, UNKNOWN_VERSION
     * is returned instead.
     */
    public String getWebViewVersion(Context context) {
        String webViewPackageVersion = getWebViewPackageVersion(context);
        // Double negation: the fallback is used whenever Strings.notEmpty reports the version
        // missing or empty.
        if (!Strings.notEmpty(webViewPackageVersion)) {
            webViewPackageVersion = UNKNOWN_VERSION;
        }
        return webViewPackageVersion;
    }

    /**
     * Returns the WebView package's versionName, or null when the context or package manager is
     * null or the package is not installed.
     */
    public String getWebViewPackageVersion(Context context) {
        try {
            if (context != null && context.getPackageManager()!=null) {
                PackageInfo info = context.getPackageManager().getPackageInfo(WEB_VIEW_PACKAGE, 0);
                // Flag 0 asks PackageManager for the basic package info only, which already
                // includes versionName.
                return info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only NameNotFoundException is caught here; other runtime exceptions reach the
            // caller.
            L.w("Android System WebView package not found");
        }
        return null;
    }

    /**
     * Analytics keys the user by user name alone, while the device id, server name and user name
     * are also sent as user properties.
     */
    public void setFirebaseUser(String UserName,String DeviceId,String ServerName){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
        firebaseAnalytics.setUserId(UserName);
        setUserProperty(PRO_DEVICE_ID, DeviceId);
        setUserProperty(PRO_SERVER_NAME, ServerName);
        setUserProperty(PRO_USER_NAME, UserName);
    }

    public void googleConnected(){
        sendDefaultEvent(EV_GOOGLE_SUCCESS);
    }

    public void onlineLoginSuccess(){
        sendDefaultEvent(EV_ONLINE_LOGIN_SUCCESS);
    }

    /**
     * Puts the failure reason, the current time in epoch milliseconds and the last sync time into
     * the map before sending.
     */
    public void onlineLoginFailed(String pMesg) {
        Map<String, String> eventProp = new HashMap<>();
        eventProp.put(PARA_FAILED_REASON, pMesg);
        eventProp.put(PARA_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
        // Concatenating with an empty string turns the stored last sync time into text whatever
        // its type.
        eventProp.put(PARA_LAST_SYNC_TIME, "" + AppPreferenceManager.getInstance().getLastSyncTime());
        sendEvent(EV_ONLINE_LOGIN_FAILED, eventProp);
    }

    /**
     * Same three parameters as onlineLoginFailed, sent under the offline failure event name.
     */
    public void offlineLoginFailed(String pMessage){
        Map<String, String> eventProp = new HashMap<>();
        eventProp.put(PARA_FAILED_REASON, pMessage);
        eventProp.put(PARA_LAST_SYNC_TIME, "" + AppPreferenceManager.getInstance().getLastSyncTime());
        eventProp.put(PARA_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
        sendEvent(EV_OFFLINE_LOGIN_FAILED, eventProp);
    }

    public void onlineLoginEvent() {
        sendDefaultEvent(EV_ONLINE_LOGIN);
    }

    /**
     * Unlike onlineLoginEvent, the offline login event also carries the last sync time.
     */
    public void offlineLoginEvent() {
        Map<String, String> eventProp = new HashMap<>();
        eventProp.put(PARA_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
        eventProp.put(PARA_LAST_SYNC_TIME, "" + AppPreferenceManager.getInstance().getLastSyncTime());
        sendEvent(EV_OFFLINE_LOGIN, eventProp);
    }

    public void offlineLoginSuccess(){
        Map<String, String> eventProp = new HashMap<>();
        eventProp.put(PARA_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
        eventProp.put(PARA_LAST_SYNC_TIME, "" + AppPreferenceManager.getInstance().getLastSyncTime());
        sendEvent(EV_OFFLINE_LOGIN_SUCCESS, eventProp);
    }

    /**
     * The message is stored with a fixed prefix, e.g. "expired" becomes "Reason :expired".
     */
    public void onlineLoginMust(String pMessage) {
        Map<String, String> eventProp = new HashMap<>();
        eventProp.put(PARA_MESSAGE, "Reason :" + pMessage);
        eventProp.put(PARA_LAST_SYNC_TIME, "" + AppPreferenceManager.getInstance().getLastSyncTime());
        eventProp.put(PARA_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
        sendEvent(EV_ONLINE_LOGIN_MUST, eventProp);
    }

    /**
     * The map carries the result of getWebViewVersion, so the value is either a real version or
     * UNKNOWN_VERSION, never null.
     */
    public void webViewVersion(Context context){
        Map<String, String> eventProp = new HashMap<>();
        eventProp.put(PARA_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
        eventProp.put(WEB_VIEW_VERSION,getWebViewVersion(context));
        // Sends through the singleton rather than this object; with one shared instance these are
        // the same object.
        getInstance().sendEvent(WEB_VIEW_VERSION, eventProp);
    }

    /**
     * Shortest overload: fills in the application context, and the next overload then adds an
     * empty method name.
     */
    private void recordException(Throwable exception) {
        recordException(exception, App.getContext());
    }

    private void recordException(Throwable exception, final String method) {
        recordException(exception, App.getContext(), method);
    }

    private void recordException(final Throwable exception, final Context context) {
        recordException(exception, context, "");
    }

    // Reports the exception to Crashlytics and also writes it to the local log file.
    private void recordException(final Throwable exception, final Context context, final String method) {
        // A null throwable is ignored, so callers may pass one without checking.
        if (exception == null) {
            return;
        }
        try {
            FirebaseCrashlytics.getInstance().recordException(exception);
            // The local log line holds the exception's simple class name, its message and the
            // method name, which is an empty string when no method was given.
            LogFile.log(context, "Exception:", exception.getClass().getSimpleName(), exception.getMessage(), method);
        } catch (Exception ex) {
            L.e(ex.getMessage());
        }
    }

    /**
     * Lifecycle and screen states sent as analytics events whose names come from getKey.
     */
    public enum Navigation {
        APP_STARTED,
        APP_ENTERED_BACKGROUND,
        APP_WILL_ENTER_FOREGROUND,
        APP_BECAME_ACTIVE,
        APP_WILL_TERMINATE,
        SCREEN_OPENED,
        SCREEN_CLOSED,
        LEFT_MENU,
        SETTINGS;

        /**
         * Lower-cases the constant name with Locale.ROOT so the result does not depend on the
         * device language, e.g. APP_ENTERED_BACKGROUND gives "app_entered_background".
         */
        public String getKey() {
            return name().toLowerCase(Locale.ROOT);
        }
        /**
         * Sends the analytics event on every call; the local file entries are written only when a
         * context is supplied.
         */
        public void send(final Context context) {
            DebugOption.LIFECYCLE_LISTENER_LOG.log(this.name());
            // The enum is nested in AnalyticsHelper, so it may call the private sendDefaultEvent
            // on the singleton.
            AnalyticsHelper.getInstance().sendDefaultEvent(getKey());
            // A null context skips all file logging, including the extra APP_STARTED and
            // SCREEN_OPENED entries.
            if (context != null) {
                LogFile.log(context, "########### " + this.name());
                // APP_STARTED also logs device and user details and SCREEN_OPENED also logs memory
                // figures; the other states only write the marker line.
                if (Navigation.APP_STARTED == this) {
                    LogFile.getInstance(context).logDeviceUserInfo(context);
                } else if (Navigation.SCREEN_OPENED == this) {
                    LogFile.getInstance(context).logMemory(context);
                }
            }
        }
    }

}
