/*
 * Backs the submitted forms list. It reads the form, case data group and service data group ids
 * from the launching intent and builds a LiveData of paged FormWithComponent rows from the forms
 * repository. When asked, it loads grid components for each loaded row on the database write
 * executor, then hands the list back through the navigator. Left clicks on the header are
 * forwarded to the navigator's menuClick.
 */
package com.syrodex.mobile.ui.casesubmittedformslist;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.repository.component.ComponentDataRepository;
import com.syrodex.mobile.core.repository.forms.FormsDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.model.FormWithComponent;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

/**
 * View-model class for the case submitted forms list screen.
 * Loads the submitted forms of a case data group and, when the overview is enabled,
 * attaches their grid components.
 */
public class CaseSubmittedFormsListViewModel extends BaseAndroidViewModel<CaseSubmittedFormsListNavigator> implements HeaderClickEvents {

    public final Header header = new Header();
    private LiveData<PagedList<FormWithComponent>> mSubmittedInstanceListOfForms;
    private final MutableLiveData<Boolean> mApplyGridNotifier;
    private long mFormId;
    private long mCaseDataGroupId;
    private long mServiceDataGroupId;

    CaseSubmittedFormsListViewModel(Application application, AnalyticsHelper analyticsHelper, AppPreferences appPref) {
        super(application, analyticsHelper, appPref);
        mApplyGridNotifier = new MutableLiveData<>();
        mApplyGridNotifier.setValue(false);
    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    @Override
    public void onRightClick(View view) {
    }

    /**
     * Absent ids default to 0. This must run before retrieveData, which passes these values to the
     * query.
     */
    public void getExtras(Intent startingIntent) {
        Bundle b = startingIntent.getExtras();

        if (b != null) {
            mFormId = b.getLong(IntentType.FORM_ID.toString(), 0L);
            mCaseDataGroupId = b.getLong(IntentType.CASE_DATA_GROUP_ID.toString(), 0L);
            mServiceDataGroupId = b.getLong(IntentType.SERVICE_DATA_GROUP_ID.toString(), 0L);
        }
    }


    LiveData<PagedList<FormWithComponent>> retrieveData() {
        // Pages are loaded 20 rows at a time. Each call builds a new LiveData and replaces the
        // stored one.
        mSubmittedInstanceListOfForms = new LivePagedListBuilder<>(new FormsDataRepository().retrieveSubmittedFormsForCaseDataGroupUsingFormId(mCaseDataGroupId,mFormId, mServiceDataGroupId), 20).build();
        return mSubmittedInstanceListOfForms;
    }

    /**
     * Changes the given list's items in place on a background thread, and notifies the navigator
     * from that same thread.
     */
    void setGridToForm(PagedList<FormWithComponent> fwcList) {

        DatabaseClient.databaseExecutorWrite.execute(() -> {
            for (FormWithComponent fwc : fwcList) {
                // Iterating a PagedList yields null for positions not loaded yet, so only loaded
                // rows receive grid components.
                if (fwc != null) {
                    fwc.setGridComponents(new ComponentDataRepository().getGridComponents(fwc.getServiceDataGroupId(), fwc));
                }
            }
            // If the navigator is null by the time the work finishes, the loaded grids are not
            // delivered.
            if (getNavigator() != null) {
                getNavigator().onApplyGridComplete(fwcList);
            }
        });
    }
}
