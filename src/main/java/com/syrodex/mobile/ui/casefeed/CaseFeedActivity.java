/*
 * Shows a paged list of news for one case. onCreate reads intent extras into fields and passes the
 * intent to the view model, then waits for the case's service preferences. When they arrive it
 * sets the header title, builds the adapter, and only then subscribes to the paged news stream
 * that feeds the adapter. The view model calls back through the navigator for header menu clicks.
 */
package com.syrodex.mobile.ui.casefeed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.CaseFeedAdapter;
import com.syrodex.mobile.database.room.model.ServicePreferenceValues;
import com.syrodex.mobile.database.room.views.NewsView;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.databinding.CaseFeedActivityBinding;

import javax.inject.Inject;

/**
 * Activity to load case News items
 *
 */
public class CaseFeedActivity extends InjectionActivity<CaseFeedActivityBinding, CaseFeedViewModel>
        implements CaseFeedNavigator {

    private String mCustomerName;
    private long mCaseId;
    private int mPermission;
    private CaseFeedAdapter mCaseFeedAdapter;

    @Inject
    CaseFeedViewModel mCaseFeedViewModel;

    @Override
    public CaseFeedViewModel getViewModel() {
        return mCaseFeedViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retrieveExtra();
        // The navigator is set and the intent is read before the preference query, because
        // getServicePreferenceList uses the case id that readExtras stores.
        mCaseFeedViewModel.setNavigator(this);
        mCaseFeedViewModel.readExtras(getIntent());
        // This runs on every emission of the preference list, and each run rebuilds the header and
        // adapter and subscribes to a new paged news list.
        mCaseFeedViewModel.getServicePreferenceList().observe(this, servicePreferences -> {
            String value =
                    ServicePreferenceValues.getValue("Case News", servicePreferences);
            // With no "Case News" preference value, the title falls back to the case_feed string.
            initUI(value == null ? getString(R.string.case_feed) : value);

            // This subscribes only after initUI, so mCaseFeedAdapter exists when the first page
            // arrives.
            mCaseFeedViewModel.loadMoreNews()
                    .observe(CaseFeedActivity.this, this::addNewsListToAdapter);
        });
    }

    private void addNewsListToAdapter(PagedList<NewsView> news) {
        // A null or empty list is ignored, so the adapter keeps the list it last showed.
        if (news != null && !news.isEmpty()) {
            mCaseFeedAdapter.submitList(news);
        }
    }

    /**
     * Retrieves the extra values set in the intent
     */
    private void retrieveExtra() {

        // Missing extras leave the permission at 0, the case id at -1 and the customer name null.
        mPermission = getIntent().getIntExtra("Read", 0);
        mCustomerName = getIntent().getStringExtra(IntentType.CUSTOMER_NAME.toString());
        mCaseId = getIntent().getLongExtra(IntentType.CASE_ID.toString(), -1);
    }

    @Override
    public long getCaseId() {
        return mCaseId;
    }

    @Override
    public int getPermission() {
        return mPermission;
    }

    /**
     * Initializes the ui XML.
     */
    private void initUI(String title) {

        RecyclerView rv = getViewDataBinding().caseFeedRecyclerView;
        ImageButton backBtn = getViewDataBinding().header.menuBtn;

        setBackBtn(backBtn);
        setHeader(backBtn, title, mCustomerName);
        setRecyclerView(rv);
    }

    /**
     * Method to load recycler View with Case feed items
     */
    private void setRecyclerView(RecyclerView rv) {

        LinearLayoutManager llm = new LinearLayoutManager(this);
        mCaseFeedAdapter = new CaseFeedAdapter(this, mCustomerName);
        rv.setAdapter(mCaseFeedAdapter);
        rv.setLayoutManager(llm);
    }

    @Override
    public void menuClick(View view) {
        // Reached from CaseFeedViewModel.onLeftClick, this reuses the back-click listener held by
        // the base activity.
        mBackClickListener.onClick(view);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.case_feed_activity;
    }
}
