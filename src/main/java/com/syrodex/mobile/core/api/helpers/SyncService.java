/*
 * Runs a two-way sync as an Android service. It first pushes locally changed tasks, cases and
 * activities to the server, then pulls tenant preferences, forms, codes, medicines, customers,
 * work plans, activities, tasks, visits, services, cases and news. Each step sends one
 * asynchronous request or database job, and the matching onSuccess or onDBProcessFinished
 * callback, switched on an operation number, starts the next step, so the whole run is a strict
 * chain held together by fields such as mSyncStarted, the paging offsets, the index counters and
 * mUpdatedLastSyncTime. Local database work runs in AsyncTasks that wait while the
 * DbInstanceManager writing flag is set, then set it themselves and clear it when done. A
 * completed run stores the new sync time, schedules the next run with AlarmManager and stops the
 * service, while failures go through onFailure and a LOG OUT broadcast cancels the run.
 */
package com.syrodex.mobile.core.api.helpers;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.IBinder;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.AdHocActivityRequest;
import com.syrodex.mobile.core.api.request.GetCaseRequest;
import com.syrodex.mobile.core.api.request.GetCustomersRequest;
import com.syrodex.mobile.core.api.request.GetFormsRequest;
import com.syrodex.mobile.core.api.request.GetServicesRequest;
import com.syrodex.mobile.core.api.request.GetTasksRequest;
import com.syrodex.mobile.core.api.request.GetTenantPreferencesRequest;
import com.syrodex.mobile.core.api.request.GetUpdatedCaseRequest;
import com.syrodex.mobile.core.api.request.TaskTypeRequest;
import com.syrodex.mobile.core.api.request.UpdateTaskRequest;
import com.syrodex.mobile.core.api.request.UpsertCaseRequest;
import com.syrodex.mobile.core.api.request.VisitRequest;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.api.response.TokenResponse;
import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.core.api.response.activities.ActivitiesResponse;
import com.syrodex.mobile.core.api.response.activities.PatchActivityAdapter;
import com.syrodex.mobile.core.api.response.getcustomers.CustomersResponse;
import com.syrodex.mobile.core.api.response.gettasks.GetTasksResponse;
import com.syrodex.mobile.core.api.v2.BaseApi;
import com.syrodex.mobile.core.api.v2.GetCase;
import com.syrodex.mobile.core.api.v2.GetCustomers;
import com.syrodex.mobile.core.api.v2.GetForms;
import com.syrodex.mobile.core.api.v2.GetServices;
import com.syrodex.mobile.core.api.v2.GetTaskTypes;
import com.syrodex.mobile.core.api.v2.GetTasks;
import com.syrodex.mobile.core.api.v2.GetTenantPreferences;
import com.syrodex.mobile.core.api.v2.UpdateTask;
import com.syrodex.mobile.core.api.v2.UpdatedCases;
import com.syrodex.mobile.core.api.v2.UpsertCase;
import com.syrodex.mobile.core.api.v3.ActivityApi;
import com.syrodex.mobile.core.api.v3.ActivityCodeApi;
import com.syrodex.mobile.core.api.v3.ActivityDefinitionApi;
import com.syrodex.mobile.core.api.v3.AdHocActivityApi;
import com.syrodex.mobile.core.api.v3.BaseV3Api;
import com.syrodex.mobile.core.api.v3.CustomerContactApi;
import com.syrodex.mobile.core.api.v3.DispenseFromApi;
import com.syrodex.mobile.core.api.v3.MedicationLevelApi;
import com.syrodex.mobile.core.api.v3.MedicinesApi;
import com.syrodex.mobile.core.api.v3.NewsApi;
import com.syrodex.mobile.core.api.v3.ServicePreferenceApi;
import com.syrodex.mobile.core.api.v3.TokenAuthentication;
import com.syrodex.mobile.core.api.v3.UpdateActivityApi;
import com.syrodex.mobile.core.api.v3.VisitApi;
import com.syrodex.mobile.core.api.v3.WorkplanApi;
import com.syrodex.mobile.core.helpers.DbInstanceManager;
import com.syrodex.mobile.core.helpers.EditorInstanceHelper;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.models.Tasks;
import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.TenantPreferences;
import com.syrodex.mobile.database.domain.lists.Cases;
import com.syrodex.mobile.database.domain.lists.Notifications;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.room.entities.Activity;
import com.syrodex.mobile.database.room.entities.CustomerCase;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.Logger;
import com.syrodex.mobile.database.util.Utility;

import java.io.File;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Listens to both HTTP client families, v2 (BaseApi) and v3 (BaseV3Api), and to AsyncServiceTask
 * database jobs. Each request method passes this service to the client it creates, so every
 * response comes back to one of the onSuccess or onFailure methods below.
 */
public class SyncService extends Service implements BaseApi.HttpResponseListener, BaseV3Api.V3HttpResponseListener, AsyncServiceTask.DBProcessFinishedListener {


    private static final String TAG = "SyncService";
    /**
     * Preference key holding the ids of newly added customers as a JSON array, kept across syncs
     * until a new-customer pass removes it.
     */
    private static final String ADDED_CUSTOMERS = "AddedCustomers";
    /**
     * Set in onCreate and used for nearly all preference reads and writes in this class.
     */
    private AppPreferences mAppPreferences;
    /**
     * Step numbers sent as "progress" with the NOTIFICATION_UPDATE broadcast. A named step keeps
     * its number: PROGRESS_TENANT_PREFERENCES is 4 and PROGRESS_FORMS is 5.
     */
    private static final int PROGRESS_1 = 1;
    private static final int PROGRESS_2 = 2;
    private static final int PROGRESS_3 = 3;
    private static final int PROGRESS_FORMS = 5;
    private static final int PROGRESS_ACTIVITY_CODES = 6;
    private static final int PROGRESS_MEDICINES = 7;
    private static final int PROGRESS_DISPENSE_FROM = 8;
    private static final int PROGRESS_CUSTOMERS = 9;
    private static final int PROGRESS_10 = 10;
    private static final int PROGRESS_ACTIVITY_DEFINITIONS = 11;
    private static final int PROGRESS_12 = 12;
    private static final int PROGRESS_TASK_TYPES = 13;
    private static final int PROGRESS_14 = 14;
    private static final int PROGRESS_SERVICES = 15;
    private static final int PROGRESS_TENANT_PREFERENCES = 4;
    private static final int PROGRESS_16 = 16;
    private static final int PROGRESS_17 = 17;
    private static final int PROGRESS_18 = 18;
    /**
     * Page size for most v3 list requests. Work plans use WORK_PLAN_LIMIT instead, and each visit
     * lookup asks for 5.
     */
    public static final int LIMIT = 1000;
    /**
     * Operation ids handed to DbInstanceManager.setWritingDB and to AsyncServiceTask.
     * onDBProcessFinished switches on the same values for the jobs started through retrieveData.
     */
    private static final int UPDATE_TASK = 87;
    public static final int UPDATE_CASE = 88;
    private static final int UPDATE_NOTIFICATION = 89;
    public static final int GET_CUSTOMERS = 90;
    public static final int GET_CASE = 91;
    public static final int WORKPLAN = 92;
    /**
     * Serves twice: as the lock id while activities are written, and as the retrieveData job that
     * loads the activities to update.
     */
    public static final int UPDATE_ACTIVITY = 144;
    /**
     * Smaller page size used for every work plan request, in both the regular pass and the
     * new-customer pass.
     */
    public static final int WORK_PLAN_LIMIT = 100;
    /**
     * Id of the system notification posted by showSyncNotification. It is unrelated to
     * mNotificationId, which is a row id in the notifications table.
     */
    private static final int NOTIFICATION_ID = 1;
    /**
     * Lock id held by clearAllTables while the database is wiped.
     */
    private static final int CLEAN_SYNC = 122;
    /**
     * Paging defaults for v3 requests: sort on id, START as the first offset, and ORDER and
     * ORDER_DESC as the direction codes passed to invokeAPI. The past-visit lookup is the only
     * caller of ORDER_DESC.
     */
    public static final String SORT_BY_COLUMN = "id";
    public static final int ORDER = 0;
    public static final int START = 0;
    public static final int ORDER_DESC = 1;
    /**
     * Equals the response type of the dispense request. onFailure uses it to finish a 403 on that
     * endpoint as a successful sync.
     */
    public static final int DISPENSE_FROM = 36;
    /**
     * True from processRequest until the sync ends, fails or is cancelled. Request methods and
     * callbacks check it before doing anything; when it is false they stop the chain through
     * stopSyncAndNotifyUI.
     */
    private boolean mSyncStarted;
    private String mTenant;
    private String mServer;
    private String mUserName;
    /**
     * The pin from the starting intent. It authenticates the v2 calls and the token refresh, and
     * is cleared on failed authentication and on a plain logout.
     */
    private String mPassword;
    /**
     * Purge window, read from preferences with Constants.SEVEN_DAY as the default. It goes into
     * the news and activity filters and into PurgeHelper at the end of the sync.
     */
    private long mPurgeTime;
    /**
     * Client of the request in flight. Every v2 request stores its client here and every v3
     * request stores its client in mBaseV3Api. The logout receiver closes them, and updateToken
     * and the 403 check read the v3 one's response type.
     */
    private BaseApi mBaseApi;
    private BaseV3Api mBaseV3Api;
    private String mAccessToken;
    /**
     * Set after the first 401 so that only one token refresh is tried. Nothing in this class
     * resets it, so the limit covers the whole life of the service instance.
     */
    private boolean mTried;
    /**
     * Queue of case ids still to download. The head is requested next, and onSuccess removes
     * mTenantCaseId, the case in flight, once it arrives.
     */
    private ArrayList<String> mTenantCaseIds;
    private String mTenantCaseId;
    /**
     * Customers reported as newly added by the customer response, merged with those saved under
     * ADDED_CUSTOMERS. When not empty, it triggers a second full-history pass on several v3
     * endpoints.
     */
    private ArrayList<String> mAddedCustomer;
    /**
     * True while a new-customer pass is paging. In onSuccess it keeps the activities, definitions
     * and work plan responses out of the regular paging branch.
     */
    private boolean mDownloadForNewCustomer;
    /**
     * True before the first request of a new-customer pass. The pass sets it false and puts it
     * back to true when the pass ends.
     */
    private boolean mFirstCall = true;
    /**
     * tenant_customer_ids loaded by the WORKPLAN job. Used as the customer filter for work plans,
     * activity definitions, activities and news.
     */
    private ArrayList<String> mCustomerIds = new ArrayList<>();
    /**
     * One VisitRequest per customer with a task near now, built by requestRelatedVisits() and
     * walked with mVisitIndex.
     */
    private ArrayList<VisitRequest> mTenantCustomerIds = new ArrayList<>();
    private int mVisitIndex = 0;
    /**
     * Tells the visit response handler which of the two lookups per customer has just returned. It
     * is true after the future lookup and false after the past lookup.
     */
    private boolean mIsFuture;
    /**
     * Service ids loaded by DB job 35; mServiceIndex is the one whose preferences are being paged.
     */
    private ArrayList<Integer> mServiceIds = new ArrayList<>();
    /**
     * Last completed sync time from preferences. It is 0 on a first sync and is forced to 0 by a
     * clean sync, which makes getSyncTime return 0 for every endpoint.
     */
    private long mLastSyncTime;
    /**
     * Loaded in upsertTask at the start of each sync. It supplies the entity labels used in
     * progress messages and in the final notification.
     */
    private TenantPreferences mTenantPreferences;
    /**
     * Server time from the tenant preference response. setSyncTime writes it under each endpoint
     * key, and syncUpdateNotification stores it as last_sync_time when the sync succeeds.
     */
    private long mUpdatedLastSyncTime;
    private int mServiceIndex;
    /**
     * Clean sync requested by the starting intent. It zeroes mLastSyncTime in pull and forces the
     * table wipe.
     */
    private boolean mIsCleanSync;
    /**
     * Static, so other classes can read the current notification row id through getNotificationId.
     * It is 0 when no row exists.
     */
    private static long mNotificationId;
    /**
     * Copies of the qr_sync and form_overview flags taken at sync start. While set, customers and
     * services are fetched from time 0.
     */
    private boolean mIsCleanSyncRequiredForQRCode;
    private boolean mIsCleanSyncRequiredForFormOverview;
    /**
     * Scratch value: the sync time chosen by the most recent v3 request method.
     */
    private long mV3SyncTime;
    /**
     * Copy of the api_added preference. When set, any v3 endpoint missing from mV3APIList is
     * fetched from time 0.
     */
    private boolean mIsV3CleanSync;
    /**
     * Endpoint paths already synced at least once, read from the v3_api preference in sync().
     */
    private List<String> mV3APIList;
    /**
     * Static badge count shared with other classes. syncUpdateNotification raises it only while it
     * is below 10.
     */
    private static int mBadgeCount;
    /**
     * Position in mActivities, shared by the ad hoc pass and the update pass. Each pass resets it
     * to 0 before it starts.
     */
    private int mActivityIndex = 0;
    private Activity[] mActivities;


