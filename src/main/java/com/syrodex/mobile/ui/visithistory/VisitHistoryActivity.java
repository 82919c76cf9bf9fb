/*
 * Shows a customer's past and future visits in a pull-to-refresh list. On creation and on each
 * refresh, two reads run on a shared thread pool, one for past visits and one for future visits.
 * Each read observes a VisitsRepository LiveData and hands its response to the view model. The
 * activity then observes the view model's history list, which fills the adapter and closes the
 * loading dialog. The view model calls back through the navigator methods to toggle the header
 * tabs, stop the refresh spinner and open a visit's details.
 */
package com.syrodex.mobile.ui.visithistory;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.HistoryAdapter;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.utils.MQLQueryUtils;
import com.syrodex.mobile.core.repository.visits.VisitsRepository;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.model.VisitHistory;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.Logger;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.VisitHistoryBinding;
import com.syrodex.mobile.ui.visithistorydetails.VisitHistoryDetailsActivity;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class VisitHistoryActivity extends InjectionActivity<VisitHistoryBinding, VisitHistoryViewModel> implements VisitHistoryNavigator, SwipyRefreshLayout.OnRefreshListener {

    @Inject
    VisitHistoryViewModel mVisitHistoryViewModel;

    private String mTenantUserId;
    private static final int API_THREAD_POOL = 4;
    /**
     * The pool is static, so its four threads are shared by every instance of this activity and
     * survive it.
     */
    private static final ExecutorService mServerExecutorRead = Executors.newFixedThreadPool(API_THREAD_POOL);

    private SwipyRefreshLayout mSwipeContainer;
    /**
     * This is the list index that is restored after a refresh. It keeps its old value when a
     * refresh starts with an empty list.
     */
    private int mPosition;
    private TextView mPastVisits, mFutureVisits;
    /**
     * Sets the delay, in milliseconds, before the history list is observed.
     */
    private static final int UI_DATA_REFRESH_DELAY = 180;

    private HistoryAdapter mHistoryAdapter;
    private ListView mListView;
    private String mCustomerName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVisitHistoryViewModel.setNavigator(this);
        mVisitHistoryViewModel.getExtras(getIntent());
        // Marks the first load before any fetch runs, so the view model can tell the initial fetch
        // from later refreshes.
        mVisitHistoryViewModel.setRefreshVisitsFirstTime(true);

        // initUI must run before fetchVisits, because fetchVisits uses mSwipeContainer when the
        // network is down.
        initUI();
        fetchVisits();
        setHeaderText();

        // Observation starts 180 ms after onCreate rather than at once.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // observe the livedata for any changes.
            mVisitHistoryViewModel.getHistoryList().observe(this, this::setHistoryList);
        }, UI_DATA_REFRESH_DELAY);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Every time the activity stops, a direct data health check is run.
        SyncHelper.getInstance().performDirectDataHealthCheck();
    }

    private void setHeaderText() {
        if (getIntent() != null) {
            this.mCustomerName = getIntent().getStringExtra(IntentType.CUSTOMER_NAME.toString());
            setHeader(getViewDataBinding().header.menuBtn, getString(R.string.previous_and_later, TenantPreferenceHelper.getInstance().getTasksPreference()), mCustomerName);
        }
    }

    //method to set visits in the list with live data
    private synchronized void setHistoryList(ArrayList<VisitHistory> visitHistories) {
        // An empty list shows the no-result view. Otherwise that view is hidden.
        findViewById(R.id.tvNoResult).setVisibility((visitHistories.size() == 0) ? View.VISIBLE : View.GONE);

        if (mHistoryAdapter != null) {
            // The adapter gets the view model's sorted and de-duplicated copy, not the raw list.
            mHistoryAdapter.setVisits(mVisitHistoryViewModel.getSortedUniqueVisits(visitHistories));

            // Scrolls back to the position saved by onRefresh, but only when the list holds more
            // rows than that index.
            if (mListView != null && mListView.getCount() > mPosition) {
                mListView.smoothScrollToPosition(mPosition);
            }
            // The loading dialog is closed only when the adapter exists. Since initUI sets the
            // adapter during onCreate, this happens on every delivery.
            dismissLoadingDialog();
        }
    }

    @Override
    public VisitHistoryViewModel getViewModel() {
        return mVisitHistoryViewModel;
    }

    private void initUI() {
        mListView = (ListView) findViewById(R.id.historyList);
        mSwipeContainer = (SwipyRefreshLayout) findViewById(R.id.swipeContainer);
        mPastVisits = (TextView) findViewById(R.id.pastVisits);
        mFutureVisits = (TextView) findViewById(R.id.futureVisits);
        mTenantUserId = Prefs.INSTANCE.getCarerId();
        mSwipeContainer.setOnRefreshListener(this);
        mHistoryAdapter = new HistoryAdapter(this, new ArrayList<>());
        mListView.setAdapter(mHistoryAdapter);
    }

    private void setHeaderUI(TextView select, TextView unselect) {
        // Header styling is posted to the UI thread and skipped if the activity is finishing, so
        // it is safe to call from a response callback.
        runOnUiThread(() -> {
            if (!isFinishing()) {
                select.setBackgroundResource(R.drawable.border_bottom_blue);
                select.setPadding(0, Utility.getDpFromPx(this, 12), 0, Utility.getDpFromPx(this, 14));
                select.setTextColor(ResourcesCompat.getColor(getResources(), R.color.primary_text, null));
                unselect.setBackgroundResource(0);
                unselect.setTextColor(ResourcesCompat.getColor(getResources(), R.color.form_updated_by, null));
            }
        });
    }

    @Override
    public void updateVisitHeader(boolean isPastVisit) {
        if (isPastVisit) {
            // mClick is the animation set on whichever tab is being selected. The other tab is
            // reset to the plain style.
            mPastVisits.setAnimation(mClick);
            setHeaderUI(mPastVisits, mFutureVisits);
        } else {
            mFutureVisits.setAnimation(mClick);
            setHeaderUI(mFutureVisits, mPastVisits);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mSwipeContainer.setRefreshing(refreshing);
    }

    @Override
    public void menuClick(View v) {
        mBackClickListener.onClick(v);
    }

    @Override
    public void showVisitDetails(int position, String visitTime) {
        VisitHistory visitHistory = mHistoryAdapter.getItem(position);
        if (visitHistory != null) {
            Intent intent = new Intent(VisitHistoryActivity.this, VisitHistoryDetailsActivity.class);
            // The Other flag is true when the visit belongs to a carer other than the logged-in
            // one, which is read from Prefs in initUI.
            intent.putExtra("Other", !mTenantUserId.equals(visitHistory.getTenantCarerId()));
            IntentType.CUSTOMER_NAME.putExtra(intent, mCustomerName);
            IntentType.TEXT.putExtra(intent, visitTime);
            IntentType.ID.putExtra(intent, visitHistory.getId());
            startActivity(intent);
        } else {
            Logger.addLog("Visit history not found", this);
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.visit_history;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Saves the last visible row only when rows exist. For example, if rows 0 to 7 are
        // visible, 7 is saved and the list scrolls back to it once data arrives.
        if (mListView.getChildCount() > 0) {
            mPosition = mListView.getLastVisiblePosition();
        }
        fetchVisits();
    }

    /**
     * Reads past and future visits from the server.
     */
    private void fetchVisits() {
        // Without a network, no request is made and only the spinner is stopped.
        if (isNetworkAvailable()) {
            showLoadingDialog(false);

            String serverUrl = Prefs.INSTANCE.getServerUrl();
            String token = Prefs.INSTANCE.getAccessToken();

            // Future visits are requested first and past visits second. Both run on the pool at
            // the same time, so their responses can arrive in either order.
            retrieveFutureOrPastVisitsFromRemote(serverUrl, token, false);
            retrieveFutureOrPastVisitsFromRemote(serverUrl, token, true);
        } else {
            mSwipeContainer.setRefreshing(false);
        }
    }

    /**
     * API call to fetching data from server.
     */
    void retrieveFutureOrPastVisitsFromRemote(final String essServerUrl, final String access_token, final boolean isPastVisit) {
        mServerExecutorRead.execute(() -> {
            // build MQL query request
            String mqlQuery = MQLQueryUtils.getPastOrFutureVisitsMQLQuery(mVisitHistoryViewModel.getCustomerIds(), 0, mVisitHistoryViewModel.mTime, isPastVisit);
            // Order is 0 for past visits and 1 for future visits. It is passed to the repository
            // together with the view model's pStartRecord offset.
            int order = isPastVisit ? 0 : 1;
            // The query is built on the worker thread, but the repository call and the observe
            // call are moved to the UI thread. LiveData observation is tied to this activity's
            // lifecycle there.
            runOnUiThread(() -> {
                VisitsRepository repo = new VisitsRepository();
                repo.retrievePastOrFutureVisits(essServerUrl, mVisitHistoryViewModel.getCustomerIds(), mVisitHistoryViewModel.mTime, access_token, true, mqlQuery, mVisitHistoryViewModel.pStartRecord, order).observe(this, resource ->
                        mVisitHistoryViewModel.performActionOnResponse(isPastVisit, resource));
            });
        });
    }
}
