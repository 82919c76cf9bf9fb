/*
 * Lets the user pick a work plan for a task before the visit details screen opens. Setup is a
 * chain of observers. Service preferences supply the label and trigger one-time UI building. The
 * view model's work plans then trigger a lookup of their activity definitions, and each
 * definitions emission fills, orders and shows the plans. Choosing a plan makes the view model
 * compute activity ids and call back setActivityList and showTaskDetailsScreen, while the footer
 * button opens the details screen with no plan. Results from the details screen decide whether
 * this screen finishes.
 */
package com.syrodex.mobile.ui.workplan;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.WorkPlanAdapter;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.entities.WorkPlan;
import com.syrodex.mobile.database.room.model.ActivityDefinitionWithWorkPlanId;
import com.syrodex.mobile.database.room.model.ServicePreferenceValues;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.databinding.ActivityWorkplanlistBinding;
import com.syrodex.mobile.ui.visitdetails.VisitDetailsActivity;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class WorkPlanListActivity extends InjectionActivity<ActivityWorkplanlistBinding, WorkplanListViewModel>
        implements WorkplanListNavigator {
    /**
     * Request code matched in onActivityResult to recognise the return from the details screen.
     */
    private static final int UPDATE_ACTIVITY = 9;
    @Inject
    WorkplanListViewModel mWorkPlanListViewModel;
    private WorkPlanAdapter mAdapter;
    private ListView mListView;
    private TaskWithUserAndAddressAndCustomerCase mTask;
    private String mHeaderString;
    /**
     * Activity ids sent to the details screen as the ID extra; set by the view model through
     * setActivityList and cleared by the none-of-the-above button.
     */
    private String mActivitiesString = "";
    private List<WorkPlan> mWorkPlans;
    /**
     * Kept so its observers can be removed when a new work plan list arrives.
     */
    private LiveData<List<ActivityDefinitionWithWorkPlanId>> mActivityDefinitions;

    @Override
    public WorkplanListViewModel getViewModel() {
        return mWorkPlanListViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWorkPlanListViewModel.setNavigator(this);
        mWorkPlanListViewModel.getExtras(getIntent());
        // The UI is built only once the service preferences arrive, since the header and labels
        // use the "Care Plan" value. Later emissions only refresh the stored value.
        mWorkPlanListViewModel.getServicePreferenceList().observe(this, list -> {
            mHeaderString = ServicePreferenceValues.getValue("Care Plan", list);
            if (mListView != null) {
                return;
            }
            initUI();
            setObservable();
        });
    }

    private void setObservable() {
        mWorkPlanListViewModel.retrieveWorkPlans().observe(this, this::retrieveActivityDefinitions);
    }

    private void retrieveActivityDefinitions(List<WorkPlan> workPlans) {
        mWorkPlans = workPlans;
        // Definitions are fetched for the ids stored by retrieveWorkPlans, so that call must come
        // first. The previous emission's definitions stop being observed, so only one observer
        // stays registered.
        if (mActivityDefinitions != null) {
            mActivityDefinitions.removeObservers(this);
        }
        mActivityDefinitions = mWorkPlanListViewModel.getActivityDefinitions();
        mActivityDefinitions.observe(this, this::setActivityDefinitionsToWorkPlan);
    }

    private void setActivityDefinitionsToWorkPlan(List<ActivityDefinitionWithWorkPlanId> activityDefinitions) {
        // The view model sorts mWorkPlans in place and moves the recommended plan to the front, so
        // the adapter receives that order.
        mWorkPlanListViewModel.setActivityDefinitionsToWorkPlan(mWorkPlans, activityDefinitions);
        setAdapter(mWorkPlans);
    }

    private void setAdapter(List<WorkPlan> workPlans) {
        dismissLoadingDialog();
        // The loading dialog is dismissed in both branches.
        if (workPlans.size() < 1) {
            //if no workplan if found for given schedule, then redirect user to screen with none of above option.
            showTaskDetailsScreen(null);
        } else {
            // The adapter gets the label lower-cased with the UK locale, as the list header does.
            mAdapter = new WorkPlanAdapter(this, workPlans, getLabel().toLowerCase(Locale.UK));
            mListView.setAdapter(mAdapter);
        }
    }

    private void initUI() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        // This task object is passed on unchanged to the details screen.
        mTask = (TaskWithUserAndAddressAndCustomerCase) bundle.getSerializable("task");
        if (mTask == null) {
            finish();
        }
        setHeaderText();
        // mListView becomes non-null here, which is what the preference observer checks to avoid
        // building the UI twice.
        mListView = (ListView) findViewById(R.id.lstWorkplans);

        setListHeader();

        setListFooter();
    }

    private void setHeaderText() {
        String plainText = getViewModel().getServiceUserFullName();
        getViewDataBinding().header.headerName.setVisibility(View.VISIBLE);
        setHeader(getViewDataBinding().header.menuBtn, getHeader(), plainText);
    }

    public String getHeader() {
        return getString(R.string.select) + " " + getLabel();
    }

    /**
     * Label priority: the Care Plan service preference if non-empty, else the stored care plan
     * preference, else the care_plan string when that stored value is "error" in any case.
     */
    private String getLabel() {
        if (mHeaderString != null && mHeaderString.length() > 0) {
            return mHeaderString;
        } else {
            String carePlan = Prefs.INSTANCE.getCarePlan();
            if (carePlan.equalsIgnoreCase("error")) {
                return getString(R.string.care_plan);
            } else {
                return carePlan;
            }
        }
    }

    private void setListFooter() {
        View footerView = LayoutInflater.from(this).inflate(R.layout.visit, null, false);
        Button button = (Button) footerView.findViewById(R.id.visit);
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Converts 2dp to pixels for the button margins and truncates, e.g. 3 pixels at density
        // 1.5.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0F, getResources().getDisplayMetrics());
        buttonLayoutParams.setMargins(margin, margin, margin, margin);
        button.setLayoutParams(buttonLayoutParams);
        button.setBackgroundResource(R.drawable.bg_trans_blue);
        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
        // avoid scaling twice.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_font));
        button.setText(R.string.none_of_the_above);
        button.setOnClickListener(mNoneOfAboveClickListener);
        // Header and footer are added here, before setAdapter sets the adapter.
        mListView.addFooterView(footerView);
    }

    private void setListHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.workplan_header_layout, null, false);
        TextView textDesc = (TextView) headerView.findViewById(R.id.desc);
        textDesc.setText(getString(R.string.select_workplan, getLabel().toLowerCase(java.util.Locale.UK),
                TenantPreferenceHelper.getInstance().getTaskPreference().toLowerCase(Locale.UK)));
        mListView.addHeaderView(headerView);
    }

    @Override
    public void showTaskDetailsScreen(WorkPlan workPlan) {
        // Posted to the UI thread because the view model calls this from its database executor.
        runOnUiThread(() -> {
            Intent intent = new Intent(this, VisitDetailsActivity.class);
            intent.putExtra("task", mTask);
            if (workPlan != null) {
                // The tenant work plan id is sent only when a plan was chosen; mActivitiesString
                // is sent in every case.
                IntentType.TENANT_WORKPLAN_ID.putExtra(intent, workPlan.getTenantWorkplanId());
            }
            IntentType.ID.putExtra(intent, mActivitiesString);
            startActivityForResult(intent, UPDATE_ACTIVITY);
        });
    }

    private final View.OnClickListener mNoneOfAboveClickListener = view -> {
        view.startAnimation(mClick);
        mActivitiesString = "";
        showTaskDetailsScreen(null);
    };

    public void associateTask(int position) {
        // Position indexes the adapter directly; the view model then loads the plan's activity ids
        // in the background and opens the details screen.
        mWorkPlanListViewModel.updateActivity(mAdapter.getItem(position));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the details screen are handled.
        if (requestCode == UPDATE_ACTIVITY) {
            // Finish when the details screen asks for it
            if (data != null && data.getBooleanExtra(IntentType.FINISH.toString(), false)) {
                finish();
                // Finish the screen if no care plan is left
            } else if (mWorkPlanListViewModel.retrieveWorkPlans().getValue() != null &&
                    mWorkPlanListViewModel.retrieveWorkPlans().getValue().size() == 0) {
                finish();
            }
        }
    }

    @Override
    public void finishAndShowVisitDetailsScreen() {
        // finish() does not end this method, so the details screen still opens through the
        // UI-thread post in showTaskDetailsScreen.
        finish();
        showTaskDetailsScreen(null);
    }

    @Override
    public void showLoadingDialog() {
        // Calls the inherited overload with false.
        showLoadingDialog(false);
    }

    @Override
    public void setActivityList(String activitiesString) {
        // Called from the view model's background task before showTaskDetailsScreen, so the ids
        // are stored before the intent is built.
        mActivitiesString = activitiesString;
    }

    @Override
    public void menuClick(View view) {
        // The header's left button behaves as the back button.
        mBackClickListener.onClick(view);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_workplanlist;
    }
}
