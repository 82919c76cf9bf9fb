/*
 * Holds the forms screen's state and queries. retrieveExtra reads the intent, checks the read
 * permission and swaps in the case data group LiveData. getCompletedForms switches on that
 * LiveData to load the permission, the case manager and the completed forms. retrieveSelectedForms
 * and getFormVersionId run on DatabaseClient executors and return results through mSelectedForms
 * or the navigator. getFormTitle and getFormsLabel first use a service preference, then a tenant
 * preference, then a string resource. retrieveExtra must run before any getter that reads the
 * fields it sets.
 */
package com.syrodex.mobile.ui.forms;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.casedatagroup.CaseDataGroupDataRepository;
import com.syrodex.mobile.core.repository.customer.CustomerDataRepository;
import com.syrodex.mobile.core.repository.forms.FormsDataRepository;
import com.syrodex.mobile.core.repository.formversion.FormVersionDataRepository;
import com.syrodex.mobile.core.repository.servicepreferences.ServicePreferencesDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.CaseDataGroup;
import com.syrodex.mobile.database.room.entities.ServicePreferences;
import com.syrodex.mobile.database.room.model.CaseDataGroupCompletedForm;
import com.syrodex.mobile.database.room.model.CustomerCaseWithService;
import com.syrodex.mobile.database.room.model.SelectableCaseForms;
import com.syrodex.mobile.database.room.model.ServicePreferenceValues;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.room.views.CaseDataGroupSelectedFormsView;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.PrefType;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormsViewModel extends BaseAndroidViewModel<FormsNavigator> implements HeaderClickEvents {

    private long mCaseDataGroupId;
    /**
     * Holds the header title and the permission bits. The permission is written both from the
     * intent and later from the read executor.
     */
    public final Header header = new Header();
    /**
     * This is an empty placeholder until retrieveExtra replaces it with the repository's LiveData.
     */
    private LiveData<CaseDataGroup> mCaseDataGroup = new MutableLiveData<>();

    private String mDataGroupName;

    // Data Observables
    private LiveData<List<CaseDataGroupCompletedForm>> mCompletedForms = new MutableLiveData<>();
    /**
     * Stays null until the activity's service-preference observer delivers a list.
     */
    private List<ServicePreferences> mServicePreferenceList;
    /**
     * Written only with postValue from the write executor, so observers see changes on the main
     * thread.
     */
    private final MutableLiveData<List<SelectableCaseForms>> mSelectedForms = new MutableLiveData<>();
    /**
     * Filled from the first emission of the case LiveData, and null before that.
     */
    private String mCaseManager;
    private String mTenantCaseId;
    private long formVersionId;
    private long mServiceDataGroupId;
    private long mCaseId;

    FormsViewModel(Application application, AnalyticsHelper analyticsHelper, AppPreferences appPreferences) {
        super(application, analyticsHelper, appPreferences);
    }

    long getServiceDataGroupId() {
        return mServiceDataGroupId;
    }

    public int getPermission() {
        return header.getPermission();
    }

    /**
     * Each call builds a new switchMap. A null group returns the current mCompletedForms, which
     * starts as an empty MutableLiveData. A non-null group records the case id and service group
     * id, and starts the permission and case-manager lookups.
     */
    LiveData<List<CaseDataGroupCompletedForm>> getCompletedForms() {

        return Transformations.switchMap(mCaseDataGroup, caseDataGroupRecord -> {
            if (caseDataGroupRecord != null) {
                mCaseId = caseDataGroupRecord.getCaseId();
                // The permission is filled in on the read executor and the case manager once the
                // case LiveData first emits, so getCaseManager may return null until then.
                DatabaseClient.databaseExecutorRead.execute(() -> {
                    header.setPermission(new CaseDataGroupDataRepository().getPermissionWithId(caseDataGroupRecord.getId()));
                });
                LiveData<CustomerCaseWithService> caseData = new CustomerDataRepository().getCase(caseDataGroupRecord.getCaseId());
                caseData.observeForever(new Observer<CustomerCaseWithService>() {
                    @Override
                    public void onChanged(CustomerCaseWithService caseDetail) {
                        // The observer removes itself before reading, so only the first emission
                        // sets the case manager.
                        caseData.removeObserver(this);
                        if (caseDetail != null) {
                            mCaseManager = caseDetail.getCaseNurse();
                        }
                    }
                });
                // retrieveSelectedForms reads this id, and it stays 0 until a non-null group
                // passes through here.
                mServiceDataGroupId = caseDataGroupRecord.getServiceDataGroupId();
                mCompletedForms = new FormsDataRepository().getAllCompletedFormsWithSDGId(mServiceDataGroupId, caseDataGroupRecord.getServerId());
            }
            return mCompletedForms;
        });
    }

    /**
     * Uses the tenant case id set by retrieveExtra, so it must be called after it.
     */
    LiveData<List<ServicePreferences>> getServicePreferenceLiveData() {
        ServicePreferencesDataRepository servicePreferencesDataRepository = new ServicePreferencesDataRepository();
        return servicePreferencesDataRepository.retrieveServicePreferenceByCaseId(mTenantCaseId);
    }

    LiveData<List<SelectableCaseForms>> getSelectedForms() {
        return mSelectedForms;
    }

    LiveData<CaseDataGroup> getCaseDataGroup() {
        return mCaseDataGroup;
    }

    String getCaseManager() {
        return mCaseManager;
    }

    long getCaseId() {
        return mCaseId;
    }

    /**
     * Must follow retrieveExtra, which sets the group name.
     */
    public void setHeader() {
        header.setHeaderTxt(mDataGroupName);
    }

    @Override
    public void onRightClick(View button) {
        getNavigator().showAddForms();
    }

    @Override
    public void onLeftClick(View button) {
        getNavigator().menuClick(button);
    }

    /**
     * "Read" defaults to 0 when missing. With no bundle, the id stays 0 and the check uses
     * whatever Header already holds. The navigator must already be set, because a failed check
     * calls it directly.
     */
    void retrieveExtra(Intent intent) {
        Bundle extra = intent.getExtras();
        if (extra != null) {
            mCaseDataGroupId = extra.getLong(IntentType.CASE_DATA_GROUP_ID.toString(), 0);
            header.setPermission(extra.getInt("Read", 0));
            mDataGroupName = extra.getString(PrefType.DISPLAY_NAME.getKey());
            mTenantCaseId = extra.getString(IntentType.ID.toString());
        }

        // Lowest permission bit grants read access
        if ((header.getPermission() & Constants.READ) != Constants.READ) {
            getNavigator().showNoPermissionToast();
        }
        CaseDataGroupDataRepository caseDataGroupDataRepository = new CaseDataGroupDataRepository();
        mCaseDataGroup = caseDataGroupDataRepository.getCaseDataGroupById(mCaseDataGroupId);

    }

    /**
     * An empty preference value counts as missing and falls through to the next source.
     */
    String getFormTitle() {
        TenantPreferences tenantPreferences = TenantPreferenceHelper.getInstance().getTenantPreferences();
        String formValue = ServicePreferenceValues.getValue("Form", mServicePreferenceList);
        if (formValue != null && formValue.length() > 0) {
            return formValue;
        } else if (tenantPreferences != null && tenantPreferences.getForm() != null && tenantPreferences.getForm().length() > 0) {
            return tenantPreferences.getForm();
        } else {
            return getApplication().getString(R.string.form_title);
        }
    }

    /**
     * Does nothing until the case data group has loaded. The group's value is read again when the
     * task runs on the executor.
     */
    void retrieveSelectedForms() {
        if (mCaseDataGroup.getValue() != null) {
            DatabaseClient.databaseExecutorWrite.execute(() ->
                    mSelectedForms.postValue(new FormsDataRepository()
                            .getAllSelectedFormsWithSDGId(mServiceDataGroupId, mCaseDataGroup.getValue().getServerId())));
        }
    }

    String getFormsLabel() {
        TenantPreferences tenantPreferences = TenantPreferenceHelper.getInstance().getTenantPreferences();
        String formValue = ServicePreferenceValues.getValue("Forms", mServicePreferenceList);
        if (formValue != null && formValue.length() > 0) {
            return formValue;
        } else if (tenantPreferences != null && tenantPreferences.getForms() != null && tenantPreferences.getForms().length() > 0) {
            return tenantPreferences.getForms();
        } else {
            return getApplication().getString(R.string.forms_title);
        }
    }

    /**
     * The activity passes a SelectableCaseForms, so that type must be a
     * CaseDataGroupSelectedFormsView. The map stays empty until the selectable forms have been
     * loaded once.
     */
    Map<String, String> getAnalyticsParameterMap(CaseDataGroupSelectedFormsView view) {
        Map<String, String> map = new HashMap<>();
        List<SelectableCaseForms> selectedForms = mSelectedForms.getValue();
        if (selectedForms != null) {
            map.put("form_id", "" + view.getId());
            map.put("form_version", "" + view.getVersion());
            map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        }
        return map;
    }

    /**
     * The lookup and the navigator callback both run on the read executor thread, which is why
     * showNewForm switches to the UI thread. A missing navigator drops the result silently.
     */
    void getFormVersionId(SelectableCaseForms selectableCaseForms) {
        DatabaseClient.databaseExecutorRead.execute(() -> {
            FormVersionDataRepository formVersionDataRepository = new FormVersionDataRepository();
            formVersionId = formVersionDataRepository.getFormVersionId(selectableCaseForms.getId(), selectableCaseForms.getVersion().intValue());
            if (getNavigator() != null) {
                getNavigator().showNewForm(selectableCaseForms, formVersionId);

            }
        });
    }

    /**
     * Read by getFormTitle and getFormsLabel to resolve labels per service.
     */
    void setServicePreferenceList(List<ServicePreferences> servicePreferenceList) {
        mServicePreferenceList = servicePreferenceList;
    }
}
