/*
 * Backs the task details screen: it holds the current task, which setTask must supply before most
 * calls because they read it without a null check. It exposes LiveData queries for the task's
 * activities, forms, draft forms, case fields and service preferences, and builds the Intents that
 * open the activity, note, history, case, PRN and ad hoc screens. Several database reads and
 * writes run on DatabaseClient's read or write executors. Their results come back by posting to
 * mWorkPlanActivitiesList or by calling the navigator. Forms, draft forms and service preferences
 * are cached here through setters and read by later calls such as getDraftForm and
 * setActivityStatus.
 */
package com.syrodex.mobile.ui.taskdetails;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.animation.AlphaAnimation;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.CoreActivity;
import com.syrodex.mobile.core.api.helpers.MissingActivityValidator;
import com.syrodex.mobile.core.api.helpers.NFCManager;
import com.syrodex.mobile.core.api.response.visits.VisitsResponse;
import com.syrodex.mobile.core.exception.PlannedActivityException;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.core.repository.assignee.activitycodes.AssigneeDataRepository;
import com.syrodex.mobile.core.repository.component.ComponentDataRepository;
import com.syrodex.mobile.core.repository.forms.FormsDataRepository;
import com.syrodex.mobile.core.repository.formversion.FormVersionDataRepository;
import com.syrodex.mobile.core.repository.news.NewsDataRepository;
import com.syrodex.mobile.core.repository.retrofitLiveDataAdapter.Resource;
import com.syrodex.mobile.core.repository.servicepreferences.ServicePreferencesDataRepository;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.core.repository.visits.VisitsRepository;
import com.syrodex.mobile.core.repository.workplans.WorkPlansDataRepository;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.database.room.entities.CustomerCase;
import com.syrodex.mobile.database.room.entities.Element;
import com.syrodex.mobile.database.room.entities.News;
import com.syrodex.mobile.database.room.entities.ServicePreferences;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.room.model.FormWithElements;
import com.syrodex.mobile.database.room.model.ServicePreferenceValues;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.DateUtils;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Logger;
import com.syrodex.mobile.database.util.PrefType;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.model.FormButton;
import com.syrodex.mobile.model.Header;
import com.syrodex.mobile.model.TaskDetailsValidation;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardActivity;
import com.syrodex.mobile.ui.casefield.CaseFieldActivity;
import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationActivity;
import com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationActivity;
import com.syrodex.mobile.ui.quickactivityui.QuickActivityUI;
import com.syrodex.mobile.ui.selectprn.SelectPrnActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.apache.commons.lang3.time.FastDateFormat;

