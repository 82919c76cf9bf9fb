/*
 * Drives a case dashboard screen. It reads the customer, case and draft extras from the launching
 * intent, then walks a chain of LiveData observers. Each callback stores its result and subscribes
 * to the next query: form access, user, customer case, service preferences, static groups, case
 * fields, activity status, forms and finally the news feed. The header-binding methods use the
 * stored groups and counts to show or hide cards by permission bits. Clicks open other screens
 * with the case ids as extras, and a popup lists selectable forms. Case field edits come back
 * through onActivityResult, and the edited field's id is kept across recreation so a late result
 * can still be saved.
 */
package com.syrodex.mobile.ui.casedashboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.ElementsListAdapter;
import com.syrodex.mobile.adapters.NewsFeedAdapter;
import com.syrodex.mobile.adapters.SelectFormAdapter;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.repository.forms.FormsDataRepository;
import com.syrodex.mobile.core.repository.formversion.FormVersionDataRepository;
import com.syrodex.mobile.database.preference.AppPreferenceManager;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.CustomerCase;
import com.syrodex.mobile.database.room.entities.ServicePreferences;
import com.syrodex.mobile.database.room.entities.ServiceStaticGroup;
import com.syrodex.mobile.database.room.model.ActivityCountWithStatus;
import com.syrodex.mobile.database.room.model.CaseDataGroupCompletedForm;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.room.model.SelectableCaseForms;
import com.syrodex.mobile.database.room.model.ServicePreferenceValues;
import com.syrodex.mobile.database.room.model.UserWithAddress;
import com.syrodex.mobile.database.room.views.NewsView;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.DebugOption;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.PrefType;
import com.syrodex.mobile.databinding.CaseDashboardBinding;
import com.syrodex.mobile.databinding.CaseDashboardHeaderBinding;
import com.syrodex.mobile.ui.activitylist.CustomerActivitiesActivity;
import com.syrodex.mobile.ui.casedetails.CaseDetailsActivity;
import com.syrodex.mobile.ui.casefeed.CaseFeedActivity;
import com.syrodex.mobile.ui.createtask.CreateTaskActivity;
import com.syrodex.mobile.ui.customercasedetails.CustomerCaseDetailsActivity;
import com.syrodex.mobile.ui.formview.FormViewActivity;
import com.syrodex.mobile.ui.visithistory.VisitHistoryActivity;
import com.syrodex.mobile.utils.ElementBindingUtils;
import com.syrodex.mobile.utils.GoogleMapsUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the view model's navigator, as the click listener for its own views, and as the click
 * target of both the case field adapter and the form selection adapter.
 */
public class CaseDashboardActivity extends InjectionActivity<CaseDashboardBinding, CaseDashboardViewModel> implements CaseDashboardNavigator, View.OnClickListener, ElementsListAdapter.OnElementClick, SelectFormAdapter.SelectedFormItemClickEvent {
    @Inject
    CaseDashboardViewModel mViewModel;
    private RecyclerView mSelectFormListView;
    private NewsFeedAdapter mNewsFeedAdapter;
    private long mCustomerId;
    private UserWithAddress mUserWithAddress;
    private ActivityCountWithStatus mActivityCountWithStatus;
    private PopupWindow mPopupWindow;
    private String mTenantCaseId;
    private int mUserRole;
    private List<ServiceStaticGroup> mServiceStaticGroups;
    private long mCaseId;
    /**
     * Starts empty and is replaced by each list delivered to news().
     */
    List<NewsView> mNewsViews = new ArrayList<>();
    private Button mAddForm;
    private List<ServicePreferences> mServicePreferences;
    private List<ComponentWithElement> mComponents;
    private List<SelectableCaseForms> mForms;
    private RecyclerView mRecyclerView;
    private boolean mAreFormsAccessible;
    /**
     * Rebuilt by initRv on every showCaseFields call; onActivityResult refreshes it after an edit,
     * so it must exist whenever workingComponent is set.
     */
    private ElementsListAdapter elementsListAdapter;
    private String mServiceName;
    private TextView textViewEmpty;
    /**
     * The case field whose editor was last opened by itemClick. It is null on a recreated screen
     * until the user picks a field again.
     */
    private ComponentWithElement workingComponent;
    /**
     * Id of workingComponent, kept across a recreation; an editor result that comes before the
     * fields have loaded waits in mPendingComponentValue.
     */
    private long mWorkingComponentId;
    private String mPendingComponentValue;
    /**
     * Draft-related extras read in getExtra; when mLoadDraftForm is true the latest draft for
     * mCaseId is opened as soon as the screen is created.
     */
    private long mCaseDataGroupId = 0;
    private boolean mLoadDraftForm = false;
    private long mDraftSubmittedFormId = 0;

