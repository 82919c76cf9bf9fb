/*
 * Backs the customer case details screen. getExtra reads case, task and customer ids from the
 * launching Intent, and the query methods then return LiveData from a new CustomerDataRepository
 * keyed on those ids. getExtra must therefore run before any query method. The tenant customer id
 * is the one reactive input: each value passed to setTenantCustomerId re-runs the customer-cases
 * query that retrieveCustomerCases returns. Left header clicks are passed to the navigator's
 * menuClick.
 */
package com.syrodex.mobile.ui.customercasedetails;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.repository.customer.CustomerDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.room.model.CustomerCaseWithService;
import com.syrodex.mobile.database.room.model.UserWithAddress;
import com.syrodex.mobile.database.room.views.CaseServiceView;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

import java.util.List;

public class CustomerCaseDetailsViewModel extends BaseAndroidViewModel<CustomerCaseDetailsNavigator> implements HeaderClickEvents {
    public final Header header = new Header();
    private static final String TAG = "CustomerCaseDetails";
    /**
     * Filled only by getExtra. When an extra is absent, the task and customer ids fall back to -1
     * and the case id falls back to 0.
     */
    private boolean mIsCaseDetails;
    private long mCaseId, mTaskId, mCustomerId;
    /**
     * Source of the switchMap in retrieveCustomerCases. It keeps the latest tenant customer id, so
     * an observer that attaches late still gets it.
     */
    private final MutableLiveData<String> mTenantCustomerId = new MutableLiveData<>();

    CustomerCaseDetailsViewModel(Application context, AnalyticsHelper analyticsHelper,
                                 AppPreferences AppPreferences) {
        super(context, analyticsHelper, AppPreferences);
    }

    void setTenantCustomerId(String mTenantId) {
        // postValue can be called from any thread. The value reaches observers later on the main
        // thread, and if several posts arrive before then, only the last one is delivered.
        mTenantCustomerId.postValue(mTenantId);
    }

    public void getExtra(Intent intent) {
        // Any exception while reading the extras is logged and swallowed, and the id fields keep
        // the values they already had.
        try {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mIsCaseDetails = bundle.getBoolean(IntentType.SHOW_CASE_DETAILS.toString(), false);
                mCaseId = bundle.getLong(IntentType.CASE_ID.toString(), 0);
                mTaskId = bundle.getLong(IntentType.TASK_ID.toString(), -1);
                mCustomerId = bundle.getLong(IntentType.CUSTOMER_ID.toString(), -1);
            }
        } catch (Exception e) {
            Log.e(TAG, "getExtra() Error:" + e.getMessage());
        }
    }

    LiveData<Long> retrieveCustomerInfo() {
        // A known task id takes priority, and the customer id is looked up from that task.
        // Otherwise the Intent's customer id is wrapped as is. For example, task -1 with customer
        // 42 gives a LiveData that emits 42 without any query.
        if (mTaskId != -1) {
            CustomerDataRepository repository = new CustomerDataRepository();
            return repository.retrieveCustomerID(mTaskId);
        } else {
            MutableLiveData<Long> userMutableLiveData = new MutableLiveData<>();
            userMutableLiveData.postValue(mCustomerId);
            return userMutableLiveData;
        }
    }

    public LiveData<CustomerCaseWithService> getCase() {
        CustomerDataRepository dataRepository = new CustomerDataRepository();
        return dataRepository.getCase(mCaseId);
    }

    /**
     * Returns the case service view rows for the same case id that getCase uses.
     */
    LiveData<List<CaseServiceView>> retrieveCaseDataGroup() {
        return new CustomerDataRepository().getAllCDGs(mCaseId);
    }

    @Override
    public void onLeftClick(View view) {
        // The navigator must already be set when a header click arrives, because getNavigator() is
        // used without a check.
        getNavigator().menuClick(view);
    }

    @Override
    public void onRightClick(View view) {

    }

    LiveData<UserWithAddress> retrieveUsers() {
        CustomerDataRepository dataRepository = new CustomerDataRepository();
        // Looks up the customer id taken from the Intent, not an id that retrieveCustomerInfo may
        // have derived from a task.
        return dataRepository.getUser(mCustomerId);
    }

    LiveData<Integer> getFollowedCustCaseCount() {
        // This count is not keyed on any id held by this view model.
        return new CustomerDataRepository().getFollowStatusCount();
    }

    LiveData<List<CustomerCaseWithService>> retrieveCustomerCases() {
        // switchMap starts a new repository query for each tenant id emitted and drops the
        // previous query as a source, so observers only see cases for the latest id.
        return Transformations.switchMap(mTenantCustomerId, input -> {
            CustomerDataRepository customerDataRepository = new CustomerDataRepository();
            return customerDataRepository.retrieveCustomerCases(input);
        });
    }
}
