/*
 * Backs the case dashboard screen. `getExtra` reads the customer, case and tenant case ids from
 * the launching intent, and `init` reads the news and tenant-admin flags from preferences; most
 * queries key on these, so both should run before them. Each query builds a fresh repository and
 * returns its `LiveData`. Writes and the form-version lookup run on the database executors and
 * report back through the navigator. Header clicks forward to the navigator's sync and menu
 * actions.
 */
package com.syrodex.mobile.ui.casedashboard;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.core.repository.cases.CasesDataRepository;
import com.syrodex.mobile.core.repository.customer.CustomerDataRepository;
import com.syrodex.mobile.core.repository.element.ElementDataRepository;
import com.syrodex.mobile.core.repository.forms.FormsDataRepository;
import com.syrodex.mobile.core.repository.formversion.FormVersionDataRepository;
import com.syrodex.mobile.core.repository.news.NewsDataRepository;
import com.syrodex.mobile.core.repository.servicedatagroup.ServiceDataGroupDataRepository;
import com.syrodex.mobile.core.repository.servicepreferences.ServicePreferencesDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.CustomerCase;
import com.syrodex.mobile.database.room.entities.News;
import com.syrodex.mobile.database.room.entities.ServicePreferences;
import com.syrodex.mobile.database.room.entities.ServiceStaticGroup;
import com.syrodex.mobile.database.room.model.ActivityCountWithStatus;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.room.model.SelectableCaseForms;
import com.syrodex.mobile.database.room.model.ServicePreferenceValues;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.room.model.UserWithAddress;
import com.syrodex.mobile.database.room.views.CaseDataGroupSelectedFormsView;
import com.syrodex.mobile.database.room.views.NewsView;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

import java.util.List;

public class CaseDashboardViewModel extends BaseAndroidViewModel<CaseDashboardNavigator> implements HeaderClickEvents {
    public final Header header = new Header();
    /**
     * Set only by `getCustomerCase`. `getTenantBranchId` dereferences it without a null check, so
     * `getCustomerCase` must be called first.
     */
    private LiveData<CustomerCase> mCustomerCase;

    /**
     * CaseId from the intent for single case screen if it is available.
     */
    private long mCaseId;
    /**
     * Stays 0 when the intent lacks a customer id, and that case closes the screen in `getExtra`.
     */
    private long mCustomerId;
    private boolean mShowCaseForms;
    /**
     * String case id used by the service-preference and static-group queries, while `mCaseId` keys
     * the numeric case queries.
     */
    private String mTenantCaseId;
    private boolean mIsTenantAdmin;
    /**
     * Seeded from the intent's "Read" extra. It is replaced from the case only if that case is
     * already loaded when `getCustomerCase` runs.
     */
    private int mPermission;
    /**
     * Raw preference text; `showCaseNews` treats only a case-insensitive "yes" as on, and null as
     * off.
     */
    private String mShowNews;
    /**
     * The number of case field values can be displayed.
     * For example, a case has three case fields to be displayed and the defined value is two,
     * then the first and second fields will be displayed only.
     */
    private final static int CASE_FIELD_LIMIT = 2;
    /**
     * Maximum number of news items requested from offset 0 for the dashboard feed.
     */
    public final static int CASE_FEED_LIMIT = 3;

    CaseDashboardViewModel(Application app, AnalyticsHelper analyticsHelper, AppPreferences appPreferences) {
        super(app, analyticsHelper, appPreferences);
    }

    /**
     * `mPermission` updates only if the returned `LiveData` already holds a case at this moment;
     * later emissions do not change it.
     */
    LiveData<CustomerCase> getCustomerCase() {
        CasesDataRepository repository = new CasesDataRepository();
        mCustomerCase = repository.retrieveCase(mCaseId);
        if( null != mCustomerCase && mCustomerCase.getValue() != null )
            mPermission = mCustomerCase.getValue().getPermission();

        return mCustomerCase;
    }
    /**
     * Counts only activities between today's start and end times, as given by `Utility`.
     */
    LiveData<ActivityCountWithStatus> getActivityStatus(UserWithAddress user) {
        return retrieveActivitiesStatus(user.getTenantCustomerId());
    }
    boolean isTenantAdmin() { return mIsTenantAdmin; }

