/*
 * Backs the case details screen. getExtra copies the case id, tenant case id and customer id from
 * the intent; the field query, the service preference query and the save path all use them, so it
 * must run first. prepareHeaderLabel picks the case name for the header. saveCaseField persists
 * the field the navigator reports as edited, then records a news entry and starts or restarts
 * sync.
 */
package com.syrodex.mobile.ui.casedetails;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.cases.CasesDataRepository;
import com.syrodex.mobile.core.repository.element.ElementDataRepository;
import com.syrodex.mobile.core.repository.news.NewsDataRepository;
import com.syrodex.mobile.core.repository.servicepreferences.ServicePreferencesDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.News;
import com.syrodex.mobile.database.room.entities.ServicePreferences;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.Strings;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

import java.util.List;

public class CaseDetailsViewModel extends BaseAndroidViewModel<CaseDetailsNavigator> implements HeaderClickEvents {

    public final Header header = new Header();
    /**
     * Comes from the CASE_ID extra and is 0 when absent. It keys the field query, the sync-status
     * update and setCaseField.
     */
    private long mCaseId;
    private String mTenantCaseId;
    private String mTenantCustomerId;
    /**
     * Set by the activity from the "Case" service preference, and the header's first choice.
     */
    private String mServicePreferenceCase;

    CaseDetailsViewModel(Application application, AnalyticsHelper analyticsHelper, AppPreferences appPreferences) {
        super(application, analyticsHelper, appPreferences);
    }

    /**
     * Each call creates a new repository query and LiveData. The activity calls it once in
     * onCreate.
     */
    LiveData<List<ComponentWithElement>> getComponents() {
        return retrieveComponents();
    }

    private LiveData<List<ComponentWithElement>> retrieveComponents() {
        return new CasesDataRepository().retrieveCaseFields(mCaseId, 10000, "");
    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    @Override
    public void onRightClick(View view) {
    }

    void getExtra(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            mCaseId = extras.getLong(IntentType.CASE_ID.toString());
            mTenantCustomerId = extras.getString(IntentType.CUSTOMER_ID.toString());
            mTenantCaseId = extras.getString(IntentType.ID.toString());
        }
    }

    LiveData<List<ServicePreferences>> getServicePreferenceLiveData() {
        return new ServicePreferencesDataRepository().retrieveServicePreferenceByCaseId(mTenantCaseId);
    }

    String prepareHeaderLabel() {
        String customerCaseLabel = getApplication().getString(R.string.customer_case_title);
        // A missing tenant preference object yields a null caseLabel, leaving the choice to the
        // service preference or the default.
        String caseLabel = TenantPreferenceHelper.getInstance().getTenantPreferences() == null ?
                null :
                TenantPreferenceHelper.getInstance().getTenantPreferences().getCaseName();
        return makeHeaderLabel(getApplication().getString(R.string.case_details), mServicePreferenceCase, caseLabel, customerCaseLabel);
    }

    /**
     * Priority is the service preference label, then the tenant label, then the default, each
     * skipped when Strings.empty reports it empty. Example: ("%s details", "visit", "job", "case")
     * picks "visit" and formats "visit details" before toTitleCase. If headerLabel lacks a format
     * specifier, the chosen title is dropped.
     */
    protected static String makeHeaderLabel(String headerLabel, String servicePreferenceLabel, String optionalPreferenceLabel, String defaultLabel) {
        String caseTitle;

        if (!Strings.empty(servicePreferenceLabel)) {
            caseTitle = servicePreferenceLabel;
        } else if (!Strings.empty(optionalPreferenceLabel)) {
            caseTitle = optionalPreferenceLabel;
        } else {
            caseTitle = defaultLabel;
        }

        return Utility.toTitleCase(String.format(headerLabel, caseTitle));
    }

    void saveCaseField() {

        if (getNavigator().getWorkingComponent() == null)
            return;

        // Read on the calling thread and captured, so the background task saves this object even
        // if the selection changes before it runs.
        ComponentWithElement workingComponent = getNavigator().getWorkingComponent();

        // Steps run in order on the database write executor. An exception in any step is logged
        // and skips the rest; for example, a failing setCaseField means no news entry and no sync.
        DatabaseClient.databaseExecutorWrite.execute(() -> {
            try {
                new CasesDataRepository().updateSyncStatus(mCaseId, 0);
                new ElementDataRepository().setCaseField(mCaseId, workingComponent);

                createCaseFieldNews(workingComponent.getElementId(), mTenantCustomerId);

                reStartSync();
            } catch (Exception e) {
                Log.e("CaseDetailsViewModel", "saveCaseField() Error:" + e.getMessage());
            }
        });
    }

    /**
     * Builds a case-field news entry from the user data in Prefs, the element id and both tenant
     * ids, then inserts it.
     */
    private void createCaseFieldNews(long elementId, String tenantCustomerId) {
        News news = new News();
        String carerId = Prefs.INSTANCE.getCarerId();
        String displayName = Prefs.INSTANCE.getDisplayName();
        Integer userId = Prefs.INSTANCE.getUserId();
        news.setCaseFieldNews(tenantCustomerId, getApplication().getString(R.string.updated_news), Utility.toTitleCase(getApplication().getString(R.string.case_field)),
                carerId, displayName, elementId, mTenantCaseId, userId);
        new NewsDataRepository().insertNews(news);
    }

    /**
     * If a sync is running, this sends a local broadcast with action "LOG OUT" carrying stop_sync
     * and Constants.SYNC_RESTART. Otherwise the navigator starts sync, here on the write
     * executor's thread.
     */
    private void reStartSync() {
        if (SyncHelper.getInstance().isSyncing()) {
            Intent intent = new Intent("LOG OUT");
            intent.putExtra("stop_sync", true);
            intent.putExtra("sync", Constants.SYNC_RESTART);

            LocalBroadcastManager.getInstance(getApplication().getApplicationContext()).sendBroadcast(intent);

        } else {
            getNavigator().startSync();
        }
    }

    void setServicePreferenceCase(String servicePreferenceCase) {
        mServicePreferenceCase = servicePreferenceCase;
    }
}