    public List<ServicePreferences> getServicePreferencesList() {
        return mServicePreferences;
    }

    /**
     * Held in a field because SharedPreferences keeps only weak references to registered
     * listeners, so a listener created inline at registration could be garbage collected and stop
     * firing.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener = (prefs, key) -> {
        if (null != mNewsFeedAdapter) {
            mNewsFeedAdapter.refreshTenantPrefViews();
        }
    };

    @Override
    public CaseDashboardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mWorkingComponentId = savedInstanceState.getLong("workingComponentId");
        }
        mViewModel.setNavigator(this);
        mViewModel.getExtra(getIntent());
        getExtra(getIntent());
        mViewModel.areFormsAccessible().observe(this, this::areFormsAccessible);
        mRecyclerView = findViewById(R.id.newsRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * A null or empty list of case form ids makes forms inaccessible; a list with one id, such as
     * [42], makes them accessible. The flag later decides whether activityStatus loads forms
     * before news.
     */
    private void areFormsAccessible(List<Long> caseForm) {
        mAreFormsAccessible = (null != caseForm && caseForm.size() > 0);
        mViewModel.setShowCaseForms(mAreFormsAccessible);
        mViewModel.getUser().observe(this, this::userWithAddress);
    }

    private void userWithAddress(UserWithAddress userAddress) {
        mUserWithAddress = userAddress;
        mViewModel.getCustomerCase().observe(this, this::customerCase);
    }

    /**
     * A null case stops the chain. An id of 0 calls finish(), which only schedules closing, so the
     * service preference query below is still observed.
     */
    private void customerCase(CustomerCase customerCase) {
        if (null == customerCase) {
            return;
        }

        if (customerCase.getId() == 0) {
            finishActivity();
        }

        mViewModel.getServicePreferenceListFromDB().observe(this, this::servicePreferences);
    }

    /**
     * init() and initUI() run on every delivery of the preference list, not just the first, and
     * the static group query is observed again each time.
     */
    private void servicePreferences(List<ServicePreferences> list) {
        mServicePreferences = list;
        mViewModel.getServiceStaticFields().observe(this, this::serviceStaticGroup);

        mViewModel.init();
        initUI();
    }

    private void serviceStaticGroup(List<ServiceStaticGroup> serviceStaticGroup) {
        mServiceStaticGroups = serviceStaticGroup;
        mViewModel.getCaseFields().observe(this, this::caseFields);
    }

    /**
     * Reached from the static-group step and again from onStart. Each delivery stores the fields
     * and first tries to save an editor result waiting from before a recreation.
     */
    private void caseFields(List<ComponentWithElement> components) {
        mComponents = components;
        savePendingCaseField();
        if (null != mUserWithAddress) {
            // The other-user role never queries activity status. It continues the chain with a null
            // status, which hides the activity counters.
            if (mUserRole == Constants.ROLE_OTHER_USER) {
                activityStatus(null);
            } else {
                mViewModel.getActivityStatus(mUserWithAddress).observe(this, this::activityStatus);
            }
        }
    }

