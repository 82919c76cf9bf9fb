/*
 * Shows one visit (a task) and lets the carer start and end it. onCreate puts the task passed in
 * the intent into the view model and observes that task. Each emission, and each onResume, goes
 * through loadTask, which redraws the screen and starts observers for planned activities, forms,
 * draft forms and service preferences. A visit-button tap validates forms, planned activities and
 * the visit note, may ask whether the user is the primary carer, and hands the check-in method to
 * StatusService. The navigator callback performAction then records location and starts or ends the
 * visit through performVisit. Child screens report back through onActivityResult, keyed by
 * TaskResult codes; mFormsChanged, mActivityIds, mPosition and isValidatingOnTaskEnd carry state
 * between these steps.
 */
package com.syrodex.mobile.ui.taskdetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.ElementsListAdapter;
import com.syrodex.mobile.adapters.PlannedActivitiesAdapter;
import com.syrodex.mobile.core.api.helpers.LocationHelper;
import com.syrodex.mobile.core.api.helpers.TaskDetailsHelper;
import com.syrodex.mobile.core.api.response.visits.VisitsResponse;
import com.syrodex.mobile.core.exception.ActivitiesIncompleteException;
import com.syrodex.mobile.core.exception.PlannedActivityException;
import com.syrodex.mobile.core.exception.TaskActivityResultException;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.retrofitLiveDataAdapter.Resource;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.core.util.Debounce;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.room.model.FormWithElements;
import com.syrodex.mobile.database.room.model.ServicePreferenceValues;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Logger;
import com.syrodex.mobile.database.util.Strings;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.TaskDetailsNBinding;
import com.syrodex.mobile.service.StatusService;
import com.syrodex.mobile.ui.addnote.AddNoteActivity;
import com.syrodex.mobile.ui.carertype.CarerTypeActivity;
import com.syrodex.mobile.ui.customercasedetails.CustomerCaseDetailsActivity;
import com.syrodex.mobile.ui.dropdown.DropDownActivity;
import com.syrodex.mobile.ui.expense.ExpenseActivity;
import com.syrodex.mobile.ui.formview.FormViewActivity;
import com.syrodex.mobile.ui.view.NFCDialogManager;
import com.syrodex.mobile.ui.view.TaskDetailsViewHelper;
import com.syrodex.mobile.ui.visithistory.VisitHistoryActivity;
import com.syrodex.mobile.utils.ActivityUtils;
import com.syrodex.mobile.utils.GoogleMapsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the view model's navigator and as the click target for case-field elements, so the view
 * model and adapters drive navigation through the overridden methods below.
 */
public class TaskDetailsActivity extends InjectionActivity<TaskDetailsNBinding, TaskDetailsViewModel> implements View.OnClickListener, TaskDetailsNavigator, ElementsListAdapter.OnElementClick {
  /**
   * Milliseconds that showData waits before its deferred step refreshes the visit note and opens a
   * pending draft form.
   */
  private static final int SHOW_DATA_DELAY = 400;
  /**
   * Passed to TextView.setTextSize(float), which reads the value as scaled pixels.
   */
  private static final float FONT_SIZE = 18f;
  private static final String TAG = TaskDetailsActivity.class.getSimpleName();
  private TaskDetailsNBinding binding;
  private PopupWindow mPopupWindow;
  @Inject
  TaskDetailsViewModel mTaskDetailsViewModel;
  private StatusService mStatusService;
  /**
   * Comma-separated activity ids from the intent's ID extra. If set when a visit starts,
   * startVisit also returns a FINISH result and then clears the field. When null,
   * associateActivitiesWithVisit builds it from the work plan list.
   */
  private String mActivityIds;
  private Button mUserType;
  private LinearLayout mCarerTypeLayout;
  private Button mVisitBtn;
  private boolean mIsTenantAdmin;
  private String[] mActivityState;
  private Dialog mDialog;
  /**
   * Row index of the last tapped visit activity, taken from the row's tag. onActivityResult uses
   * it to pick which entry of the activities string to rewrite.
   */
  private Integer mPosition;
  /**
   * State label of the last tapped activity row; it is updated when the drop-down screen returns a
   * new state.
   */
  private TextView mState;
  private Dialog mCarerDialog;

  /**
   * Opens the ad hoc activity screen; its result comes back under the ACTIVITY_AD_HOC code.
   */
  private final View.OnClickListener mStartAdHocActivityClickListener = (View view) -> {
    view.startAnimation(mClick);
    this.startActivityForResult(mTaskDetailsViewModel.getAdHocActivityScreenIntent(TaskDetailsActivity.this), TaskResult.ACTIVITY_AD_HOC);
  };

  /**
   * Cleared in onResume, so the missing-activity dialog is shown at most once per resume even if
   * loadTask runs several times.
   */
  private boolean isMissingActivityDisplayed = false;
  /**
   * Keeps the deferred step of showData from opening the draft form more than once, since showData
   * runs on every task reload and after each start or end.
   */
  private boolean isDraftFormShowing = false;
  /**
   * Runs the end-visit timer set by initEndTimer; its pending callback is dropped in onDestroy.
   */
  private android.os.Handler mEndVisitHandler = new Handler(Looper.getMainLooper());
  private TaskSyncReceiver mTaskSyncReceiver = new TaskSyncReceiver();
  /**
   * Set when the visit button is tapped. While true, every new activity list re-runs validation so
   * the warning can clear as soon as all activities are done; validateActivities resets it on
   * success.
   */
  private boolean isValidatingOnTaskEnd = false;
  /**
   * When false, the next setForms or showData skips refilling the forms layout and then sets it
   * back to true. It is cleared after ACTIVITY_STATUS and ACTIVITY_MEDICATION results, and
   * prepareTaskDetails also rebuilds the view helper while it is false.
   */
  private boolean mFormsChanged = true;
  /**
   * Becomes true once a remote fetch of concurrent carer visits has been tried, whether it worked
   * or failed. The next showMultiCarerDialog then shows the local list instead of fetching again;
   * initUI resets it.
   */
  private boolean mTried;
  /**
   * Holds only the deferred step of showData; onStop clears it so the step never runs on a stopped
   * screen.
   */
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  /**
   * Delays the second carer-details request after a remote fetch; each new response replaces any
   * pending one.
   */
  private final Handler mMultiCarerVisitsHandler = new Handler(Looper.getMainLooper());
  private TaskDetailsHelper mTaskDetailsHelper;
  private TaskDetailsViewHelper mTaskDetailsViewHelper;
  /**
   * Work plan id from the intent. loadTask uses it when the task has none of its own, and
   * updateVisitStatus copies it onto the task before saving.
   */
  private String mTenantWorkPlanId;

  /**
   * Refused taps (finishing screen or a repeated tap) throw so that the catch reports them to
   * analytics. The tapped view's tag must hold the WorkPlanActivity it was bound to.
   */
  private final View.OnClickListener mPlannedActivityClickListener = (view) -> {
    try {
      // If activity is being destroyed or has been destroyed then don't process click
      if (TaskDetailsActivity.this.isFinishing()) {
        throw new PlannedActivityException("PlannedActivity not opened due to isFinishing");
      }

      // Check for multi-taps
      if (!Debounce.getInstance().clickIsValid(view.getId())) {
        throw new PlannedActivityException("PlannedActivity not opened due to Debounce");
      }
      view.startAnimation(mClick);
      WorkPlanActivity workPlanActivity = (WorkPlanActivity) view.getTag();
      getViewModel().plannedActivityClickListener(workPlanActivity);

    } catch (Exception ex) {
      AnalyticsHelper.getInstance().logStandardException(ex);
    }
  };

  @SuppressLint("NonConstantResourceId")
  public final void activityClickListener(View v) {
    try {
      if (TaskDetailsActivity.this.isFinishing() ||
              !Debounce.getInstance().clickIsValid(v.getId())) {
        throw new PlannedActivityException("activityClickListener not run as isFinishing or Debounce");
      }

      if (mTaskDetailsViewModel.getTask().isSubmittedByPrimary() != null && !mTaskDetailsViewModel.getTask().isSubmittedByPrimary()) {
        Toast.makeText(TaskDetailsActivity.this, R.string.toast_not_submitted_by_primary, Toast.LENGTH_SHORT).show();
        throw new PlannedActivityException("Task activityClickListener click but not isSubmittedByPrimary");
      }

      // The row's tag must be its Integer position; a different tag type fails the cast and falls
      // into the catch.
      setPosition((Integer) v.getTag());
      TextView optionTxt = (TextView) v.findViewById(R.id.optionTxt);
      mState = (TextView) v.findViewById(R.id.txtState_activityLayout);
      Intent intent = new Intent(TaskDetailsActivity.this, DropDownActivity.class);
      intent.putExtra("status", mState.getText());
      intent.putExtra("task", optionTxt.getText());
      startActivityForResult(intent, TaskResult.ACTIVITY.getCode());

    } catch (Exception ex) {
      AnalyticsHelper.getInstance().logStandardException(ex);
    }
  }
  /**
   * Wraps activityClickListener so it can be handed to the view helper as a listener.
   */
  private final View.OnClickListener lActivityClickListener = this::activityClickListener;

