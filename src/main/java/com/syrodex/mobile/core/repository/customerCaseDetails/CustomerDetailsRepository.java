/*
 * Downloads everything for one customer found by a case search as a chain of calls run one after
 * another: customers, then work plans, activity definitions, activities and news. Each
 * sub-repository reports to this object, and onSuccess uses the ApiType to start the next step.
 * NEWS ends the chain and hands CustomerDetailsData to the listener. The first
 * FAILED_BUT_RENEW_SESSION renews the token with the stored username and PIN, and TOKEN_AUTH then
 * restarts the chain from customers. A second renew failure or a FAILED_STOP_NOW ends the chain
 * through failed.
 */
package com.syrodex.mobile.core.repository.customerCaseDetails;

import static com.syrodex.mobile.core.repository.constants.NetworkResponseConstants.FAILED_BUT_RENEW_SESSION;
import static com.syrodex.mobile.core.repository.constants.NetworkResponseConstants.FAILED_STOP_NOW;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrodex.mobile.core.api.response.findcase.FindCaseResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.core.repository.activitydefinitions.ActivityDefinitionsDataRepository;
import com.syrodex.mobile.core.repository.customer.CustomerDataRepository;
import com.syrodex.mobile.core.repository.customerCaseDetails.listeners.CustomerDetailsListeners;
import com.syrodex.mobile.core.repository.customerCaseDetails.models.CustomerDetailsData;
import com.syrodex.mobile.core.repository.news.NewsDataRepository;
import com.syrodex.mobile.core.repository.user.UserDataRepository;
import com.syrodex.mobile.core.repository.workplans.WorkPlansDataRepository;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CustomerDetailsRepository implements BaseRepository.RepositoryCallBack {
    private final String mServerUrl;
    /**
     * Set on the first renew-session failure so the token is renewed at most once per instance. It
     * is never reset, so a later renew failure, even after a successful restart, ends the chain.
     */
    private boolean mTried;

    private final String mAccessToken;

    private final Iterable<String> mTenantCustomerId;
    private final long mPurgeTime;
    private CustomerDetailsListeners downloadQueueCallbacks;
    private final CustomerDetailsData mCustomerDetailsData;
    private String mUserName;
    private String mPin;

    public CustomerDetailsRepository(FindCaseResponse findCaseResponse,
                                     String serverUrl,
                                     String accessToken,
                                     long purgeTime,
                                     String pin,
                                     String username) {
        this.mServerUrl = serverUrl;
        // The search result gives a single tenant customer id, which is wrapped in a list because
        // every sub-repository takes an Iterable.
        Collection<String> tenantCustomerId = new ArrayList<>();
        tenantCustomerId.add(findCaseResponse.getTenantCustomerId());
        mAccessToken = accessToken;
        mTenantCustomerId = tenantCustomerId;
        mPurgeTime = purgeTime;
        mUserName = username;
        mPin = pin;
        mCustomerDetailsData = new CustomerDetailsData(findCaseResponse, pin);
    }

    public void setDownloadCallbacks(CustomerDetailsListeners callbacks) {
        this.downloadQueueCallbacks = callbacks;
    }

    public void startNetworkRequests() {
        startCustomersCalls();
    }

    private void startCustomersCalls() {
        new CustomerDataRepository().getCustomer(mServerUrl, 0, mAccessToken, mTenantCustomerId, this);
    }

    private void startActivitiesCall() {
        // Activities and news are the only calls that get mPurgeTime.
        new ActivityDataRepository().getActivities(mServerUrl, 0, mAccessToken, mTenantCustomerId, this, mPurgeTime);
    }

    private void startActivitiesDefinitionsCall() {
        new ActivityDefinitionsDataRepository().getActivityDefinitions(mServerUrl, 0, mAccessToken, mTenantCustomerId, this);
    }

    private void startWorkPlanCall() {
        new WorkPlansDataRepository().getWorkPlans(mServerUrl, 0, mAccessToken, mTenantCustomerId, this);
    }

    private void startNewsCall() {
        new NewsDataRepository().getNews(mServerUrl, 0, mAccessToken, mTenantCustomerId, this, mPurgeTime);
    }

    @Override
    public void onSuccess(ApiType requestType) {
        // Any ApiType not listed falls through the switch with no effect.
        switch (requestType) {
            // Reached after a token renewal succeeds; the chain restarts from the customers step,
            // not from the step that failed.
            case TOKEN_AUTH:
                startCustomersCalls();
                break;

            case CUSTOMER:
                startWorkPlanCall();
                break;

            case WORKPLAN:
                startActivitiesDefinitionsCall();
                break;

            case ACTIVITY_DEFINITION:
                startActivitiesCall();
                break;

            case ACTIVITY:
                startNewsCall();
                break;

            case NEWS:
                if (downloadQueueCallbacks != null) {
                    downloadQueueCallbacks.onRetrieveCustomerDetailsSuccess(mCustomerDetailsData);
                }
                break;
        }
    }

    @Override
    public void onFailure(String failureCode, String failureMsg) {
        // Any other code, such as FAILED_BUT_CONTINUE, matches no case, so no further call starts
        // and the listener is not told.
        switch (failureCode) {
            case FAILED_BUT_RENEW_SESSION:
                if (!mTried) {
                    mTried = true;
                    UserDataRepository userDataRepository = new UserDataRepository();
                    // Passes this object as the callback, and onSuccess handles TOKEN_AUTH by
                    // restarting the chain from customers.
                    userDataRepository.retrieveAccessToken(mUserName, mPin,
                            mServerUrl, Utility.getDeviceId(App.getContext()), this);
                } else {
                    // failed matches this exact text to treat the error as an authentication
                    // failure.
                    failed("Failed Authentication");
                }
                break;


            case FAILED_STOP_NOW:
                failed(failureMsg);
                break;
        }
    }

    private void failed(String error) {
        // The comparison ignores case, so any failure message equal to this text, including one
        // passed with FAILED_STOP_NOW, takes the authentication branch.
        if (error.equalsIgnoreCase("Failed Authentication")) {
            onFailedAuth();
        } else {
            showToastMsg(error);
        }
        // The listener is told in both branches, after the broadcast has been sent.
        if (downloadQueueCallbacks != null) {
            downloadQueueCallbacks.onRetrieveCustomerDetailsError(mCustomerDetailsData, new Exception(error));
        }
    }

    /**
     * Records the failure in three ways: a Prefs flag that outlasts the broadcast, a local
     * broadcast whose action is the text Failed Authentication, and an auth_failed analytics event
     * with a reason and the time in milliseconds.
     */
    private void onFailedAuth() {
        Prefs.INSTANCE.setFailedAuth(true);
        Intent failedAuthIntent = new Intent("Failed Authentication");
        LocalBroadcastManager.getInstance(App.getContext()).sendBroadcast(failedAuthIntent);
        Map<String, String> params = new HashMap<>();
        params.put("message", "Reason : Credentials Changed-Failed Authentication");
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.getInstance().sendEvent("auth_failed", params);
    }

    private void showToastMsg(String error) {
        // The action name and the extra key are both show_toast_msg, with the error as the extra's
        // value. Only receivers registered with LocalBroadcastManager in this app process get the
        // intent.
        Intent intent = new Intent("show_toast_msg");
        intent.putExtra("show_toast_msg", error);
        LocalBroadcastManager.getInstance(App.getContext()).sendBroadcast(intent);
    }
}
