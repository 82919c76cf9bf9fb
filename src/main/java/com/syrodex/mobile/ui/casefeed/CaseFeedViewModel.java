/*
 * Supplies the case feed screen with its data. readExtras stores the case and customer ids from
 * the launching intent. After that, getServicePreferenceList returns live preferences for the
 * case, and loadMoreNews builds a LiveData of paged news rows for the customer. Both query methods
 * read the stored ids, so readExtras must be called first or they pass null. A left header click
 * goes to the navigator's menuClick; a right click does nothing.
 */
package com.syrodex.mobile.ui.casefeed;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.repository.news.NewsDataRepository;
import com.syrodex.mobile.core.repository.servicepreferences.ServicePreferencesDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.room.entities.ServicePreferences;
import com.syrodex.mobile.database.room.views.NewsView;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

import java.util.List;

/**
 * View model to show Case feeds
 *
 */
public class CaseFeedViewModel extends BaseAndroidViewModel<CaseFeedNavigator>
        implements HeaderClickEvents {

    /**
     * This is the page size handed to PagedList.Config, so the paged list loads news in pages of
     * 30 rows.
     */
    private static final int CASE_FEED_LIMIT = 30;
    private String mTenantCustomerId;
    private String mTenantCaseId;
    public final Header header = new Header();

    CaseFeedViewModel(Application application, AnalyticsHelper analyticsHelper, AppPreferences appPreferences) {
        super(application, analyticsHelper, appPreferences);
    }

    /**
     * Returns the service preference live data object.
     *
     * @return Service preference values
     */
    LiveData<List<ServicePreferences>> getServicePreferenceList() {

        // Each call creates a new repository and queries it with the case id stored by readExtras.
        return new ServicePreferencesDataRepository().retrieveServicePreferenceByCaseId(mTenantCaseId);
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    /**
     * Accepts the extras from the intent.
     *
     * @param intent Intent passed as argument
     */
    void readExtras(Intent intent) {
        Bundle bundle = intent.getExtras();
        // The case id is read from the bundle under the TENANT_ID key, and only when the intent
        // has extras. getStringExtra for the customer id already returns null when there are none.
        if (bundle != null) {
            mTenantCaseId = bundle.getString(IntentType.TENANT_ID.toString());
        }

        mTenantCustomerId = intent.getStringExtra(IntentType.CUSTOMER_ID.toString());
    }

    /**
     * Gets the current news list.
     *
     * @return Current News list
     */
    LiveData<PagedList<NewsView>> loadMoreNews() {

        // Only the page size is configured, so other PagedList.Config settings keep the library
        // defaults. Each call builds a new LiveData over a new repository.
        PagedList.Config pagedListConfig = new PagedList.Config.Builder()
                .setPageSize(CASE_FEED_LIMIT)
                .build();

        NewsDataRepository dataSource = new NewsDataRepository();
        return new LivePagedListBuilder<>(dataSource.getNews(mTenantCustomerId), pagedListConfig).build();
    }
}
