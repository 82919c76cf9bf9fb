/*
 * ViewModel behind a task list screen. Tapping a task stores it and then either opens task details
 * or, when work plans are in use, looks up work plan ids on a read executor and routes to details
 * or a work-plan chooser. Task lists are posted through LiveData after activity counts are filled
 * in on a background thread. Displayed visits can be checked against a raw database read, and
 * discrepancies or cancelled visits are reported to analytics. selectTask must run before
 * visitClickAction or setPrimaryCarer, and setHeaderDate before getCorrectedVisits.
 */
package com.syrodex.mobile.ui.tabview.fragment.tasklist;

import android.app.Application;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.lifecycle.MutableLiveData;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.exception.CancelledVisitException;
import com.syrodex.mobile.core.exception.MissingVisitsException;
import com.syrodex.mobile.core.exception.TimeOutException;
import com.syrodex.mobile.core.repository.SingleLiveEvent;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.core.repository.workplans.WorkPlansDataRepository;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.model.TaskWithUserAddressCaseActivities;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.DateUtils;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TaskListViewModel extends BaseAndroidViewModel<TaskListNavigator> {

    /**
     * Limit in milliseconds; timeSetTasksList reports any run that takes longer than this.
     */
    static final int MAX_SET_TASK_LIST_TIME = 5000;

    static final int CARER_STATE = 123;

    static final int TASK_CLICK = 815;

    /**
     * Set by selectTask and dereferenced by visitClickAction, setPrimaryCarer and
     * isActiveWorkPlanAssociated, so it must be non-null before those run.
     */
    private TaskWithUserAddressCaseActivities mTask;

    /**
     * Recomputed on every visit click; true only when the task's isSubmittedByPrimary is non-null
     * and true.
     */
    private boolean mIsPrimaryCarer;

    private boolean mActivitiesAssociated;

    /**
     * Replaced wholesale by setHeaderDate; getHeaderDate returns whatever value the current event
     * holds.
     */
    private SingleLiveEvent<String> mHeaderDate = new SingleLiveEvent<>();

    private final MutableLiveData<List<TaskWithUserAddressCaseActivities>> mTasksList = new MutableLiveData<>();

    TaskListViewModel(Application application, AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);
    }


    public TaskWithUserAddressCaseActivities getTask() {
        return mTask;
    }

    /**
     * Runs on the read executor thread. A task whose status differs from entry 2 of the status
     * array goes to details. So does one that already has work plan activities, or one where the
     * lookup returned an empty id list. A null id list falls through to the concurrent-visit
     * checks.
     */
    private void isActiveWorkPlanAssociated(final TaskWithUserAddressCaseActivities task, List<Long> workPlanIds) {
        if (getNavigator() != null) {
            if (!task.taskWithUserAndAddressAndCustomerCase.getStatus().equalsIgnoreCase(Utility.getStatusArray(getApplication())[2])) {
                getNavigator().showTaskDetailsActivity();
            } else if((task.getWorkPlanActivityList() != null && task.getWorkPlanActivityList().size() > 0) || (workPlanIds != null && workPlanIds.size() < 1)){
                getNavigator().showTaskDetailsActivity();
            }else {
                // The null check comes first, so the unboxing in the next branch only happens with
                // a non-null value.
                if ((this.mTask.taskWithUserAndAddressAndCustomerCase.getConcurrentVisitCount() > 0) && (this.mTask.taskWithUserAndAddressAndCustomerCase.isSubmittedByPrimary() == null)) {
                    getNavigator().showChooseWorkPlanActivity();
                } else if ((this.mTask.taskWithUserAndAddressAndCustomerCase.getConcurrentVisitCount() > 0) && (!this.mTask.taskWithUserAndAddressAndCustomerCase.isSubmittedByPrimary())) {
                    getNavigator().showTaskDetailsActivity();
                } else {
                    getNavigator().showChooseWorkPlanActivity();
                }
            }
        }

    }

    /**
     * Precondition: mTask is set. When the selected-work-plan preference is not "yes" or the task
     * already has a non-blank tenant workplan id, details open at once. Otherwise the work plan
     * lookup runs off the calling thread.
     */
    void visitClickAction() {
        mActivitiesAssociated = false;

        final TaskWithUserAndAddressAndCustomerCase task = mTask.taskWithUserAndAddressAndCustomerCase;

        // Guards against a null Boolean, which would throw if unboxed directly.
        mIsPrimaryCarer = task.isSubmittedByPrimary() != null && task.isSubmittedByPrimary();

        if (!Prefs.INSTANCE.getSelectedWorkPlan().equalsIgnoreCase("yes")
                || (task.getTenantWorkplanId() != null && task.getTenantWorkplanId().trim().length() != 0)) {

            getNavigator().showTaskDetailsActivity();

        }else
        {
            // The date is reformatted to yyyy-MM-dd before being passed to the work plan query.
            DatabaseClient.databaseExecutorRead.execute(() -> {
                final List<Long> workPlanIds = new WorkPlansDataRepository()
                        .getWorkPlansId(task.getTenantCustomerId(),
                                task.getWorkPlanInstanceDate(),
                                Utility.getDate(task.getStartDateTime(), Utility.getDateFormat("yyyy-MM-dd")));

                    isActiveWorkPlanAssociated(mTask, workPlanIds);
            });
        }

    }

    /**
     * Fades the row's taskBg view from full to half opacity as tap feedback. The task is stored
     * first because visitClickAction reads mTask.
     */
    public void selectTask(TaskWithUserAddressCaseActivities task, View view) {

        AlphaAnimation alpha = new AlphaAnimation(1F, .5F);
        View taskLayout = view.findViewById(R.id.taskBg);
        taskLayout.startAnimation(alpha);

        mTask = task;

        visitClickAction();
    }

    boolean isPrimaryCarer() {
        return mIsPrimaryCarer;
    }

    boolean isActivitiesAssociated() {
        return mActivitiesAssociated;
    }

    /**
     * Updates the in-memory task immediately so the UI sees the new flag, then persists the same
     * value on the write executor.
     */
    void setPrimaryCarer() {
        mTask.taskWithUserAndAddressAndCustomerCase.setSubmittedByPrimary(isPrimaryCarer());
        DatabaseClient.databaseExecutorWrite.execute(() ->
                new TasksDataRepository().setIsPrimary(isPrimaryCarer(), false, mTask.taskWithUserAndAddressAndCustomerCase.getId()));
    }



    void setHeaderDate(SingleLiveEvent<String> headerDate) {
        mHeaderDate = headerDate;
    }

    public String getHeaderDate() { return mHeaderDate.getValue(); }

    MutableLiveData<List<TaskWithUserAddressCaseActivities>> getTasksList() { return mTasksList; }

    /**
     * Null or empty input is posted straight away. Otherwise activity counts are computed on the
     * read executor, so postValue is used and the list is posted only after every count is set.
     * timeNow is captured before scheduling, so the measured time includes any queue wait.
     */
    synchronized void setTasksList(final List<TaskWithUserAddressCaseActivities> tasks) {
        long timeNow = System.currentTimeMillis();
        if (tasks == null || tasks.isEmpty()){
            mTasksList.postValue(tasks);
            timeSetTasksList(timeNow);
            LogFile.log(getApplication(), "retrieveTasks setTasksList: NONE");
            return;
        }
        DatabaseClient.databaseExecutorRead.execute(() -> {
            LogFile.log(getApplication(), "retrieveTasks setTasksList:", tasks.size());
            for (TaskWithUserAddressCaseActivities task : tasks) {
                TaskWithUserAndAddressAndCustomerCase theCase = task.taskWithUserAndAddressAndCustomerCase;
                // Mutates each list element in place; observers receive the same objects with
                // counts attached.
                task.setActivityCount(
                        ActivityUtils.fetchActivityCount(
                                theCase.getStatus(),
                                theCase.getTenantWorkplanId(),
                                theCase.getWorkPlanInstanceDate(),
                                theCase.getTenantTaskId(),
                                theCase
                        )
                );
            }
            mTasksList.postValue(tasks);
            timeSetTasksList(timeNow);
            for (TaskWithUserAddressCaseActivities task : tasks) {
                LogFile.logMessage(getApplication(), task.taskWithUserAndAddressAndCustomerCase.toString());
            }
        });
    }

    /**
     * Throws and catches its own exception only to hand it to analytics. For example, 6200 ms
     * exceeds 5000 and is logged as "took too long: 6200", while exactly 5000 is not.
     */
    private void timeSetTasksList(long timeNow) {
        try {
            long taskTime = System.currentTimeMillis() - timeNow;
            if (taskTime > MAX_SET_TASK_LIST_TIME) {
                throw new TimeOutException("setTasksList took too long: " + taskTime);
            }
        } catch (Exception e) {
            AnalyticsHelper.getInstance().logStandardException(e, getApplication());
        }
    }

    /**
     * eventAction is unboxed for the comparison, so a null value throws a NullPointerException.
     */
    public void performEventAction(Integer eventAction) {
        if(CARER_STATE == eventAction){
            setPrimaryCarer();
        }else if(TASK_CLICK == eventAction){
            visitClickAction();
        }
    }

    /**
     * Whether the check is enabled is decided by the preference-based configuration, given whether
     * the header date is today or tomorrow.
     */
    public boolean allowCorrectVisitsCheck(String headerDate) {
        return CorrectMissingVisits.getCorrectMissingVisits(Prefs.INSTANCE.getCorrectMissingVisitsAdapter()).isEnabled(isTodayOrTomorrow(headerDate));
    }

    /**
     * Matches are string comparisons, ignoring case, so headerDate must use the same format as
     * DateUtils.
     */
    private boolean isTodayOrTomorrow(String headerDate) {
        return DateUtils.getToday().equalsIgnoreCase(headerDate) || DateUtils.getTomorrow().equalsIgnoreCase(headerDate);
    }

    /**
     * Works only when the header date equals date. It reads the raw list synchronously, and if
     * that list has more entries than the map, it logs and returns a merged list. For example, 5
     * raw rows against 4 mapped visits returns 5 entries. In every other case it returns null.
     */
    public synchronized List<TaskWithUserAddressCaseActivities> getCorrectedVisits(Map<Long, TaskWithUserAddressCaseActivities> tasksSections, String date) {
        if (getHeaderDate().equalsIgnoreCase(date)) {
            List<TaskWithUserAddressCaseActivities> tasksWithCareVisits = new TasksDataRepository().retrieveTasksFromDbRaw(date);
            try {
                L.w("getCorrectedVisits " , tasksWithCareVisits.size());
                if ((tasksWithCareVisits.size() > tasksSections.values().size()) && getHeaderDate().equalsIgnoreCase(date)) {
                    throw new MissingVisitsException(String.format(Locale.getDefault(), "Retrieved raw visits list %d, is larger than the given list %d", tasksWithCareVisits.size(), tasksSections.values().size()));
                }
            } catch (MissingVisitsException e) {
                AnalyticsHelper.getInstance().logMissingVisitsException(e, getApplication());
                e.printStackTrace();
                List<TaskWithUserAddressCaseActivities> combinedList = mergeMissingVisitsLists(tasksWithCareVisits, tasksSections);
                // The header date is checked again, so a header that changed during the read
                // yields null instead of a stale list.
                if (getHeaderDate().equalsIgnoreCase(date)) {
                    L.w("getCorrectedVisits- WITH MORE VISITS", combinedList.size());
                    return combinedList;
                }
            }
        }
        L.w("getCorrectedVisits-");
        return null;

    }

    /**
     * Keeps the raw list's order and prefers the already-shown object for each id, so counts
     * computed earlier survive. Raw rows fill the gaps, and mapped visits absent from the raw list
     * are dropped.
     */
    private List<TaskWithUserAddressCaseActivities> mergeMissingVisitsLists(List<TaskWithUserAddressCaseActivities> tasksWithCareVisits, Map<Long, TaskWithUserAddressCaseActivities> tasksSections) {
        List<TaskWithUserAddressCaseActivities> visitList = new ArrayList<>();
        for (TaskWithUserAddressCaseActivities task : tasksWithCareVisits) {
            long id = task.taskWithUserAndAddressAndCustomerCase.getId();
            if(tasksSections.containsKey(id)) {
                visitList.add(tasksSections.get(id));
            }else{
                visitList.add(task);
            }
        }
        return visitList;
    }

    /**
     * Keyed by task id; with duplicate ids, the later visit overwrites the earlier.
     */
    public Map<Long, TaskWithUserAddressCaseActivities> getVisitMap(List<TaskWithUserAddressCaseActivities> visits){
        Map<Long, TaskWithUserAddressCaseActivities> visitMap = new HashMap<>();
        for (TaskWithUserAddressCaseActivities visit : visits) {
            visitMap.put(visit.taskWithUserAndAddressAndCustomerCase.getId(), visit);
        }
        return visitMap;
    }

    /**
     * Matching is a case-sensitive substring test on status. Only the first cancelled visit's
     * tenant task id appears in the message. The exception exists just to be logged.
     */
    public void notifyFirebaseIfCancelledVisitsRemain(List<TaskWithUserAddressCaseActivities> tasksWithCareVisits, String tenantSelected) {
        try {
            List<TaskWithUserAddressCaseActivities> cancelledVisits = new ArrayList<>();
            for (TaskWithUserAddressCaseActivities cancelledTask : tasksWithCareVisits) {
                if (cancelledTask.taskWithUserAndAddressAndCustomerCase.getStatus() != null && cancelledTask.taskWithUserAndAddressAndCustomerCase.getStatus().contains("Cancelled")) {
                    cancelledVisits.add(cancelledTask);
                }
            }
            if(!cancelledVisits.isEmpty()){
                String TenantTaskId = cancelledVisits.get(0).taskWithUserAndAddressAndCustomerCase.getTenantTaskId();
                if(TenantTaskId == null){
                    TenantTaskId = "null";
                }
                throw new CancelledVisitException(String.format(Locale.getDefault(), "Attempted to show cancelled visit ID %s for tenant %s", TenantTaskId, tenantSelected));
            }
        } catch (CancelledVisitException e) {
            AnalyticsHelper.getInstance().logStandardException(e);
        }
    }

    /**
     * Returns the index of the first outstanding or in-progress visit. For example, [Completed, In
     * Progress] returns 1. With no match, or a null list, it returns 0.
     */
    public static int getNextVisitPosition(List<TaskWithUserAddressCaseActivities> tasks) {
        try {
            for (int i = 0; i < tasks.size(); i++) {
                TaskWithUserAddressCaseActivities task = tasks.get(i);
                if (visitIsOutstandingOrInProgress(task)) {
                    return i;
                }
            }
        } catch (NullPointerException e) {

        }
        return 0;
    }

    /**
     * Comparison ignores case. A null task or null status counts as outstanding, so such an entry
     * wins in getNextVisitPosition.
     */
    public static boolean visitIsOutstandingOrInProgress(TaskWithUserAddressCaseActivities task) {
        try {
            String taskStatus = task.taskWithUserAndAddressAndCustomerCase.getStatus();
            return taskStatus.equalsIgnoreCase("In Progress") || taskStatus.equalsIgnoreCase("Outstanding");
        } catch (NullPointerException e) {
            return true;
        }
    }

}