    /**
     * A null status, used for the other-user role, is stored as is, which leaves the counters
     * hidden in setActivitiesStatus.
     */
    private void activityStatus(ActivityCountWithStatus statusWithCount) {
        mActivityCountWithStatus = statusWithCount;
        if (mAreFormsAccessible) {
            mViewModel.getForms().observe(this, this::forms);
        } else {
            if (null != mUserWithAddress) {
                mViewModel.getNewsViews(mUserWithAddress).observe(this, this::news);
            }
        }
    }

    /**
     * The forms list is stored for the popup built in selectForms; news is loaded only once a user
     * is known.
     */
    private void forms(List<SelectableCaseForms> list) {
        mForms = list;
        if (null != mUserWithAddress) {
            mViewModel.getNewsViews(mUserWithAddress).observe(this, this::news);
        }
    }

    /**
     * A customer id of 0 finishes the screen, but the rest of the extras are still read and a
     * draft may still be loaded. The role is cast to int from the stored preference value.
     */
    public void getExtra(Intent data) {
        mCustomerId = IntentType.CUSTOMER_ID.getLongExtra(data);
        mTenantCaseId = IntentType.ID.getStringExtra(data);
        mCaseId = IntentType.CASE_ID.getLongExtra(data);
        mServiceName = data.getStringExtra(PrefType.DISPLAY_NAME.getKey());

        if (mCustomerId == 0) {
            finishActivity();
        }
        mUserRole = (int) Prefs.INSTANCE.getOtherUser();

        mCaseDataGroupId = IntentType.CASE_DATA_GROUP_ID.getLongExtra(data);
        mLoadDraftForm = IntentType.DRAFT.getBooleanExtra(data);
        mDraftSubmittedFormId = IntentType.DRAFT_SUBMITTED_FORM_ID.getLongExtra(data);

        DebugOption.FORM_CACHE_LOG.w("mCustomerId", mCustomerId, "mTenantCaseId", mTenantCaseId);
        DebugOption.FORM_CACHE_LOG.w("mCaseId", mCaseId, "mServiceName", mServiceName, "mUserRole", mUserRole);
        DebugOption.FORM_CACHE_LOG.w("mCaseDataGroupId", mCaseDataGroupId, "mLoadDraftForm", mLoadDraftForm);
        if (mLoadDraftForm) {
            loadDraftForm();
        }
    }

    /**
     * The draft query and the version lookup both run on the database read executor. Only the
     * final screen launch is posted back to the main looper, because startActivity must run there.
     */
    private void loadDraftForm() {
        Handler handler = new Handler(Looper.getMainLooper());
        DatabaseClient.databaseExecutorRead.execute(() -> {
            List<CaseDataGroupCompletedForm> formList = new FormsDataRepository().getAllDraftForms(mCaseId);
            DebugOption.FORM_CACHE_LOG.w("loadDraftForm size", formList.size());
            CaseDataGroupCompletedForm draftForm = null;
            // With several drafts, for example three, the last one (index 2) is taken; an empty
            // list leaves draftForm null and nothing is opened.
            if (!formList.isEmpty())
                draftForm = formList.get(formList.size() - 1);

            long fromVersionId = getFromVersionId(draftForm);
            CaseDataGroupCompletedForm finalDraftForm = draftForm;
            handler.post(() -> {
                if (null != finalDraftForm)
                    showDraftForm(finalDraftForm, fromVersionId);
            });
        });
    }

    /**
     * Returns 0 when the draft, its version or its id is missing. Otherwise it queries the
     * repository, so it must be called off the main thread, as loadDraftForm does.
     */
    private long getFromVersionId(CaseDataGroupCompletedForm draftForm) {
        if (null != draftForm && null != draftForm.getVersion() && null != draftForm.getId()) {
            return new FormVersionDataRepository().getFormVersionId(draftForm.getId(), draftForm.getVersion());
        }
        return 0;
    }