  /**
   * Passes isSubmittedByPrimary, which may be null, as the carer_type extra together with the task
   * id.
   */
  private final View.OnClickListener mCarerClickListener = view -> {
    if (TaskDetailsActivity.this.isFinishing() ||
            !Debounce.getInstance().clickIsValid(view.getId())) {
      return;
    }
    Intent intent = new Intent(TaskDetailsActivity.this, CarerTypeActivity.class);
    intent.putExtra("carer_type", mTaskDetailsViewModel.getTask().isSubmittedByPrimary());
    intent.putExtra(IntentType.TASK_ID.toString(), mTaskDetailsViewModel.getTask().getId());
    startActivityForResult(intent, TaskResult.CARER_STATE);
  };

  private final View.OnClickListener mCustomerClickListener = (view) -> {
    // If activity is being destroyed or has been destroyed then don't process click
    if (TaskDetailsActivity.this.isFinishing() ||
            !Debounce.getInstance().clickIsValid(view.getId())) {
      return;
    }

    Intent intent = new Intent(TaskDetailsActivity.this, CustomerCaseDetailsActivity.class);
    startActivity(mTaskDetailsViewModel.setCustomerCaseDetailsIntent(intent));
  };

  private final View.OnClickListener mSyncClickListener = (v) -> sync();

  /**
   * Stops the running sync before opening a form, then goes through showForm so a version mismatch
   * can still prompt first.
   */
  private final View.OnClickListener mFormClickListener = view -> {
    // If activity is being destroyed or has been destroyed then don't process click
    if (TaskDetailsActivity.this.isFinishing() ||
            !Debounce.getInstance().clickIsValid(view.getId())) {
      return;
    }

    SyncHelper.getInstance().stopSyncWithFlag();
    view.startAnimation(mClick);
    FormWithElements form = (FormWithElements) view.getTag();
    showForm(form);
  };

  /**
   * Opens a map for this task's address through GoogleMapsUtils.
   */
  private final View.OnClickListener mMapClickListener = view -> {
    // If activity is being destroyed or has been destroyed then don't process click
    if (TaskDetailsActivity.this.isFinishing() ||
            !Debounce.getInstance().clickIsValid(view.getId())) {
      return;
    }
    view.startAnimation(mClick);
    GoogleMapsUtils.Companion.showMapTaskWithUserAndAddressAndCustomerCase(TaskDetailsActivity.this, mTaskDetailsViewModel.getTask());
  };

  /**
   * Stops the running sync before opening the note screen; the result returns under VISIT_NOTE,
   * where the note warning may be cleared.
   */
  @SuppressLint("NonConstantResourceId")
  private final View.OnClickListener mVisitNoteClickListener = (v) -> {
    // If activity is being destroyed or has been destroyed then don't process click
    if (TaskDetailsActivity.this.isFinishing() ||
            !Debounce.getInstance().clickIsValid(v.getId())) {
      return;
    }

    v.startAnimation(mClick);
    SyncHelper.getInstance().stopSyncWithFlag();
    Intent addNoteIntent = new Intent(this, AddNoteActivity.class);
    startActivityForResult(mTaskDetailsViewModel.setAddNoteIntent(addNoteIntent), TaskResult.VISIT_NOTE);
  };

  /**
   * Reads the number from whichever phone layout was tapped. Any other view id leaves the number
   * empty, and showDialer ignores it.
   */
  private final View.OnClickListener mOnPhoneNumberClickListener = view -> {
    // If activity is being destroyed or has been destroyed then don't process click
    if (TaskDetailsActivity.this.isFinishing() ||
            !Debounce.getInstance().clickIsValid(view.getId())) {
      return;
    }

    String number = "";
    switch (view.getId()) {
      case R.id.phoneNumberLayout:
        TextView phoneNumTxt = view.findViewById(R.id.phoneNumber);
        number = phoneNumTxt.getText().toString();
        break;

      case R.id.secondaryPhoneNumberLayout:
        TextView secPhoneNumTxt = view.findViewById(R.id.secondaryPhoneNumber);
        number = secPhoneNumTxt.getText().toString();
        break;
    }
    showDialer(number);
  };

  /**
   * Closes the multi-carer popup; this listener is only attached once the popup exists.
   */
  private final View.OnClickListener mOnDismissClickListener = view -> mPopupWindow.dismiss();

  @SuppressLint("NonConstantResourceId")
  private final View.OnClickListener mPrnClickListener = (v) -> {
    // If activity is being destroyed or has been destroyed then don't process click
    if (TaskDetailsActivity.this.isFinishing() ||
            !Debounce.getInstance().clickIsValid(v.getId())) {
      return;
    }

    v.startAnimation(mClick);
    startSelectPrnActivity();
  };

  /**
   * For an outstanding visit with concurrent carers, the primary-carer dialog comes before
   * anything else, whatever isValid is. Its buttons then go to performVisitActions. Otherwise a
   * visit in progress or completed must pass isVisitDataValid, and an outstanding single-carer
   * visit goes straight on.
   */
  private final View.OnClickListener mVisitClickListener = (View view) -> {
    // If activity is being destroyed or has been destroyed then don't process click
    if (isFinishing() || !Debounce.getInstance().clickIsValid(view.getId())) {
      logAll("Start or end visit clicked", "Ignored due to finishing or debounce");
      addLog("missed_start_end_visit", "action_invalid");
      return;
    }

    view.startAnimation(mClick);
    // Set before validating, so later activity list updates re-check the warning until it passes.
    isValidatingOnTaskEnd = true;
    Task task = mTaskDetailsViewModel.getTask();
    boolean isValid = true;
    if (task.isInProgressOrCompleted()) {
      isValid = isVisitDataValid();
    }

    if (task.isOutstandingAndConcurrentVisits()) {
      showPrimaryCarerDialog();
    } else if (isValid) {
      performVisitActions();
    } else {
      logAll("Start or end visit clicked", "Ignored as invalid visit data & not isOutstandingAndConcurrentVisits");
      addLog("missed_start_end_visit", "action_invalid");
    }
  };

  private final View.OnClickListener mVisitScheduleClickListener = view -> {
    // If activity is being destroyed or has been destroyed then don't process click
    if (TaskDetailsActivity.this.isFinishing() ||
            !Debounce.getInstance().clickIsValid(view.getId())) {
      return;
    }
    view.startAnimation(mClick);
    Intent visitHistoryIntent = new Intent(TaskDetailsActivity.this, VisitHistoryActivity.class);
    startActivity(mTaskDetailsViewModel.setVisitHistoryIntent(visitHistoryIntent, binding.customerTxt.getText()));
  };

  /**
   * Dials only when the number is not blank, is not the "not available" string, and the
   * ShowOtherCarerPhoneNumber preference is not "No" (case ignored). The popup is closed first. A
   * device with no dialer raises ActivityNotFoundException, which becomes a toast.
   */
  private void showDialer(String number) {
    if(number != null && number.trim().length() >= 1 && !number.equalsIgnoreCase(getString(R.string.not_available)) && !Prefs.INSTANCE.getShowOtherCarerPhoneNumber().equalsIgnoreCase("No")) {
      if (mPopupWindow != null)
        mPopupWindow.dismiss();
      try {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        startActivity(intent);
      } catch (ActivityNotFoundException ae) {
        L.e("Error:" + ae.getMessage());
        toast(R.string.phone_dialer_intent_issue);
      }
    }
  }

  /**
   * For concurrent visits, logs the primary-carer answer first. It then refreshes the carer-type
   * row with that answer, turns on location and lets StatusService choose the check-in method.
   */
  private void performVisitActions() {
    if (mTaskDetailsViewModel != null
        && mTaskDetailsViewModel.getTask() != null && mTaskDetailsViewModel.getTask().getConcurrentVisitCount() > 0) {
      LogFile.log(this, "Is user a primary carer: ", mTaskDetailsViewModel.getTask().isSubmittedByPrimary());
    }
    mTaskDetailsViewHelper.setCarerType(mCarerClickListener, mUserType, mCarerTypeLayout, mTaskDetailsViewModel.getTask());
    enableLocationService();
    successAction();
  }

  @Override
  public void performAction() {
    retrieveLocation(true, mTaskDetailsViewModel.getTask());
    performVisit();
  }

  @Override
  public TaskDetailsViewModel getViewModel() {
    return mTaskDetailsViewModel;
  }

  @Override
  public int getBindingVariable() {
    return BR.viewmodel;
  }

  @Override
  public int getLayoutId() {
    return R.layout.task_details_n;
  }

