/*
 * Serializes the download of followed cases through one shared queue of DownloadStatus entries,
 * working only on the head entry at any time. For the head it fetches the customer, then pages
 * through workplans, activity definitions, activities and news with the v3 APIs, and each success
 * callback starts the next stage. It then fetches the case itself with the v2 GetCase call. When
 * the case arrives, or any step fails, pop removes the head, broadcasts a "status" intent, starts
 * the next entry and runs an element purge. The first 401 seen triggers a token refresh that
 * retries the stage recorded in mBaseV3Api.
 */
package com.syrodex.mobile.core.api.helpers;

import android.app.Dialog;
import android.content.Intent;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrodex.mobile.core.CoreActivity;
import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.GetCaseRequest;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.api.response.TokenResponse;
import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.core.api.response.findcase.FindCaseResponse;
import com.syrodex.mobile.core.api.v2.BaseApi;
import com.syrodex.mobile.core.api.v2.GetCase;
import com.syrodex.mobile.core.api.v3.ActivityApi;
import com.syrodex.mobile.core.api.v3.ActivityDefinitionApi;
import com.syrodex.mobile.core.api.v3.BaseV3Api;
import com.syrodex.mobile.core.api.v3.CustomerApi;
import com.syrodex.mobile.core.api.v3.NewsApi;
import com.syrodex.mobile.core.api.v3.TokenAuthentication;
import com.syrodex.mobile.core.api.v3.WorkplanApi;
import com.syrodex.mobile.core.helpers.DbInstanceManager;
import com.syrodex.mobile.database.domain.lists.Elements;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.Logger;
import com.syrodex.mobile.database.util.Utility;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Queue for downloading cases.
 */

public class DownloadQueue implements BaseApi.HttpResponseListener, BaseV3Api.V3HttpResponseListener, AsyncProgress.DBProcessFinishedListener {

    private static final String TAG = "DownloadQueue";
    /**
     * Static, so the queue outlives the singleton and is shared by every instance. Index 0 is
     * always the entry being downloaded, and the others wait until pop removes the head.
     */
    public static ArrayList<DownloadStatus> mCustCaseQueue = new ArrayList<DownloadStatus>();
    /**
     * Passed to setWritingDB to tag the database write done by purgeElements.
     */
    private static final int PURGE = 101;

    private CoreActivity mContext;
    private BaseApi mApi;
    private Dialog mDialog;
    /**
     * Set on the first 401. It is never cleared on this instance, so only one token refresh is
     * attempted per singleton.
     */
    private boolean mTried;
    private String mTenantCaseId = "";
    private String mServerUrl;
    private String mUserName;
    private ArrayList<String> mCaseQueue = new ArrayList<>();
    private static DownloadQueue mDownloadQueue = null;
    /**
     * Static cap on followed cases. The constructor overwrites it from the "case_limit"
     * preference, so a value set through setDownloadLimit before the singleton exists is replaced.
     */
    private static long mDownloadLimit;

    public String mTenant;
    public long mPurgeTime;
    public String mAccessToken;
    public ArrayList<String> mAddedCustId;

    /**
     * The v3 call most recently issued. updateToken reads its response type to know which stage to
     * retry after a token refresh.
     */
    private BaseV3Api mBaseV3Api;

    public static void setDownloadLimit(int limit) {
        mDownloadLimit = limit;
    }

    /**
     * Lazily creates the singleton from the first non-null context. With no instance yet and a
     * null context it returns null, so callers must handle null. A later context is ignored here,
     * and setContext replaces it.
     */
    public static DownloadQueue getDownloadQueue(CoreActivity context) {
        if (mDownloadQueue == null) {
            if (context == null) {
                return null;
            } else {
                mDownloadQueue = new DownloadQueue(context);
                return mDownloadQueue;

            }
        } else {
            return mDownloadQueue;
        }

    }

    /**
     * reset(false) leaves an existing instance untouched and returns false. reset(true) cancels
     * any running request and empties the shared queue, then drops the singleton so the next
     * getDownloadQueue builds a fresh one. With no instance it simply returns true.
     */
    public static boolean reset(boolean reset) {
        if (mDownloadQueue!=null){
            if(!reset) {
                return false;
            } else {

                mDownloadQueue.resetDownload();
            }
        }

        mDownloadQueue = null;

        return true;
    }