    /**
     * Opens the form editor in draft mode, reusing the case ids from the launching intent. The
     * element id lets the editor tie the draft to its element.
     */
    public void showDraftForm(CaseDataGroupCompletedForm draftForm, long fromVersionId) {
        if (null == draftForm) {
            return;
        }

        Intent intent = new Intent(this, FormViewActivity.class);
        IntentType.FORM_ID.putExtra(intent, draftForm.getId());
        IntentType.LABEL.putExtra(intent, draftForm.getHeader());
        intent.putExtra(IntentType.IS_FORM_SINGLETON.toString(), draftForm.isFormSingleton());
        IntentType.CASE_DATA_GROUP_ID.putExtra(intent, mCaseDataGroupId);
        intent.putExtra(IntentType.CASE_ID.toString(), mCaseId);
        IntentType.IS_FORM_FOR_CASEDATAGROUP.putExtra(intent, true);
        IntentType.IS_FORM_SUBMITTED_FOR_CASEDATAGROUP.putExtra(intent, false);
        IntentType.VERSION.putExtra(intent, draftForm.getVersion());
        intent.putExtra("instructions", draftForm.getInstructions());
        IntentType.VERSION_ID.putExtra(intent, fromVersionId);
        intent.putExtra("Read", mViewModel.getPermission());
        IntentType.ELEMENT_ID.putExtra(intent, draftForm.getElementId());
        IntentType.ID.putExtra(intent, mTenantCaseId);

        IntentType.DRAFT.putExtra(intent, true);
        IntentType.DRAFT_SUBMITTED_FORM_ID.putExtra(intent, mDraftSubmittedFormId);
        startActivity(intent);
    }