  /**
   * The navigator is set and the intent's task stored before the task LiveData is observed, so the
   * first emission already meets a filled view model. The expenses section starts hidden.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = getViewDataBinding();
    mTaskDetailsViewModel.setNavigator(this);
    readTaskData();
    mTaskDetailsViewModel.getTaskByTaskId().observe(this, this::loadTask);
    binding.plannedActRV.setHasFixedSize(true);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    binding.plannedActRV.setLayoutManager(linearLayoutManager);
    binding.expensesTxt.setVisibility(View.GONE);
    binding.expensesRV.setVisibility(View.GONE);
    binding.btnStartAddExpensesActivities.layAddExpense.setVisibility(View.GONE);
  }
  /**
   * Sets up two observers. The database list of work plan activities is passed on to the PRN
   * lookup, and the view model's live activity list redraws the planned activities through
   * setActivities.
   */
  private void fetchActivities(final Long workplanId) {
    mTaskDetailsViewModel.fetchActivitiesForWorkPlan(workplanId).observe(
            this, this::setActivitiesFromDB);
    mTaskDetailsViewModel.getLiveDataOfWorkPlanActivitiesList()
            .observe(this, this::setActivities);
  }

  private void setActivitiesFromDB(List<WorkPlanActivity> workPlanActivities) {
    mTaskDetailsViewModel.fetchActivitiesForPrnActivities(workPlanActivities);
  }

  /**
   * Runs on every loadTask: sets the header, case and form labels, listeners and text sizes, reads
   * the admin flag and resets mTried. An alpha of 0 makes the root foreground fully transparent.
   */
  private void initUI() {
    binding.rootLayout.getForeground().setAlpha(0);
    binding.header.leftArrow.setVisibility(View.GONE);
    binding.header.rightArrow.setVisibility(View.GONE);
    binding.header.rightBtn.setVisibility(View.VISIBLE);
    binding.header.rightBtn.setImageResource(R.drawable.selector_ic_sync_header);

    // The carer-type layout is looked up only once; later calls reuse the stored view.
    if(mCarerTypeLayout == null) {
      mCarerTypeLayout = findViewById(R.id.carerType);
    }
    mUserType = mCarerTypeLayout.findViewById(R.id.form);
    binding.caseRecord.setText(getString(R.string.case_record, getCaseLabel()));
    binding.formHeader.setText(mTaskDetailsViewHelper.getFormsLabel());
    binding.caseFieldHeader.setText(getString(R.string.case_fields, getCaseLabel()));
    binding.scheduleTxt.setText(getString(R.string.previous_and_later, TenantPreferenceHelper.getInstance().getTasksPreference()));
    mUserType.setClickable(false);
    mUserType.setFocusable(false);
    setBackBtn(binding.header.menuBtn);
    setListeners(binding.scheduleTxt, binding.header.rightBtn, binding.header.menuBtn);
    // Its entries are indexed by the state number that DropDownActivity returns under ACTIVITY.
    mActivityState = getResources().getStringArray(R.array.activities_array);
    setupVisitNotes();
    setTextSize(binding.scheduleTxt);
    mIsTenantAdmin = Prefs.INSTANCE.isTenantAdministrator();
    mTried = false;
  }

  /**
   * Hidden when the visit-note preference is off. When it is shown but the view model forbids
   * adding notes, it stays visible at 0.4 alpha and ignores taps.
   */
  private void setupVisitNotes() {
    if(shouldVisitNoteBeDisplayed()) {
      binding.visitNote.setVisibility(View.VISIBLE);
      binding.visitNote.setText(getString(R.string.add_visit_note, TenantPreferenceHelper.getInstance().getTaskPreference()));
      if(!mTaskDetailsViewModel.isAddNoteAllowed()) {
        binding.visitNote.setClickable(false);
        binding.visitNote.setAlpha(0.4f);
      } else {
        binding.visitNote.setAlpha(1f);
        binding.visitNote.setClickable(true);
      }
    } else {
      binding.visitNote.setVisibility(View.GONE);
    }
  }

  /**
   * Sets the given view and four fixed text views to FONT_SIZE.
   */
  private void setTextSize(TextView textView) {
    textView.setTextSize(FONT_SIZE);
    binding.actualTimeTxt.setTextSize(FONT_SIZE);
    binding.timeTxt.setTextSize(FONT_SIZE);
    binding.addressTxt.setTextSize(FONT_SIZE);
    binding.visitNote.setTextSize(FONT_SIZE);
  }

  /**
   * The back button gets mBackClickListener, a field this class uses without declaring it.
   */
  private void setListeners(TextView textView, ImageButton rightBtn, ImageButton backBtn) {
    findViewById(R.id.customerSubLayout).setOnClickListener(mCustomerClickListener);
    textView.setOnClickListener(mVisitScheduleClickListener);
    binding.visitNote.setOnClickListener(mVisitNoteClickListener);
    binding.addressTxt.setOnClickListener(mMapClickListener);
    rightBtn.setOnClickListener(mSyncClickListener);
    backBtn.setOnClickListener(mBackClickListener);
    binding.prn.getRoot().setOnClickListener(mPrnClickListener);
    binding.btnStartAdHocActivities.getRoot().setOnClickListener(mStartAdHocActivityClickListener);
    binding.btnStartAddExpensesActivities.getRoot().setOnClickListener(mAddExpensesClickListener);
  }

  private String getCaseLabel() {
    return TaskDetailsViewModel.getCaseLabel(getString(R.string.customer_case_title));
  }

  /**
   * Shows the sync-or-close dialog when the view model reports a missing activity.
   */
  private void validateMissingActivity() {
    if (mTaskDetailsViewModel.missingActivity(this)) {
      showTaskErrorDialog();
    }
  }

  /**
   * May be called from the database read executor through loadList, so all work is posted to the
   * UI thread. A false mFormsChanged skips one refill of the forms layout.
   */
  private void setForms(List<FormWithElements> forms) {
    runOnUiThread(() -> {
      mTaskDetailsViewModel.setForms(forms);
      if(mFormsChanged)
        mTaskDetailsViewHelper.fillForms(mTaskDetailsViewModel.getRelevantForms(), binding.formsLayout, mFormClickListener, mTaskDetailsViewModel.getTask());
      mFormsChanged = true;
    });
  }

  private void setDraftForms(List<FormWithElements> forms) {
    mTaskDetailsViewModel.setDraftForms(forms);
  }

  /**
   * While the end-of-visit check is active, each new list re-validates first, so the warning can
   * disappear once all activities are done. Then it logs the shown ids and redraws planned and
   * visit activities.
   */
  private void setActivities(List<WorkPlanActivity> workPlanActivities) {
    if(isValidatingOnTaskEnd) {
      validateActivityWarning();
    }
    logActivityIdsShown(workPlanActivities);
    mTaskDetailsViewHelper.setPlannedActivities(binding.plannedActRV, binding.plannedActLayout, mPlannedActivityClickListener, workPlanActivities, mTaskDetailsViewModel.getTask(), adapter);
    mTaskDetailsViewHelper.setVisitActivities(binding, lActivityClickListener, mTaskDetailsViewModel.getTask());
  }

  /**
   * Logging failures are swallowed so they cannot stop the activity list from being drawn.
   */
  private void logActivityIdsShown(List<WorkPlanActivity> workPlanActivities) {
    try {
      Logger logger = Logger.getLogger(this);
      if (mTaskDetailsViewModel != null) {
        mTaskDetailsViewModel.logActivityIdsShown(workPlanActivities, logger);
      }
    } catch(Exception ignored) {
    }
  }

  /**
   * Case fields are fetched only when the task belongs to a customer case.
   */
  private void retrieveVisitCaseFields(TaskWithUserAndAddressAndCustomerCase task) {
    if(task.getCustomerCaseId() != null) {
      mTaskDetailsViewModel.retrieveVisitCaseFields(task).observe(this, this::setCaseFields);
    }
  }

  /**
   * The case view is filled only once the view model holds the customer case.
   */
  private void setCaseFields(List<ComponentWithElement> componentWithElements) {
    mTaskDetailsViewHelper.setCaseFields(binding, mIsTenantAdmin, componentWithElements);
    if (mTaskDetailsViewModel.getCustomerCase() != null) {
      mTaskDetailsViewHelper.setCaseView(mTaskDetailsViewModel.getTask().getCustomerId(),
          mTaskDetailsViewModel.getCustomerCase());
    }
  }

  /**
   * A missing task extra is logged as "null"; prepareTaskDetails then fails inside its own try and
   * only logs the error. A missing draft form id becomes 0.
   */
  private void readTaskData() {
    Intent i = getIntent();
    TaskWithUserAndAddressAndCustomerCase task = (TaskWithUserAndAddressAndCustomerCase) i.getSerializableExtra("task");
    mTaskDetailsViewModel.setTask(task);
    mStatusService = new StatusService(this);
    mActivityIds = getIntent().getStringExtra(IntentType.ID.toString());
    mTenantWorkPlanId = getIntent().getStringExtra(IntentType.TENANT_WORKPLAN_ID.toString());
    mTaskDetailsViewModel.setDraftFormId(getIntent().getLongExtra(IntentType.DRAFT_TASK_ID.key, 0));

    String logId = task == null ? "null" : task.getTenantTaskId();
    LogFile.log(this,"Visit screen opened - visit: ", logId);
    prepareTaskDetails(task);
  }