    /**
     * Matches on tenant customer ID, not case ID. It returns true if any queued case belongs to
     * that customer.
     */
    public static boolean getDownloadCaseQueue(String tenantCustomerId) {

        if (mCustCaseQueue != null) {
            if (mCustCaseQueue.size() >= 1) {
                for (DownloadStatus downloadCustomer : mCustCaseQueue) {
                    if (downloadCustomer.mTenantCustId.equals(tenantCustomerId)) {
                        return true;
                    }
                }

                return false;
            }
        }

        return false;
    }

    public ArrayList<DownloadStatus> getDownloadQueue() {

        return mCustCaseQueue;
    }

    public static int getDownloadQueueCount(){
        if (!(mCustCaseQueue == null)) {
            if (mCustCaseQueue.size() >= 1) {
                return mCustCaseQueue.size();
            }
        }

        return 0;
    }

    /**
     * Returns false only when the limit is reached, after showing the limit dialog. A case ID
     * already in the queue returns true without being added again or counted.
     */
    public boolean download(FindCaseResponse response, CoreActivity context) {
        mContext = context;
        // For example, with a limit of 20 and 20 cases already followed, the request is refused.
        if(mContext.getFollowedCaseCount() >= mDownloadLimit){
            showFollowMaxDialog(context);
            return false;
        }

        DownloadStatus download = new DownloadStatus(response, false, false, false);

        // Only an empty queue starts a download at once. Otherwise the entry is appended and
        // started later by pop when it reaches the head.
        if (mCustCaseQueue.size() < 1) {
            mCustCaseQueue.add(download);
            requestDownload(response.getTenantCustomerId(),true);
        } else {
            for (DownloadStatus cusCase : mCustCaseQueue) {
                if (cusCase.mTenantCaseId.equals(response.getTenantCaseId())) {
                    return true;
                }
            }
            mCustCaseQueue.add(download);
        }
        // Counted at enqueue time. pop(false) takes it back if the download fails.
        mContext.setFollowedCaseCount(mContext.getFollowedCaseCount()+1);
        return true;

    }

    /**
     * Records the customer as the single entry in mAddedCustId, which every later stage queries
     * with. It then refreshes the server, token and purge settings before the customer call.
     */
    private void requestDownload(String customerId , boolean isNewContract) {

        Map<String, String> properties = new HashMap<String, String>();
        properties.put("tenant_cust_id", customerId);
        properties.put("timestamp", String.valueOf(System.currentTimeMillis()));
        mAddedCustId = new ArrayList<>();
        mAddedCustId.add(customerId);
        mContext.getAnalyticsHelper().sendEvent("download_customer_started", properties);

        initV3API();
        requestCustomersAPI();
    }

    private void initV3API() {
        mTenant = mContext.mPreferences.getPreferencesBody("server");
        // The default purge window is 7 days: 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
        mPurgeTime = mContext.mPreferences.getPreferencesBody("purge_time", 7L * 24 * 60 * 60 * 1000);
        mAccessToken = mContext.mPreferences.getPreferencesBody("access_token");
    }

    private void requestCustomersAPI() {

        Logger.getLogger(mContext).log("------------------- Case Downloading Started -------------------");
        final String from = "id";
        final int fromRecord = 0;
        final int numOfRecords = 1000;
        // The customer query asks for up to 1000 records from 0 in a single call. Unlike the later
        // stages, its response (key 30) is not paged.
        final CustomerApi api = new CustomerApi(mContext, mAccessToken, mAddedCustId, 0, mTenant);
        api.setCallback(this);
        mBaseV3Api = api;
        final String query = api.prepareMQLQuery(mAddedCustId, 0);
        api.invokeAPI(api.getAPI(), fromRecord, from, 0, numOfRecords, query);
    }

    /**
     * The final step, which uses the v2 API with the PIN and stored user name against mServerUrl.
     * Its success arrives in onSuccess(BaseResponse, 19). mApi keeps the call so resetDownload can
     * close it.
     */
    private void requestDownload(String tenantCaseId) {

        Map<String, String> properties = new HashMap<String, String>();
        properties.put("tenant_case_id", tenantCaseId);
        properties.put("timestamp", String.valueOf(System.currentTimeMillis()));
        mContext.getAnalyticsHelper().sendEvent("download_case_started", properties);

        GetCaseRequest request = new GetCaseRequest(0, tenantCaseId);
        GetCase getCase = new GetCase(mContext, this, mContext.getPin(),
                mUserName);
        mApi = getCase;
        getCase.invokeAPI(request, mServerUrl);
        mTenantCaseId = tenantCaseId;
    }