    /**
     * The first delivery creates the adapter and attaches it; later deliveries only push new data
     * into it. This keeps the same adapter instance that the preference listener refreshes.
     */
    private void news(List<NewsView> newsViewList) {
        if (null == mUserWithAddress) {
            return;
        }

        mNewsViews = newsViewList;

        if (null == mNewsFeedAdapter) {
            mNewsFeedAdapter = new NewsFeedAdapter(this, mNewsViews, mUserWithAddress.getName(), mComponents, mUserWithAddress, mViewModel.showCaseNews(), "Case Forms", mTenantCaseId);
            mRecyclerView.setAdapter(mNewsFeedAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            mNewsFeedAdapter.setData(newsViewList, mComponents, mUserWithAddress, mViewModel.showCaseNews(), "Case Forms", mTenantCaseId);
        }
    }

    /**
     * Hides the case field area and its view-all link when the CASE DETAILS group lacks the read
     * permission. A non-empty list replaces mComponents with a copy. An empty list keeps the
     * earlier fields but still rebuilds the list view, while null leaves the view untouched.
     * Exceptions are printed and swallowed.
     */
    public void showCaseFields(List<ComponentWithElement> data, CaseDashboardHeaderBinding caseDashboardHeaderBinding) {
        try {
            LinearLayout llCaseFields = caseDashboardHeaderBinding.caseFields;

            int permission = CaseDashboardViewModel.getPermission("CASE DETAILS", mServiceStaticGroups);
            if (!mViewModel.hasReadPermission(permission)) {
                llCaseFields.setVisibility(View.GONE);
                caseDashboardHeaderBinding.viewAllFields.setVisibility(View.GONE);
                return;
            }

            llCaseFields.removeAllViews();

            if (data != null) {
                if (!data.isEmpty()) {
                    mComponents = new ArrayList<>(data);
                }
                initRv(mViewModel.isTenantAdmin(), caseDashboardHeaderBinding);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setActivitiesStatus(CaseDashboardHeaderBinding caseDashboardHeaderBinding) {
        try {
            // Counters show only when the total count is above zero. The texts are filled only
            // when both the completed and not-completed counts are non-null. For example, 3
            // completed of 5 gives "3/5" followed by the completed label.
            if (mActivityCountWithStatus != null && mActivityCountWithStatus.getCount() > 0) {
                if (caseDashboardHeaderBinding.completedCnt.getVisibility() == View.GONE) {
                    caseDashboardHeaderBinding.completedCnt.setVisibility(View.VISIBLE);
                    caseDashboardHeaderBinding.overdueCnt.setVisibility(View.VISIBLE);
                }
            } else {
                caseDashboardHeaderBinding.completedCnt.setVisibility(View.GONE);
                caseDashboardHeaderBinding.overdueCnt.setVisibility(View.GONE);
            }

            if (null != mActivityCountWithStatus && null != mActivityCountWithStatus.getCompletedCnt() && null != mActivityCountWithStatus.getNotCompletedCnt()) {
                String completedCnt = mActivityCountWithStatus.getCompletedCnt() + "/" + mActivityCountWithStatus.getCount() + " " + getString(R.string.completed);
                String overDueCount = mActivityCountWithStatus.getOverdueCnt() + " " + getString(R.string.btn_overdue) + " " + getString(R.string.today);
                caseDashboardHeaderBinding.completedCnt.setText(completedCnt);
                caseDashboardHeaderBinding.overdueCnt.setText(overDueCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideActivities(CaseDashboardHeaderBinding caseDashboardHeaderBinding) {
        // Activities are hidden for the other-user role and whenever the READ bit of the
        // ACTIVITIES permission is clear.
        if ((mUserRole == Constants.ROLE_OTHER_USER) || (!((CaseDashboardViewModel.getPermission("ACTIVITIES", mServiceStaticGroups) & Constants.READ) == Constants.READ))) {
            caseDashboardHeaderBinding.cardViewActivities.setVisibility(View.GONE);
        } else {
            caseDashboardHeaderBinding.cardViewActivities.setVisibility(View.VISIBLE);
        }
    }

    public void setVisitStatus(CaseDashboardHeaderBinding caseDashboardHeaderBinding) {
        // The visits card is shown only when the READ bit of the TASKS permission is set.
        if ((CaseDashboardViewModel.getPermission("TASKS", mServiceStaticGroups) & Constants.READ) != Constants.READ) {
            caseDashboardHeaderBinding.cardViewVisits.setVisibility(View.GONE);
        } else {
            caseDashboardHeaderBinding.cardViewVisits.setVisibility(View.VISIBLE);
        }

        // The unscheduled-visit button is hidden when mUserRole equals 6 or when the app
        // preference disallows unscheduled visits; it is shown only when neither holds.
        if (mUserRole == 6 || (!AppPreferenceManager.getInstance().getAllowUnscheduledVisit())) {
            caseDashboardHeaderBinding.unscheduledTaskBtn.setVisibility(View.GONE);
        } else {
            caseDashboardHeaderBinding.unscheduledTaskBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works only after selectForms has inflated the popup, since the list view and empty-text view
     * come from it. A null or empty list shows a message naming the form title instead of the
     * list.
     */
    public void showSelectForms(List<SelectableCaseForms> list) {
        if (null == mSelectFormListView) {
            return;
        }

        try {
            mSelectFormListView.setVisibility(View.VISIBLE);

            if (list != null && !list.isEmpty()) {
                textViewEmpty.setVisibility(View.GONE);
                SelectFormAdapter selectFormAdapter = new SelectFormAdapter(this, list, getString(R.string.new_form, mViewModel.getFormTitle(mServicePreferences)), mPopupWindow);
                mSelectFormListView.setAdapter(selectFormAdapter);
            } else {
                String noCaseForms = getString(R.string.no_forms, mViewModel.getFormTitle(mServicePreferences));
                textViewEmpty.setText(noCaseForms);
                textViewEmpty.setVisibility(View.VISIBLE);
                mSelectFormListView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AnalyticsHelper.getInstance().sendExceptionEvent(e, "showSelectForms()");
        }
    }

    /**
     * Turns the shared header into this screen's layout: the arrows are hidden, the right button
     * shows the sync icon, and the done button becomes an icon-only add-form button that opens the
     * form popup through onClick.
     */
    private void initUI() {
        try {
            findViewById(R.id.leftArrow).setVisibility(View.GONE);
            findViewById(R.id.rightArrow).setVisibility(View.GONE);

            ImageButton rightBtn = findViewById(R.id.rightBtn);
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setImageResource(R.drawable.selector_ic_sync_header);

            mAddForm = findViewById(R.id.doneBtn);
            mAddForm.setVisibility(View.VISIBLE);
            mAddForm.setCompoundDrawablesWithIntrinsicBounds(R.drawable.add_form, 0, 0, 0);
            mAddForm.setText("");

            setBackBtn(findViewById(R.id.menuBtn));

            ((TextView) findViewById(R.id.headerTxt)).setText(mServiceName);
            mAddForm.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter over mComponents each time, so the adapter reflects the list as it was
     * when showCaseFields last ran. Clicks on a field come back through itemClick.
     */
    private void initRv(boolean isAdmin, CaseDashboardHeaderBinding binding) {
        RecyclerView rendererRV = binding.rendererRV;
        rendererRV.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rendererRV.setLayoutManager(layoutManager);
        elementsListAdapter = new ElementsListAdapter(mComponents, isAdmin, ElementBindingUtils.ELEMENT_SCREEN.CASE_FIELD_ON_DASHBOARD);
        elementsListAdapter.setItemClick(this);
        rendererRV.setAdapter(elementsListAdapter);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            new Handler(Looper.getMainLooper()).postDelayed(this::selectForms, 100);
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.rightBtn != v.getId())
            v.startAnimation(mClick);

        switch (v.getId()) {
            case R.id.cardViewActivities:
                showActivities();
                break;
            case R.id.cardViewVisits:
                showVisits();
                break;
            case R.id.customer:
                showCustomerScreen();
                break;
            case R.id.unscheduledTaskBtn:
                showScheduleVisitScreen();
                break;
            case R.id.addressTxt:
                showMap((UserWithAddress) v.getTag());
                break;
            case R.id.doneBtn:
                selectForms();
                break;
            case R.id.cardViewCaseDetails:
                showCDGScreen();
                break;
            case R.id.viewAllFields:
                showCaseFieldScreen();
                break;
            case R.id.viewMore:
                showCaseFeedScreen();
                break;
            default:
                break;
        }
    }

    /**
     * Passes the tenant customer id under CUSTOMER_ID and the tenant case id under TENANT_ID,
     * together with the view model's permission value.
     */
    private void showCaseFeedScreen() {
        Intent intent = new Intent(this, CaseFeedActivity.class);
        IntentType.CUSTOMER_ID.putExtra(intent, mUserWithAddress.getTenantCustomerId());
        intent.putExtra("Read", mViewModel.getPermission());
        IntentType.TENANT_ID.putExtra(intent, mTenantCaseId);
        IntentType.CASE_ID.putExtra(intent, mCaseId);
        IntentType.CUSTOMER_NAME.putExtra(intent, mUserWithAddress.getName());
        startActivity(intent);
    }

    /**
     * Creates a new popup on each call and keeps it in mPopupWindow, so onItemClick and
     * onConfigurationChanged act on the latest one. The list and empty views are bound before
     * showSelectForms fills them from the forms loaded by the observer chain.
     */
    private void selectForms() {
        try {
            LayoutInflater layoutInflater
                    = (LayoutInflater) getBaseContext()
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null) {
                View popupView = layoutInflater.inflate(R.layout.popup, null);
                int headerHeight = findViewById(R.id.headerLayout).getHeight();
                int dashboardHeight = findViewById(R.id.caseDashboard).getHeight();
                // The popup height covers the dashboard below the header. For example, a dashboard
                // of 1800 px with a 150 px header gives a popup 1650 px tall.
                mPopupWindow = new PopupWindow(
                        popupView,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dashboardHeight - headerHeight,
                        true);

                mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                mPopupWindow.setAnimationStyle(R.style.animation);
                mPopupWindow.setOutsideTouchable(true);
                mSelectFormListView = popupView.findViewById(R.id.listForms);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                mSelectFormListView.setLayoutManager(layoutManager);
                textViewEmpty = popupView.findViewById(R.id.empty);
                // The popup is anchored to the bottom of the window that holds the add-form
                // button.
                mPopupWindow.showAtLocation(mAddForm, Gravity.BOTTOM, -2, -2);
                showSelectForms(mForms);
            }
        } catch (Exception e) {
            e.printStackTrace();
            getAnalyticsHelper().sendExceptionEvent(e, "selectForms()");
        }
    }

    @Override
    public void showFormScreen(SelectableCaseForms selectableForm, long versionId) {
        runOnUiThread(() -> {
            if (!isFinishing()) {
                SyncHelper.getInstance().stopSync();
                try {
                    Intent intent = new Intent(CaseDashboardActivity.this, FormViewActivity.class);
                    IntentType.FORM_ID.putExtra(intent, selectableForm.getId());
                    IntentType.LABEL.putExtra(intent, selectableForm.getHeader());
                    intent.putExtra("Read", selectableForm.getPermission());
                    IntentType.CASE_DATA_GROUP_ID.putExtra(intent, selectableForm.getCaseDataGroupId());
                    IntentType.CASE_ID.putExtra(intent, mCaseId);
                    IntentType.IS_FORM_FOR_CASEDATAGROUP.putExtra(intent, true);
                    IntentType.IS_FORM_SUBMITTED_FOR_CASEDATAGROUP.putExtra(intent, false);
                    IntentType.VERSION.putExtra(intent, selectableForm.getVersion());
                    IntentType.VERSION_ID.putExtra(intent, versionId);
                    intent.putExtra("instructions", selectableForm.getInstructions());
                    IntentType.CUSTOMER_NAME.putExtra(intent, mUserWithAddress.getName());
                    IntentType.TENANT_ID.putExtra(intent, mUserWithAddress.getTenantCustomerId());
                    IntentType.ID.putExtra(intent, mTenantCaseId);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void syncClick() {
        LogFile.log(CaseDashboardActivity.this, "Manual sync clicked - CaseDashboard");
        sync();
    }

    @Override
    public long getCaseId() {
        return mCaseId;
    }

    /**
     * Opens the full case field list with the raw CASE DETAILS permission value as "Read"; the
     * user must already be loaded.
     */
    private void showCaseFieldScreen() {
        startActivity(new Intent(this, CaseDetailsActivity.class)
                .putExtra(IntentType.CASE_ID.toString(), mCaseId)
                .putExtra(IntentType.CUSTOMER_NAME.toString(), mUserWithAddress.getName())
                .putExtra(IntentType.ID.toString(), mTenantCaseId)
                .putExtra(IntentType.CUSTOMER_ID.toString(), mUserWithAddress.getTenantCustomerId())
                .putExtra("Read", CaseDashboardViewModel.getPermission("CASE DETAILS", mServiceStaticGroups)));
    }

    /**
     * The care plan value is added only after the service preferences have arrived; before that
     * the extra is absent.
     */
    private void showActivities() {
        Intent intent = new Intent(this, CustomerActivitiesActivity.class)
                .putExtra(IntentType.CUSTOMER_ID.toString(), mUserWithAddress.getTenantCustomerId())
                .putExtra(IntentType.CUSTOMER_NAME.toString(), mUserWithAddress.getName())
                .putExtra("nfc", mUserWithAddress.getNfcTagContent())
                .putExtra("qr_code", mUserWithAddress.getQrCodeContent());

        if (null != getServicePreferencesList()) {
            intent.putExtra("care_plan", ServicePreferenceValues.getValue("Care Plan", mServicePreferences));
        }

        startActivity(intent);
    }

    private void showCDGScreen() {
        Intent intent = new Intent(this, CustomerCaseDetailsActivity.class);
        IntentType.CUSTOMER_ID.putExtra(intent, mCustomerId);
        IntentType.CASE_ID.putExtra(intent, mCaseId);
        IntentType.ID.putExtra(intent, mTenantCaseId);
        IntentType.SHOW_CASE_DETAILS.putExtra(intent, true);
        // setFlags replaces any earlier flags. With CLEAR_TOP, if a CustomerCaseDetailsActivity is
        // already in the task, the activities above it, this one included, are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void showVisits() {
        Intent intent = new Intent(this, VisitHistoryActivity.class);
        IntentType.ID.putExtra(intent, mUserWithAddress.getTenantCustomerId());
        IntentType.CUSTOMER_NAME.putExtra(intent, mUserWithAddress.getName());
        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode != ApiType.CASES.code || null == data) {
            return;
        }

        String componentValue = data.getStringExtra(IntentType.COMPONENT_VALUE.toString());

        if (null != workingComponent) {
            workingComponent.setValue(componentValue);
            elementsListAdapter.notifyDataSetChanged();
            mViewModel.saveCaseField(workingComponent, mUserWithAddress);
        } else {
            mPendingComponentValue = componentValue;
            savePendingCaseField();
        }
    }

    /**
     * Saves an editor result that came back to a recreated screen, once the field it belongs to
     * has loaded again.
     */
    private void savePendingCaseField() {
        if (null == mPendingComponentValue || null == mComponents || null == mUserWithAddress) {
            return;
        }
        // Matches by the id restored from the saved state. For example, with mWorkingComponentId
        // 12, only the field with id 12 takes the value, and the pending value is then cleared so
        // the next caseFields delivery does not save it again.
        for (ComponentWithElement component : mComponents) {
            if (component.getId() == mWorkingComponentId) {
                component.setValue(mPendingComponentValue);
                mViewModel.saveCaseField(component, mUserWithAddress);
                mPendingComponentValue = null;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("workingComponentId", mWorkingComponentId);
    }

    /**
     * Opens the customer view with the customer id alone and the same CLEAR_TOP behaviour as
     * showCDGScreen.
     */
    private void showCustomerScreen() {
        Intent intent = new Intent(this, CustomerCaseDetailsActivity.class);
        IntentType.CUSTOMER_ID.putExtra(intent, mCustomerId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void showMap(UserWithAddress customer) {
        GoogleMapsUtils.Companion.showMapUserWithAddress(this, customer);
    }


    public void showScheduleVisitScreen() {
        Intent intent = new Intent(this, CreateTaskActivity.class);
        IntentType.CASE_BRANCH.putExtra(intent, mViewModel.getTenantBranchId());
        IntentType.CASE_ID.putExtra(intent, mTenantCaseId);
        intent.putExtra("Customer Information", mUserWithAddress);
        startActivity(intent);
    }

    /**
     * The case-details card follows the flag set in areFormsAccessible, shown only when at least
     * one case form id was returned.
     */
    public void setCaseFormsStatus(CaseDashboardHeaderBinding binding) {
        binding.cardViewCaseDetails.setVisibility(mViewModel.isShowCaseForms() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void menuClick(View v) {
        mBackClickListener.onClick(v);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void reStartSync() {
        runOnUiThread(() -> SyncHelper.getInstance().reStartSync(mPin));
    }

    @Override
    public void itemClick(ComponentWithElement component) {
        int permission = CaseDashboardViewModel.getPermission("CASE DETAILS", mServiceStaticGroups);
        // editing a case field requires the write permission bit
        if ((permission & Constants.WRITE) != Constants.WRITE)
            return;

        if (null != component) {
            try {
                // Both the field and its id are stored before the editor launches: the object
                // serves the normal result path, and the id survives recreation through
                // onSaveInstanceState.
                workingComponent = component;
                mWorkingComponentId = component.getId();
                startActivityForResult(ElementBindingUtils.getComponentScreenForView(CaseDashboardActivity.this, component, mUserWithAddress.getName()), ApiType.CASES.code);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onItemClick(int position, SelectableCaseForms selectableCaseForms) {
        try {
            if (null != mPopupWindow && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            mViewModel.retrieveFormVersion(selectableCaseForms);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AppPreferences.getInstance(this).getAppSharedPrefs().registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
        mViewModel.getCaseFields().observe(this, this::caseFields);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppPreferences.getInstance(this).getAppSharedPrefs().unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.case_dashboard;
    }
}