  /**
   * Returns early while the dialog is already showing, so dialogs do not stack. After one display
   * per resume the dialog is still built but not shown. Each button logs the user's choice, and
   * Sync starts a sync only if none is running.
   */
  private void showTaskErrorDialog() {
    if (mDialog != null && mDialog.isShowing()) {
      return;
    }
    mDialog = new Dialog(this);
    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    mDialog.setContentView(R.layout.visit_error_dialog);
    mDialog.setCancelable(false);
    Button close = mDialog.findViewById(R.id.close);
    Button sync = mDialog.findViewById(R.id.sync);

    close.setOnClickListener(view -> {
      addLog("missed_activity_user_action", "action_cancel");
      mDialog.dismiss();
    });

    sync.setOnClickListener(view -> {
      if (!SyncHelper.getInstance().isSyncing()) {
        SyncHelper.getInstance().sync(false, mPin, true);
        applyAnimation();
      }
      addLog("missed_activity_user_action", "action_sync");
      mDialog.dismiss();
    });

    if(!isMissingActivityDisplayed) {
      mDialog.show();
    }
    isMissingActivityDisplayed = true;

    Utility.setDialogDisplay(this, mDialog);
  }

  /**
   * Undoes what onStart registered, drops the pending showData step, and clears the flag that
   * onResume uses to decide whether to re-enable NFC foreground dispatch.
   */
  @Override
  protected void onStop() {
    super.onStop();
    LocalBroadcastManager.getInstance(this).unregisterReceiver(mTaskSyncReceiver);
    mHandler.removeCallbacksAndMessages(null);

    if(mTaskDetailsViewModel.getTask() != null) {
      LogFile.log(this, "Visit screen closed - visit: ", mTaskDetailsViewModel.getTask().getTenantTaskId());
    }
    mStatusService.clearNfcForegroundDispatchWasStarted();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Pairs with the unregister in onStop, so sync broadcasts are handled only while the screen is
    // visible.
    registerTaskSyncReceiver();
  }

  @Override
  public int getPosition() {
    return mPosition;
  }

  @Override
  public void setPosition(int position) {
    mPosition = position;
  }

  @Override
  public boolean isVisitInProgress() {
    return mTaskDetailsViewModel.getTask().isInProgress();
  }

  /**
   * Copies the submitted-by-primary flag from the given task onto the view model's task. It
   * creates the view helper when there is none yet, or anew while mFormsChanged is false, then
   * fills the static header fields. Exceptions are only logged.
   */
  private void prepareTaskDetails(TaskWithUserAndAddressAndCustomerCase task) {
    try {
      mTaskDetailsHelper = new TaskDetailsHelper();
      mTaskDetailsViewModel.getTask().setSubmittedByPrimary(task.isSubmittedByPrimary());
      if (mTaskDetailsViewHelper == null || !mFormsChanged) {
        mTaskDetailsViewHelper = new TaskDetailsViewHelper(this);
      }
      setInitialUI(task);
    } catch(Exception e) {
      e.printStackTrace();
      L.e("prepareTaskDetails() Error:"+e.getMessage());
    }
  }

  /**
   * Fills the header title, concurrent carer count, customer and task names, status icon,
   * scheduled time and address.
   */
  private void setInitialUI(TaskWithUserAndAddressAndCustomerCase task) {
    binding.header.headerTxt.setText(TenantPreferenceHelper.getInstance().getTaskPreference());
    mTaskDetailsViewHelper.setMultiCarer(task, binding.carerCountTxt);
    mTaskDetailsViewHelper.setCustomerName(task, binding.customerTxt);
    setTaskText(task, binding.nameTxt);
    mTaskDetailsViewHelper.setVisitStatusIcon(binding.visitStatus, mTaskDetailsViewModel.getTask());
    mTaskDetailsViewHelper.setTime(binding.timeTxt, task);
    mTaskDetailsViewHelper.setAddress(binding.addressTxt, task);
  }

  @SuppressLint("ClickableViewAccessibility")
  private void showData() {
    mTaskDetailsViewHelper.setVisitNote(binding.visitNote, mTaskDetailsViewModel.getTask());
    mVisitBtn = mTaskDetailsViewHelper.setVisitedStatus(mVisitClickListener, binding.formsdynamicLayout, mTaskDetailsViewModel.getTask());
    updateVisitTimeUI();
    mTaskDetailsViewHelper.setRotaNote(mTaskDetailsViewModel.getTask());
    mTaskDetailsViewHelper.setCarerType(mCarerClickListener,
            mUserType,
            mCarerTypeLayout,
            mTaskDetailsViewModel.getTask());
    mTaskDetailsViewHelper.setPrnBtn((LinearLayout) binding.prn.getRoot(), mTaskDetailsViewModel.getTask(), this);
    mTaskDetailsViewHelper.setAdHocActivitiesLayoutStatus((LinearLayout) binding.btnStartAdHocActivities.getRoot(), mTaskDetailsViewModel.getTask(), this);
    if (mTaskDetailsViewModel.getTask().isCompleted() && mTaskDetailsViewModel.getTask().getCheckOutDateTime() != null) {
      mTaskDetailsViewHelper.setEndVisitBtnStatus(mCarerTypeLayout,
              mUserType,
              mVisitBtn,
              mTaskDetailsViewModel.getTask().getCheckOutDateTime());
    }
    if(mFormsChanged) {
      mTaskDetailsViewHelper.fillForms(mTaskDetailsViewModel.getRelevantForms(), binding.formsLayout, mFormClickListener, mTaskDetailsViewModel.getTask());
    }
    mFormsChanged = true;
    mHandler.removeCallbacksAndMessages(null);
    mHandler.postDelayed(() -> {
      if (!TaskDetailsActivity.this.isFinishing()) {
        mTaskDetailsViewHelper.setVisitNote(binding.visitNote, mTaskDetailsViewModel.getTask());
        FormWithElements form = mTaskDetailsViewModel.getDraftForm();
        if(form != null && !isDraftFormShowing) {
          showForm(form);
          isDraftFormShowing = true;
        }
      }
    }, SHOW_DATA_DELAY);
  }

  @Override
  public boolean isVisitButtonVisible() {
    return mVisitBtn != null && mVisitBtn.getVisibility() == View.VISIBLE;
  }

  /**
   * Passes the case and customer ids to the view model to build the customer cases intent.
   */
  public void showCustomerCasesScreen(Long customerTaskId, long customerId) {
    Intent intent = mTaskDetailsViewModel.getShowCustomerCasesScreenIntent(TaskDetailsActivity.this, customerTaskId, customerId);
    startActivity(intent);
  }

  /**
   * Returns false, with a blue message showing the time left, when an outstanding visit is opened
   * too early. Success hides the message; a non-outstanding task or a missing window returns true.
   */
  public boolean isVisitStartTimeValid() {
    double startVisitWindowHours = -1;
    double hr = 0;
    double hourFraction = 0;
    try {
      // If parsing throws, startVisitWindowHours stays -1 and the check is skipped, so the method
      // returns true. A stored value of exactly -1 has the same effect.
      startVisitWindowHours = Double.parseDouble(Prefs.INSTANCE.getStartVisitWindowHours());
      hr = Math.floor(startVisitWindowHours);
      hourFraction = startVisitWindowHours - hr;
    } catch (Exception e) {
      L.e("Error:" +e.getMessage());
    }

    if (startVisitWindowHours != -1 && mTaskDetailsViewModel.getTask() != null && mTaskDetailsViewModel.getTask().isOutstanding()) {
      Date startDate =  mTaskDetailsViewModel.getTask().getStartDateTime();
      // The window preference is read as decimal hours. The whole part is hr, and the fraction is
      // converted as a fraction of an hour. For example, "1.5" gives hr 1 and hourFraction 0.5, so
      // the clock is shifted forward 3,600,000 + 1,800,000 = 5,400,000 ms. A start is refused
      // while now plus the window is still before the scheduled start.
      long now = new Date().getTime() + ( (long) hr * 60 * 60 * 1000) + (long) (hourFraction * 60 * 60 * 1000);
      long diff = startDate.getTime() - now;
      if (now < startDate.getTime()) {
        binding.visitMsg.setVisibility(View.VISIBLE);
        binding.visitMsg.setBackgroundResource(R.drawable.border_blue);
        binding.visitMsg.setTextAppearance(TaskDetailsActivity.this, R.style.btn_style_dark_message);
        binding.visitMsg.setText(getString(R.string.visit_can_be_started, TenantPreferenceHelper.getInstance().getTaskPreference()) + TaskDetailsViewHelper.getDifference(diff));
        return false;
      } else {
        Button visitMsg = findViewById(R.id.visitMsg);
        visitMsg.setVisibility(View.GONE);
      }
    }
    return true;
  }