    private void sendAnalyticsEvent(String tenantCaseId) {

        Map<String, String> properties = new HashMap<String, String>();
        properties.put("tenant_case_id", tenantCaseId);
        properties.put("timestamp", String.valueOf(System.currentTimeMillis()));
        mContext.getAnalyticsHelper().sendEvent("download_case_ended", properties);
    }

    /**
     * Does nothing if the dialog is already showing, so repeated attempts past the limit do not
     * stack dialogs.
     */
    public void showFollowMaxDialog(CoreActivity context) {
        if(mDialog!=null && mDialog.isShowing()) {
            return;
        }

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.case_limit_dialog);
        TextView message =(TextView) mDialog.findViewById(R.id.limitMessage);
        // Replaces the literal "20" in the layout's message text with the current limit. For
        // example, a limit of 50 turns each "20" in the text into "50".
        message.setText(message.getText().toString().replace("20", String.valueOf(mDownloadLimit)));

        Button ok = (Button) mDialog.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
        Utility.setDialogDisplay(context, mDialog);
    }
    @Override
    public void onSuccess(BaseResponse response, int key) {
        // 19: get case response
        if (key == 19) {
            Logger.getLogger(mContext).log("------------------- Case Downloading Finished -------------------");
            // A successful case fetch completes the head entry and moves the queue on.
            pop(true);
        }
    }

    @Override
    public void onFailure(String errorMessage, int responseCode) {
        // The first 401 triggers a token request whose result comes back as key 0 in the v3
        // onSuccess. A further 401 after that fails with "Failed Authentication". Every other
        // error is passed on to onFailure(String), which pops the entry as failed.
        if (!mTried && responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            mTried = true;
            final TokenAuthentication tokenAuthentication = new TokenAuthentication(mContext, mUserName,
                    mContext.getPin(), mTenant);
            tokenAuthentication.invokeAPI(tokenAuthentication.getBody(), tokenAuthentication.getAPI());
            tokenAuthentication.setCallback(this);
        } else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            onFailure("Failed Authentication");
        } else {
            onFailure(errorMessage);
        }
    }

    @Override
    public void onSuccess(V3BaseResponse response, int key) {

        // Chain: token (0), customers (30), workplans (26), activity definitions (25),
        // activities (27), news (33), then the case itself.
        switch (key) {
            case 0:
                updateToken(response);
                break;
            case 30:
                requestWorkplans(0, mAddedCustId, 0, "id", 0, 100,
                        mAccessToken, mTenant);
                break;
            case 26:
                // Pages by start + limit. For example, with a limit of 100 and a size of 250, the
                // next pages start at 100 and 200. After the page at 200, 300 is not below 250, so
                // the chain moves on to activity definitions.
                if ((response.getLimit() + response.getStart()) < response.getSize()) {
                    requestWorkplans(0, mAddedCustId, (response.getLimit() + response.getStart()),
                            "id", 0, 100, mAccessToken, mTenant);
                } else {
                    requestActivityDefinitions(0, mAddedCustId, 0, "id", 0, 1000,
                            mAccessToken, mTenant);
                }
                break;
            case 25:
                if ((response.getLimit() + response.getStart()) < response.getSize()) {
                    requestActivityDefinitions(0, mAddedCustId, (response.getLimit() + response.getStart()),
                            "id", 0, 1000, mAccessToken, mTenant);
                } else {
                    requestActivities(0, mAddedCustId, 0, "id", 0, 1000,
                            mAccessToken, mTenant, mPurgeTime);
                }
                break;
            case 27:
                if ((response.getLimit() + response.getStart()) < response.getSize()) {
                    requestActivities(0, mAddedCustId, (response.getLimit() + response.getStart()),
                            "id", 0, 1000, mAccessToken, mTenant, mPurgeTime);
                } else {
                    requestNews(0, mAddedCustId, 0, "id", 0, 1000,
                            mAccessToken, mTenant, mPurgeTime);
                }
                break;
            case 33:
                if ((response.getLimit() + response.getStart()) < response.getSize()) {
                    requestNews(0, mAddedCustId, (response.getLimit() + response.getStart()),
                            "id", 0, 1000, mAccessToken, mTenant, mPurgeTime);
                } else {
                    // Once the last news page arrives, all customer data is in, and the case
                    // request follows.
                    downloadCase();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The mAccessToken, mTenant and mPurgeTime parameters shadow the fields. The tenant and purge
     * time actually used are the fields (this.), while the token comes from the parameter.
     */
    private void requestNews(int lastSync, ArrayList<String> customerIds,
                               int fromRecord, String from, int order, int limit,
                               String mAccessToken, String mTenant, long mPurgeTime) {

        final NewsApi api = new NewsApi(mContext , mAccessToken, lastSync, this.mTenant);
        mBaseV3Api = api;
        api.setCallback(this);
        String query = api.prepareMQLQuery(customerIds, this.mPurgeTime, lastSync);
        api.invokeAPI(mBaseV3Api.getAPI(), fromRecord, from, order, limit, query);
    }

    /**
     * Stores the new token both in the field and in the preferences, so later API objects and
     * later sessions use it.
     */
    private void updateToken(V3BaseResponse response) {
        final TokenResponse tokenResponse = (TokenResponse) response;
        mAccessToken = tokenResponse.getAccessToken();
        mContext.mPreferences.setPreferencesBody("access_token", tokenResponse.getAccessToken());

        // No v3 call has been made yet, so no stage is known to retry. The entry is failed
        // instead.
        if (mBaseV3Api == null) {
            onFailure("Failed Authentication");
            return;
        }

        // Retry the request that failed authentication
        switch (mBaseV3Api.getResponseType()) {
            case 30:
                requestCustomersAPI();
                break;
            case 26:
                requestWorkplans(0, mAddedCustId, 0, "id", 0, 100,
                        mAccessToken, mTenant);
                break;
            case 25:
                requestActivityDefinitions(0, mAddedCustId, 0, "id", 0, 1000,
                        mAccessToken, mTenant);
                break;
            case 27:
                requestActivities(0, mAddedCustId, 0, "id", 0, 1000,
                        mAccessToken, mTenant, mPurgeTime);
                break;
            case 33:
                requestNews(0, mAddedCustId, 0, "id", 0, 1000, mAccessToken, mTenant,
                        mPurgeTime);
                break;
            default:
                break;
        }
    }

    public void requestWorkplans(long lastSync, ArrayList<String> tenantList, int fromRecord, String from, int order, int limit, String mAccessToken, String mTenant) {
        final WorkplanApi api = new WorkplanApi(mContext, mAccessToken, tenantList, lastSync, mTenant);
        api.setCallback(this);
        mBaseV3Api = api;
        final String query = api.prepareMQLQuery(tenantList, lastSync);
        api.invokeAPI(api.getAPI(), fromRecord, from, order, limit, query);
    }

    /**
     * The activity query takes the purge window and always sorts by "plannedStartDateTime",
     * whatever value is passed in from.
     */
    public void requestActivities(long lastSync, ArrayList<String> tenantList, int fromRecord, String from, int order, int limit, String mAccessToken, String mTenant, final long purgeTime) {
        final ActivityApi api = new ActivityApi(mContext, mAccessToken, tenantList, lastSync, mTenant);
        mBaseV3Api = api;
        api.setCallback(this);
        String query = api.prepareMQLQuery(tenantList, purgeTime, lastSync);
        api.invokeAPI(mBaseV3Api.getAPI(), fromRecord, "plannedStartDateTime", order, limit, query);
    }

    public void requestActivityDefinitions(long lastSync, ArrayList<String> tenantList, int fromRecord, String from, int order, int limit, String mAccessToken, String mTenant) {
        final ActivityDefinitionApi api = new ActivityDefinitionApi(mContext, mAccessToken, tenantList, lastSync, mTenant);
        api.setCallback(this);
        mBaseV3Api = api;
        String query = api.prepareMQLQuery(tenantList, lastSync);
        api.invokeAPI(api.getAPI(), fromRecord, from, order, limit, query);
    }

    private DownloadQueue(final CoreActivity context) {
        mContext = context;
        mServerUrl = mContext.mPreferences.getPreferencesBody("server_url");
        mUserName = mContext.mPreferences.getPreferencesBody("username");
        mDownloadLimit = mContext.mPreferences.getPreferencesBody("case_limit", 20l);
    }

    /**
     * Marks the head entry as having its customer data downloaded, then requests its case. An
     * empty queue throws on get(0), which is caught and logged, so no request is sent.
     */
    public void downloadCase() {
        try {
            DownloadStatus instance;
            instance = mCustCaseQueue.get(0);
            instance.isCustomerDownloaded = true;
            mTenantCaseId = instance.mTenantCaseId;
            requestDownload(mTenantCaseId);

        } catch (Exception e) {
            Log.e(TAG, "e=" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The status flag says whether the head completed. false also lowers the followed case count
     * raised in download.
     */
    public void pop(boolean status) {
        try {

            if(! status)
                mContext.setFollowedCaseCount(mContext.getFollowedCaseCount()-1);

            String caseID = "";
            String caseType ="";

            if(mCustCaseQueue != null && mCustCaseQueue.size() > 0){
                // Read before the remove, so the analytics event and the broadcast describe the
                // entry that just finished. With an empty queue both use empty strings.
                caseID = mCustCaseQueue.get(0).mTenantCaseId;
                caseType = mCustCaseQueue.get(0).mServiceName;
                sendAnalyticsEvent(caseID + " " + caseType);

                mCustCaseQueue.remove(0);
            }

            Intent intent = new Intent("status");
            intent.putExtra("case_id", caseID);
            intent.putExtra("case_type", caseType);
            intent.putExtra("case_download", status);
            // Sent synchronously, so receivers run before the next download starts.
            LocalBroadcastManager.getInstance(mContext).sendBroadcastSync(intent);

            if (mCustCaseQueue != null && mCustCaseQueue.size() > 0) {
                // Starts the customer stage for the new head. That is the only way queued entries
                // after the first get processed.
                requestDownload(mCustCaseQueue.get(0).mTenantCustId, true);
            }

            purge();

        } catch (Exception ex) {
            Log.e(TAG, "pop() Error" + ex.getMessage());
        }
    }

    /**
     * Skips the purge while another database process is running and passes this queue as the
     * listener. onDBProcessFinished then calls purge again.
     */
    public void purge() {

        if (DbInstanceManager.getInstance().isDBProcessing(0, this)) {
            return;
        }

        purgeElements();
    }

    private void purgeElements() {

        int mRetentionPeriod = -1;
        try {
            // A missing or non-numeric preference throws NumberFormatException. That leaves the
            // period at -1, and the purge is skipped.
            mRetentionPeriod = Integer.parseInt(AppPreferences.getInstance(mContext).getPreferencesBody("Submitted_forms_retention_limit"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (mRetentionPeriod != -1) {
            // The write flag is raised for the whole purge and lowered right after Elements.purge
            // returns.
            DbInstanceManager.getInstance().setWritingDB(true, PURGE);
            Elements.purge(mContext, mRetentionPeriod);
            DbInstanceManager.getInstance().setWritingDB(false, PURGE);
        }
    }
    /**
     * Every failure path ends here. The user sees the message in a long toast, and the head entry
     * is popped as failed.
     */
    @Override
    public void onFailure(String errorMessage) {
        Toast.makeText(mContext, errorMessage, Toast.LENGTH_LONG).show();
        pop(false);
    }

    public void setContext(CoreActivity context) {
        mContext = context;
    }

    /**
     * Relaxes the StrictMode thread policy for the calling thread, so closing the in-flight v2
     * request is not flagged. It then empties the shared queue without any broadcast and without
     * changing the followed count.
     */
    public void resetDownload() {
        if (mApi != null) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            mApi.close();
        }
        if (mCustCaseQueue != null) {
            mCustCaseQueue.clear();
        }
    }

    @Override
    public void onDBProcessFinished(int mDBInstance) {
        purge();
    }

    /**
     * One queued case, built from a find-case result. The flags start as passed in, and
     * downloadCase sets isCustomerDownloaded when the case request begins.
     */
    public static class DownloadStatus {

        public DownloadStatus(FindCaseResponse response, boolean
            isCustomerDownloaded, boolean isCaseDownloaded, boolean isDownloadComplete) {

            mCustomerName = response.getCustomerName();
            mTenantCaseId = response.getTenantCaseId();
            mTenantCustId = response.getTenantCustomerId();

            this.isCustomerDownloaded = isCustomerDownloaded;
            this.isCaseDownloaded = isCaseDownloaded;
            this.isDownloadComplete = isDownloadComplete;

            mServiceName = response.getServiceName();
            mLastUpdatedBy = response.getUpdatedBy();
            mLastUpdated = response.getLastUpdatedDateTime();

        }
        public String mCustomerName;
        public String mTenantCaseId;
        public String mTenantCustId;
        public boolean isCustomerDownloaded;
        public boolean isCaseDownloaded;
        public boolean isDownloadComplete;
        public String mServiceName;
        public String mLastUpdatedBy;
        public String mLastUpdated;
    }
}