public class TaskDetailsViewModel extends
        BaseAndroidViewModel<TaskDetailsNavigator> {
    public static final String TAG = TaskDetailsViewModel.class.getSimpleName();
    /**
     * Request code for non-medication screens started from setActivityStatus; ACTIVITY_MEDICATION
     * is used for medication screens, so returned results can be told apart by code.
     */
    private static final int ACTIVITY_STATUS = 20;
    private final Header header = new Header();
    private final TaskDetailsValidation
            validateVisitNote = new TaskDetailsValidation();
    private final TaskDetailsValidation
            taskDetailsValidation = new TaskDetailsValidation();
    private final FormButton formButton = new FormButton();
    private static final int ACTIVITY_MEDICATION = 45;
    /**
     * Click feedback animation from full opacity to half; it is public so the view layer can start
     * it directly.
     */
    public AlphaAnimation mClick = new AlphaAnimation(1F, 0.5F);
    /**
     * The task shown on the screen; methods that read it throw a NullPointerException if setTask
     * has not been called.
     */
    private TaskWithUserAndAddressAndCustomerCase mTask;
    /**
     * Holds the merged activity list. fetchActivitiesForPrnActivities posts to it from a
     * background thread, so getValue may still return the older list right after that call.
     */
    private final MutableLiveData<List<WorkPlanActivity>>
            mWorkPlanActivitiesList = new MutableLiveData<>();
    /**
     * Built by retrieveVisitCaseFields from the task, so getCustomerCase returns null until that
     * method has run.
     */
    private CustomerCase mCustomerCase;
    private final MutableLiveData<List<FormWithElements>> mForms =
            new MutableLiveData<>();
    private final MutableLiveData<List<FormWithElements>> mDraftForms =
            new MutableLiveData<>();
    /**
     * Id of the draft being edited; getDraftForm returns a draft only while this is above zero.
     */
    private long mDraftFormId = 0;
    /**
     * Filled by the screen through setServicePreferenceList; setActivityStatus reads the care plan
     * value from it.
     */
    private List<ServicePreferences> mServicePreferenceList;
    /**
     * Returned by getVersionId for a null form; showFormDetailsScreen stops when it sees this
     * value.
     */
    private static final int INVALID_VERSION = -1;
    private final ActivityDataRepository mActivityDataRepository =
            new ActivityDataRepository();

    /**
     * Package-private, so instances are created from within this package.
     */
    TaskDetailsViewModel(Application application,
                         AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);
    }

    CustomerCase getCustomerCase() {
        return mCustomerCase;
    }

    public Header getHeader() {
        return header;
    }

    public TaskDetailsValidation getTaskDetailsValidation() {
        return taskDetailsValidation;
    }

    public TaskDetailsValidation getValidateVisitNote() {
        return validateVisitNote;
    }

    public FormButton getFormButton() {
        return formButton;
    }

    /**
     * Entry point for a tap on a planned activity; all the work happens in setActivityStatus.
     */
    void plannedActivityClickListener(WorkPlanActivity workPlanActivity) {
        setActivityStatus(workPlanActivity);
    }

    /**
     * A positive workplan id queries by the task's workplan instance date and that id. A null,
     * zero or negative id falls back to a query by the task's single tenant task id, so an id of 0
     * takes the second branch.
     */
    LiveData<List<WorkPlanActivity>> fetchActivitiesForWorkPlan(
            Long workPlanId) {
        if (workPlanId != null && workPlanId > 0) {
            return mActivityDataRepository
                    .getActivityForWorkPlan(
                    mTask.getWorkPlanInstanceDate(), workPlanId);
        } else {
            return mActivityDataRepository
                    .getActivityForTaskIds(
                    new ArrayList<String>() {{
                        add(mTask.getTenantTaskId());
                    }});
        }
    }

    /**
     * Each call returns a new LiveData query keyed by the task's tenant case id.
     */
    LiveData<List<ServicePreferences>> getServicePreferenceLiveData() {
        return new ServicePreferencesDataRepository()
                .retrieveServicePreferenceByCaseId(mTask.getTenantCaseId());
    }

    /**
     * Runs on the read executor. It looks up the task ids returned by retrieveConcurrentTaskIds
     * for this task and loads their plain activities. It appends each activity the given list does
     * not already contain, judged by equals, and then posts that same list object. The caller's
     * list is changed in place.
     */
    void fetchActivitiesForPrnActivities(List<WorkPlanActivity> workPlanActivities) {
        DatabaseClient.databaseExecutorRead.execute(() -> {
            List<String> taskIds = new TasksDataRepository()
                    .retrieveConcurrentTaskIds(mTask);
            List<WorkPlanActivity> plainActList = mActivityDataRepository
                    .getPlainActivityForTaskIds(taskIds);
            // A null or empty lookup result, or a null input list, skips the merge, but the input
            // list is still posted, even when it is null.
            if (plainActList != null && plainActList.size() > 0 && workPlanActivities != null) {
                for (WorkPlanActivity res : plainActList) {
                    if (!workPlanActivities.contains(res)) {
                        workPlanActivities.add(res);
                    }
                }
            }
            mWorkPlanActivitiesList.postValue(workPlanActivities);
        });
    }

    /**
     * The boolean is the only difference from retrieveDraftForms, which passes true for the same
     * task id.
     */
    LiveData<List<FormWithElements>> retrieveForms() {
        return new FormsDataRepository()
                .getForms(mTask.getId(), false);
    }

    /**
     * Same query as retrieveForms, but the list is returned directly instead of through LiveData.
     */
    List<FormWithElements> retrieveFormsRaw() {
        return new FormsDataRepository()
                .getFormsRaw(mTask.getId(), false);
    }

    LiveData<List<FormWithElements>> retrieveDraftForms() {
        return new FormsDataRepository()
                .getForms(mTask.getId(), true);
    }

    /**
     * Observes the database record for the current task's local id.
     */
    LiveData<TaskWithUserAndAddressAndCustomerCase> getTaskByTaskId() {
        return new TasksDataRepository()
                .getTaskByTaskId(mTask.getId());
    }

    /**
     * Side effect first: replaces mCustomerCase with a new case built from the task's case id,
     * permission and service name. It then returns the case field components for that same case
     * id.
     */
    LiveData<List<ComponentWithElement>>
    retrieveVisitCaseFields(TaskWithUserAndAddressAndCustomerCase task) {
        mCustomerCase = new CustomerCase();
        mCustomerCase.setId(task.getCustomerCaseId());
        mCustomerCase.setPermission(task.getPermission());
        mCustomerCase.setServiceName(task.getServiceName());
        return new ComponentDataRepository()
                .getVisitCaseField(task.getCustomerCaseId());
    }

    /**
     * Builds the Intent for a tapped activity and opens the medication screen for type
     * "Medication" or the non-medication screen for any other type. It is synchronized, so calls
     * on the same view model run one at a time. Any exception, including the one thrown for a null
     * type, is caught, reported to analytics and logged, and in that case no screen opens.
     */
    private synchronized void setActivityStatus(WorkPlanActivity workPlanActivity) {
        try {
            // The form is editable when the navigator shows the visit button or reports a visit in
            // progress. An outstanding task overrides this to false after the toast is shown.
            boolean isFormEditable = getNavigator().isVisitButtonVisible() ||
                    getNavigator().isVisitInProgress();
            if (getTask().isOutstanding()) {
                getNavigator().showAckToast(R.layout.toast_ack, getApplication()
                        .getString(R.string.start_activity_msg, TenantPreferenceHelper.getInstance().getTaskPreference()));
                isFormEditable = false;
            }
            Intent intent = new Intent();
            IntentType.TEXT.putExtra(intent, workPlanActivity.activity.getName());
            IntentType.ID.putExtra(intent, workPlanActivity.activity.getId());
            intent.putExtra("status", getTask().getStatus());
            IntentType.LABEL.putExtra(intent, workPlanActivity.getCode());
            IntentType.CODE_ID.putExtra(intent,
                    workPlanActivity.activity.getActivityCodeId());

            intent.putExtra(IntentType.IS_FORM_EDITABLE.toString(), isFormEditable);
            IntentType.CUSTOMER_NAME.putExtra(intent, getFullName());
            IntentType.CUSTOMER_ID.putExtra(intent, getTask().getTenantCustomerId());
            IntentType.NOTE.putExtra(intent, workPlanActivity.activity.getNote());
            IntentType.TENANT_TASK_ID.putExtra(intent, getTask().getTenantTaskId());
            // Reads the value stored under "Care Plan" in the list last given to
            // setServicePreferenceList.
            String carePlan = ServicePreferenceValues.getValue(
                    "Care Plan", mServicePreferenceList);
            intent.putExtra("care_plan", carePlan);
            // Throwing here, rather than letting equals fail below, makes the logged message name
            // the cause.
            if (workPlanActivity.activity.getType() == null) {
                throw new PlannedActivityException(
                        "setActivityStatus getType is NULL");
            }
            // Only the exact, case-sensitive string "Medication" takes this branch.
            if (workPlanActivity.activity.getType().equals("Medication")) {
                intent.setClass(getApplication(), MedicationActivity.class);
                intent.putExtra(IntentType.DEFINITION_ID.toString(),
                        workPlanActivity.activity.getActivityDefinitionId());
                getNavigator().startNewActivityForResult(intent, ACTIVITY_MEDICATION);
            } else {
                // Non-medication screens receive a whole definition, built from the activity and
                // its workplan fields, under the "Fluid" key. Medication screens receive only the
                // definition id.
                intent.putExtra("Fluid", new ActivityDefinition(workPlanActivity.activity.getActivityDefinitionId(), workPlanActivity.activity.getType(),
                        workPlanActivity.activity.getName(),
                        workPlanActivity.activity.getDescription(),
                        workPlanActivity.activity.getUpdatedDateTime(),
                        workPlanActivity.getIconId(),
                        workPlanActivity.getParentActivityDefinitionId(),
                        workPlanActivity.isLocationVerificationRequired()));
                intent.setClass(getApplication(), NonMedicationActivity.class);
                intent.putExtra(IntentType.DESCRIPTION.toString(),
                        workPlanActivity.activity.getDescription());
                getNavigator().startNewActivityForResult(intent, ACTIVITY_STATUS);
            }
        } catch (Exception e) {
            AnalyticsHelper.getInstance().logStandardException(e);
            L.e("setActivityStatus", e.getMessage());
        }
    }


    /**
     * Asks the server for visits, using the saved server address and access token and the start
     * and end times derived from the instance date.
     */
    LiveData<Resource<VisitsResponse>>
    getVisitsForMultiCarrierFromRemote(Date instanceDate, String tenantWorkplanId) {
        String server = Prefs.INSTANCE.getServer();
        String accessToken = Prefs.INSTANCE.getAccessToken();
        String[] taskDate = DateUtils
                .getStartAndEndTime(DateUtils.getFormattedTime(instanceDate));
        return
                new VisitsRepository()
                        .retrieveVisits(server, tenantWorkplanId,
                                taskDate, accessToken);
    }

    /**
     * Returns the last posted value; it is null before the first post and can lag behind a pending
     * postValue.
     */
    List<WorkPlanActivity> getWorkPlanActivitiesList() {
        return mWorkPlanActivitiesList.getValue();
    }

    /**
     * A list that was never posted (null) counts as empty.
     */
    boolean isWorkPlanActivitiesListEmpty() {
        List<WorkPlanActivity> activityList = getWorkPlanActivitiesList();
        return activityList == null
                || activityList.isEmpty();
    }

    int getOutstandingWorkPlanActivitiesCount() {
        List<WorkPlanActivity> activityList = getWorkPlanActivitiesList();
        return getOutstandingWorkPlanActivitiesCount(activityList);
    }

    /**
     * Counts entries whose activity status equals "Outstanding", ignoring case, and skips null
     * entries. A null or empty list gives 0. For example, the statuses Outstanding, Completed and
     * OUTSTANDING give 2.
     */
    public static int getOutstandingWorkPlanActivitiesCount(
            List<WorkPlanActivity> activityList) {
        int outstandingCount = 0;
        if (activityList != null && !activityList.isEmpty()) {
            for (WorkPlanActivity actItem : activityList) {
                if (actItem != null &&
                        actItem.activity.getStatus().equalsIgnoreCase("Outstanding")) {
                    outstandingCount++;
                }
            }
        }
        return outstandingCount;
    }

    LiveData<List<WorkPlanActivity>> getLiveDataOfWorkPlanActivitiesList() {
        return mWorkPlanActivitiesList;
    }

    LiveData<Long>
    fetchLiveWorkPlanIdFromTenantWorkPlanId(String tenantWorkplanId) {
       return new WorkPlansDataRepository()
                .getLiveWorkPlanIdFromTenantWorkPlanId(tenantWorkplanId);
    }

    /**
     * Returns whatever setForms last stored, or null before that.
     */
    public List<FormWithElements> getRelevantForms() {
        return mForms.getValue();
    }

    /**
     * Uses setValue, which LiveData only allows on the main thread.
     */
    public void setForms(List<FormWithElements> forms) {
        mForms.setValue(forms);
    }

    /**
     * Returns the last draft in the list, but only when the draft id is above zero and the list is
     * not empty; otherwise it returns null. For example, with mDraftFormId 7 and three drafts, the
     * third draft is returned. The id itself is not compared with the drafts.
     */
    public FormWithElements getDraftForm() {
        if (mDraftFormId > 0 && mDraftForms != null
                && mDraftForms.getValue() != null &&
                !mDraftForms.getValue().isEmpty()) {
            return mDraftForms.getValue()
                    .get((mDraftForms.getValue().size() - 1));
        }
        return null;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setDraftForms(List<FormWithElements> forms) {
        mDraftForms.setValue(forms);
    }


    public TaskWithUserAndAddressAndCustomerCase getTask() {
        return mTask;
    }

    public void setTask(TaskWithUserAndAddressAndCustomerCase task) {
        mTask = task;
    }

    public String getFullName() {
        return Utility.toTitleCase(getTask().getFullName());
    }

    /**
     * Looks up the stored version id for a form id and the chosen version number.
     */
    private long getFormVersionId(int selectedVersion, Long elementFormId) {
        return new FormVersionDataRepository()
                .getFormVersionId(elementFormId, selectedVersion);
    }

    /**
     * Uses the form's own version id unless it is -1 or 0, in which case the id is looked up from
     * the selected version. If that lookup throws, the error is logged and the original -1 or 0 is
     * returned. A null form gives INVALID_VERSION.
     */
    private long getVersionId(FormWithElements formWithEl) {
        if (formWithEl == null) {
            return INVALID_VERSION;
        }
        long formVersionId = formWithEl.getVersionId();
        if (formWithEl.getVersionId() == INVALID_VERSION
                || formWithEl.getVersionId() == 0) {
            try {
                formVersionId = getFormVersionId(
                        formWithEl.getSelectedVersion(), formWithEl.getId());
            } catch (Exception e) {
                Log.e(TAG, "Error: " + e.getMessage());
            }

        }
        return formVersionId;
    }

    /**
     * Runs the version lookup on the read executor and calls the navigator from that same thread.
     * It stops when the version is INVALID_VERSION or the navigator is null; a version of 0 still
     * goes through.
     */
    void showFormDetailsScreen(FormWithElements formWithEl) {
        DatabaseClient.databaseExecutorRead.execute(() -> {
            long versionId = getVersionId(formWithEl);

            if (versionId == INVALID_VERSION) {
                return;
            }
            if (getNavigator() != null) {
                getNavigator().showFormDetailsScreen(formWithEl, versionId);
            }
        });
    }

    /**
     * Queued on the write executor, so this returns before the update has run.
     */
    void updateActivitiesTenantTaskId(List<Long> activityDefinitionIds, String tenantTaskId) {
        DatabaseClient.databaseExecutorWrite.execute(() -> {
            mActivityDataRepository.updateActivityTenantTaskId(
                    activityDefinitionIds, tenantTaskId);
        });
    }

    /**
     * Joins the tracks with "###" into the task's activities field and stores it for the task's
     * id. Both steps run on the write executor, so the in-memory task also changes on that thread.
     */
    void saveActivities(String[] tracks) {
        DatabaseClient.databaseExecutorWrite.execute(() -> {
            getTask().setActivities(formatActivities(tracks));
            new TasksDataRepository()
                    .updateTaskActivityIds(getTask().getId(), false,
                            getTask().getActivities());
        });
    }

    /**
     * Puts "###" between the strings: {"a","b","c"} gives "a###b###c", and an empty array gives
     * "". The separator check looks at the builder length, so {"", "b"} gives "b". A null array
     * throws a NullPointerException.
     */
    public static String formatActivities(String[] tracks) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String track : tracks) {
            //Separator
            if (stringBuilder.length() > 0) {
                stringBuilder.append("###");
            }
            stringBuilder.append(track);
        }
        return stringBuilder.toString();
    }

    /**
     * Stores the primary carer flag for the task on the write executor; any failure is logged and
     * dropped.
     */
    void updateCarerStatus(boolean isPrimaryCarer) {
        DatabaseClient.databaseExecutorWrite.execute(() -> {
            try {
                new TasksDataRepository().setIsPrimary(isPrimaryCarer, false, getTask().getId());
            } catch (Exception e) {
                Log.e(TAG, "Error:" + e.getMessage());
            }
        });
    }

    /**
     * Loads the assignees for this task and the saved carer id on the read executor, then shows
     * them in the multi-carer dialog from that thread. A null list, or a missing navigator, shows
     * nothing.
     */
    void getConcurrentCarerDetails() {
        DatabaseClient.databaseExecutorRead.execute(() -> {
            String carerId = Prefs.INSTANCE.getCarerId();
            AssigneeDataRepository assigneeDataRepository = new AssigneeDataRepository();
            List<Assignee> assigneeList = assigneeDataRepository
                    .getConcurrentCarerDetails(mTask, carerId);
            if (assigneeList != null && getNavigator() != null) {
                getNavigator().showMultiCarerDialog(assigneeList);
            }
        });

    }

    List<ServicePreferences> getServicePreferenceList() {
        return mServicePreferenceList;
    }

    void setServicePreferenceList(List<ServicePreferences> mServicePreferenceList) {
        this.mServicePreferenceList = mServicePreferenceList;
    }


    /**
     * Uses the screen's current task and that task's workplan id.
     */
    void updateTask(int outcomeId, boolean isStartVisit, Date timeStamp,
                    NFCManager nfcManager,
                    String tracks, CoreActivity activity) {
        updateTask(outcomeId, isStartVisit, timeStamp, nfcManager, tracks, activity,
                mTask.getTenantWorkplanId(), mTask);
    }

    /**
     * Sends the same arguments to the repository's start or end update. nfcManager must not be
     * null, because both branches read its id and content.
     */
    private void updateTask(int outcomeId, boolean isStartVisit, Date timeStamp,
                            NFCManager nfcManager,
                            String tracks, CoreActivity activity,
                            String tenantWorkplanId,
                            TaskWithUserAndAddressAndCustomerCase task
    ) {
        if (isStartVisit) {
            new TasksDataRepository()
                    .updateStartTask(task.getId(), outcomeId,
                            timeStamp, nfcManager.getNfcId(), nfcManager.getNfcContent(),
                            tracks, activity, tenantWorkplanId);
        } else {
            new TasksDataRepository()
                    .updateEndTask(task.getId(), outcomeId, timeStamp,
                            nfcManager.getNfcId(), nfcManager.getNfcContent(),
                            tracks, activity, tenantWorkplanId);
        }
    }

    /**
     * True when the visit-note-outside-time preference is anything other than "No" (ignoring
     * case), or the task is in progress. It is also true when now lies inside a window that opens
     * startVisitWindow before the task start and closes endVisitWindow after the task end. Because
     * && binds tighter than ||, the two window checks form one term. For example, with "No", a
     * task not in progress that starts at 10:00 and a 1 hour start window, notes are allowed from
     * 09:00.
     */
    boolean isAddNoteAllowed() {
        return (!Prefs.INSTANCE.getAllowVisitNoteOutsideVisitTime().equalsIgnoreCase("No")
                || mTask.isInProgress())
                || ((mTask.getStartDateTime().getTime() - startVisitWindow()) <= new Date().getTime())
                && ((mTask.getEndDateTime().getTime() + endVisitWindow()) >= new Date().getTime());
    }

    /**
     * Start window preference converted from hours to milliseconds.
     */
    long startVisitWindow() {
        return timeInMillis(Prefs.INSTANCE.getStartVisitWindowHours());
    }

    /**
     * After-end window preference converted from hours to milliseconds.
     */
    long endVisitWindow() {
        return timeInMillis(Prefs.INSTANCE.getAfterEndVisitWindowHours());
    }

    /**
     * The value is read as hours: it is parsed as a double, multiplied by
     * 60 * 60 * 1000, then truncated to whole milliseconds. For example "1.5" gives 1.5 hours,
     * which is 5,400,000 ms.
     * Null, blank or unparsable input gives 0.
     */
    protected static long
    timeInMillis(String timeInHours) {
        double hours;
        try {
            hours = Double.valueOf(timeInHours.trim());
        } catch (Exception e) {
            // Catches both the NumberFormatException and the NullPointerException thrown by trim
            // on null, which is how null input ends up as 0.
            hours = 0;
        }
        return (long) (hours * 60 * 60 * 1000);
    }

    /**
     * An id of zero or less makes getDraftForm return null.
     */
    protected void setDraftFormId(long draftFormId) {
        mDraftFormId = draftFormId;
    }

    /**
     * setFlags replaces any flags already on the intent. FLAG_ACTIVITY_CLEAR_TOP brings an
     * existing instance of the target to the top and finishes the activities above it.
     */
    public Intent setCustomerCaseDetailsIntent(Intent intent) {
        IntentType.CUSTOMER_ID.putExtra(intent, getTask().getCustomerId());
        intent.putExtra(IntentType.TASK_ID.toString(),
                getTask().getId());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * The note is editable when the visit button is visible or the task is in progress or
     * outstanding. The navigator must be attached, because it is read without a null check.
     */
    public Intent setAddNoteIntent(Intent intent) {
        IntentType.ID.putExtra(intent, getTask().getId());
        IntentType.TEXT.putExtra(intent, getTask().getNote());
        intent.putExtra(IntentType.IS_FORM_EDITABLE
                        .toString(),
                (getNavigator().isVisitButtonVisible() ||
                        getTask().isInProgressOrOutstanding()));
        IntentType.CUSTOMER_NAME.putExtra(intent, getTask().getUserName());

        return intent;
    }

    /**
     * String.valueOf turns the start date into Date's default text, or "null" when the date is
     * missing.
     */
    public Intent setVisitHistoryIntent(Intent intent, CharSequence userName) {
        IntentType.ID.putExtra(intent, getTask().getTenantCustomerId());
        intent.putExtra(IntentType.START_DATE.toString(),
                String.valueOf(getTask().getStartDateTime()));
        intent.putExtra(IntentType.TASK_ID.toString(),
                getTask().getTenantTaskId());
        intent.putExtra(IntentType.CUSTOMER_NAME.toString(),
                userName);
        return intent;
    }

    /**
     * Writes one log line naming the task, its user, its workplan instance date and the
     * comma-separated activity ids. It does nothing when the task or the logger is null.
     */
    public void logActivityIdsShown(List<WorkPlanActivity> workPlanActivities, Logger logger) {
        TaskWithUserAndAddressAndCustomerCase task = getTask();
        if (task == null || logger == null) {
            return;
        }
        logger.log(
                "task_details_screen",
                ":",
                task.getTenantTaskId(),
                " ",
                task.getUserName(),
                " ",
                "workplan_instance_date_task",
                ":",
                task.getWorkPlanInstanceDate(),
                " ",
                "activities_shown_on_task_screen",
                ":",
                formatActivityIds(workPlanActivities)
        );
    }

    @NonNull
    public static String formatActivityIds(List<WorkPlanActivity> workPlanActivities) {
        StringBuilder stringBuilder = new StringBuilder();
        String sep = "";
        for (WorkPlanActivity workPlanActivity : workPlanActivities) {
            stringBuilder.append(sep);
            stringBuilder.append(workPlanActivity.activity.getId());
            sep = ",";
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the tenant's case name in upper case when tenant preferences exist, otherwise the
     * given service name in upper case. Locale.UK keeps the conversion independent of the device
     * locale.
     */
    public static String
    getCaseLabel(String serviceName) {
        TenantPreferences tenantPreferences
                = TenantPreferenceHelper.getInstance().getTenantPreferences();
        if (tenantPreferences != null) {
            serviceName = tenantPreferences.getCaseName();

        }
        return serviceName.toUpperCase(Locale.UK);

    }

    /**
     * Runs the mismatch validation only when the task has a non-empty workplan id and at least one
     * valid activity id, then returns the task's mismatch flag. A null task gives false. When
     * validation is skipped, the flag keeps whatever value it already had.
     */
    public boolean missingActivity(Context context) {
        TaskWithUserAndAddressAndCustomerCase task = getTask();
        if ((task != null && task.getTenantWorkplanId() != null && task.getTenantWorkplanId().length() > 0)
                && (task.getValidActivityIds() != null && task.getValidActivityIds().length > 0)) {
            MissingActivityValidator.validateActivityMismatch(task, context);
        }
        return getTask() != null && getTask().isActivityMismatch();
    }


    /**
     * Passes the tenant customer id under the TENANT_ID key, along with the task's NFC tag and QR
     * code contents.
     */
    public Intent
    getAdHocActivityScreenIntent(Context context) {
        Intent intent = new Intent(context, QuickActivityUI.class);
        intent.putExtra(IntentType.TENANT_ID.toString(), getTask().getTenantCustomerId());
        intent.putExtra(IntentType.WORK_PLAN_INSTANCE_DATE.toString(), getTask().getWorkPlanInstanceDate());
        intent.putExtra(IntentType.TENANT_TASK_ID.toString(), getTask().getTenantTaskId());
        intent.putExtra(IntentType.CUSTOMER_NAME.toString(), getFullName());
        intent.putExtra("nfc", getTask().getNfcTagContent());
        intent.putExtra("qr_code", getTask().getQrCodeContent());
        return intent;
    }

    /**
     * customerId and id come from the caller, while the permission, tenant case id and service
     * name come from the current task. The display name extra is only added when the service name
     * is not null.
     */
    public Intent
    getShowCustomerCasesScreenIntent(
            Context context, Long customerId, long id) {
        Intent intent = new Intent(context, CaseDashboardActivity.class);
        IntentType.CUSTOMER_ID.putExtra(intent, customerId);
        IntentType.CASE_ID.putExtra(intent, id);
        intent.putExtra("Read", getTask().getPermission());

        IntentType.ID.putExtra(intent, getTask().getTenantCaseId());

        if (getTask().getServiceName() != null) {
            intent.putExtra(PrefType.DISPLAY_NAME.getKey(), getTask().getServiceName());
        }
        IntentType.SHOW_CASE_DETAILS.putExtra(intent, true);
        return intent;
    }

    /**
     * Returns -1 for null, empty, "error" in any case, or unparsable input. Otherwise it
     * multiplies the number by 60,000, so "5" gives 300,000.0.
     */
    public static double getBeforeEndVisitWindow(String beforeEndVisitWindow) {
        double time = -1;
        if (beforeEndVisitWindow == null || beforeEndVisitWindow.length() <= 0
                || beforeEndVisitWindow.equalsIgnoreCase("error")) {
            return time;
        }
        double window = 0;
        try {
            window = Double.valueOf(beforeEndVisitWindow);
        } catch (Exception e) {
            Log.e(TAG, "Error!!" + e.getMessage());
            return time;

        }
        time = window * 60.0 * 1000.0;
        return time;
    }

    /**
     * Same checks and -1 result as getBeforeEndVisitWindow, but the factor is 3,600,000, so "2"
     * gives 7,200,000.0.
     */
    public static double getAfterEndVisitWindow(String afterEndVisitWindow) {
        double time = -1;
        if (afterEndVisitWindow == null || afterEndVisitWindow.length() <= 0
                || afterEndVisitWindow.equalsIgnoreCase("error")) {
            return time;
        }
        double window = 0;
        try {
            window = Double.valueOf(afterEndVisitWindow);
        } catch (Exception e) {
            e.printStackTrace();
            return time;

        }
        time = window * 60.0 * 60.0 * 1000.0;
        return time;
    }

    /**
     * Sends a task_started analytics event with the current time and customer name, and writes a
     * log-file line. Nothing happens when the task or the context is null.
     */
    public void
    logStartVisitEvent(Context context) {
        if (getTask() != null && context != null) {
            Map<String, String> parameters
                    = new HashMap<>();
            parameters.put
                    ("timestamp",
                            String.valueOf(System.currentTimeMillis()));
            parameters.put("customer_name", getTask().getUserName());
            getAnalyticsHelper().sendEvent
                    ("task_started", parameters);
            LogFile.log(context, "Visit is started:"
                    , getTask().getTenantTaskId());
        }
    }

    /**
     * Writes the activity ids to the log file and sends them under the given event name; nothing
     * happens when no task is set.
     */
    public void addEvent(Context context, String eventName, String activityIds) {
        if (getTask() != null) {
            LogFile.log(context, "task_id:", getTask().getTenantTaskId(), " ",
                    "activities_associated:", activityIds, " ",
                    "workplan_instance_date_task:", getTask().getWorkPlanInstanceDate());
            Map<String, String> parameters = new HashMap<>();
            parameters.put("timestamp",
                    String.valueOf(System.currentTimeMillis()));
            parameters.put("task_id", getTask().getTenantTaskId());
            parameters.put("activity_ids", activityIds);
            getAnalyticsHelper().sendEvent(eventName, parameters);
        }
    }

    /**
     * Unlike addEvent, this always sends the analytics event. The log-file line and the customer
     * name are only added when a task is set.
     */
    public void addLog(Context context, String eventName, String msg) {
        if (getTask() != null) {
            LogFile.log(context, eventName, ":", getTask().getTenantTaskId());
        }
        Map<String, String> parameters = new HashMap<>();
        parameters.put("timestamp",
                String.valueOf(System.currentTimeMillis()));
        parameters.put("message", msg);
        if (getTask() != null) {
            parameters.put("customer_name", getTask().getName());
        }
        getAnalyticsHelper().sendEvent(eventName, parameters);
    }

    /**
     * Formats with the pattern dd/MMM HH:mm through Utility's formatter.
     */
    public String getStartTime(Date startDate) {
        FastDateFormat dateFormat = Utility.getDateFormat("dd/MMM HH:mm");
        return Utility.getTime(startDate, dateFormat);
    }

    /**
     * Shows only HH:mm when the end falls on the same day as the start, so a visit from 09:00 to
     * 10:00 on one day shows "10:00". A null start or a different day uses dd/MMM HH:mm, as
     * getStartTime does.
     */
    public String getEndTime(Date startDate, Date endDate) {
        String endTime;
        if (startDate != null && DateUtils.isSameDay
                (DateUtils.getFormattedTime(startDate).getTime(),
                        DateUtils.getFormattedTime(endDate).getTime())) {
            FastDateFormat dateFormat = Utility.getDateFormat("HH:mm");
            endTime = Utility.getTime(endDate, dateFormat);
        } else {
            FastDateFormat dateFormat = Utility.getDateFormat("dd/MMM HH:mm");
            endTime = Utility.getTime(endDate, dateFormat);
        }
        return endTime;
    }

    /**
     * Builds a news item with the event "Started" or "Ended", using the saved carer id, display
     * name and user id and the task's customer id, task id and name. Only the insert runs on the
     * write executor; the task and preferences are read on the calling thread.
     */
    protected void createVisitNews(boolean isStartVisit) {
        String visitEvent = "Started";
        if (!isStartVisit) {
            visitEvent = "Ended";
        }
        News news = new News();
        String carerId = Prefs.INSTANCE.getCarerId();
        String carerName = Prefs.INSTANCE.getDisplayName();
        String tenantCustomerId = getTask().getTenantCustomerId();
        Integer userId = Prefs.INSTANCE.getUserId();
        news.setVisitNews(tenantCustomerId, visitEvent, "Visit", carerId,
                carerName, getTask().getTenantTaskId(),
                getTask().getName(), userId);
        DatabaseClient.databaseExecutorWrite.execute(() -> new NewsDataRepository().insertNews(news));
    }

    /**
     * For every cached form whose id equals id, sets its element's id to tempDraftFormId, creating
     * an empty Element first when the form has none. The forms are changed in place, so observers
     * of mForms are not notified.
     */
    public void setRelevantFormsElements(long id, long tempDraftFormId) {
        List<FormWithElements> formWithElements = getRelevantForms();
        if (getRelevantForms() != null) {
            for (FormWithElements mFormEl : formWithElements) {
                if (id == mFormEl.getId()) {
                    if (mFormEl.getElement() == null) {
                        mFormEl.setElement(new Element());
                    }
                    mFormEl.getElement().setId(tempDraftFormId);
                }
            }
        }
    }

    /**
     * Stores the carer status only for concurrent visits (count above 0) whose
     * submitted-by-primary flag is known; a null flag skips the write.
     */
    public void updateCarerState() {
        if (getTask().isSubmittedByPrimary() != null
                && getTask().getConcurrentVisitCount() > 0) {
            updateCarerStatus(getTask().isSubmittedByPrimary());
        }
    }

    /**
     * Carries the same customer and task identifiers as the ad hoc screen intent, but no NFC or QR
     * content.
     */
    public Intent getSelectPrnIntent(Context context) {
        Intent intent = new Intent(context, SelectPrnActivity.class);
        IntentType.CUSTOMER_NAME.putExtra(intent, getFullName());
        IntentType.TENANT_ID.putExtra(intent, getTask().getTenantCustomerId());

        IntentType.TENANT_TASK_ID.putExtra(intent, getTask().getTenantTaskId());
        IntentType.WORK_PLAN_INSTANCE_DATE.putExtra(intent, getTask().getWorkPlanInstanceDate());
        return intent;
    }

    /**
     * Static because it only needs the component, whose label, type and value are passed to the
     * case field screen.
     */
    public static Intent getCaseFieldIntent(Context context,
                                            ComponentWithElement mHeaderEl) {
        Intent intent
                = new Intent(context, CaseFieldActivity.class);
        IntentType.LABEL.putExtra(intent, mHeaderEl.getLabel());
        intent.putExtra(IntentType.CASE_TYPE.toString(), mHeaderEl.getType());
        IntentType.TEXT.putExtra(intent, mHeaderEl.getValue());
        return intent;
    }

    /**
     * Changes only the in-memory task status; nothing is written to the database here.
     */
    void setInProgressState() {
        getTask().setStatus("In Progress");
    }

    /**
     * Like setInProgressState, this only changes the in-memory status.
     */
    void setCompleteState() {
        getTask().setStatus("Completed");
    }
}