  /**
   * A negative window disables its side; if both are negative, ending is always allowed. Before
   * the scheduled end, ending is allowed once now plus the before-window passes the end time. For
   * example, a window value of 600,000 at 900,000 ms before the end is refused, and a blue message
   * shows the remaining 300,000. After the end, ending is allowed while now minus the after-window
   * is still before the end; otherwise a red message is shown.
   */
  public boolean isEndVisitAllowed() {
    String beforeEndVisitWindow = Prefs.INSTANCE.getBeforeEndVisitWindowMins();
    String afterEndVisitWindow = Prefs.INSTANCE.getAfterEndVisitWindowHours();
    double beforeEndVisitMin = TaskDetailsViewModel.getBeforeEndVisitWindow(beforeEndVisitWindow);
    double afterEndVisitHr = TaskDetailsViewModel.getAfterEndVisitWindow(afterEndVisitWindow);

    if (beforeEndVisitMin >= 0 || afterEndVisitHr >= 0) {
      boolean isAllow = false;
      long now = new Date().getTime();
      Date endDate =  mTaskDetailsViewModel.getTask().getEndDateTime();

      if (now <= endDate.getTime()) { // Before end date
        if (beforeEndVisitMin < 0 || now + beforeEndVisitMin > endDate.getTime()) {
          isAllow = true;
        }
        if (!isAllow) {
          long diff = endDate.getTime() - (long) (now + beforeEndVisitMin);
          setBtn(View.VISIBLE, R.drawable.border_blue, R.style.btn_style_dark_message, getString(R.string.visit_can_be_ended, TenantPreferenceHelper.getInstance().getTaskPreference()) + TaskDetailsViewHelper.getDifference(diff));
        }
      } else { // After end date
        if (afterEndVisitHr < 0 || now - afterEndVisitHr < endDate.getTime()) {
          isAllow = true;
        }
        if (!isAllow) {
          setBtn(View.VISIBLE, R.drawable.border_red, R.style.visit_msg_style_red, getString(R.string.visit_can_not_end, TenantPreferenceHelper.getInstance().getTaskPreference()));
        }
      }
      return isAllow;
    }

    return true;
  }

  /**
   * Checks whether an outstanding visit may still be started, given how late it already is. An
   * empty limit or the text "error" skips the check, and visits that are not outstanding always
   * pass. A pass hides the message button.
   */
  public boolean isVisitEndTimeValid() {
    String visitStartLimitWindowHours = Prefs.INSTANCE.getVisitStartLimitWindowHours();
    if (!Strings.empty(visitStartLimitWindowHours) && !"error".equalsIgnoreCase(visitStartLimitWindowHours)) {
      double startLimitHours = -1;
      double hourFraction = 0;
      double hr = 0;
      try {
        startLimitHours = Double.parseDouble(visitStartLimitWindowHours.trim());
        hr = Math.floor(startLimitHours);
        hourFraction = startLimitHours - hr;
      } catch (Exception e) {
        L.e("Error:" +e.getMessage());
      }

      if (mTaskDetailsViewModel.getTask().isOutstanding()) {
        Date startDate =  mTaskDetailsViewModel.getTask().getStartDateTime();
        // The clock is shifted back by the limit, read as decimal hours. For example, "2.25"
        // shifts it 7,200,000 + 900,000 ms, so an outstanding visit that was scheduled more than
        // 2h15m ago can no longer be started. If parsing throws, hr and hourFraction stay 0, so
        // any scheduled start already in the past fails.
        long now = new Date().getTime() - ((long) hr * 60 * 60 * 1000) - (long) (hourFraction * 60 * 60 * 1000);
        if (startDate.getTime() < now) {
          setBtn(View.VISIBLE, R.drawable.border_red, R.style.visit_msg_style_red, getString(R.string.visit_can_not_started, TenantPreferenceHelper.getInstance().getTaskPreference()));
          return false;
        } else {
          setBtn(View.GONE, 0, 0, "");
        }
      }
    }

    return true;
  }

  /**
   * The visitMsg button serves as a message banner; passing background 0 removes its background
   * drawable.
   */
  private void setBtn(int visibility, int background, int textStyle, String text) {
    Button visitMsg = findViewById(R.id.visitMsg);
    visitMsg.setVisibility(visibility);
    visitMsg.setBackgroundResource(background);
    visitMsg.setTextAppearance(TaskDetailsActivity.this, textStyle);
    visitMsg.setText(text);
  }

  /**
   * Button label: start text for an outstanding visit, end text otherwise.
   */
  public String getVisited() {
    return mTaskDetailsViewModel.getTask().isOutstanding() ? mTaskDetailsViewHelper.getStartVisitText() : mTaskDetailsViewHelper.getEndVisitText();
  }

  /**
   * Hands the task to StatusService, which picks how the check-in is confirmed.
   */
  public void successAction() {
    mStatusService.chooseCheckInMethod(mTaskDetailsViewModel.getTask(), TenantPreferenceHelper.getInstance().getTaskPreference());
  }

  /**
   * Forms and activities are both checked before combining, so both warnings can show at once. The
   * note check runs only when both pass, because && stops early. Activities are skipped only when
   * isSubmittedByPrimary is explicitly false.
   */
  private boolean isVisitDataValid() {
    boolean isValidForms = mTaskDetailsHelper.validateForms(this, mTaskDetailsViewModel.getRelevantForms());
    boolean isValidActivities = true;
    if (!Boolean.FALSE.equals(mTaskDetailsViewModel.getTask().isSubmittedByPrimary())) {
      isValidActivities = validateActivities();
    }
    return isValidForms && isValidActivities && isVisitNoteAddedCorrectly();
  }

  // returns false if a required visit note is missing, and scrolls the visit note towards the middle of the screen
  private boolean isVisitNoteAddedCorrectly() {
    boolean isVisitNoteVisible = shouldVisitNoteBeDisplayed();
    // A note is required only when the preference asks for it and the note field is displayed at
    // all.
    boolean isVisitNoteRequired = Prefs.INSTANCE.isVisitNoteRequired() && isVisitNoteVisible;
    boolean isVisitNoteMissing = !mTaskDetailsViewModel.getTask().hasNote();

    if(isVisitNoteRequired && isVisitNoteMissing) {
      binding.visitNoteValidation.getRoot().setVisibility(View.VISIBLE);
      mTaskDetailsViewModel.getValidateVisitNote().setHeaderTxt(getString(R.string.complete_visit_note, TenantPreferenceHelper.getInstance().getTaskPreference().toLowerCase(Locale.UK)));

      int visitNoteBottom = binding.visitNote.getBottom();
      int screenHeight = Utility.getScreenHeight(this);
      // Scrolls so the note's bottom edge sits mid-screen. For example, a bottom of 1500 on a 2000
      // px screen scrolls to 500.
      int visitNoteMidPosition = visitNoteBottom - (screenHeight / 2);
      binding.scrollView.scrollTo(0,visitNoteMidPosition);

      return false;
    }
    return true;
  }

  private boolean shouldVisitNoteBeDisplayed() {
    return Prefs.INSTANCE.isVisitNoteVisible();
  }

  private boolean validateActivities() {
    // Fails while any work plan activity is outstanding. It shows the warning, scrolls to the list
    // and logs the case; only success clears isValidatingOnTaskEnd and hides the warning.
    int uncompletedActsCount = mTaskDetailsViewModel.getOutstandingWorkPlanActivitiesCount();

    if(uncompletedActsCount > 0) {
      binding.activityValidation.getRoot().setVisibility(View.VISIBLE);

      // The quantity given to the plural lookup is 1 or 2, which selects the wording. The real
      // count is passed separately as the format argument, so 5 gives quantity 2 and the text
      // shows 5.
      int pluralId = uncompletedActsCount == 1 ? 1 : 2;
      mTaskDetailsViewModel.getTaskDetailsValidation().setHeaderTxt(getResources().getQuantityString(R.plurals.unopened_activity, pluralId, uncompletedActsCount));

      int activityListBottom = binding.plannedActRV.getBottom();
      int screenHeight = Utility.getScreenHeight(this);
      int activityListPosition = activityListBottom - (screenHeight / 2);
      binding.scrollView.scrollTo(0,activityListPosition);

      logIncompleteActivities();
      return false;
    }

    isValidatingOnTaskEnd = false;
    binding.activityValidation.getRoot().setVisibility(View.GONE);
    return true;
  }