    /**
     * Mirrors the running state into the SyncHelper singleton. mSyncStarted belongs to this
     * instance only, so other components read the state from there.
     */
    private void setSyncing(boolean inProgress) {
        SyncHelper.getInstance().setSyncing(inProgress);
    }

    public static long getNotificationId() {
        return mNotificationId;
    }

    private void setNotificationId(long pNotificationId) {
        SyncService.mNotificationId = pNotificationId;
    }

    public static int getBadgeCount() {
        return mBadgeCount;
    }

    public static void setBadgeCount(int pBadgeCount) {
        SyncService.mBadgeCount = pBadgeCount;
    }

    /**
     * Runs once per service instance, before the first onStartCommand, so the preferences and the
     * logout receiver are ready for processRequest.
     */
    public void onCreate() {
        super.onCreate();
        mAppPreferences = AppPreferences.getInstance(this);
        registerSyncCancellationReceiver();
    }

    /**
     * Cancel sync on log out
     */
    private void registerSyncCancellationReceiver() {
        // Registered through LocalBroadcastManager, so only in-app local broadcasts with this
        // action reach mCancelReceiver.
        final IntentFilter filter = new IntentFilter("LOG OUT");
        LocalBroadcastManager.getInstance(this).registerReceiver(mCancelReceiver, filter);
    }

    /**
     * Every start goes through processRequest, including the starts made by the repeating alarm.
     * The base Service method returns START_STICKY, so the system may restart the service with a
     * null intent; processRequest ignores that intent because it has no pin.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        processRequest(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    private void processRequest(Intent intent) {
        Log.i(TAG, "sync service ......:" + mSyncStarted);
        // With no network, or a form or editor open, no sync starts. A sync already running is
        // marked stopped, so the next step that checks mSyncStarted ends the chain.
        if (!Utility.isNetworkAvailable(this) || EditorInstanceHelper.getInstance().isFormEditing() || EditorInstanceHelper.getInstance().isEditing()) {
            updateSyncStatus();
            return;
        }
        // Only an intent carrying a pin starts a sync, and only when none is running; a second
        // start during a sync is dropped.
        if (intent != null && intent.hasExtra("pin")) {
            if (!mSyncStarted) {
                String pin = intent.getStringExtra("pin");
                mIsCleanSync = intent.getBooleanExtra("sync", false);
                // Both preferences default to true when absent, so customers and services are
                // fetched in full until setV3APIPreference sets them to false.
                mIsCleanSyncRequiredForQRCode = mAppPreferences.getPreferencesBody("qr_sync", true);
                mIsCleanSyncRequiredForFormOverview = mAppPreferences.getPreferencesBody("form_overview", true);
                // The flag is set before the broadcast so that listeners receive sync=true.
                setSyncStatus(true);
                syncBroadcast();
                sync(pin);
            }
        }
    }

    private void syncBroadcast() {
        // Tells the UI whether a sync is running, using the current value of mSyncStarted.
        final Intent intent = new Intent("sync");
        intent.putExtra("sync", mSyncStarted);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Get tenant preferences
     *
     * @return TanentPreferences java object
     */
    public TenantPreferences getTenantPreferences() {
        return mTenantPreferences;
    }

    /**
     * Sets tenant preferences
     * @param pTenantPreferences tanent preferences
     */
    public void setTenantPreferences(TenantPreferences pTenantPreferences) {
        this.mTenantPreferences = pTenantPreferences;
    }

    /**
     * Reloads server, tenant, user, purge time, token and last sync time from preferences on every
     * run, so changes made between runs take effect. The pin becomes the password for v2 calls and
     * for token refresh.
     */
    private void sync(String pPin) {
        mServer = mAppPreferences.getPreferencesBody("server_url");
        mTenant = mAppPreferences.getPreferencesBody("server");
        mUserName = mAppPreferences.getPreferencesBody("username");
        mPurgeTime = mAppPreferences.getPreferencesBody("purge_time", Constants.SEVEN_DAY);
        mAccessToken = mAppPreferences.getPreferencesBody("access_token");
        mPassword = pPin;
        // 0 when no sync has completed yet, which makes the pull download everything.
        mLastSyncTime = mAppPreferences.getPreferencesBody("last_sync_time", 0L);
        mIsV3CleanSync = mAppPreferences.getPreferencesBody("api_added", false);
        // The list of known v3 endpoints is read only when new endpoints are flagged and this is
        // not a clean sync.
        if (mIsV3CleanSync && !mIsCleanSync) {
            String api = mAppPreferences.getPreferencesBody("v3_api");
            // "error" is the value this class treats as an absent preference.
            if (api.equals("error")) {
                api = null;
            }
            if (api != null) {
                // setV3APIPreference joins the entries with ###. For example
                // "/rest/v3/medicines###/rest/v3/visits###" splits into the two paths, because
                // String.split drops the trailing empty entry.
                mV3APIList = Arrays.asList(api.split("###"));
            }
        }
        Logger.getLogger(this).log("------------------- Sync Started -------------------");
        Log.i(TAG, "Syrodex pull started()");
        // The push runs first; the pull starts only after every pending task, case and activity
        // has been sent.
        push();
    }

    private void push() {
        if (isNetworkOnline()) {
            Map<String, String> params = new HashMap<>();
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("last_sync_time", String.valueOf(mLastSyncTime));
            AnalyticsHelper.getInstance(this).sendEvent("sync_start", params);
            // The first push step: upload changed tasks, then cases, then ad hoc activities, then
            // activity updates, and then pull.
            upsertTask();
        } else {
            showOfflineMsg();
        }
    }

    /**
     * Reached from performUpdate once every pending activity update has been sent, or from
     * onDBProcessFinished when there was nothing to update.
     */
    private void pull() {
        if (mIsCleanSync) {
            mLastSyncTime = 0;
        }
        if (isNetworkOnline()) {
            // Utility.isCleanSync can also demand the wipe. In either case clearAllTables empties
            // the database first and starts the tenant preference request when it finishes.
            if (mIsCleanSync || Utility.isCleanSync(this)) {
                clearAllTables(this);
            } else {
                requestTenantPreferences();
            }
        } else {
            showOfflineMsg();
        }
    }


    /**
     * Stops future alarm syncs, forgets the pin and sets failed_auth. It then tells the UI through
     * a Failed Authentication broadcast and records an auth_failed analytics event.
     */
    private void onFailedAuth() {
        stopAlarm();
        mPassword = null;
        setFailedAuthPrefs();
        final Intent intent = new Intent("Failed Authentication");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        final Map<String, String> params = new HashMap<>();
        params.put("message", "Reason : Credentials Changed-Failed Authentication");
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance(this).sendEvent("auth_failed", params);
    }

