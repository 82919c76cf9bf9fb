/*
 * Holds the create-task form state and turns it into a saved task. The activity passes the intent
 * extras in through retrieveExtra and writes the chosen times as formatted strings into mStartTime
 * and mEndTime, which are parsed back with the same pattern when the task is built.
 * onCreateTaskClick disables the button and queues createTask on the database write executor. That
 * job saves the task, reloads it, stores its task info, looks up matching work plan ids and calls
 * the navigator's moveToScreen from the executor thread. The selected task type comes from the
 * repository's list, indexed by spinner position.
 */
package com.syrodex.mobile.ui.createtask;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.SingleLiveEvent;
import com.syrodex.mobile.core.repository.taskinfo.TaskInfoDataRepository;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.core.repository.tasktypes.TaskTypeDataRepository;
import com.syrodex.mobile.core.repository.workplans.WorkPlansDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Element;
import com.syrodex.mobile.database.room.entities.TaskType;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.room.model.UserWithAddress;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.UDID;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A view model responsible for creating a new task and binds a new task with the corresponding customer.
 */
public class CreateTaskViewModel extends BaseAndroidViewModel<CreateTaskNavigator> implements HeaderClickEvents {
    /**
     * Status given to every task created here.
     */
    private static final String VISIT_STATUS = "Outstanding";
    private static final String TAG = "CreateTaskViewModel";
    public final Header header = new Header();
    /**
     * Shows the tenant's task type label when tenant preferences exist.
     */
    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableField<String> mTaskTypeTxt = new ObservableField<>();
    private final ObservableField<String> mEndTime = new ObservableField<>();
    private final ObservableField<String> mStartTime = new ObservableField<>();
    /**
     * The selected type. createTask saves nothing while it is null.
     */
    private final SingleLiveEvent<TaskType> mTaskType = new SingleLiveEvent<>();
    /**
     * Replaced on each setTaskTypeList call, and onTaskTypeSelect reads whichever list was
     * assigned last.
     */
    private LiveData<List<TaskType>> mTaskTypes = new SingleLiveEvent<>();
    private String mTenantCaseId;
    private String mTenantBranchId;
    private UserWithAddress mUser;
    /**
     * Written on the executor thread by createTask.
     */
    private TaskWithUserAndAddressAndCustomerCase mTask;
    private ArrayList<Long> mWorkPlanIds;

    CreateTaskViewModel(Application application, AnalyticsHelper analyticsHelper, AppPreferences appPreferences) {
        super(application, analyticsHelper, appPreferences);
    }

    ObservableField<String> getEndTime() {
        return mEndTime;
    }

    ObservableField<String> getStartTime() {
        return mStartTime;
    }


    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    @Override
    public void onRightClick(View view) {
        // To do nothing
    }

    /**
     * Needs retrieveExtra first so mUser is known. With tenant preferences, the header is the
     * begin text plus the tenant's task word in upper case, then title-cased. Without a customer
     * name, the name line is hidden.
     */
    void setHeader() {
        String headerName = null;
        String headerTxt;
        TenantPreferences tenantPreferences = TenantPreferenceHelper.getInstance().getTenantPreferences();
        if (tenantPreferences != null) {
            headerTxt = getApplication().getResources().getString(R.string.begin_unscheduled) + " " + tenantPreferences.getTask().toUpperCase(Locale.UK);
            this.label.set(tenantPreferences.getTaskType());
        } else {
            headerTxt = getApplication().getResources().getString(R.string.unscheduled_visit);
        }
        header.setHeaderTxt(Utility.toTitleCase(headerTxt));
        if (mUser != null && mUser.getName() != null) {
            headerName = "(" + mUser.getName() + ")";
            header.setHeaderName(headerName);
            header.setHeaderNameVisibility(true);
        } else {
            header.setHeaderNameVisibility(false);
        }
    }

    LiveData<List<TaskType>> setTaskTypeList() {
        // Builds a new repository and a new LiveData on each call.
        TaskTypeDataRepository taskTypeDataRepository = new TaskTypeDataRepository();
        mTaskTypes = taskTypeDataRepository.getAllTaskTypes();
        return mTaskTypes;
    }