  /**
   * Builds an exception only so that analytics records it. The carer count is 1 plus the
   * concurrent visit count, so 2 concurrent visits report 3; a missing task reports 1 and primary
   * true.
   */
  private void logIncompleteActivities () {

    try {
      int multiCarer = 1;
      boolean isSubmittedByPrimary = true;
      if (mTaskDetailsViewModel != null && mTaskDetailsViewModel.getTask() != null) {
        isSubmittedByPrimary = !Boolean.FALSE.equals(mTaskDetailsViewModel.getTask().isSubmittedByPrimary());
        multiCarer += mTaskDetailsViewModel.getTask().getConcurrentVisitCount();
      }

     throw new ActivitiesIncompleteException(getString(R.string.logIncompleteActivities,  multiCarer, String.valueOf(isSubmittedByPrimary)));

    } catch (Exception ex) {
      AnalyticsHelper.getInstance().logStandardException(ex);
    }

  }

  /**
   * Stops sync, then starts an outstanding visit, or re-validates and ends one in progress or
   * completed. Any other status, or failed validation, only logs and shows a toast.
   */
  protected void performVisit() {
    SyncHelper.getInstance().stopSyncWithFlag();
    if(mTaskDetailsViewModel.getTask().isOutstanding()) {
      logAll("performVisit", "start visit");
      startVisit();
    } else if(mTaskDetailsViewModel.getTask().isInProgressOrCompleted()) {
      if(isVisitDataValid()) {
        logAll("performVisit", "end visit");
        endVisit();
      } else {
        logAll("performVisit, end visit", "isInProgressOrCompleted but invalid data");
        addLog("missed_start_end_visit", "action_invalid");
        toast(R.string.end_visit_issue);
      }
    } else {
      logAll("performVisit", "neither is outstanding or progress/completed");
      addLog("missed_start_end_visit", "action_invalid");
      toast(R.string.end_visit_issue);
    }
  }

  /**
   * Picks the message from the task's status after it was updated; if it is neither in progress
   * nor completed, the dialog gets an empty message.
   */
  private void showSuccessDialog() {
    String subText = "";
    Task task = mTaskDetailsViewModel.getTask();
    String taskPreference = TenantPreferenceHelper.getInstance().getTaskPreference();
    if (task.isInProgress()) {
      subText = getString(R.string.nfc_start_success_msg, taskPreference);
    } else if (task.isCompleted()) {
      subText = getString(R.string.nfc_end_success_msg, taskPreference);
    }
    NFCDialogManager.showSuccessDialog(this, subText);
  }

  /**
   * For concurrent visits, only the primary carer links activities; a single carer always links
   * them when ids or planned activities exist. The check-in time is set before showData so the
   * actual-time text includes it. mActivityIds is cleared afterwards so a later start does not
   * reuse it. Any exception becomes a start-visit toast.
   */
  private void startVisit() {
    try {
      if (mTaskDetailsViewModel.getTask().getConcurrentVisitCount() > 0 ) {
        if (mTaskDetailsViewModel.getTask().isSubmittedByPrimary()
            && (mActivityIds != null || !mTaskDetailsViewModel.isWorkPlanActivitiesListEmpty())) {
          associateActivitiesWithVisit();
        }
      } else {
        if (mActivityIds != null || !mTaskDetailsViewModel.isWorkPlanActivitiesListEmpty()){
          associateActivitiesWithVisit();
        }
      }

      if (mActivityIds != null) {
        Intent finishIntent = new Intent();
        finishIntent.putExtra(IntentType.FINISH.toString(), true);
        setResult(Activity.RESULT_OK, finishIntent);
      }

      Date currentTime = new Date();
      // Saves the new status together with the scanned NFC and QR data, so the QR code can be
      // reset only after this call.
      updateVisitStatus(1, true, currentTime);
      mTaskDetailsViewModel.updateCarerState();
      mStatusService.resetQRCode();

      mTaskDetailsViewModel.getTask().setCheckInDateTime(currentTime);
      mTaskDetailsViewModel.setInProgressState();

      showSuccessDialog();
      mActivityIds = null;
      removeViews();
      showData();

      mTaskDetailsViewModel.logStartVisitEvent(this);
    } catch(Exception e) {
      L.e("startVisit() Error: "+e.getMessage());
      getAnalyticsHelper().sendExceptionEvent(e, "startVisit()");
      toast(R.string.start_visit_issue);
    }
  }

  /**
   * Same order as startVisit, except the check-out time is set and the success dialog comes after
   * the screen is redrawn; failures show the end-visit toast.
   */
  private void endVisit() {
    try {
      Date currentTime = new Date();
      updateVisitStatus(3, false, currentTime);
      mTaskDetailsViewModel.updateCarerState();
      mStatusService.resetQRCode();

      mTaskDetailsViewModel.getTask().setCheckOutDateTime(currentTime);
      mTaskDetailsViewModel.setCompleteState();
      removeViews();
      showData();
      showSuccessDialog();
      addLog("task_completed", "Visit is ended");
    } catch(Exception e) {
      L.e("endVisit() Error: "+e.getMessage());
      getAnalyticsHelper().sendExceptionEvent(e, "endVisit()");
      toast(R.string.end_visit_issue);
    }
  }

  /**
   * Without intent ids, it collects the id of every planned activity and joins them with commas.
   * For example, ids 4 and 7 give "4,7". With intent ids, it uses those that ActivityUtils accepts
   * as valid. If the work plan list is null, mActivityIds stays null and an empty list is sent.
   */
  private void associateActivitiesWithVisit() {
    List<Long> activityList = new ArrayList<>();
    if (mActivityIds == null) {
      StringBuilder activityIdsStrBuilder = new StringBuilder();
      String comma = "";
      if (mTaskDetailsViewModel.getWorkPlanActivitiesList() != null) {
        for (WorkPlanActivity plannedActivity: mTaskDetailsViewModel.getWorkPlanActivitiesList()) {
          activityList.add(plannedActivity.activity.getId());
          activityIdsStrBuilder.append(comma).append(plannedActivity.activity.getId());
          comma = ",";
        }
        mActivityIds = activityIdsStrBuilder.toString();
      }
    } else {
      activityList = new ArrayList<>(Arrays.asList(ActivityUtils.getValidActivityIds(mActivityIds)));
    }

    addEvent("activities_associated", mActivityIds);

    mTaskDetailsViewModel.updateActivitiesTenantTaskId(activityList, mTaskDetailsViewModel.getTask().getTenantTaskId());
  }

  /**
   * Records the event only when a task is loaded.
   */
  private void addEvent(String event, String attributesName) {
    if (mTaskDetailsViewModel != null && mTaskDetailsViewModel.getTask() != null) {
      mTaskDetailsViewModel.addEvent(this, event, attributesName);
    }
  }

  private void updateVisitTimeUI() {
    updateVisitTimeUI(mTaskDetailsViewModel.getTask().getCheckInDateTime(), mTaskDetailsViewModel.getTask().getCheckOutDateTime());
  }

  /**
   * Also writes the status text onto the task before redrawing the icon. The end time is appended
   * after the start time, for example "start - end". If only an end time exists, it is appended to
   * whatever the view already shows.
   */
  private void updateVisitTimeUI(Date startTime, Date endTime) {
    if(mTaskDetailsViewModel.getTask().isInProgress()) {
      mTaskDetailsViewModel.getTask().setStatus("In Progress");
      mTaskDetailsViewHelper.setVisitStatusIcon(binding.visitStatus, mTaskDetailsViewModel.getTask());
      if(mVisitBtn != null) {
        mVisitBtn.setText(mTaskDetailsViewHelper.getEndVisitText());
      }
      binding.actualTimeTxt.setVisibility(View.VISIBLE);
    } else if(mTaskDetailsViewModel.getTask().isCompleted()) {
      binding.actualTimeTxt.setVisibility(View.VISIBLE);
      mTaskDetailsViewModel.getTask().setStatus("Completed");
      mTaskDetailsViewHelper.setVisitStatusIcon(binding.visitStatus, mTaskDetailsViewModel.getTask());
    }

    // set start time & end time if available
    if (startTime != null) {
      String start = mTaskDetailsViewModel.getStartTime(startTime);
      binding.actualTimeTxt.setText(start);
    }

    if (endTime != null) {
      String end = mTaskDetailsViewModel.getEndTime(startTime, endTime);
      binding.actualTimeTxt.append(" - " + end);
    }
  }

  /**
   * The intent's work plan id is copied onto the task before updateTask saves it. When online, a
   * fake syncing flag drives the sync animation. NFC content is reset only after the view model
   * has read it.
   */
  private void updateVisitStatus(final int status, boolean startVisit, Date date) {
    if (Strings.notEmpty(mTenantWorkPlanId)) {
      mTaskDetailsViewModel.getTask().setTenantWorkplanId(mTenantWorkPlanId);
    }
    mTaskDetailsViewModel.updateTask(status, startVisit, date, mStatusService.getNFCManager(), mStatusService.getScannedQR(), this);

    if(isNetworkAvailable()) {
      SyncHelper.getInstance().setFakeSyncing(true);
      applyAnimation();
    }
    mTaskDetailsViewModel.createVisitNews(startVisit);
    mStatusService.resetNfcContent();
  }