    LiveData<List<NewsView>> getNewsViews(UserWithAddress user) {
        return new NewsDataRepository().getNews(user.getTenantCustomerId(), CASE_FEED_LIMIT, 0);
    }
    boolean isShowCaseForms() { return mShowCaseForms; }
    void setShowCaseForms(boolean flag) {
        mShowCaseForms = flag;
    }
    public int getPermission() {
        return mPermission;
    }

    /**
     * Right header button triggers a sync and the left one opens the menu.
     */
    @Override
    public void onRightClick(View view) {
        getNavigator().syncClick();
    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    /**
     * Missing long extras default to 0. A customer id of 0 asks the navigator to finish, but the
     * fields stay set and the method returns normally.
     */
    void getExtra( Intent intent ) {
        mCustomerId = intent.getLongExtra( IntentType.CUSTOMER_ID.toString(), 0 );
        mTenantCaseId = IntentType.ID.getStringExtra(intent);
        mCaseId = intent.getLongExtra( IntentType.CASE_ID.toString(), 0 );
        mPermission = intent.getIntExtra("Read", 0);

        if( mCustomerId == 0) { getNavigator().finishActivity(); }
    }

    public void init(){
        mShowNews = Prefs.INSTANCE.getShowNews();
        mIsTenantAdmin = Prefs.INSTANCE.isTenantAdministrator();
    }
    /**
     * Keyed on the numeric case id from the intent, so `getExtra` must have run.
     */
    LiveData<List<Long>> areFormsAccessible() {
        return new FormsDataRepository().areFormsAccessible(mCaseId);
    }
    public LiveData<UserWithAddress> getUser() {
        return new CustomerDataRepository().getUser(mCustomerId);
    }
    private LiveData<ActivityCountWithStatus> retrieveActivitiesStatus( String customerId ) {
        long startDateMillis = Utility.getTodaysStartTimeMilli();
        long endDateMillis = Utility.getTodaysEndTimeMilli();
        return new ActivityDataRepository().getActivityCount(customerId, startDateMillis, endDateMillis);
    }

    /**
     * Returns at most `CASE_FIELD_LIMIT` fields. Non-admins get an extra SQL condition that leaves
     * out hidden components.
     */
    LiveData<List<ComponentWithElement>> getCaseFields() {
        return new CasesDataRepository().retrieveCaseFields(mCaseId, CASE_FIELD_LIMIT, caseFieldsFilter(mIsTenantAdmin));
    }

    boolean showCaseNews() {
        return mShowNews != null && mShowNews.equalsIgnoreCase("yes");
    }

    LiveData<List<ServicePreferences>> getServicePreferenceListFromDB() {
        ServicePreferencesDataRepository spr = new ServicePreferencesDataRepository();
        return spr.retrieveServicePreferenceByCaseId(mTenantCaseId);
    }
    /**
     * Returns at once; the write happens on the database write executor.
     */
    void saveCaseField(ComponentWithElement caseFieldToSave, UserWithAddress user) {
        saveCaseField(mCaseId, caseFieldToSave, user.getTenantCustomerId());
    }

    /**
     * Falls back in three steps: the service preference "Form" value, then the tenant preference
     * form, then the `form_title` string. For example, a service value of "  " trims to empty, so
     * the tenant value is used.
     */
    String getFormTitle( List<ServicePreferences> servicePreferenceList ) {

        if (servicePreferenceList != null && servicePreferenceList.size() > 0) {
            return getTitleFromServicePreference(servicePreferenceList);
        } else {
            return getTitleFromTenantPreference();
        }
    }
    private String getTitleFromServicePreference(List<ServicePreferences> servicePreferenceList) {
        String formTitle = ServicePreferenceValues.getValue("Form", servicePreferenceList);
        if (formTitle != null && formTitle.trim().length() >= 1) {
            return formTitle;
        } else {
            return getTitleFromTenantPreference();
        }
    }
    private String getTitleFromTenantPreference() {
        TenantPreferences pref = TenantPreferenceHelper.getInstance().getTenantPreferences();
        // Unlike the service check, this one does not trim, so a tenant value of only spaces is
        // returned as is.
        if (pref != null && pref.getForm() != null && pref.getForm().length() > 0) {
            return pref.getForm();
        }

        return getApplication().getString(R.string.form_title);
    }
    /**
     * Builds an "updated" case-field news entry credited to the current user's carer id, display
     * name and user id from `Prefs`. It is tagged with the element id and tenant case id, then
     * inserted.
     */
    private void createCaseFieldNews(long elementId, String tenantCustomer) {
        News news = new News();

        String carerId = Prefs.INSTANCE.getCarerId();
        String displayName = Prefs.INSTANCE.getDisplayName();
        Integer userId = Prefs.INSTANCE.getUserId();

        news.setCaseFieldNews(tenantCustomer,
                getApplication().getString(R.string.updated_news),
                Utility.toTitleCase(getApplication().getString(R.string.case_field)),
                carerId, displayName, elementId, mTenantCaseId, userId);

        new NewsDataRepository().insertNews(news);
    }
    /**
     * Runs in order on the write executor: mark the case unsynced (status 0), store the field,
     * record news, then restart sync. An exception stops the remaining steps and is only logged,
     * and the navigator is called from the executor thread.
     */
    private void saveCaseField(long caseId, ComponentWithElement caseFieldToSave, String tenantCustomerId) {
        DatabaseClient.databaseExecutorWrite.execute(() -> {
            try {
                CasesDataRepository cdr = new CasesDataRepository();
                cdr.updateSyncStatus(caseId, 0);
                ElementDataRepository elementDataRepository = new ElementDataRepository();
                elementDataRepository.setCaseField(caseId, caseFieldToSave);
                createCaseFieldNews(caseFieldToSave.getElementId(), tenantCustomerId);
                getNavigator().reStartSync();
            } catch (Exception e) {
                e.printStackTrace();
                L.e("saveCaseField", e.getMessage());
            }
        });
    }
    /**
     * The version lookup runs on the read executor, and the navigator callback also runs on that
     * thread. It is skipped when no navigator is attached.
     */
    void retrieveFormVersion(SelectableCaseForms formToShow) {
        DatabaseClient.databaseExecutorRead.execute(() -> {
            long fromVersionId = getFromVersionId(formToShow);
            if (getNavigator() != null) {
                getNavigator().showFormScreen(formToShow, fromVersionId);
            }
        });
    }
    /**
     * Maps the form's id and version number to the id of the stored form-version row.
     */
    private long getFromVersionId(CaseDataGroupSelectedFormsView formView) {
        int formversion = formView.getVersion();
        long formId = formView.getId();

        FormVersionDataRepository formVersionDataRepository = new FormVersionDataRepository();
        return formVersionDataRepository.getFormVersionId(formId, formversion);
    }
    /**
     * Returns the permission of the first group whose name matches case-insensitively, or 0 for a
     * null list or no match. With groups "Notes"(3) and "notes"(5), the name "NOTES" gives 3.
     */
    public static int getPermission(String permissionName, List<ServiceStaticGroup> serviceStaticGroups) {
        if (serviceStaticGroups == null) {
            return 0;
        }

        for (ServiceStaticGroup group : serviceStaticGroups) {
            if (group.getName().equalsIgnoreCase(permissionName)) {
                return group.getPermission();
            }
        }
        return 0;
    }

    /**
     * Returns null while the observed case has no value yet.
     */
    String getTenantBranchId(){
        if( mCustomerCase.getValue() != null )
            return mCustomerCase.getValue().getTenantBranchId();
        else
            return null;
    }

    public LiveData<List<SelectableCaseForms>> getForms() {
        return new FormsDataRepository().retrieveCaseForms(mCaseId);
    }

    LiveData<List<ServiceStaticGroup>> getServiceStaticFields(){
        return  new ServiceDataGroupDataRepository().getServiceStaticGroup(mTenantCaseId);
    }
    /**
     * Returns an SQL fragment appended to the case field query, so a non-empty result must start
     * with "AND" and end with a space. Administrators get an empty string, so hidden components
     * are included.
     */
    public static String caseFieldsFilter(boolean isTenantAdmin) {
        String sql = "";
        if (!isTenantAdmin) {
            sql = "AND component.is_hidden = 0 ";
        }
        return sql;
    }
    /**
     * True only when every bit of `Constants.READ` is set in `permission`; any other bits are
     * ignored.
     */
    boolean hasReadPermission(int permission) {
        // Bit 0 of the permission flags marks read access
        return (permission & Constants.READ) == Constants.READ;
    }
}