    /*
     *  Here set 1 hours greater than of selected start date to date
     * */
    Date getEndDate() {
        // Parses the current start string and adds one hour. For example, a start of 23:30 gives
        // 00:30, because Calendar.add rolls the day over.
        Date date = getDate(mStartTime.get());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR, 1);
        return calendar.getTime();
    }

    private void createTask() {
        // All database work runs on the write executor, off the UI thread.
        DatabaseClient.databaseExecutorWrite.execute(() -> {
            long taskId = new CreateTask().createTask();
            mTask = new TasksDataRepository().getTaskById(taskId);
            // If no task is found for the returned id, the button is re-enabled by posting to the
            // main looper, because this code runs on the executor.
            if (mTask != null) {
                logCreateTask(taskId);
                new TaskInfoDataRepository().saveTaskInfo(mTask);
                // Work plans are matched by customer id, work plan instance date and the start
                // date formatted as yyyy-MM-dd.
                mWorkPlanIds = new ArrayList<>(new WorkPlansDataRepository().getWorkPlansId(mTask.getTenantCustomerId(), mTask.getWorkPlanInstanceDate(),
                        Utility.getDate(mTask.getStartDateTime(), Utility.getDateFormat("yyyy-MM-dd"))));
                getNavigator().moveToScreen(mWorkPlanIds, mTask);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> getNavigator().setButtonClickable(true));
            }
        });
    }

    private void logCreateTask(long taskId) {
        Map<String, String> map = new HashMap<>();
        // Both values are sent as strings: the task id and the current epoch milliseconds.
        map.put("task_id", taskId + "");
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        getAnalyticsHelper().sendEvent("unscheduled_task", map);
    }

    class CreateTask {
        /**
         * Returns the id from saveTask, or 0 without saving when no task type is selected.
         */
        long createTask() {
            ArrayList<Element> elements = new ArrayList<>();
            String tenantCarerId = Prefs.INSTANCE.getCarerId();
            // The times come from the form strings, so they carry only minute precision.
            Date startTime = getDate(mStartTime.get());
            Date endTime = getDate(mEndTime.get());
            if (mTaskType.getValue() != null) {
                TaskWithUserAndAddressAndCustomerCase task = new TaskWithUserAndAddressAndCustomerCase();
                task.setTenantTaskId(createTenantId());
                // Needs the customer from retrieveExtra, since mUser is read directly here.
                task.setTenantCustomerId(mUser.getTenantCustomerId());
                task.setTaskTypeId(mTaskType.getValue().getId());
                task.setAddressId(mUser.getAddressId());
                task.setName(getVisitName());
                task.setStartDateTime(startTime);
                task.setEndDateTime(endTime);
                task.setStatus(VISIT_STATUS);
                task.setCreatedDateTime(new Date());
                task.setCreatedByTenantCarerId(tenantCarerId);
                task.setUpdatedDateTime(new Date());
                task.setUpdatedByTenantCarerId(tenantCarerId);
                task.setTenantCarerId(tenantCarerId);
                // The same empty list is used for both element fields.
                task.setTaskSubmittedInformationElements(elements);
                task.setTaskBackgroundInformationElements(elements);
                // The work plan instance date is the start date as yyyy-MM-dd, the same form used
                // to look up work plan ids afterwards.
                task.setWorkPlanInstanceDate(getDate(startTime, "yyyy-MM-dd"));
                task.setTenantCaseId(mTenantCaseId);
                task.setTenantBranchId(mTenantBranchId);
                // New tasks start unsynchronized.
                task.setSynchronized(false);
                return new TasksDataRepository().saveTask(task);
            }

            return 0;
        }

        private String getVisitName() {

            // Uses the tenant's task word when tenant preferences exist, otherwise the default
            // title, and inserts it into the unscheduled visit string.
            String taskText = getApplication().getString(R.string.task_title);
            TenantPreferences tenantPreferences = TenantPreferenceHelper.getInstance().getTenantPreferences();
            if (tenantPreferences != null) {
                taskText = tenantPreferences.getTask();
            }
            return getApplication().getResources().getString(R.string.unsche_visit, taskText);
        }

        private String createTenantId() {
            // The id is the device UDID with the current epoch milliseconds appended.
            return UDID.getUDID(getApplication()) + Calendar.getInstance().getTimeInMillis();
        }


    }

    /**
     * The message is a format string whose placeholder receives the tenant's task word or the
     * default title.
     */
    String formatMessage(String message) {

        String taskText = getApplication().getResources().getString(R.string.task_title);
        TenantPreferences tenantPreferences = TenantPreferenceHelper.getInstance().getTenantPreferences();
        if (tenantPreferences != null) {
            taskText = tenantPreferences.getTask();
        }

        return String.format(Locale.getDefault(), message, taskText);

    }

    private Date getDate(String time) {
        // The same pattern the activity uses when it writes the fields, so parsing round-trips the
        // shown text.
        String format = "dd/MMM/yyyy HH:mm";
        return Utility.getDate(time, Utility.getDateFormat(format));
    }

    boolean isEndTimeValid(Date date) {
        String format = "dd/MMM/yyyy HH:mm";
        Date startDate = Utility.getDate(mStartTime.get(), Utility.getDateFormat(format));
        // False when the start cannot be parsed. Otherwise true only when the end is at least one
        // whole minute after the start.
        return startDate != null && (getTimeDifferenceInSeconds(startDate, date) > 0);
    }

    public static long getTimeDifferenceInSeconds(Date startDate, Date endDate) {
        // Returns whole minutes, not seconds, truncated toward zero. For example, 59,999 ms gives
        // 0 and 60,000 ms gives 1.
        return TimeUnit.MINUTES.convert((endDate.getTime() - startDate.getTime()), TimeUnit.MILLISECONDS);
    }


    public String getDate(Date date, String format) {
        return Utility.getDate(date, Utility.getDateFormat(format));
    }

    /**
     * Without extras, case, branch and customer stay null. "Customer Information" is the same key
     * the activity uses when it forwards the customer.
     */
    void retrieveExtra(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mTenantCaseId = bundle.getString(IntentType.CASE_ID.toString());
            mUser = (UserWithAddress) bundle.getSerializable("Customer Information");
            mTenantBranchId = bundle.getString(IntentType.CASE_BRANCH.toString());
        }
    }

    public void onTaskTypeSelect(int position) {
        // The position indexes the last loaded list, built in the same order as the spinner
        // entries. Nothing happens if that list has not loaded yet.
        List<TaskType> taskTypes = mTaskTypes.getValue();
        if (taskTypes != null) {
            mTaskType.setValue(taskTypes.get(position));
            if (mTaskType.getValue() != null) {
                mTaskTypeTxt.set(mTaskType.getValue().getName());
            }
        }
    }

    void initData() {
        // The start must be set before the end, because getEndDate parses mStartTime.
        mStartTime.set(getDate(new Date(), "dd/MMM/yyyy HH:mm"));
        mEndTime.set(getDate(getEndDate(), "dd/MMM/yyyy HH:mm"));
        setTaskTypeList();
    }

    public void onStartTimeClick(TextView textView) {
        // The clicked view travels with the date, and its id decides the picker's minimum date and
        // which field gets updated.
        Date date = getDate(mStartTime.get());
        getNavigator().showCalender(date, textView);

    }

    public void onEndTimeClick(TextView textView) {
        Date date = getDate(mEndTime.get());
        getNavigator().showCalender(date, textView);
    }

    public void onTaskTypeLayoutClick() {

        getNavigator().openTaskTypeSpinner();
    }

    /**
     * The button is disabled before the save is scheduled. It is re-enabled here if scheduling
     * throws, by createTask if no task is saved, and otherwise by the activity when navigating.
     */
    public void onCreateTaskClick() {
        // Only exceptions raised while queueing the job are caught here; failures inside the
        // executor job do not reach this block.
        try {
            getNavigator().setButtonClickable(false);
            createTask();
        } catch (Exception e) {
            getNavigator().setButtonClickable(true);
            Log.e(TAG, "Error::" + e.getMessage());
        }

    }

    public UserWithAddress getUser() {
        // The activity reads this when forwarding the customer to the work plan list.
        return mUser;
    }
}