  private void addLog(String eventName, String actionName) {
    mTaskDetailsViewModel.addLog(this, eventName, actionName);
  }

  /**
   * A form whose current version differs from the selected one, and which already has a saved
   * element (id above 0), asks for confirmation first; otherwise it opens at once. A null form is
   * ignored.
   */
  private void showForm(FormWithElements form) {
    if (form != null) {
      if (form.getCurrentVersion() != form.getSelectedVersion() && ( form.getElement() != null && form.getElement().getId() > 0) ) {
        //Show alert dialog here
        showAlert(form);
      } else {
        mTaskDetailsViewModel.showFormDetailsScreen(form);
      }
    }

  }

  /**
   * Gives up silently if the dialog has no window. OK opens the form screen and closes the dialog;
   * Cancel only closes it.
   */
  protected void showAlert(FormWithElements form) {
    Dialog dialog = new Dialog(this);
    if(dialog.getWindow() == null){
      return;
    }
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.syrodex_dialog);
    TextView title = dialog.findViewById(R.id.dialogTitle);
    title.setText(R.string.alert);
    TextView textView = dialog.findViewById(R.id.dialogMessage);
    String msg = getString(R.string.form_edit_copy_warning,getLabel());
    textView.setText(msg);

    dialog.findViewById(R.id.ok).setOnClickListener(view -> {
      mTaskDetailsViewModel.showFormDetailsScreen(form);
      dialog.dismiss();
      });