    /**
     * Dispatcher for v3 responses. pOperation is the response type of the request that just
     * finished, and each branch either asks for the next page of the same endpoint or starts the
     * next step.
     */
    @Override
    public void onSuccess(V3BaseResponse pResponse, int pOperation) {
        // A response that arrives after a cancel or failure only repeats the stop and UI
        // notification; the chain ends here.
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        switch (pOperation) {
            // Operation 0 is the token refresh that onFailure starts after a 401.
            case 0:
                updateToken(pResponse);
                break;
            // An ad hoc activity was created. Its server id is stored from the Location header,
            // and then the next ad hoc activity is posted.
            case 34:
                markActivitySynced(mActivityIndex, pResponse);
                break;
            case 27:
                // Paging rule used by every list case: with start 0, limit 1000 and size 2500,
                // offsets 1000 and 2000 are requested next, and 2000 + 1000 is not below 2500, so
                // the third page ends the endpoint. During a new-customer pass the paging is left
                // to requestActivitiesForNewCustomer.
                if (pResponse.getStart() + pResponse.getLimit() < pResponse.getSize() && !mDownloadForNewCustomer) {
                    requestActivities(mLastSyncTime, mCustomerIds, pResponse.getStart() + pResponse.getLimit(), SORT_BY_COLUMN, ORDER, LIMIT, "");
                } else {
                    // After the regular pages, any newly added customers get a second pass that
                    // downloads their full history before the chain moves on.
                    if (mAddedCustomer != null && mAddedCustomer.size() > 0) {

                        requestActivitiesForNewCustomer(pResponse);

                    } else {
                        // The endpoint's sync time is written only after its last page, so a sync
                        // interrupted midway fetches the whole endpoint again next time.
                        setSyncTime("activities_api_sync_time");
                        requestTaskType();
                    }
                }
                break;
            case 25:
                if (pResponse.getStart() + pResponse.getLimit() < pResponse.getSize() && !mDownloadForNewCustomer) {
                    requestActivityDefinitions(mLastSyncTime, mCustomerIds, pResponse.getStart() + pResponse.getLimit(), SORT_BY_COLUMN, ORDER, LIMIT, "");
                } else {
                    if (mAddedCustomer != null && mAddedCustomer.size() > 0) {
                        retrieveActivityDefinitionsForNewCustomer(pResponse);
                    } else {
                        setSyncTime("activity_definitions_api_sync_time");
                        requestActivities(mLastSyncTime, mCustomerIds, START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                    }
                }
                break;
            case 33:
                // News paging has no new-customer check, and requestNews always builds its filter
                // from mCustomerIds.
                if (pResponse.getStart() + pResponse.getLimit() < pResponse.getSize()) {
                    requestNews(mLastSyncTime, mCustomerIds, pResponse.getStart() + pResponse.getLimit(), SORT_BY_COLUMN, ORDER, LIMIT, "");
                } else {
                    if (mAddedCustomer != null && mAddedCustomer.size() > 0) {
                        requestNewsForNewCustomers(pResponse);
                    } else {
                        setSyncTime("news_api_sync_time");
                        // The end of news ends the pull. The forced clean sync flag is cleared,
                        // the success path of syncUpdateNotification stores the times and stops
                        // the service, and the list of known v3 endpoints is updated.
                        mAppPreferences.setPreferencesBody(Constants.FORCE_CLEAN_SYNC, false);
                        syncUpdateNotification(getString(R.string.synced), false);
                        setV3APIPreference();
                    }
                }
                break;
            case 31:
                // Two lookups run per customer. The future lookup has just returned, so the past
                // lookup follows: up to 5 visits at or before the task start, in ORDER_DESC, with
                // the answer coming back here with mIsFuture false.
                if (mIsFuture) {
                    mIsFuture = false;
                    ArrayList<String> customers = new ArrayList<>();
                    customers.add(mTenantCustomerIds.get(mVisitIndex).mTenantCustomerId);
                    requestRelatedVisits(mLastSyncTime, customers, START, SORT_BY_COLUMN, ORDER_DESC, 5, "startDateTime<=" + Utility.getDateLastSyncTime(mTenantCustomerIds.get(mVisitIndex).mStartTime.getTime(), "UTC"));
                } else {
                    // Both lookups for this customer are done. retrieveRelatedVisitByCustomer ends
                    // the visit step once the index reaches the list size.
                    mVisitIndex++;
                    retrieveRelatedVisitByCustomer(mTenantCustomerIds);
                }
                break;
            case 28:
                requestCustomerContact(START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                break;
            case 29:
                // The activity update was accepted. The activity and its comments are marked
                // synced, and then the next activity is sent.
                markSynced(mActivityIndex);
                break;
            case 24:
                // Medicines page through the same rule and then hand over to medication levels.
                if (pResponse.getStart() + pResponse.getLimit() < pResponse.getSize()) {
                    requestMedicines(pResponse.getStart() + pResponse.getLimit(), SORT_BY_COLUMN, ORDER, LIMIT, "");
                } else {
                    setSyncTime("medicines_api_sync_time");
                    requestMedicationLevel(START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                }
                break;
            case 22:
                // Activity codes are the first v3 step of the pull; after their last page
                // medicines follow.
                if (pResponse.getStart() + pResponse.getLimit() < pResponse.getSize()) {
                    requestActivityCodes(pResponse.getStart() + pResponse.getLimit(), SORT_BY_COLUMN, ORDER, LIMIT, "");
                } else {
                    setSyncTime("activity_codes_api_sync_time");
                    requestMedicines(START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                }
                break;
            case 26:
                // Work plans page with WORK_PLAN_LIMIT, then run the new-customer pass if needed,
                // then activity definitions.
                if (pResponse.getStart() + pResponse.getLimit() < pResponse.getSize() && !mDownloadForNewCustomer) {
                    requestWorkplans(mLastSyncTime, mCustomerIds, pResponse.getStart() + pResponse.getLimit(), SORT_BY_COLUMN, ORDER, WORK_PLAN_LIMIT, "");
                } else {
                    if (mAddedCustomer != null && mAddedCustomer.size() > 0) {
                        requestWorkplansForNewCustomers(pResponse);
                    } else {
                        setSyncTime("work_plans_api_sync_time");
                        requestActivityDefinitions(mLastSyncTime, mCustomerIds, START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                    }
                }
                break;
            case 32:
                if (pResponse.getStart() + pResponse.getLimit() < pResponse.getSize()) {
                    requestMedicationLevel(pResponse.getStart() + pResponse.getLimit(), SORT_BY_COLUMN, ORDER, LIMIT, "");
                } else {
                    setSyncTime("medication_levels_api_sync_time");
                    requestDispenseFrom(START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                }
                break;
            case 36:
                // Dispense-from is the last reference-data endpoint. It hands over to the customer
                // step through the GET_CUSTOMERS job, which loads carer identifiers.
                if (pResponse.getStart() + pResponse.getLimit() < pResponse.getSize()) {
                    requestDispenseFrom(pResponse.getStart() + pResponse.getLimit(), SORT_BY_COLUMN, ORDER, LIMIT, "");
                } else {
                    setSyncTime("dispense_api_sync_time");
                    retrieveData(GET_CUSTOMERS);
                }
                break;
            case 35:
                // Pages within one service, then moves through mServiceIds. For ids [4, 9], every
                // page of service 4 is fetched, then service 9 from START, then the case step.
                if (pResponse.getStart() + pResponse.getLimit() < pResponse.getSize()) {
                    requestServiceTenantPreferences(mLastSyncTime, mServiceIds.get(mServiceIndex), pResponse.getStart() + pResponse.getLimit(), SORT_BY_COLUMN, ORDER, LIMIT, "");
                } else {
                    mServiceIndex++;
                    if (mServiceIndex < mServiceIds.size()) {
                        requestServiceTenantPreferences(mLastSyncTime, mServiceIds.get(mServiceIndex), START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                    } else {
                        setSyncTime("service_preferences_api_sync_time");
                        prepareGetCaseUpdateRequest();
                    }
                }
                break;
        }

    }

    /**
     * Queues the job that loads carer identifiers for the case update request, and marks the
     * account as synced as soon as the job is queued, without waiting for cases to arrive.
     */
    private void prepareGetCaseUpdateRequest() {

        retrieveData(GET_CASE);
        mAppPreferences.setPreferencesBody("synced", true);
    }

    /**
     * Second pass for newly added customers on news. The first call requests page START with sync
     * time 0 (START passed as pLastSyncTime), later calls follow the previous response's paging,
     * and the last page resets both flags, drops the saved added customers and finishes the sync
     * as the regular news branch does.
     */
    private void requestNewsForNewCustomers(V3BaseResponse pResponse) {
        mDownloadForNewCustomer = true;
        if (mFirstCall) {
            requestNews(START, mAddedCustomer, START, SORT_BY_COLUMN, ORDER, LIMIT, "");
            mFirstCall = false;
        } else if (pResponse.getStart() + pResponse.getLimit() < pResponse.getSize()) {
            requestNews(START, mAddedCustomer, pResponse.getStart() + pResponse.getLimit(), SORT_BY_COLUMN, ORDER, LIMIT, "");
        } else {
            mDownloadForNewCustomer = false;
            mFirstCall = true;
            mAppPreferences.removePreference(ADDED_CUSTOMERS);
            mAddedCustomer = null;
            mAppPreferences.setPreferencesBody(Constants.FORCE_CLEAN_SYNC, false);
            syncUpdateNotification(getString(R.string.synced), false);
            setV3APIPreference();
        }
    }

    private void requestActivitiesForNewCustomer(V3BaseResponse pResponse) {

        // Set on every call so that onSuccess keeps routing the following activity pages here
        // rather than to the regular branch.
        mDownloadForNewCustomer = true;
        if (mFirstCall) {
            requestActivities(START, mAddedCustomer, START, SORT_BY_COLUMN, ORDER, LIMIT, "");
            mFirstCall = false;
        } else if (pResponse.getStart() + pResponse.getLimit() < pResponse.getSize()) {
            requestActivities(START, mAddedCustomer, pResponse.getStart() + pResponse.getLimit(), SORT_BY_COLUMN, ORDER, LIMIT, "");
        } else {
            mDownloadForNewCustomer = false;
            mFirstCall = true;
            // The added customers are forgotten here, in memory and in preferences, so later steps
            // of this sync no longer treat them as new.
            mAppPreferences.removePreference(ADDED_CUSTOMERS);
            mAddedCustomer = null;
            requestTaskType();
        }
    }

    /**
     * Same pass pattern as the news and activities passes, but the end keeps mAddedCustomer. The
     * activity definitions and activities steps therefore run their own passes for the same
     * customers.
     */
    private void requestWorkplansForNewCustomers(V3BaseResponse pResponse) {
        mDownloadForNewCustomer = true;
        if (mFirstCall) {
            requestWorkplans(START, mAddedCustomer, START, SORT_BY_COLUMN, ORDER, WORK_PLAN_LIMIT, "");
            mFirstCall = false;
        } else if (pResponse.getStart() + pResponse.getLimit() < pResponse.getSize()) {
            requestWorkplans(START, mAddedCustomer, pResponse.getStart() + pResponse.getLimit(), SORT_BY_COLUMN, ORDER, WORK_PLAN_LIMIT, "");

        } else {
            mDownloadForNewCustomer = false;
            mFirstCall = true;
            requestActivityDefinitions(mLastSyncTime, mCustomerIds, START, SORT_BY_COLUMN, ORDER, LIMIT, "");


        }
    }

    private void retrieveActivityDefinitionsForNewCustomer(V3BaseResponse pResponse) {
        mDownloadForNewCustomer = true;
        if (mFirstCall) {
            requestActivityDefinitions(START, mAddedCustomer, START, SORT_BY_COLUMN, ORDER, LIMIT, "");
            mFirstCall = false;
        } else if (pResponse.getStart() + pResponse.getLimit() < pResponse.getSize()) {
            requestActivityDefinitions(START, mAddedCustomer, pResponse.getStart() + pResponse.getLimit(), SORT_BY_COLUMN, ORDER, LIMIT, "");
        } else {
            mDownloadForNewCustomer = false;
            mFirstCall = true;
            // Back to regular activities for all customers; the end of that step may start the
            // activities pass for the added customers.
            requestActivities(mLastSyncTime, mCustomerIds, START, SORT_BY_COLUMN, ORDER, LIMIT, "");
        }
    }

    /**
     * The sync time is 0 when pLastSyncTime is 0 (first sync, clean sync or new-customer pass). It
     * is also 0 when new v3 endpoints are flagged and the news path is not yet in mV3APIList.
     * Otherwise it is the stored news time from getSyncTime. Several other v3 request methods
     * follow this rule.
     */
    private void requestNews(long pLastSyncTime, ArrayList<String> pCustomerIds, int pStart, String pOrderBy,
                             int pOrderDir, int pLimit, String pFilters) {
        mV3SyncTime = getSyncTime("news_api_sync_time");
        if (pLastSyncTime == 0) {
            mV3SyncTime = 0;
        } else if (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/news/_lite"))) {
            mV3SyncTime = 0;
        }
        sendNotificationBroadcast(getString(R.string.get_news), 18);
        NewsApi newsApi = new NewsApi(this, mAccessToken, mV3SyncTime, mTenant);
        // Kept as the current client so that a cancel can close it and updateToken can repeat this
        // step after a token refresh.
        mBaseV3Api = newsApi;
        // The filter is built from mCustomerIds, the purge window and the chosen sync time.
        String filters = newsApi.prepareMQLQuery(mCustomerIds, mPurgeTime, mV3SyncTime);
        newsApi.invokeAPI(mBaseV3Api.getAPI(), pStart, pOrderBy, pOrderDir, pLimit, filters);
    }

    /**
     * Stores the refreshed access token in memory and in preferences, then repeats the step whose
     * request failed, chosen by mBaseV3Api.getResponseType(). Paged steps restart from START
     * rather than from the offset they had reached.
     */
    private void updateToken(V3BaseResponse pResponse) {
        TokenResponse tokenResponse = (TokenResponse) pResponse;
        mAccessToken = tokenResponse.getAccessToken();
        mAppPreferences.setPreferencesBody("access_token", tokenResponse.getAccessToken());
        // With no remembered v3 client there is no step to repeat, so the sync ends through the
        // failed authentication path.
        if (mBaseV3Api == null) {
            onFailure("Failed Authentication");
            return;
        }
        switch (mBaseV3Api.getResponseType()) {
            case 31:
                // Visits restart from the local task query, which rebuilds the per-customer list.
                requestRelatedVisits();
                break;
            case 17:
                retrieveData(UPDATE_CASE);
                break;
            case 15:
                requestServices();
                break;
            case 11:
                requestForms();
                break;
            case 18:
                requestTenantPreferences();
                break;
            case 13:
                requestTaskType();
                break;
            case 14:
                requestTasks();
                break;
            case 19:
                downloadCases();
                break;
            case 12:
                retrieveData(GET_CUSTOMERS);
                break;
            case 25:
                requestActivityDefinitions(mLastSyncTime, mCustomerIds, START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                break;
            case 27:
                requestActivities(mLastSyncTime, mCustomerIds, START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                break;
            case 10:
                upsertTask();
                break;
            case 29:
                retrieveData(UPDATE_ACTIVITY);
                break;
            case 34:
                postAdHocActivities();
                break;
            case 28:
                requestCustomerContact(START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                break;
            case 22:
                requestActivityCodes(START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                break;
            case 24:
                requestMedicines(START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                break;
            case 26:
                // Work plans restart from the customer id job, which then requests page START.
                retrieveData(WORKPLAN);
                break;
            case 36:
                requestDispenseFrom(START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                break;
            case 32:
                requestMedicationLevel(START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                break;
            case 33:
                requestNews(mLastSyncTime, mCustomerIds, START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                break;
            case 35:
                // Service preferences resume with the service at mServiceIndex.
                requestServiceTenantPreferences(mLastSyncTime, mServiceIds.get(mServiceIndex), START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                break;
        }
    }

    /**
     * Loads locally created ad hoc activities off the main thread and posts them one at a time.
     * With none, it goes straight to loading the activities to update (UPDATE_ACTIVITY).
     */
    private void postAdHocActivities() {

        new AsyncTask<Void, Void, Activity[]>() {
            @Override
            protected Activity[] doInBackground(Void... params) {
                // Polls every 500 ms until no other job holds the database flag. A cancelled sync
                // gives up and returns null, and its onPostExecute guard then stops the chain.
                while (DbInstanceManager.getInstance().isWritingDB()) {
                    if (!mSyncStarted) {
                        return null;
                    } else {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            Log.e(TAG, "Error:" + e.getMessage());
                        }
                    }
                }
                Activity[] activities = null;
                try {
                    DbInstanceManager.getInstance().setWritingDB(true, UPDATE_ACTIVITY);
                    activities = new ActivitiesResponse().getAdHocActivities();
                    // Returning inside the try still runs the finally block, so the flag is
                    // released on this path too.
                    if (activities == null) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The flag is released even after an exception, in which case activities stays
                    // null and the chain moves on to the update pass.
                    DbInstanceManager.getInstance().setWritingDB(false, DbInstanceManager.REMOVE);
                }
                return activities;
            }

            @Override
            protected void onPostExecute(Activity[] pActivities) {
                super.onPostExecute(pActivities);
                if (!mSyncStarted) {
                    stopSyncAndNotifyUI();
                    return;
                }
                if (pActivities != null && pActivities.length > 0) {
                    // The index is reset before the first post; markActivitySynced advances it
                    // after each accepted post.
                    mActivityIndex = 0;
                    performAdHocUpdate(pActivities);
                    mActivities = pActivities;
                } else {
                    retrieveData(UPDATE_ACTIVITY);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Reads the server id from the last path segment of the response Location (a location ending
     * in /activities/512 gives 512) and rewrites local references from the temporary id to it. A
     * parse or database error is only logged; onPostExecute still advances the index and posts the
     * next activity.
     */
    private void markActivitySynced(final int pIndex, final V3BaseResponse pResponse) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                while (DbInstanceManager.getInstance().isWritingDB()) {
                    if (!mSyncStarted) {
                        return null;
                    } else {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            Log.e(TAG, "Error:" + e.getMessage());
                        }
                    }
                }
                try {
                    DbInstanceManager.getInstance().setWritingDB(true, UPDATE_ACTIVITY);
                    String location = pResponse.getLocation();
                    // A Location without a numeric last segment throws NumberFormatException,
                    // which the catch below logs.
                    int activityId = Integer.parseInt(location.substring(location.lastIndexOf('/') + 1));
                    setActivityId(activityId, pIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    DbInstanceManager.getInstance().setWritingDB(false, DbInstanceManager.REMOVE);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void pVoid) {
                if (!mSyncStarted) {
                    stopSyncAndNotifyUI();
                    return;
                }
                // Tells open screens to reload, since an activity id has just changed in the
                // database.
                LocalBroadcastManager.getInstance(SyncService.this).sendBroadcast(new Intent(Constants.LOAD_DATA));
                mActivityIndex++;
                performAdHocUpdate(mActivities);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Swaps the local activity id for the server id. The measurement table chosen by type (fluid,
     * Vitals, Weight or Blood Sugar, compared ignoring case) and the comment rows are matched on
     * the old activity_id. The activity row itself is matched on _id and gets the new id with
     * is_locally_created set to 0.
     */
    private void setActivityId(final int pActivityId, int pIndex) {
        if (mActivities[pIndex].getType().equalsIgnoreCase("fluid")) {
            setActivityId("fluid", pActivityId, "activity_id", pIndex);
        } else if (mActivities[pIndex].getType().equalsIgnoreCase("Vitals")) {
            setActivityId("vitals", pActivityId, "activity_id", pIndex);
        } else if (mActivities[pIndex].getType().equalsIgnoreCase("Weight")) {
            setActivityId("weight", pActivityId, "activity_id", pIndex);
        } else if (mActivities[pIndex].getType().equalsIgnoreCase("Blood Sugar")) {
            setActivityId("blood_sugar", pActivityId, "activity_id", pIndex);

        }
        // Comments are updated for every activity type, including types with no measurement table.
        final ContentValues values = new ContentValues();
        values.put("activity_id", pActivityId);
        DBOperations.runUpdateQuery(this, "comment", values, "activity_id=?", new String[]{String.valueOf(mActivities[pIndex].getActivityId())});
        values.clear();
        values.put("id", pActivityId);
        values.put("is_locally_created", 0);
        // Matched on _id because id is the column being replaced.
        DBOperations.runUpdateQuery(this, "activity", values, "_id=?", new String[]{String.valueOf(mActivities[pIndex].get_id())});
    }

    /**
     * Generic form of the update: sets pColumn to the new id on every row of pTable whose pColumn
     * holds the activity's old id.
     */
    private void setActivityId(String pTable, final int pActivityId, String pColumn, int pIndex) {
        final ContentValues values = new ContentValues();
        values.put(pColumn, pActivityId);
        DBOperations.runUpdateQuery(this, pTable, values, pColumn + "=?", new String[]{String.valueOf(mActivities[pIndex].getActivityId())});
    }

    /**
     * After an accepted update, marks the activity and its comments under the database flag, then
     * sends the next activity. A failure is only logged, and the chain still moves to the next
     * index.
     */
    private void markSynced(final int pIndex) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                while (DbInstanceManager.getInstance().isWritingDB()) {
                    if (!mSyncStarted) {
                        return null;
                    } else {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            Log.e(TAG, "Error:" + e.getMessage());
                        }
                    }
                }
                try {
                    DbInstanceManager.getInstance().setWritingDB(true, UPDATE_ACTIVITY);
                    markActivitySynced(pIndex);
                    markActivityCommentSynced(pIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    DbInstanceManager.getInstance().setWritingDB(false, DbInstanceManager.REMOVE);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {

                if (!mSyncStarted) {
                    stopSyncAndNotifyUI();
                    return;
                }
                mActivityIndex++;
                performUpdate(mActivities);
            }


        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    private void markActivityCommentSynced(int index) {
        final ContentValues values = new ContentValues();
        values.put("field1", 1);
        DBOperations.runUpdateQuery(this, "comment", values, "activity_id=?", new String[]{String.valueOf(mActivities[index].getActivityId())});

    }

    /**
     * Matched on the server id in id, unlike setActivityId, which matches the activity row on _id.
     */
    private void markActivitySynced(int index) {
        final ContentValues values = new ContentValues();
        values.put("is_synced", 1);
        DBOperations.runUpdateQuery(this, "activity", values, "id=?", new String[]{String.valueOf(mActivities[index].getActivityId())});
    }

    /**
     * Sends the activity at mActivityIndex, or moves to pull once the index equals the array
     * length. An empty array goes straight to pull.
     */
    private void performUpdate(Activity[] pActivity) {
        if (mActivityIndex < pActivity.length) {
            updateActivity(pActivity[mActivityIndex]);
        }
        if (mActivityIndex == pActivity.length) {
            pull();
        }
    }

    /**
     * Ad hoc counterpart of performUpdate. After the last post it queues the UPDATE_ACTIVITY job,
     * which starts the update pass.
     */
    private void performAdHocUpdate(Activity[] pActivity) {
        if (mActivityIndex < pActivity.length) {
            postAdHocActivity(pActivity[mActivityIndex]);
        }
        if (mActivityIndex == pActivity.length) {
            retrieveData(UPDATE_ACTIVITY);
        }
    }

    /**
     * Serialises the activity with PatchActivityAdapter and serializeNulls, so null fields are
     * sent as explicit JSON nulls, to the activity's own URL on the tenant host. The response
     * arrives as operation 29.
     */
    private void updateActivity(Activity activity) {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        sendNotificationBroadcast(getString(R.string.update_activities), 3);
        addLog(String.valueOf(activity.getActivityId()), "activity_update_sent");
        UpdateActivityApi activityApi = new UpdateActivityApi(this, mAccessToken, mTenant);
        mBaseV3Api = activityApi;
        Gson gson = new GsonBuilder().registerTypeAdapter(Activity.class, new PatchActivityAdapter()).serializeNulls().create();
        activityApi.invokeAPI(gson.toJson(activity), "https://" + mTenant
                + "/rest/v3/activities" + "/" + activity.getActivityId());
    }

    /**
     * Posts to the collection URL on the tenant host. The server's id for the new activity comes
     * back in the Location header and is handled as operation 34.
     */
    private void postAdHocActivity(Activity activity) {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        sendNotificationBroadcast(getString(R.string.update_adhoc_activities), 3);
        addLog(String.valueOf(activity.getActivityId()), "activity_update_sent");
        AdHocActivityApi adHocActivityApi = new AdHocActivityApi(this, mAccessToken, mTenant);
        mBaseV3Api = adHocActivityApi;
        AdHocActivityRequest adHocActivityRequest = new AdHocActivityRequest(activity);
        adHocActivityApi.invokeAPI(adHocActivityRequest.toJson(), "https://" + mTenant
                + "/rest/v3/activities");
    }

    private void requestCustomerContact(int pStart, String pOrderBy, int pOrderDir, int pLimit, String pFilters) {
        // Uses the forms progress text with step 4.
        sendNotificationBroadcast(getString(R.string.get_forms), 4);
        CustomerContactApi customerContactApi = new CustomerContactApi(this, mAccessToken, mTenant);
        mBaseV3Api = customerContactApi;
        customerContactApi.invokeAPI(mBaseV3Api.getAPI(), pStart, pOrderBy, pOrderDir, pLimit, pFilters);
    }

    /**
     * Follows the sync time rule of requestNews, keyed on the activities path. The sort column is
     * always plannedStartDateTime, whatever pOrderBy holds, and the filter covers pCustomerIds,
     * the purge window and the sync time.
     */
    private void requestActivities(long pLastSyncTime, ArrayList<String> pCustomerIds, int pStart, String pOrderBy, int pOrderDir, int pLimit, String pFilters) {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        mV3SyncTime = getSyncTime("activities_api_sync_time");
        if (pLastSyncTime == 0) {
            mV3SyncTime = 0;

        } else if (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/activities"))) {
            mV3SyncTime = 0;
        }
        sendNotificationBroadcast(getString(R.string.get_activities), 12);
        ActivityApi activityApi = new ActivityApi(this, mAccessToken, pCustomerIds, mV3SyncTime, mTenant);
        mBaseV3Api = activityApi;
        String filters = activityApi.prepareMQLQuery(pCustomerIds, mPurgeTime, mV3SyncTime);
        activityApi.invokeAPI(mBaseV3Api.getAPI(), pStart, "plannedStartDateTime", pOrderDir, pLimit, filters);
    }

    /**
     * The first 401 triggers one token refresh. A 401 after that, or any other failure, ends the
     * sync. A 403 closes the sync as synced when the last v3 client's response type equals
     * DISPENSE_FROM, and ends it as failed otherwise.
     */
    public void onFailure(String pMsg, int pStatusCode) {
        if (mTried || pStatusCode != 401) {
            if (pStatusCode == 401) {
                onFailure("Failed Authentication");
            } else if (pStatusCode == 403) {
                if (mBaseV3Api != null && mBaseV3Api.getResponseType() == DISPENSE_FROM) {
                    syncUpdateNotification(getString(R.string.synced), false);
                    setV3APIPreference();
                } else {
                    onFailure(pMsg);
                }
            } else {
                onFailure(pMsg);

            }
        } else {
            // The token refresh uses the username and pin. Its success arrives in onSuccess as
            // operation 0, which updateToken handles; any later 401 ends the sync because mTried
            // is now set.
            mTried = true;
            TokenAuthentication tokenAuthentication = new TokenAuthentication(this, mUserName, mPassword, mTenant);
            tokenAuthentication.invokeAPI(tokenAuthentication.getBody(), tokenAuthentication.getAPI());
        }
    }

    /**
     * Ends the sync as failed. The status shown is "ERROR", or "ERROR : message" when a message is
     * given, and the notification row of this sync is deleted rather than finished.
     */
    public void onFailure(String message) {
        // Locale.UK keeps the upper-casing independent of the device locale.
        String status = "error".toUpperCase(Locale.UK);
        if (message != null && message.length() > 0) {
            status = status + " : " + message;
            // Only this exact text, compared ignoring case, leads to onFailedAuth; any other
            // non-empty message is shown as a toast.
            if (message.equalsIgnoreCase("Failed Authentication")) {
                onFailedAuth();
            } else {
                Toast.makeText(this, "" + message, Toast.LENGTH_LONG).show();
            }
        }
        setSyncStatus(false);
        setSyncing(false);
        setBadgeCount(mBadgeCount++);
        Log.i(TAG, "pull finish() with error");
        // pShouldDelete true removes the notification row and skips every success step in
        // syncUpdateNotification.
        syncUpdateNotification(getString(R.string.failed_to_sync), true);
        // Shows the system notification only when tenant preferences are loaded;
        // showSyncNotification returns at once otherwise.
        showSyncNotification(status, mTenantPreferences);
        syncBroadcast();
        this.stopSelf();
    }

    /**
     * Used by push and pull. Any exception while reading the connectivity state counts as offline
     * and is reported to analytics.
     */
    public boolean isNetworkOnline() {
        try {
            ConnectivityManager conMgr = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            return netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED;
        } catch (Exception e) {
            Log.e(TAG, "isNetworkOnline Error:" + e.getMessage());
            AnalyticsHelper.getInstance(this).sendExceptionEvent(e, "isNetworkOnline");
            return false;
        }
    }

    /**
     * Dispatcher for v2 responses. Like the v3 dispatcher, each case stores the endpoint's sync
     * time where needed and starts the next step.
     */
    @Override
    public void onSuccess(final BaseResponse baseResponse, final int operation) {

        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        switch (operation) {
            case 18:
                // Must run before any setSyncTime call in the pull, because every stored endpoint
                // time, and finally last_sync_time, is this value.
                mUpdatedLastSyncTime = baseResponse.getLastSyncTime();
                setSyncTime("tenant_preference_api_sync_time");
                requestForms();
                break;
            case 11:
                setSyncTime("forms_api_sync_time");
                requestActivityCodes(START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                break;
            case 13:
                setSyncTime("task_types_api_sync_time");
                requestTasks();
                break;
            case 14:
                setSyncTime("tasks_api_sync_time");
                requestRelatedVisits();
                break;
            case 15:
                setSyncTime("services_api_sync_time");
                // Services done; DB job 35 loads the service ids whose preferences are fetched
                // next.
                retrieveData(35);
                break;
            case 12:
                // Merges the newly added customers before the work plan step reads mAddedCustomer.
                saveAddedCustomerList(baseResponse);
                setSyncTime("customers_api_sync_time");
                retrieveData(WORKPLAN);
                break;
            case 16:
                setSyncTime("case_updates_api_sync_time");
                // Full case details are downloaded only when this preference is "yes", compared
                // ignoring case; otherwise the chain goes on to news.
                if (mAppPreferences.getPreferencesBody("auto_down_visit_case").equalsIgnoreCase("yes")) {
                    downloadCases();
                } else {
                    requestNews(mLastSyncTime, mCustomerIds, START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                }
                break;
            case 19:
                // Drops the case just fetched and requests the new head. For the queue [c1, c2],
                // c2 is requested after c1 returns, and after c2 the queue is empty and news
                // follows.
                mTenantCaseIds.remove(mTenantCaseId);
                if (mTenantCaseIds.size() > 0) {
                    requestCase(mTenantCaseIds.get(0));
                } else {
                    requestNews(mLastSyncTime, mCustomerIds, START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                }
                break;
            case 10:
                // Task upload accepted; the case upload follows.
                retrieveData(UPDATE_CASE);
                break;
            case 17:
                // Case upload accepted; the ad hoc activity upload follows.
                postAdHocActivities();
                break;

        }
    }


    /**
     * Works out which cases to download from the auto-download and retention policies and purges
     * old cases under the database flag, then requests the cases one at a time or, when there are
     * none, goes on to news.
     */
    private void downloadCases() {

        new AsyncTask<Void, Void, ArrayList<String>>() {
            @Override
            protected ArrayList<String> doInBackground(Void... voids) {

                ArrayList<String> downloadedCases = null;
                while (DbInstanceManager.getInstance().isWritingDB()) {
                    if (!mSyncStarted) {
                        return null;
                    } else {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            Log.e(TAG, "Error:" + e.getMessage());
                        }
                    }
                }
                try {
                    DbInstanceManager.getInstance().setWritingDB(true, GET_CASE);
                    String policy = mAppPreferences.getPreferencesBody("auto_download_policy");
                    String rPolicy = mAppPreferences.getPreferencesBody("case_retention_policy");
                    String carerId = mAppPreferences.getPreferencesBody("carer_id");
                    long[] policies = retrieveCaseDownloadAndRetentionPolicy(policy, rPolicy);//downloadPolicy,retentionPolicy

                    // The ids to fetch are computed before the purge, using the same two windows.
                    downloadedCases = Tasks.getTenantCaseIds(SyncService.this, policies[0], policies[1], carerId);

                    //purging the cases
                    Cases.purge(policies[0], policies[1], carerId, SyncService.this);
                } catch (Exception e) {
                    Log.e(TAG, ("downloadCases() Error:" + e.getMessage()));
                } finally {
                    DbInstanceManager.getInstance().setWritingDB(false, DbInstanceManager.REMOVE);
                }
                return downloadedCases;
            }

            @Override
            protected void onPostExecute(ArrayList<String> pDownloadedCases) {

                if (!mSyncStarted) {
                    stopSyncAndNotifyUI();
                    return;
                }
                if (pDownloadedCases != null && !pDownloadedCases.isEmpty()) {
                    mTenantCaseIds = pDownloadedCases;
                    requestCase(mTenantCaseIds.get(0));
                } else {
                    requestNews(mLastSyncTime, mCustomerIds, START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                }

            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Converts two decimal hour strings into the units of Constants.HOUR and Constants.MINUTE,
     * which the existing comments give as milliseconds. Index 0 is the download window and index 1
     * the retention window.
     */
    private long[] retrieveCaseDownloadAndRetentionPolicy(String policy, String rPolicy) {
        long[] policies = new long[2];
        double downPolicy = 0.0;
        double rPolicyValue = 0.0;
        try {
            // If parsing fails, any value not yet parsed stays 0.0. For example, a policy of "2"
            // with a retention of "x" gives 2 hours and 0.
            downPolicy = Double.parseDouble(policy);
            rPolicyValue = Double.parseDouble(rPolicy);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        //deciding download policy(Notes-floor(25.5)=25||floor(-25.5)=-26)
        double downloadPolicyHours = Math.floor(downPolicy);
        double retentionPolicyHours = Math.floor(rPolicyValue);

        // The cast applies to the whole-hour count before the multiplication. For 1.5, this gives
        // 1 HOUR plus 0.5 * 60 = 30 MINUTE, so 90 minutes in all.
        long downHours = (long) downloadPolicyHours * Constants.HOUR;
        long downMinutes = (long) ((downPolicy - downloadPolicyHours) * 60.0 * Constants.MINUTE);

        long rHours = (long) retentionPolicyHours * Constants.HOUR;
        long rMinutes = (long) ((rPolicyValue - retentionPolicyHours) * 60.0 * Constants.MINUTE);
        policies[0] = downHours + downMinutes;//download policy in milli sec
        policies[1] = rHours + rMinutes;//retention policy in milli sec
        return policies;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service cannot be bound; it is only started through intents.
        return null;
    }

    private void requestCase(String pTenantCaseId) {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        // Remembered so the response handler can remove this id from mTenantCaseIds.
        mTenantCaseId = pTenantCaseId;
        GetCase updatedCases = new GetCase(this, this, mPassword, mUserName);
        updatedCases.setAutoDownloaded(true);
        mBaseApi = updatedCases;
        GetCaseRequest getCase = new GetCaseRequest(0, mTenantCaseId);
        updatedCases.invokeAPI(getCase, mServer);

    }

    /**
     * Merges the customers the response reports as newly added with those saved from earlier
     * syncs, then saves the result. When the response has none, the saved list is used unchanged.
     */
    private void saveAddedCustomerList(final BaseResponse baseResponse) {

        if (baseResponse instanceof CustomersResponse) {
            mAddedCustomer = ((CustomersResponse) baseResponse).getAddedCustomer();
            ArrayList<String> customer = getAddedCustomerFromPreference();
            if (customer != null) {
                if (mAddedCustomer != null && mAddedCustomer.size() != 0) {
                    removeDuplicateAddedCustomer(customer);
                } else {
                    mAddedCustomer = customer;
                }
            }
            // Saved on each customer response, so the list survives across syncs until a
            // new-customer pass removes it.
            setAddedCustomerToPreference();
        }


    }

    /**
     * Merges without duplicates and puts the saved ids last. With mAddedCustomer [A, B] and saved
     * [B, C], removeAll leaves [A] and addAll gives [A, B, C].
     */
    private void removeDuplicateAddedCustomer(ArrayList<String> pCustomer) {
        mAddedCustomer.removeAll(pCustomer);
        mAddedCustomer.addAll(pCustomer);
    }

    private ArrayList<String> getAddedCustomerFromPreference() {
        String addedCustomers = mAppPreferences.getPreferencesBody(ADDED_CUSTOMERS);
        ArrayList<String> customers = null;
        // Missing, "error" or empty values all mean that no list is saved.
        if (addedCustomers != null && !addedCustomers.equalsIgnoreCase("error") && !addedCustomers.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            customers = gson.fromJson(addedCustomers, type);
        }
        return customers;
    }

    public void setAddedCustomerToPreference() {
        Gson gson = new Gson();
        String customerList = gson.toJson(mAddedCustomer);
        mAppPreferences.setPreferencesBody(ADDED_CUSTOMERS, customerList);
    }

    /**
     * Runs at the end of a successful sync. It clears the qr_sync, form_overview and api_added
     * flags, so the next sync fetches customers and services incrementally, and appends each
     * endpoint path not yet in mV3APIList to the v3_api preference.
     */
    private void setV3APIPreference() {
        mAppPreferences.setPreferencesBody("qr_sync", false);
        mAppPreferences.setPreferencesBody("form_overview", false);
        mAppPreferences.setPreferencesBody("api_added", false);
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("/rest/v3/medicines");
        arrayList.add("/rest/v3/activity_codes");
        arrayList.add("/rest/v3/activity_definitions");
        arrayList.add("/rest/v3/workplans");
        arrayList.add("/rest/v3/activities");
        arrayList.add("/rest/v3/visits");
        arrayList.add("/rest/v3/medication_levels");
        arrayList.add("/rest/v3/news/_lite");
        arrayList.add("/rest/v3/services/%1$d/service_preferences");
        arrayList.add("/rest/v3/dispense_from");
        String api = mAppPreferences.getPreferencesBody("v3_api");
        if (api.equals("error")) {
            api = "";
        }
        StringBuilder stringBuilder = new StringBuilder(api);
        for (String val : arrayList) {
            // When mV3APIList is null, all ten paths are appended. For a stored "" this gives
            // "/rest/v3/medicines###/rest/v3/activity_codes###…", each path followed by ###.
            if (mV3APIList == null || !mV3APIList.contains(val)) {
                stringBuilder.append(val);
                stringBuilder.append("###");
            }
        }
        mAppPreferences.setPreferencesBody("v3_api", stringBuilder.toString());
    }

    /**
     * Tells the user the device is offline, clears the running state if set, and stops the
     * service.
     */
    private void showOfflineMsg() {
        Toast.makeText(this, R.string.device_is_offline, Toast.LENGTH_LONG).show();
        updateSyncStatus();
        this.stopSelf();
    }

    private void updateSyncStatus() {
        if (mSyncStarted) {
            stopSyncAndNotifyUI();
        }
    }

    /**
     * Clears the running flag here and in SyncHelper, and broadcasts sync=false so the UI can
     * update.
     */
    private void stopSyncAndNotifyUI() {
        setSyncStatus(false);
        setSyncing(false);
        syncBroadcast();
    }

    private void setSyncStatus(boolean pSyncStaus) {
        // Any stop of a sync also clears the new_login preference.
        if (!pSyncStaus) {
            mAppPreferences.setPreferencesBody("new_login", false);
        }
        mSyncStarted = pSyncStaus;
    }

    /**
     * First push step. Under the database flag it loads tenant preferences, creates the
     * notification row for this sync and collects the unsynchronised tasks of the current carer.
     * The tasks go to the server, or the chain moves straight to the case upload when there are
     * none.
     */
    private void upsertTask() {

        new AsyncTask<Void, Void, ArrayList<Task>>() {
            @Override
            protected ArrayList<Task> doInBackground(Void... voids) {
                while (DbInstanceManager.getInstance().isWritingDB()) {
                    if (!mSyncStarted) {
                        return null;
                    } else {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            Log.e(TAG, "Error:" + e.getMessage());
                        }
                    }
                }
                ArrayList<Task> tasks = null;
                try {
                    DbInstanceManager.getInstance().setWritingDB(true, UPDATE_TASK);
                    // Loaded here, at the start of every sync, so that later progress messages can
                    // use the tenant's entity labels.
                    mTenantPreferences = TenantPreferences.getTenantPreference(SyncService.this);
                    String carerId = mAppPreferences.getPreferencesBody("carer_id");
                    ArrayList<ArrayList<Object>> objects = DBOperations.runSelectQuery(SyncService.this, "task", null,
                            "is_synchronized=? AND tenant_carer_id=?",
                            new String[]{String.valueOf(0), carerId}, null, null);
                    // The notification row for this sync is created in this first job;
                    // syncUpdateNotification later updates or deletes it through mNotificationId.
                    createNotificationRequest();
                    // The full updated task list is built only when at least one unsynchronised
                    // row exists; otherwise tasks stays null.
                    if (objects.size() >= 1) {
                        tasks = GetTasksResponse.getUpdatedTaskList(carerId);
                    }
                } catch (Exception e) {
                    Log.e(TAG, ("upsertTask() Error:" + e.getMessage()));
                } finally {
                    DbInstanceManager.getInstance().setWritingDB(false, DbInstanceManager.REMOVE);
                }
                return tasks;
            }

            @Override
            protected void onPostExecute(ArrayList<Task> pTaskResponses) {
                super.onPostExecute(pTaskResponses);
                if (!mSyncStarted) {
                    stopSyncAndNotifyUI();
                    return;
                }
                // A null list, whether from no pending tasks or from an exception, goes on to the
                // case upload.
                if (pTaskResponses == null) {
                    retrieveData(UPDATE_CASE);
                } else {
                    updateTaskRequest(pTaskResponses);

                }

            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


    }

    private void updateTaskRequest(ArrayList<Task> taskResponses) {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        if (mTenantPreferences != null && mTenantPreferences.getTasks() != null) {

            // The progress text uses the tenant's label for tasks, in lower case, and is sent only
            // when tenant preferences have that label.
            sendNotificationBroadcast(String.format(getString(R.string.upsert_task), mTenantPreferences.getTasks().toLowerCase()), 1);
        }
        // The request carries the last sync time along with the changed tasks; the response
        // arrives in onSuccess as operation 10.
        UpdateTaskRequest canceledTaskRequests = new UpdateTaskRequest(mLastSyncTime, taskResponses);
        UpdateTask downloadTasks = new UpdateTask(this, mPassword, mUserName);
        mBaseApi = downloadTasks;
        downloadTasks.invokeAPI(canceledTaskRequests, mServer);

    }

    /**
     * Sends the progress text and step number to in-app listeners through the NOTIFICATION_UPDATE
     * local broadcast.
     */
    private void sendNotificationBroadcast(String pProgressMsg, int pProgress) {
        Intent intent = new Intent(Constants.NOTIFICATION_UPDATE);
        intent.putExtra(Constants.NOTIFICATION_UPDATE, pProgressMsg);
        intent.putExtra("progress", pProgress);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }

    /**
     * Sends the changed cases loaded by the UPDATE_CASE job; the response arrives in onSuccess as
     * operation 17.
     */
    private void updateCases(List<CustomerCase> pCaseResponses) {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        if (mTenantPreferences != null && mTenantPreferences.getCases() != null) {
            sendNotificationBroadcast(String.format(getString(R.string.upsert_case), mTenantPreferences.getCases().toLowerCase()), PROGRESS_2);
        }
        UpsertCaseRequest upsertCaseRequest = new UpsertCaseRequest(mLastSyncTime, pCaseResponses);
        UpsertCase upsertCase = new UpsertCase(this, mPassword, mUserName);
        mBaseApi = upsertCase;
        upsertCase.invokeAPI(upsertCaseRequest, mServer);
    }

    /**
     * Forms are fetched since their own stored sync time; the response arrives in onSuccess as
     * operation 11.
     */
    private void requestForms() {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        sendNotificationBroadcast(getString(R.string.get_forms), PROGRESS_FORMS);
        long lastSyncTime = getSyncTime("forms_api_sync_time");
        GetForms getForms = new GetForms(this, mPassword, mUserName);
        GetFormsRequest getFormsRequest = new GetFormsRequest(lastSyncTime);
        mBaseApi = getForms;
        getForms.invokeAPI(getFormsRequest, mServer);
    }

    /**
     * Fetches visits for the given customers, ordered by pOrderBy and pOrderDir, with pFilters
     * added to the customer and sync time filter. The response arrives as operation 31.
     */
    private void requestRelatedVisits(long pLastSyncTime, ArrayList<String> pCustomerIds, int pStart, String pOrderBy,
                                      int pOrderDir, int pLimit, String pFilters) {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        try {
            mV3SyncTime = getSyncTime("visits_api_sync_time");
            // The clean-endpoint check here, as in several other methods, looks for the activities
            // path.
            if (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/activities"))) {
                mV3SyncTime = 0;
            }
            // Visits of a newly added customer are always fetched from time 0.
            if (mAddedCustomer != null &&
                    mAddedCustomer.size() > 0 && pCustomerIds.size() > 0 && mAddedCustomer.contains(pCustomerIds.get(0))) {
                mV3SyncTime = 0;
            }
            if (mTenantPreferences != null && mTenantPreferences.getTasks() != null) {
                sendNotificationBroadcast(String.format(getString(R.string.get_tasks), mTenantPreferences.getTasks().toLowerCase()), 14);
            }
            VisitApi visitApi = new VisitApi(this, mAccessToken, mV3SyncTime, mTenant);
            mBaseV3Api = visitApi;
            // Only the extra filter is URL-encoded here, and it is joined after %2C, the encoded
            // comma. For example, startDateTime>X becomes startDateTime%3EX.
            pFilters = URLEncoder.encode(pFilters, "UTF-8");
            String filters = visitApi.prepareMQLQuery(pCustomerIds, mV3SyncTime);
            filters = filters + "%2C" + pFilters;
            visitApi.invokeAPI(mBaseV3Api.getAPI(), pStart, pOrderBy, pOrderDir, pLimit, filters);
        } catch (Exception e) {
            Log.e(TAG, "Error:" + e.getMessage());
        }
    }

    private void requestActivityCodes(int pStart, String pOrderBy, int pOrderDir, int pLimit, String pFilters) {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        // The filter is only the encoded last sync time, so every activity code changed since then
        // is returned; the clean-endpoint check uses the activities path.
        mV3SyncTime = getSyncTime("activity_codes_api_sync_time");
        if (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/activities"))) {
            mV3SyncTime = 0;
        }
        sendNotificationBroadcast(getString(R.string.get_activity_codes), PROGRESS_ACTIVITY_CODES);
        ActivityCodeApi activityCodeApi = new ActivityCodeApi(this, mAccessToken, mV3SyncTime, mTenant);
        mBaseV3Api = activityCodeApi;
        String codeSyncTime = activityCodeApi.getEncodedLastSyncTime(mV3SyncTime);
        activityCodeApi.invokeAPI(mBaseV3Api.getAPI(), pStart, pOrderBy, pOrderDir, pLimit, codeSyncTime);
    }

    /**
     * Same shape as requestActivityCodes, with its own sync time key and the medication_levels
     * path; it shares the medicines progress text and step.
     */
    private void requestMedicationLevel(int pStart, String pOrderBy, int pOrderDir, int pLimit, String pFilters) {

        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        mV3SyncTime = getSyncTime("medication_levels_api_sync_time");
        if (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/medication_levels"))) {
            mV3SyncTime = 0;
        }
        sendNotificationBroadcast(getString(R.string.get_medicines), PROGRESS_MEDICINES);
        MedicationLevelApi medicationLevelApi = new MedicationLevelApi(this, mAccessToken, mV3SyncTime, mTenant);
        mBaseV3Api = medicationLevelApi;
        String codeSyncTime = medicationLevelApi.getEncodedLastSyncTime(mV3SyncTime);
        medicationLevelApi.invokeAPI(mBaseV3Api.getAPI(), pStart, pOrderBy, pOrderDir, pLimit, codeSyncTime);
    }

    /**
     * The dispense-from step; a 403 on it finishes the sync as synced (see onFailure).
     */
    private void requestDispenseFrom(int pStart, String pOrderBy, int pOrderDir, int pLimit, String pFilters) {

        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        mV3SyncTime = getSyncTime("dispense_api_sync_time");
        if (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/dispense_from"))) {
            mV3SyncTime = 0;
        }
        sendNotificationBroadcast(getString(R.string.get_dispense_from), PROGRESS_DISPENSE_FROM);
        DispenseFromApi dispenseFromApi = new DispenseFromApi(this, mAccessToken, mV3SyncTime, mTenant);
        mBaseV3Api = dispenseFromApi;
        String codeSyncTime = dispenseFromApi.getEncodedLastSyncTime(mV3SyncTime);
        dispenseFromApi.invokeAPI(mBaseV3Api.getAPI(), pStart, pOrderBy, pOrderDir, pLimit, codeSyncTime);
    }

    private void requestMedicines(int pStart, String pOrderBy, int pOrderDir, int pLimit, String pFilters) {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        // Medicines use their own stored time but the activities path for the clean-endpoint
        // check.
        mV3SyncTime = getSyncTime("medicines_api_sync_time");
        if (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/activities"))) {
            mV3SyncTime = 0;
        }
        sendNotificationBroadcast(getString(R.string.get_medicines), PROGRESS_MEDICINES);
        MedicinesApi medicinesApi = new MedicinesApi(this, mAccessToken, mV3SyncTime, mTenant);
        mBaseV3Api = medicinesApi;
        String codeSyncTime = medicinesApi.getEncodedLastSyncTime(mV3SyncTime);
        medicinesApi.invokeAPI(mBaseV3Api.getAPI(), pStart, pOrderBy, pOrderDir, pLimit, codeSyncTime);
    }

    /**
     * Uses the sync time rule of requestNews, keyed on the activities path. The filter covers
     * pCustomerIds and the sync time, without the purge window.
     */
    private void requestActivityDefinitions(long pLastSyncTime, ArrayList<String> pCustomerIds, int pStart, String pOrderBy, int pOrderDir, int pLimit, String pFilters) {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        mV3SyncTime = getSyncTime("activity_definitions_api_sync_time");
        if (pLastSyncTime == 0) {
            mV3SyncTime = 0;
        } else if (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/activities"))) {
            mV3SyncTime = 0;
        }
        sendNotificationBroadcast(getString(R.string.get_activity_definitions), PROGRESS_ACTIVITY_DEFINITIONS);
        ActivityDefinitionApi activityDefinitionApi = new ActivityDefinitionApi(this, mAccessToken, pCustomerIds, mV3SyncTime, mTenant);
        mBaseV3Api = activityDefinitionApi;
        String filters = activityDefinitionApi.prepareMQLQuery(pCustomerIds, mV3SyncTime);
        activityDefinitionApi.invokeAPI(mBaseV3Api.getAPI(), pStart, pOrderBy, pOrderDir, pLimit, filters);
    }

    /**
     * Builds the per-customer visit list from local tasks that start within 12 hours before now
     * and end within 12 hours after now and are neither Completed nor Cancelled. Each customer
     * keeps only its task closest to now, and then the remote visit lookups run customer by
     * customer.
     */
    private void requestRelatedVisits() {

        new AsyncTask<Void, Void, ArrayList<VisitRequest>>() {
            @Override
            protected ArrayList<VisitRequest> doInBackground(Void... voids) {
                while (DbInstanceManager.getInstance().isWritingDB()) {
                    if (!mSyncStarted) {
                        return null;
                    } else {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            Log.e(TAG, "Error:" + e.getMessage());
                        }
                    }
                }
                try {
                    DbInstanceManager.getInstance().setWritingDB(true, WORKPLAN);
                    FastDateFormat dbDateFormat = Utility.getDateFormat("yyyy-MM-dd HH:mm:ss");
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.HOUR, -12);
                    String previousTime = Utility.getDate(calendar.getTime(), dbDateFormat);
                    calendar = Calendar.getInstance();
                    calendar.add(Calendar.HOUR, 12);
                    String futureTime = Utility.getDate(calendar.getTime(), dbDateFormat);
                    // Columns by index: 0 customer id, 1 task start, 2 task end, 3 tenant task id.
                    // The join keeps only tasks whose customer exists in the user table.
                    ArrayList<ArrayList<Object>> objects = DBOperations.runRawQuery("SELECT user.tenant_customer_id" +// 0
                            ", task.start_date_time" +//1
                            ", task.end_date_time" +//2
                            ", task.tenant_task_id" + // 3
                            " FROM user" +
                            " JOIN task ON user.tenant_customer_id==" +
                            "task.tenant_customer_id" +
                            " WHERE  strftime('%Y-%m-%d %H:%M:%S" +
                            "', task.end_date_time)< strftime('" +
                            "%Y-%m-%d %H:%M:%S','" + futureTime +
                            "') AND (strftime('%Y-%m-%d %H:%M:%S', task." +
                            "start_date_time)> strftime('%Y-%m-%d %H:%M:%S" +
                            "','" + previousTime + "') AND (task.status" +
                            "!='Completed' AND task.status" +
                            "!='Cancelled'))", SyncService.this);
                    // The flag is released right after the query; the loop below only works on the
                    // rows in memory and on mTenantCustomerIds.
                    DbInstanceManager.getInstance().setWritingDB(false, DbInstanceManager.REMOVE);
                    if (objects.size() < 1) {
                        // With no tasks in the window, the existing list is passed on unchanged.
                        return mTenantCustomerIds;
                    } else {
                        ArrayList<String> customers = new ArrayList<>();
                        Date today = new Date();
                        for (ArrayList<Object> details : objects) {
                            String customerId = (String) details.get(0);
                            String siteStartTime = (String) details.get(1);
                            boolean isNewCustomer = true;
                            if (customers.contains(customerId)) {
                                // keep only the visit closest to now for each customer
                                isNewCustomer = false;
                                for (VisitRequest visitRequest : mTenantCustomerIds) {
                                    if (customerId.equals(visitRequest.mTenantCustomerId)) {
                                        Date siteDBDate = visitRequest.mStartTime;
                                        Date siteDate = Utility.getDate(siteStartTime, dbDateFormat);
                                        siteDate = Utility.convertToLocal(siteDate);
                                        long currentMills = today.getTime();
                                        // Both distances are measured from now and compared by
                                        // absolute value. With a stored start 3 hours ago and a
                                        // new start in 1 hour, |3 h| > |-1 h|, so the stored entry
                                        // is replaced.
                                        long dbMills = currentMills - siteDBDate.getTime();
                                        long siteMills = currentMills - siteDate.getTime();
                                        if (Math.abs(dbMills) > Math.abs(siteMills)) {
                                            mTenantCustomerIds.remove(visitRequest);
                                            isNewCustomer = true;
                                        }
                                        // The list holds at most one entry per customer, so the
                                        // search stops at the first match.
                                        break;
                                    }
                                }
                                if (!isNewCustomer) {
                                    continue;
                                }
                            }
                            customers.add(customerId);
                            String endDateTime = (String) details.get(2);
                            Date dbDate = Utility.getDate(siteStartTime, dbDateFormat);
                            dbDate = Utility.convertToLocal(dbDate);
                            // Only the start time is converted with convertToLocal; the end time
                            // is stored as parsed.
                            VisitRequest visitRequest = new VisitRequest(customerId,
                                    dbDate,
                                    Utility.getDate(endDateTime, dbDateFormat));
                            mTenantCustomerIds.add(visitRequest);
                        }

                    }

                } catch (Exception e) {
                    Log.e(TAG, ("requestRelatedVisits() Error:" + e.getMessage()));
                }
                return mTenantCustomerIds;

            }

            @Override
            protected void onPostExecute(ArrayList<VisitRequest> customers) {

                if (!mSyncStarted) {
                    stopSyncAndNotifyUI();
                    return;
                }
                retrieveRelatedVisitByCustomer(customers);
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Handles the customer at mVisitIndex, or ends the visit step once the index reaches the list
     * size. An empty list goes straight to storing the visit sync time and requesting services.
     */
    private void retrieveRelatedVisitByCustomer(ArrayList<VisitRequest> pCustomers) {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        if (mVisitIndex < pCustomers.size()) {
            ArrayList<String> customers = new ArrayList<>();
            customers.add(pCustomers.get(mVisitIndex).mTenantCustomerId);
            mIsFuture = true;
            // Future lookup: up to 5 visits for this customer starting after the task start,
            // written in UTC. mIsFuture tells the response handler to run the past lookup next.
            requestRelatedVisits(mLastSyncTime, customers, START, SORT_BY_COLUMN, ORDER, 5, "startDateTime>" + Utility.getDateLastSyncTime(pCustomers.get(mVisitIndex).mStartTime.getTime(), "UTC"));
        }
        if (mVisitIndex == pCustomers.size()) {
            setSyncTime("visits_api_sync_time");
            requestServices();
        }

    }

    /**
     * Uses the sync time rule of requestNews, keyed on the activities path. The progress text is
     * filled with the care_plans preference rather than a tenant preference label.
     */
    private void requestWorkplans(long pLastSyncTime, ArrayList<String> pCustomerIds, int pStart, String pOrderBy, int pOrderDir, int pLimit, String pFilters) {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        mV3SyncTime = getSyncTime("work_plans_api_sync_time");
        if (pLastSyncTime == 0) {
            mV3SyncTime = 0;
        } else if (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/activities"))) {
            mV3SyncTime = 0;
        }
        sendNotificationBroadcast(String.format(getString(R.string.get_workplans), mAppPreferences.getPreferencesBody("care_plans")), 10);
        WorkplanApi workplanApi = new WorkplanApi(this, mAccessToken, pCustomerIds, mV3SyncTime, mTenant);
        mBaseV3Api = workplanApi;
        String filters = workplanApi.prepareMQLQuery(pCustomerIds, mV3SyncTime);

        workplanApi.invokeAPI(mBaseV3Api.getAPI(), pStart, pOrderBy, pOrderDir, pLimit, filters);
    }

    /**
     * Tasks are fetched since their own stored time; the response arrives as operation 14, after
     * which the visit step runs.
     */
    private void requestTasks() {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        if (mTenantPreferences != null && mTenantPreferences.getTasks() != null) {
            sendNotificationBroadcast(String.format(getString(R.string.get_tasks), mTenantPreferences.getTasks().toLowerCase()), 14);
        }
        GetTasks getTasks = new GetTasks(this, mPassword, mUserName);
        long lastSyncTime = getSyncTime("tasks_api_sync_time");
        GetTasksRequest getTasksRequest = new GetTasksRequest(lastSyncTime);
        mBaseApi = getTasks;
        getTasks.invokeAPI(getTasksRequest, mServer);

    }

    /**
     * Task types are fetched since their own stored time; the response arrives as operation 13 and
     * is followed by tasks.
     */
    private void requestTaskType() {

        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        if (mTenantPreferences != null && mTenantPreferences.getTask_types() != null) {

            sendNotificationBroadcast(String.format(getString(R.string.get_task_types), mTenantPreferences.getTask_types().toLowerCase()), PROGRESS_TASK_TYPES);
        }
        GetTaskTypes getTaskTypes = new GetTaskTypes(this, mPassword, mUserName);
        long lastSyncTime = getSyncTime("task_types_api_sync_time");
        TaskTypeRequest getTaskTypeRequest = new TaskTypeRequest(lastSyncTime);
        mBaseApi = getTaskTypes;
        getTaskTypes.invokeAPI(getTaskTypeRequest, mServer);
    }

    /**
     * Fetches customers for the carer identifiers loaded by the GET_CUSTOMERS job; the response
     * arrives as operation 12.
     */
    private void requestCustomers(String[] carerIdentifiers) {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        if (mTenantPreferences != null && mTenantPreferences.getCustomers() != null) {
            sendNotificationBroadcast(String.format(getString(R.string.get_customers), mTenantPreferences.getCustomers().toLowerCase()), PROGRESS_CUSTOMERS);
        }
        // While the qr_sync flag is set, every customer is fetched again from time 0.
        long lastSyncTime = mIsCleanSyncRequiredForQRCode ? 0 : getSyncTime("customers_api_sync_time");
        GetCustomers getCustomers = new GetCustomers(this, mPassword, mUserName);
        GetCustomersRequest getCustomerRequest = new GetCustomersRequest(lastSyncTime, Arrays.asList(carerIdentifiers));
        mBaseApi = getCustomers;
        getCustomers.invokeAPI(getCustomerRequest, mServer);
    }

    private void requestServices() {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        sendNotificationBroadcast(getString(R.string.get_services), PROGRESS_SERVICES);
        // While the form_overview flag is set, every service is fetched again from time 0.
        long lastSyncTime = mIsCleanSyncRequiredForFormOverview ? 0 : getSyncTime("services_api_sync_time");
        GetServices getServices = new GetServices(this, mPassword, mUserName);
        GetServicesRequest getServicesRequest = new GetServicesRequest(lastSyncTime);
        mBaseApi = getServices;
        getServices.invokeAPI(getServicesRequest, mServer);
    }

    private void requestServiceTenantPreferences(long pLastSyncTime, Integer pServiceId, int pStart, String pOrderBy, int pOrderDir, int pLimit, String pFilters) {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        mV3SyncTime = getSyncTime("service_preferences_api_sync_time");
        // The clean-endpoint path keeps its %1$d placeholder, matching the entry written by
        // setV3APIPreference.
        if (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/services/%1$d/service_preferences"))) {
            mV3SyncTime = 0;
        }
        sendNotificationBroadcast(getString(R.string.get_service_pref), PROGRESS_16);
        ServicePreferenceApi servicePreferenceApi = new ServicePreferenceApi(this, mAccessToken, mV3SyncTime, mTenant, pServiceId);
        mBaseV3Api = servicePreferenceApi;
        String codeSyncTime = servicePreferenceApi.getEncodedLastSyncTime(mV3SyncTime);
        servicePreferenceApi.invokeAPI(mBaseV3Api.getAPI(), pStart, pOrderBy, pOrderDir, pLimit, codeSyncTime);
    }

    /**
     * First request of the pull. Its response supplies mUpdatedLastSyncTime for every sync time
     * stored afterwards.
     */
    private void requestTenantPreferences() {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        sendNotificationBroadcast(getString(R.string.get_tenantpreferences), PROGRESS_TENANT_PREFERENCES);
        long lastSyncTime = getSyncTime("tenant_preference_api_sync_time");
        GetTenantPreferences getTenantPreferences = new GetTenantPreferences(this, mPassword, mUserName);
        GetTenantPreferencesRequest getTenanstRequest = new GetTenantPreferencesRequest(lastSyncTime);
        mBaseApi = getTenantPreferences;
        getTenantPreferences.invokeAPI(getTenanstRequest, mServer);
    }

    /**
     * Wipes the database under the CLEAN_SYNC flag, resets DownloadQueue and creates a fresh
     * notification row, then restarts the pull from tenant preferences with mLastSyncTime at 0.
     * Its wait loop does not check mSyncStarted; a cancelled sync is stopped by the guard in
     * requestTenantPreferences.
     */
    private void clearAllTables(final Context pContext) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPostExecute(Void pVoid) {
                mLastSyncTime = 0;
                requestTenantPreferences();
            }

            @Override
            protected Void doInBackground(Void[] voids) {

                while (DbInstanceManager.getInstance().isWritingDB()) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        Log.e(TAG, "Error:" + e.getMessage());
                    }
                }
                try {
                    DbInstanceManager.getInstance().setWritingDB(true, CLEAN_SYNC);
                    DBOperations.clearAllTables(pContext);
                    DownloadQueue.reset(true);
                    createNotificationRequest();
                } catch (Exception e) {
                    AnalyticsHelper.getInstance(SyncService.this).sendExceptionEvent(e, "SyncService/clearAllTables");
                } finally {
                    DbInstanceManager.getInstance().setWritingDB(false, DbInstanceManager.REMOVE);
                }
                return null;
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Inserts a syncing notification row and keeps its id both in the static field and in the
     * noti_id preference.
     */
    private void createNotificationRequest() {
        long notificationId = createNotification(new Date().getTime(), getString(R.string.syncing), this);
        setNotificationId(notificationId);
        mAppPreferences.setPreferencesBody("noti_id", notificationId);
    }

    /**
     * Asks for case updates for the carer identifiers loaded by the GET_CASE job; the response
     * arrives as operation 16.
     */
    private void requestCases(String[] carerIdentifiers) {

        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        if (mTenantPreferences != null && mTenantPreferences.getCases() != null) {
            sendNotificationBroadcast(String.format(getString(R.string.get_cases), mTenantPreferences.getCases().toLowerCase()), PROGRESS_17);
        }
        UpdatedCases updatedCases = new UpdatedCases(this, mPassword, mUserName);
        long lastSyncTime = getSyncTime("case_updates_api_sync_time");
        GetUpdatedCaseRequest getUpdatedCaseRequest = new GetUpdatedCaseRequest(lastSyncTime, Arrays.asList(carerIdentifiers));
        mBaseApi = updatedCases;
        updatedCases.invokeAPI(getUpdatedCaseRequest, mServer);
    }

    /**
     * Returns the endpoint's stored time, or mLastSyncTime when the key is missing (-1) or the
     * whole sync is from zero. For example, stored 5000 with mLastSyncTime 0 gives 0, and a
     * missing key with mLastSyncTime 9000 gives 9000.
     */
    private long getSyncTime(String pKey) {
        long syncTime = mAppPreferences.getPreferencesBody(pKey, -1L);
        if (syncTime == -1 || mLastSyncTime == 0) {
            syncTime = mLastSyncTime;
        }
        return syncTime;
    }

    /**
     * Always writes mUpdatedLastSyncTime, the server time from the tenant preference response of
     * this pull.
     */
    private void setSyncTime(String pKey) {
        mAppPreferences.setPreferencesBody(pKey, mUpdatedLastSyncTime);
    }

    /**
     * FLAG_NO_CREATE returns the alarm's existing PendingIntent or null. PendingIntent matching
     * ignores extras, so request code 101 and the component alone find the alarm set by
     * setSyncAlarm.
     */
    private void stopAlarm() {
        AlarmManager alarmManager =
                (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent newServiceIntent = new Intent(this, SyncService.class);
        newServiceIntent.putExtra("pin", mPassword);
        PendingIntent pendingSyncIntent =
                PendingIntent.getService(this, 101, newServiceIntent,
                        PendingIntent.FLAG_NO_CREATE);
        if (pendingSyncIntent != null) {
            alarmManager.cancel(pendingSyncIntent);
        }
    }

    //Show Sync notification
    public void showSyncNotification(String msg, TenantPreferences tenantPreferences) {
        if (tenantPreferences == null) {
            return;
        }
        try {
            String syncText = prepareSyncMsg(msg, tenantPreferences);
            Intent action_notification = new Intent("action_notification");

            // Tapping the notification sends the action_notification broadcast with sync=false and
            // status=true.
            action_notification.putExtra("sync", false);
            action_notification.putExtra("status", true);
            PendingIntent pendingIntent =
                    PendingIntent.getBroadcast(this, 0, action_notification,
                            PendingIntent.FLAG_UPDATE_CURRENT);
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            String updateTask = getString(R.string.task_update);
            updateTask = String.format(updateTask, tenantPreferences.getTask());
            Notification notification = new NotificationCompat.Builder(this)
                    .setContentTitle(updateTask)
                    .setContentText(syncText).setLargeIcon(icon)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setAutoCancel(true).build();
            notification.contentIntent = pendingIntent;
            NotificationManager manager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Cancelling first and then notifying with the same id replaces any earlier status
            // notification.
            manager.cancel(NOTIFICATION_ID);
            manager.notify(NOTIFICATION_ID, notification);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
            AnalyticsHelper.getInstance(this).sendExceptionEvent(e, "showSyncNotification");
        }
    }

    /**
     * With no message, builds the count text from GetTasksResponse.mUpdateTask, where index 0 is
     * new tasks and index 1 is updated tasks. A count of exactly 1 uses the singular label and any
     * other count the plural.
     */
    private String prepareSyncMsg(String msg, TenantPreferences tenantPreferences) {

        if (msg == null || msg.length() < 1) {
            String newTask = getString(R.string.new_tasks);
            if (GetTasksResponse.mUpdateTask[0] != 1) {
                newTask = String.format(newTask, tenantPreferences.getTasks());
            } else {
                newTask = String.format(newTask, tenantPreferences.getTask());
            }
            String updatedTask = getString(R.string.updated_tasks);
            if (GetTasksResponse.mUpdateTask[1] != 1) {
                updatedTask = String.format(updatedTask, tenantPreferences.getTasks());
            } else {
                updatedTask = String.format(updatedTask, tenantPreferences.getTask());
            }
            msg = GetTasksResponse.mUpdateTask[0] + newTask;
            msg = msg + " " + GetTasksResponse.mUpdateTask[1] + updatedTask;
        }
        return msg;
    }

    private void setFailedAuthPrefs() {
        mAppPreferences.setPreferencesBody("failed_auth", true);
    }

    private void setLastSyncTime(long timestamp) {
        mAppPreferences.setPreferencesBody("last_sync_time", timestamp);
    }

    /**
     * Schedules repeating RTC_WAKEUP starts of this service carrying the pin. With the default
     * auto_sync of 7200000 ms, the first start is two hours after pAlarmTime and later starts
     * follow every two hours. FLAG_UPDATE_CURRENT replaces the extras of an existing alarm.
     */
    public void setSyncAlarm(long pAlarmTime) {
        long autoSyncDelay = mAppPreferences.getPreferencesBody("auto_sync", 7200000L);
        AlarmManager alarmManager =
                (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent newServiceIntent = new Intent(this, SyncService.class);
        newServiceIntent.putExtra("pin", mPassword);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, pAlarmTime + autoSyncDelay, autoSyncDelay,
                PendingIntent.getService(this, 101, newServiceIntent, PendingIntent.FLAG_UPDATE_CURRENT));


    }

    /**
     * Clears the running flag and unregisters the logout receiver that onCreate registered.
     */
    public void onDestroy() {
        super.onDestroy();
        setSyncStatus(false);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mCancelReceiver);
    }


    /**
     * Create notification row
     *
     * @param createdDate
     * @param msg
     */
    private long createNotification(long createdDate, String msg, Context pContext) {
        // Returns the inserted row id from runInsertQuery; callers keep it as mNotificationId.
        ContentValues contentValues = new ContentValues();
        contentValues.put("created_date_time", Utility.getDateTime(new Date(createdDate)));
        contentValues.put("message", msg);
        return DBOperations.runInsertQuery(pContext, "notifications", contentValues);
    }

    /**
     * Closes the sync's notification row and, when pShouldDelete is false, finishes a successful
     * sync. In the background it updates or deletes the row, adjusts the badge, purges old data
     * and checks activity-visit links. On the main thread it reports, shows the notification,
     * stores times, re-arms the alarm and stops the service.
     */
    private void syncUpdateNotification(final String pMsg, final boolean pShouldDelete) {


        new AsyncTask<Void, Void, TenantPreferences>() {

            @Override
            protected void onPostExecute(final TenantPreferences pTenantPreferences) {

                // Reports sync_end with the message and the updated sync time for every outcome,
                // including failures and cancels.
                addLog(pMsg);
                if (pTenantPreferences != null)
                    showSyncNotification(null, pTenantPreferences);
                if (!pShouldDelete) {
                    Logger.getLogger(getBaseContext()).log("------------------- Sync Ended -------------------");
                    Log.i(TAG, "psMobile pull finish()");
                    // Only the success path stores last_sync_time, so a failed or cancelled sync
                    // is retried next time from the previous time.
                    setLastSyncTime(mUpdatedLastSyncTime);

                    mAppPreferences.setPreferencesBody("display_sync_time", new Date().getTime());
                    // Each successful sync re-arms the repeating alarm from the current time.
                    setSyncAlarm(System.currentTimeMillis());
                    setSyncStatus(false);
                    setSyncing(false);
                    syncBroadcast();
                    Toast.makeText(SyncService.this, getResources().getString(R.string.sync_comp), Toast.LENGTH_SHORT).show();
                    SyncService.this.stopSelf();
                }
            }

            @Override
            protected TenantPreferences doInBackground(Void... voids) {

                // No cancel check in this wait loop: this method also runs for cancelled and
                // failed syncs and must still clean up the row.
                while (DbInstanceManager.getInstance().isWritingDB()) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        Log.e(TAG, "Error:" + e.getMessage());
                    }
                }
                TenantPreferences tenantPreferences = null;
                try {
                    DbInstanceManager.getInstance().setWritingDB(true, UPDATE_NOTIFICATION);
                    // 0 means no notification row exists for this sync.
                    if (mNotificationId != 0) {
                        Notifications.updateNotification(new Date().getTime(), pMsg, mNotificationId, SyncService.this);
                        if (pShouldDelete) {
                            Notifications.deleteNotification(mNotificationId, SyncService.this);
                        } else {
                            // Counts are updated only for a sync that is being finished, not for
                            // one whose row is being deleted.
                            boolean isCountUpdated = Notifications.updateNotification(SyncService.this);
                            if (isCountUpdated) {
                                // The badge grows only while it is below 10, so it stops rising at
                                // 10.
                                if (mBadgeCount < 10) {
                                    mBadgeCount++;
                                }
                                setBadgeCount(mBadgeCount++);
                            }
                            // Tenant preferences are loaded for the notification only when some
                            // tasks are new or updated; otherwise onPostExecute shows nothing.
                            if (GetTasksResponse.mUpdateTask[0] != 0 || GetTasksResponse.mUpdateTask[1] != 0) {
                                tenantPreferences = TenantPreferences.getTenantPreference(SyncService.this);
                            }
                            PurgeHelper purgeHelper = new PurgeHelper();
                            // A retention count of -1 from getFormRetentionCount means that the
                            // preference could not be parsed.
                            purgeHelper.purge(getFormRetentionCount(), mPurgeTime);
                            MissingActivityValidator.checkActivityVisitLinking(SyncService.this);
                        }
                    }
                    // The id is cleared in memory and in preferences so no later call touches this
                    // row again.
                    setNotificationId(0);
                    mAppPreferences.setPreferencesBody("noti_id", 0L);
                    uploadLogToFirebase();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, ("syncUpdateNotification() Error:" + e.getMessage()));
                    AnalyticsHelper.getInstance(SyncService.this).sendExceptionEvent(e, "syncUpdateNotification");
                } finally {
                    DbInstanceManager.getInstance().setWritingDB(false, DbInstanceManager.REMOVE);
                }
                return tenantPreferences;
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Today's log file lies under external storage in Syrodex, in a folder named by the MD5 of the
     * username; null is returned when the file does not exist.
     */
    private Uri getLogFileName() {
        String date = Utility.getDate(new Date(), Utility.getDateFormat("yyyy-MM-dd"));
        String user = Utility.md5(AppPreferences.getInstance(this).getPreferencesBody("username"));
        File logFile = new File(Environment.getExternalStorageDirectory()
                + "/Syrodex/" + user + "/" + date + ".log");
        if (logFile.exists()) {
            return Uri.fromFile(logFile);
        }
        return null;
    }

    /**
     * Uploads today's log to Firebase Storage only when the username appears in the
     * android_log_users preference. The upload's success and failure listeners do nothing.
     */
    private void uploadLogToFirebase() {
        String user = AppPreferences.getInstance(this).getPreferencesBody("username");
        String logUsers = AppPreferences.getInstance(this).getPreferencesBody("android_log_users");
        // The check is a case-insensitive substring test, so a username contained inside a longer
        // listed name also matches.
        if (logUsers != null && logUsers.toLowerCase().contains(user.toLowerCase())) {
            StorageReference riversRef = FirebaseStorage.getInstance().getReference();
            String date = Utility.getDate(new Date(), Utility.getDateFormat("yyyy-MM-dd"));
            riversRef = riversRef.child("logs/" + user + "_" + AppPreferences.getInstance(this).getPreferencesBody("server") + "_" + date + ".log");
            riversRef.putFile(getLogFileName())
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception exception) {

                        }
                    });
        }
    }

    /**
     * Reads the submitted-form retention limit and returns -1 when it is missing or not a number.
     */
    private int getFormRetentionCount() {
        int retentionCount = -1;
        try {
            retentionCount = Integer.parseInt(mAppPreferences.getPreferencesBody("Submitted_forms_retention_limit"));
        } catch (Exception e) {
            Log.e(TAG, ("purge() Error:" + e.getMessage()));
        }
        return retentionCount;
    }

    /**
     * Sends the sync_end analytics event with the final status and the updated sync time.
     */
    private void addLog(final String pSyncText) {
        final Map<String, String> params = new HashMap<>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sync_status", pSyncText);
        params.put("last_sync_time", String.valueOf(mUpdatedLastSyncTime));
        AnalyticsHelper.getInstance(this).sendEvent("sync_end", params);
    }

    /**
     * Writes the event and activity id to the app log and sends the same pair as an analytics
     * event.
     */
    private void addLog(String pActivityIds, String pEvent) {
        Logger.getLogger(this).log(pEvent + " " + pActivityIds);
        final Map<String, String> params = new HashMap<>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("activity_ids", pActivityIds);
        AnalyticsHelper.getInstance(this).sendEvent(pEvent, params);
    }

    /**
     * Cancels a running sync when a log out broadcast arrives
     */
    private final BroadcastReceiver mCancelReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Lifts StrictMode limits on this thread before closing the clients, since the
            // receiver runs on the main thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
            if (mBaseApi != null) {
                mBaseApi.close();
            }
            if (mBaseV3Api != null) {
                mBaseV3Api.close();
            }
            setSyncStatus(false);
            setSyncing(false);
            Logger.getLogger(SyncService.this).log(getString(R.string.sync_interrupted));
            // The notification row of the interrupted sync is deleted rather than finished.
            syncUpdateNotification(getString(R.string.sync_interrupted), true);
            syncBroadcast();
            // A logout with stop_sync set relays a follow-up broadcast chosen by the sync key:
            // task, clen_sync or start_sync. Unknown keys relay nothing.
            if (intent != null && intent.getBooleanExtra("stop_sync", false)) {
                int key = intent.getIntExtra("sync", 0);
                switch (key) {
                    case Constants.SYNC_TASK:
                        final Intent taskIntent = new Intent("task");
                        LocalBroadcastManager.getInstance(SyncService.this).sendBroadcast(taskIntent);
                        break;
                    case Constants.SYNC_CLEAN:
                        final Intent cleanIntent = new Intent("clen_sync");
                        LocalBroadcastManager.getInstance(SyncService.this).sendBroadcast(cleanIntent);
                        break;
                    case Constants.SYNC_RESTART:
                        final Intent pullIntent = new Intent("start_sync");
                        LocalBroadcastManager.getInstance(SyncService.this).sendBroadcast(pullIntent);
                        break;

                }

            } else {
                // A plain logout also forgets the pin.
                mPassword = null;
            }
        }
    };

    /**
     * Receives the results of AsyncServiceTask jobs started by retrieveData, keyed by the same
     * operation ids, and starts the next step with that result.
     */
    @Override
    public void onDBProcessFinished(int processId, Object result) {
        if (!mSyncStarted) {
            stopSyncAndNotifyUI();
            return;
        }
        switch (processId) {
            case GET_CUSTOMERS:
                requestCustomers((String[]) result);
                break;
            case UPDATE_CASE:
                // No changed cases: skip the case upload and go on to ad hoc activities.
                if (result == null) {
                    postAdHocActivities();
                } else {
                    updateCases((List<CustomerCase>) result);
                }
                break;
            case 35:
                mServiceIds = (ArrayList<Integer>) result;
                // With no services, skip service preferences and go straight to the case step;
                // otherwise start paging at the first service.
                if (mServiceIds == null || mServiceIds.size() < 1) {
                    prepareGetCaseUpdateRequest();
                } else {
                    mServiceIndex = START;
                    requestServiceTenantPreferences(mLastSyncTime, mServiceIds.get(mServiceIndex), START, SORT_BY_COLUMN, ORDER, LIMIT, "");
                }
                break;
            case GET_CASE:
                requestCases((String[]) result);
                break;
            case WORKPLAN:
                mCustomerIds = (ArrayList<String>) result; // inject tenant_customer_ids
                requestWorkplans(mLastSyncTime, mCustomerIds, START, SORT_BY_COLUMN, ORDER, WORK_PLAN_LIMIT, "");
                break;
            case UPDATE_ACTIVITY:
                // Starts the update pass at index 0; a null result means nothing to update, so the
                // pull begins.
                mActivityIndex = 0;
                if (result != null) {
                    mActivities = (Activity[]) result;
                    performUpdate(mActivities);
                } else {
                    pull();
                }
                break;
        }

    }

    private void retrieveData(int operation) {
        // The job receives this service as its listener along with the current mSyncStarted value.
        new AsyncServiceTask(operation, this, mSyncStarted).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, SyncService.this);
    }


}
