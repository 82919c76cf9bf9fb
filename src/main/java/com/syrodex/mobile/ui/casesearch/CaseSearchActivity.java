/*
 * Runs the case search screen: a submitted query goes to the view model, which returns LiveData
 * that feeds showResult, and the view model's grouped case map then rebuilds the list adapter.
 * Local broadcasts about case status and download progress are forwarded to that adapter while the
 * screen is resumed. Picking a case looks up its local customer and case ids on the database read
 * executor and opens the case dashboard. The view model is injected into mCaseSearchViewModel
 * before onCreate, and onCreate sets this activity as its navigator.
 */
package com.syrodex.mobile.ui.casesearch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.FindCustomerCaseAdapter;
import com.syrodex.mobile.core.api.response.findcase.FindCaseResponse;
import com.syrodex.mobile.core.api.response.findcase.FindCaseResponseArray;
import com.syrodex.mobile.core.repository.customer.CustomerDataRepository;
import com.syrodex.mobile.core.repository.retrofitLiveDataAdapter.Resource;
import com.syrodex.mobile.core.repository.user.UserDataRepository;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.PrefType;
import com.syrodex.mobile.databinding.SearchCaseActivityBinding;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardActivity;

import javax.inject.Inject;

public class CaseSearchActivity extends InjectionActivity<SearchCaseActivityBinding, CaseSearchViewModel>
        implements CaseSearchNavigator, TextView.OnEditorActionListener, DialogInterface.OnDismissListener,
        AdapterView.OnItemClickListener, FindCustomerCaseAdapter.CustomerListItemClick {

    @Inject
    CaseSearchViewModel mCaseSearchViewModel;
    private SearchView mTxtSearch;
    private FindCustomerCaseAdapter mCaseAdapter;
    /**
     * Holds the LiveData for the latest query so that its observer can be removed when a new query
     * is submitted.
     */
    private LiveData<Resource<FindCaseResponseArray>> mSearchResult;

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_case_activity;
    }

    @Override
    public CaseSearchViewModel getViewModel() {
        return mCaseSearchViewModel;
    }

    final SearchView.OnQueryTextListener mTextChangeListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Detaching the previous query's observer keeps a slower earlier response from
            // overwriting the results of the newer search.
            if (mSearchResult != null) {
                mSearchResult.removeObservers(CaseSearchActivity.this);
            }
            LiveData<Resource<FindCaseResponseArray>> searchResult =
                    mCaseSearchViewModel.queryWithText(query);
            mSearchResult = searchResult;
            searchResult.observe(CaseSearchActivity.this,
                    CaseSearchActivity.this::showResult);

            // Returning false leaves the SearchView free to run its own default submit handling.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // When the field is cleared, the view expands again and the status is reset to the
            // no-result state rather than keeping the old list status.
            if (TextUtils.isEmpty(newText)) {
                mTxtSearch.setIconified(false);
                mCaseSearchViewModel.blankQuery();
            }
            return false;
        }
    };

    /**
     * A null resource is ignored, and a null payload resets to the blank state. An empty array,
     * for example a length of 0, reports hasResult false, while any non-empty array is passed on
     * for filtering.
     */
    private void showResult(Resource<FindCaseResponseArray> response) {
        if (response != null) {
            boolean hasResult = true;
            FindCaseResponseArray responseArray = response.getResource();
            if (responseArray != null) {
                if (responseArray.getFindCaseResponse().length <= 0) {
                    hasResult = false;
                }
                mCaseSearchViewModel.updateResult(hasResult, responseArray);
            } else {
                mCaseSearchViewModel.blankQuery();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUI must run first because the cases observer below calls clearFocus on mTxtSearch.
        initUI();
        mCaseSearchViewModel.setNavigator(this);
        mCaseSearchViewModel.getCases().observe(this, cases -> {
            mTxtSearch.clearFocus();
            if (cases != null) {
                // Each new case map replaces the adapter, so any download state held by the
                // previous adapter is not carried over.
                mCaseAdapter = new FindCustomerCaseAdapter(CaseSearchActivity.this, cases);
                mCaseAdapter.setCustomerListItemClick(CaseSearchActivity.this);
                getViewDataBinding().listView.setAdapter(mCaseAdapter);
            }
        });
    }

    private void initUI() {
        mTxtSearch = findViewById(R.id.searchTxt);
        mTxtSearch.setOnQueryTextListener(mTextChangeListener);
        mTxtSearch.setIconified(false);
        mTxtSearch.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Receivers are registered in onResume and unregistered in onPause, so broadcasts that
        // arrive while the screen is paused are not delivered to it.
        registerCaseDownloadReceiver();
        registerProgressReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mCaseDownloadReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mProgressReceiver);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
        return false;
    }

    @Override
    public void onFailure(String error) {
        // Passes a null array with result false, so updateSearchList never dereferences the
        // missing list and simply shows the no-result message.
        mCaseSearchViewModel.updateResult(false, null);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

    final private BroadcastReceiver mCaseDownloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive before the first result list exists are dropped, because
            // there is no adapter to update yet.
            if (mCaseAdapter == null) {
                return;
            }

            mCaseAdapter.caseDownloaded(intent.getStringExtra(IntentType.CASE_ID.toString()), intent.getStringExtra(IntentType.CASE_TYPE.toString()),
                    intent.getBooleanExtra(IntentType.CASE_DOWNLOAD.toString(), false));
        }
    };

    private final BroadcastReceiver mProgressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mCaseAdapter != null) {
                // A progress broadcast without the PROGRESS extra is reported as 1.
                mCaseAdapter.setProgress(intent.getIntExtra(IntentType.PROGRESS.toString(), 1),
                        intent.getStringExtra(IntentType.CASE_ID.toString()));
            }
        }
    };

    private void registerCaseDownloadReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(mCaseDownloadReceiver,
                new IntentFilter(IntentType.CASE_STATUS.toString()));
    }

    private void registerProgressReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(mProgressReceiver,
                new IntentFilter(IntentType.PROGRESS.toString()));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void cancelClick(View view) {
        view.startAnimation(mClick);
        finish();
    }

    @Override
    public void ShowCaseDashboard(FindCaseResponse findCaseResponse) {
        // The repository lookups run on the database read executor, and the dashboard is started
        // and this screen finished from inside that task. Within the lambda, this refers to the
        // activity.
        DatabaseClient.databaseExecutorRead.execute(() -> {
            // Resolves the local customer id from the response's tenant customer id through
            // UserDataRepository, and the local case id from its tenant case id through
            // CustomerDataRepository.
            long customerId = new UserDataRepository().getIdByTenantCustId(findCaseResponse.getTenantCustomerId());
            long caseId = new CustomerDataRepository().getIdByTenantCustId(findCaseResponse.getTenantCaseId());

            Intent iDashboard = new Intent(this, CaseDashboardActivity.class);
            IntentType.SHOW_CASE_DETAILS.putExtra(iDashboard, true);
            IntentType.ID.putExtra(iDashboard, findCaseResponse.getTenantCaseId());
            IntentType.CASE_ID.putExtra(iDashboard, caseId);
            IntentType.CUSTOMER_ID.putExtra(iDashboard, customerId);
            iDashboard.putExtra(PrefType.DISPLAY_NAME.getKey(), findCaseResponse.getServiceName());
            startActivity(iDashboard);
            finish();
        });
    }
}