    dialog.show();
    dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
    dialog.show();
  }

  /**
   * Uses the "Case Forms" service preference if it is not empty, then the tenant's form label,
   * then the built-in form title.
   */
  private String getLabel() {
    String label = ServicePreferenceValues.getValue("Case Forms", mTaskDetailsViewModel.getServicePreferenceList());
    if (null != label && label.length() > 0) {
      return label;
    } else if (TenantPreferenceHelper.getInstance().getTenantPreferences().getForm() != null && TenantPreferenceHelper.getInstance().getTenantPreferences().getForm().length() > 0) {
      return TenantPreferenceHelper.getInstance().getTenantPreferences().getForm();
    } else {
      return getString(R.string.form_title);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    try {
      if (resultCode != Activity.RESULT_OK) {
        // A non-OK result still re-checks the activity warning. Only REQUEST_CHECK_SETTINGS is
        // passed to super. The exception is thrown only so that it is logged to analytics by the
        // catch below.
        if (requestCode == LocationHelper.REQUEST_CHECK_SETTINGS) {
          super.onActivityResult(requestCode, resultCode, data);
        }
        validateActivityWarning();
        throw new TaskActivityResultException("TaskDetails onActivityResult cancelled.");
      }
      TaskResult result = TaskResult.fromCode(requestCode);
      if(result == null) {
        throw new TaskActivityResultException("TaskDetails onActivityResult null result from RequestCode");
      }
      switch (result) {
        case FORM: {
          // Both ids default to -1 when the returned intent lacks them.
          long formId = data.getLongExtra(IntentType.FORM_ID.toString(), -1);
          long elementId = data.getLongExtra(IntentType.ELEMENT_ID.toString(), -1);
          mTaskDetailsViewModel.setRelevantFormsElements(formId, elementId);
          break;
        }
        case ACTIVITY: {
          // Activities are stored as "name=state" pairs joined by "###". For example, with
          // "Wash=0###Feed=1", position 1 and returned state 2, the second entry becomes "Feed=2",
          // and the row label shows entry 2 of the states array.
          String[] activities = mTaskDetailsViewModel.getTask().getActivities().split("###");
          int state = data.getIntExtra("status", 0);
          mState.setText(mActivityState[state]);
          String[] activityState = activities[mPosition].split("=");
          activityState[1] = String.valueOf(state);
          activities[mPosition] = activityState[0] + "=" + activityState[1];
          saveActivities(activities);
          break;
        }
        case ACTIVITY_STATUS:
        // Suppresses the next forms refill, so setForms and showData skip redrawing the forms
        // layout once.
        case ACTIVITY_MEDICATION:
          mFormsChanged = false;
          break;
        case VISIT_NOTE:
          // Hides the note warning only if a note text is now shown.
          if(binding.visitNoteValidation.getRoot().getVisibility() == View.VISIBLE && !binding.visitNote.getText().toString().trim().isEmpty()) {
            binding.visitNoteValidation.getRoot().setVisibility(View.GONE);
          }
          LogFile.logMessage(this, "VisitNote Done");
          break;
        default:
          throw new TaskActivityResultException("TaskDetails onActivityResult switch default");
      }
    } catch (Exception ex) {
      L.e(ex.getMessage());
      AnalyticsHelper.getInstance().logStandardException(ex);
    }
  }

  /**
   * Re-checks only while the warning is visible. validateActivities hides it itself on success,
   * and on failure it stays visible and the screen scrolls again.
   */
  private void validateActivityWarning() {
    if(binding.activityValidation.getRoot().getVisibility() == View.VISIBLE && validateActivities()) {
      binding.activityValidation.getRoot().setVisibility(View.GONE);
    }
  }

  @Override
  public void startNewActivityForResult(Intent intent, int requestCode) {
    startActivityForResult(intent, requestCode);
  }

  @Override
  public void showFormDetailsScreen(FormWithElements form, long versionId) {
    try {
      runOnUiThread(() -> {
        Intent intent = new Intent(TaskDetailsActivity.this, FormViewActivity.class);
        intent.putExtra("task", mTaskDetailsViewModel.getTask().getId());
        IntentType.ID.putExtra(intent, mTaskDetailsViewModel.getTask().getTenantCaseId());
        IntentType.FORM_ID.putExtra(intent, form.getId());
        intent.putExtra("status", mTaskDetailsViewModel.getTask().getStatus());
        if (form.getElement() != null)
          intent.putExtra(IntentType.ELEMENT_ID.toString(), form.getElement().getId());
        IntentType.CUSTOMER_NAME.putExtra(intent, mTaskDetailsViewModel.getTask().getUserName());
        IntentType.LABEL.putExtra(intent, form.getHeader());
        intent.putExtra(IntentType.POSITION.toString(), form.getPosition());
        IntentType.VERSION.putExtra(intent, form.getCurrentVersion());
        IntentType.VERSION_ID.putExtra(intent, versionId);
        intent.putExtra(IntentType.SELECTED_VERSION.toString(), form.getSelectedVersion());
        intent.putExtra("instructions", form.getInstructions());
        if ((mVisitBtn != null && mVisitBtn.getVisibility() == View.GONE)
            || !mTaskDetailsHelper.isShowForm(form, TenantPreferenceHelper.getInstance().getTenantPreferences(), mTaskDetailsViewModel.getTask())  ) {
          intent.putExtra("is_active", form.isActive());
        }
        startActivityForResult(intent, ApiType.FORM.code);
      });
    } catch(Exception e) {
      L.e("showFormDetailsScreen() Error:"+e.getMessage());
    }
  }

  /**
   * Errors while saving the activities string are only logged; the row label has already been
   * changed.
   */
  private void saveActivities(String[] activities) {
    try {
      mTaskDetailsViewModel.saveActivities(activities);
    } catch(Exception e) {
      L.e("saveActivities() Error:"+e.getMessage());
    }
  }

  /**
   * Created on the first load, then only given the new task, so the RecyclerView keeps a single
   * adapter.
   */
  PlannedActivitiesAdapter adapter;
  /**
   * The main refresh path, run for every task emission and on every resume; a null task is
   * ignored. It redraws everything and registers fresh observers for work plan, forms, draft forms
   * and service preferences. Finally it checks for missing activities.
   */
  private void loadTask(TaskWithUserAndAddressAndCustomerCase taskWithUserAndAddress) {
    if (taskWithUserAndAddress != null) {
      mTaskDetailsViewModel.setTask(taskWithUserAndAddress);
      initUI();
      if (adapter == null) {
        adapter = new PlannedActivitiesAdapter(taskWithUserAndAddress);
        binding.plannedActRV.setAdapter(adapter);
      } else {
        adapter.setTask(taskWithUserAndAddress);
      }
      retrieveVisitCaseFields(taskWithUserAndAddress);
      prepareTaskDetails(taskWithUserAndAddress);
      removeViews();
      String workPlanId = mTaskDetailsViewModel.getTask().getTenantWorkplanId();
      // Uses the task's own work plan id when it has one, otherwise the id from the intent.
      String tenantWorkPlanId = !Strings.notEmpty(workPlanId) ? mTenantWorkPlanId : workPlanId;
      mTaskDetailsViewModel.fetchLiveWorkPlanIdFromTenantWorkPlanId(tenantWorkPlanId).observe(
              this, this::fetchActivities);

      mTaskDetailsViewModel.retrieveForms().observe(this, this::setForms);
      mTaskDetailsViewModel.retrieveDraftForms().observe(this, this::setDraftForms);
      mTaskDetailsViewModel.getServicePreferenceLiveData().observe(this, servicePreferenceValues -> mTaskDetailsViewModel.setServicePreferenceList(servicePreferenceValues));
      showData();
      validateMissingActivity();
    }
  }

  /**
   * Clears the dynamically added views so redraws do not duplicate forms or activities.
   */
  private void removeViews() {
    binding.formsdynamicLayout.removeAllViews();
    binding.plannedActLayout.removeAllViews();
    binding.formsLayout.removeAllViews();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // New intents delivered to this activity are passed to StatusService.
    super.onNewIntent(intent);
      mStatusService.resolveIntent(intent);
  }

  /**
   * Takes the interval in minutes: 60 * 1000 * interval, so 5 hides the visit button after 300,000
   * ms. Any earlier timer is cancelled first.
   */
  public void initEndTimer(long interval) {
    mEndVisitHandler.removeCallbacksAndMessages(null);
    mEndVisitHandler.postDelayed(() -> {
      if (!isFinishing()) {
        mTaskDetailsViewHelper.setVisitBtnVisibility(false, mVisitBtn);
      }
    }, 60 * 1000 * interval);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Stops foreground dispatch and closes the QR dialog while paused; onResume may turn dispatch
    // back on.
    mStatusService.disableForegroundDispatch();
    mStatusService.dismissQRDialog();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Foreground dispatch comes back only if an NFC dialog is open or dispatch had been started
    // before the pause.
    if(mStatusService.isNFCDialogShowing() || mStatusService.isNfcForegroundDispatchWasStarted()) {
      mStatusService.enableForegroundDispatch();
    }
    isMissingActivityDisplayed = false;
    loadTask(mTaskDetailsViewModel.getTask());
  }

  private void registerTaskSyncReceiver() {
    // Listens for the local broadcast action "task"; each one triggers sync(false) through
    // TaskSyncReceiver.
    LocalBroadcastManager.getInstance(this).registerReceiver(mTaskSyncReceiver, new IntentFilter("task"));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Drops the end-visit timer so it cannot touch views after destruction.
    mEndVisitHandler.removeCallbacksAndMessages(null);
    mStatusService.dismissDialogs(TaskDetailsActivity.this);
  }

  @Override
  public void showAckToast(int requestCode, String toastMsg){
    super.showAckToast(requestCode, toastMsg);
  }

  /**
   * If the dialog is already showing, the tap is only logged. Otherwise the dialog cannot be
   * cancelled, and both answers record isSubmittedByPrimary and continue with performVisitActions.
   */
  private void showPrimaryCarerDialog(){
    if ((mCarerDialog != null && mCarerDialog.isShowing())) {
      logAll("Start or end visit clicked showPrimaryCarerDialog", "Ignored as dialog not null and showing");
      addLog("missed_start_end_visit", "action_invalid_dialog");
      return;
    }

    mCarerDialog = new Dialog(TaskDetailsActivity.this);
    mCarerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    mCarerDialog.setContentView(R.layout.primary_carer_dialog);
    mCarerDialog.setCancelable(false);
    TextView textView = (TextView) mCarerDialog.findViewById(R.id.dialogMessage);
    String msg = getString(R.string.primary_carer,
            TenantPreferenceHelper.getInstance().getUserLabel().toLowerCase(),
        TenantPreferenceHelper.getInstance().getTaskPreference().toLowerCase(),
            TenantPreferenceHelper.getInstance().getTenantPreferences().getUsers().toLowerCase(),
            TenantPreferenceHelper.getInstance().getUserLabel().toLowerCase());
    textView.setText(msg);

    mCarerDialog.findViewById(R.id.yes).setOnClickListener(view -> {
      // user is primary carer
      mTaskDetailsViewModel.getTask().setSubmittedByPrimary(true);
      mCarerDialog.dismiss();
      performVisitActions();
    });

    mCarerDialog.findViewById(R.id.no).setOnClickListener(view -> {
      //user is not primary carer
      mTaskDetailsViewModel.getTask().setSubmittedByPrimary(false);
      mCarerDialog.dismiss();
      performVisitActions();
    });

    mCarerDialog.show();
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.multiCarerLayout) {
      // If activity is being destroyed or has been destroyed then don't process click
      if (TaskDetailsActivity.this.isFinishing() ||
              !Debounce.getInstance().clickIsValid(v.getId())) {
        return;
      }
      mTaskDetailsViewModel.getConcurrentCarerDetails();
    }
  }

  @Override
  public void showMultiCarerDialog(List<Assignee> concurrentVisitList) {
    runOnUiThread(()-> {
      if (TaskDetailsActivity.this.isFinishing()) {
        return;
      }
      try {
        if (isNetworkAvailable() && !mTried) {
          showLoadingDialog(false);
          String tenantCustomersId = mTaskDetailsViewModel.getTask().getTenantCustomerId();
          Date startDate = mTaskDetailsViewModel.getTask().getStartDateTime();
          mTaskDetailsViewModel.getVisitsForMultiCarrierFromRemote(startDate, tenantCustomersId).observe(this, response -> {
              if (response != null)
                handleMultiCarerVisitsResponse(response);
           });
        } else {
          mPopupWindow = mTaskDetailsViewHelper.prepareMultiCarerDialog(concurrentVisitList, mOnPhoneNumberClickListener, binding.rootLayout, mOnDismissClickListener);
          mTaskDetailsViewHelper.showMultiCarerDialog(binding.scrollView, binding.rootLayout, mPopupWindow);
        }
      } catch (Exception ex) {
        ex.printStackTrace();
        getAnalyticsHelper().sendExceptionEvent(ex, "showMultiCarerDialog()");
      }
    });
  }

  /**
   * Saves the fetched visits on the database write executor. After 200 ms it marks the fetch as
   * tried and asks for carer details again, so the popup uses the saved data. A failure also marks
   * it as tried but shows nothing.
   */
  private void handleMultiCarerVisitsResponse(Resource<VisitsResponse> response) {
    if (response.isSuccess()) {
      VisitsResponse visitsResponse = response.getResource();
      if (visitsResponse != null) {
        DatabaseClient.databaseExecutorWrite.execute(() -> {
          TasksDataRepository tasksDataRepository = new TasksDataRepository();
          tasksDataRepository.saveVisitsDatabase(response.getResource().getResponses());
        });
      }
      mMultiCarerVisitsHandler.removeCallbacksAndMessages(null);
      mMultiCarerVisitsHandler.postDelayed(() -> {
        mTried = true;
        mTaskDetailsViewModel.getConcurrentCarerDetails();
        dismissLoadingDialog();
      }, 200);
    } else {
      Throwable error = response.getError();
      if (error != null) {
        error.printStackTrace();
      }
      mTried = true;
      dismissLoadingDialog();
    }
  }

  /**
   * Opens PRN selection; the result comes back under ACTIVITY_PRN.
   */
  private void startSelectPrnActivity() {
    startActivityForResult(mTaskDetailsViewModel.getSelectPrnIntent(this), TaskResult.ACTIVITY_PRN);
  }

  @Override
  public void itemClick(ComponentWithElement componentWithElement) {
    startActivity(TaskDetailsViewModel.getCaseFieldIntent(this, componentWithElement));
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    mStatusService.onRequestPermissionsResult(permissions, grantResults);
  }

  @Override
  public void loadList() {
    // Read the forms on the database executor, then show them on the UI thread
    DatabaseClient.databaseExecutorRead.execute(() -> setForms(mTaskDetailsViewModel.retrieveFormsRaw()));
  }

  /**
   * Turns a TaskResult into its integer code, so results can be matched through
   * TaskResult.fromCode.
   */
  private void startActivityForResult(Intent intent, TaskResult result) {
    startActivityForResult(intent, result.getCode());
  }

  /**
   * Inner class, so each broadcast runs this activity's sync(false).
   */
  class TaskSyncReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      sync(false);
    }
  }

  /**
   * Opens expenses only when the network is available; offline users get the restricted-offline
   * alert instead.
   */
  private final View.OnClickListener mAddExpensesClickListener = view -> {
    boolean internetConnected = Utility.isNetworkAvailable(getApplicationContext());

    if (internetConnected) {
      L.d("Internet is connected");
      startActivity(ExpenseActivity.Companion.newIntent(TaskDetailsActivity.this, mTaskDetailsViewModel.getTask().getId()));
    } else {
      L.d("No Internet connection");
      showAlert(getApplication().getString(R.string.restricted_offline_user_notification, TenantPreferenceHelper.getInstance().getTaskPreference().toLowerCase()));
    }
  };
  /**
   * Sends the same arguments to L.i and to the log file.
   */
  private void logAll(Object ...args) {
    L.i(args);
    LogFile.log(this, args);
  }
}
