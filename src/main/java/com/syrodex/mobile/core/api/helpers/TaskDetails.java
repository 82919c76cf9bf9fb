/*
 * Wraps a Task for the task details screen and sends most reads and database writes to a
 * TaskManager built on the same Task instance. retrieveTaskDetails fills the background info,
 * forms, PRN and ad-hoc fields, so their getters return null or false until it has run. The form
 * checks compare form update times with the check-in time and use the tenant's end-task window.
 * Two methods start worker threads: one sets the primary carer, and the other loads carers under a
 * database-busy flag and hands them to the activity on the UI thread. Only the Task goes into a
 * Parcel.
 */
package com.syrodex.mobile.core.api.helpers;

import android.content.ContentValues;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.syrodex.mobile.core.CoreActivity;
import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.v3.VisitApi;
import com.syrodex.mobile.core.helpers.DbInstanceManager;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.models.Tasks;
import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.Carer;
import com.syrodex.mobile.database.domain.Case;
import com.syrodex.mobile.database.domain.Form;
import com.syrodex.mobile.database.domain.Task;
import com.syrodex.mobile.database.domain.TenantPreferences;
import com.syrodex.mobile.database.domain.lists.Components;
import com.syrodex.mobile.database.domain.lists.Elements;
import com.syrodex.mobile.database.domain.lists.Forms;
import com.syrodex.mobile.database.domain.lists.WorkPlanActivities;
import com.syrodex.mobile.database.manager.TaskManager;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.DateUtils;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.ui.taskdetails.TaskDetailsActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TaskDetails implements Parcelable {

    private static final String TAG = "TaskDetails";

    private Task task;
    /**
     * Not parcelled. The Parcel constructor rebuilds it from the unparcelled Task.
     */
    private transient TaskManager taskManager;
    /**
     * Set by retrieveTaskDetails; null before that and after unparcelling.
     */
    private Elements mBackgroundInfos;
    /**
     * Cached by retrieveTaskDetails; validateForms treats null as no forms to check.
     */
    private Forms mForms;
    private boolean mIsPrnAssociated;
    private boolean mAreAdHocActivitiesEnabled;
    private boolean mAreAdHocActivitiesAssociated;

    public TaskDetails(Task pTask) {
        // Builds a new Task from pTask, and the manager below works on this same new instance, so
        // changes made here are seen by the manager.
        task = new Task(pTask);
        taskManager = new TaskManager(task);
    }

    /**
     * Creates the manager on first use if the field is still null.
     */
    public TaskManager getTaskManager() {
        // The field is transient, so Java serialization leaves it null; this rebuilds it lazily
        // from the current task.
        if (taskManager == null) {
            taskManager = new TaskManager(task);
        }
        return taskManager;
    }

    public boolean isPrnAssociated() {
        return mIsPrnAssociated;
    }

    public boolean areAdHocActivitiesEnabled() {
        return mAreAdHocActivitiesEnabled;
    }

    public void setAdHocActivitiesEnabled(boolean pAdHocActivitiesStatus) {
        mAreAdHocActivitiesEnabled = pAdHocActivitiesStatus;
    }

    public boolean areAdhocActivitiesAssociated() {
        return mAreAdHocActivitiesAssociated;
    }

    public WorkPlanActivities getWorkplanActivities() {
        // Reads the field directly rather than through getTaskManager, so it depends on a
        // constructor having set it.
        return taskManager.getWorkplanActivities();
    }

    /**
     * Loads forms by the task id; only retrieveTaskDetails calls it, and it stores the result in
     * mForms.
     */
    private Forms getForms(Context pContext) {
        return Forms.getForms(pContext, task.getId());
    }

    public Elements getBackgroundInfo() {
        return mBackgroundInfos;
    }

    public Forms getForms() {
        return mForms;
    }

    /**
     * Joins the texts with ### between them, e.g. {"A","B"} gives "A###B"; an empty array saves
     * nothing.
     */
    public void saveActivities(String[] pWorkplansText, Context pContext) {
        StringBuilder lWorkplanActivities = new StringBuilder();
        for (int i = 0; i < pWorkplansText.length; i++) {
            if (i != 0) {
                lWorkplanActivities.append("###");
            }
            lWorkplanActivities.append(pWorkplansText[i]);
            // Sets and saves on every pass, so the stored value gains one entry per pass and the
            // last pass leaves the full joined string.
            task.setActivities(lWorkplanActivities.toString());
            taskManager.updateTask(pContext);
        }
    }

    public void updateTask(int pStatus, boolean pIsPartialEdit, Date pEventTime, NFCManager nfcManager, String pClientState, CoreActivity pContext, String pCheck_out_mileage) {
        // A partial edit builds a start-visit request that also carries the check-out mileage;
        // otherwise an end-visit request is built without mileage. Both read the NFC id and
        // content, so nfcManager must be non-null.
        ContentValues lRequest = pIsPartialEdit ? taskManager.prepareStartVisitRequest(pStatus, nfcManager.getNfcId(), nfcManager.getNfcContent(), pEventTime, pClientState, pContext, pCheck_out_mileage) : taskManager.prepareEndVisitRequest(pStatus, nfcManager.getNfcId(), nfcManager.getNfcContent(), pEventTime, pClientState, pContext);
        DBOperations.runUpdateQuery(pContext, "task", lRequest, "id=?", new String[]{String.valueOf(task.getId())});
    }

    public Case getAssociatedCase() {
        return taskManager.getCase();
    }

    public void updateActivities(String pActivities, String pTaskId, Context pContext) {
        // pActivities goes into the IN list as given, so it must already be a comma-separated id
        // list, e.g. "3,7" gives id IN(3,7).
        String lWhereClause = "id IN(" + pActivities + ")";
        ContentValues lActivityValues = new ContentValues();
        lActivityValues.put("task_id", pTaskId);
        // Moves the listed activities to pTaskId and marks them as not synced (0).
        lActivityValues.put("is_synced", 0);
        DBOperations.runUpdateQuery(pContext, "activity", lActivityValues, lWhereClause, null);
    }

    public Components getVisitFields() {
        return taskManager.getVisitFields();
    }

    public String prepareMapUrl() {
        String lLatLong;
        // A 0,0 pair counts as having no coordinates, so the display address alone becomes the
        // query.
        if (task.getAddressLat() == 0 && task.getAddressLong() == 0) {
            lLatLong = "geo:0,0" + "?q=" + task.getDisplayAddress();
        } else {
            lLatLong = "" + task.getAddressLat() + "," + task.getAddressLong();
            // Example: latitude 51.5, longitude -0.1 and address X give geo:0,0?q=51.5,-0.1(X).
            lLatLong = "geo:0,0" + "?q=" + lLatLong + "(" + task.getDisplayAddress() + ")";
        }
        return lLatLong;
    }

    public void updateCarerStatus(final boolean pPrimaryCarer, final CoreActivity pActivity) {
        // Runs off the calling thread; failures are only logged, and the caller gets no result.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Tasks.setPrimaryCarer(pActivity, pPrimaryCarer, task.getId());
                } catch (Exception ex) {
                    Log.e(TAG, "Error:" + ex.getMessage());
                }
            }
        }).start();
    }

    public void loadConcurrentVisits(CoreActivity pActivity) {
        try {
            // Works out start and end bounds from the task's formatted start time; they frame the
            // startDateTime filter below.
            String lStartAndEndTime[] = DateUtils.getStartAndEndTime(Tasks.getFormattedTime(task.getStartTime()));
            // Encodes the filter as UTF-8; it asks for this customer's visits whose start falls
            // between the two bounds.
            String lQuery = URLEncoder.encode("customer.tenantCustomerId=[" + task.getTenantCustId() + "]," + "startDateTime>=" + lStartAndEndTime[0] + "," + "startDateTime<=" + lStartAndEndTime[1], "UTF-8");
            String lServer = pActivity.mPreferences.getPreferencesBody("server");
            String lAccessToken = pActivity.mPreferences.getPreferencesBody("access_token");
            VisitApi lApi = new VisitApi(pActivity, lAccessToken, 0L, lServer);
            ArrayList<String> lValue = new ArrayList<String>();
            lValue.add(task.getTenantCustId());
            // Any exception while building or sending the request is printed and not passed on.
            lApi.invokeAPI(lApi.getAPI(), 0, "startDateTime",
                    0, 50, lQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean validateForms(CoreActivity pActivity) {
        Forms lForms = getForms();
        // If no forms are loaded, for example before retrieveTaskDetails, nothing blocks and
        // validation passes.
        if (lForms == null) {
            return true;
        } else {
            for (Form lForm : getForms()) {
                // Stops at the first form that is required, active and has element id -1; the
                // alert uses the tenant's task term in lower case.
                if (lForm.getRequired() == 1 && lForm.getElementId() == -1 && lForm.isActive()) {
                    pActivity.showAlert(String.format(pActivity.getString(R.string.forms_required_alert), TenantPreferenceHelper.getInstance().getTaskPreference().toLowerCase(Locale.UK)));
                    return false;
                }
            }
        }
        return true;
    }

    public boolean showForm(Form pForm, TenantPreferences preferences) {
        // The form is hidden for outstanding tasks, and for completed tasks whose check-out is
        // outside the end-task window.
        if (task.isOutstanding() || (task.isCompleted() && getEndTaskWindowStatus(task.getCheckOutTime(), preferences))) {
            return false;
        }
        Date lUpdateDate = Utility.getDate(pForm.getUpdateTime(), Utility.getDateFormat("yyyy-MM-dd HH:mm:ss"));
        Date lVisitStartDate = Utility.getDate(task.getCheckInTime(), Utility.getDateFormat("yyyy-MM-dd HH:mm:ss"));
        // Otherwise the form is shown only when it was updated strictly after check-in; equal
        // times hide it.
        return lUpdateDate.getTime() > lVisitStartDate.getTime();
    }

    /**
     * Returns the minutes between UTC now and pTime parsed as yyyy-MM-dd HH:mm:ss, so pTime is
     * compared as a UTC time.
     */
    public long getEndVisitDifference(String pTime) {
        Date lCurrentDate = new Date();
        Date lUtcCheckInTime, lUtcCurrentTime;
        lUtcCurrentTime = Utility.convertToUTC(lCurrentDate);
        lUtcCheckInTime = Utility.getDate(pTime, Utility.getDateFormat("yyyy-MM-dd HH:mm:ss"));
        return Utility.getDateDiff(lUtcCurrentTime, lUtcCheckInTime, Constants.TIME_MINUTES);
    }

    public boolean getEndTaskWindowStatus(String pTime, TenantPreferences preferences) {
        try {
            long lDiff = getEndVisitDifference(pTime);
            // diff greater than end visit time
            // pre started visit time
            return lDiff > getEndVisitWindow(preferences) || lDiff < 0;
        } catch (Exception e) {
            // Any failure, such as a time that cannot be parsed, is logged and counts as inside
            // the window (false).
            Log.e(TAG, "setEndVisitBtnStatus() Error:" + e.getMessage());
        }
        return false;
    }

    public int getEndVisitWindow(TenantPreferences preferences) {
        // The window is 30 minutes when no preferences are passed.
        int lEndVisitTime = 30;
        if (preferences != null) {
            lEndVisitTime = preferences.getEnd_task_window();
        }
        return lEndVisitTime;
    }

    public boolean showFormAsInactive(Form pForm) {
        // A form whose element id is not -1 shows as inactive while the task is outstanding.
        if (pForm.getElementId() != -1 && task.isOutstanding()) {
            return true;
        }
        Date lUpdateDate = Utility.getDate(pForm.getUpdateTime(),Utility.getDateFormat("yyyy-MM-dd HH:mm:ss"));
        Date lVisitStartDate = Utility.getDate(task.getCheckInTime(), Utility.getDateFormat("yyyy-MM-dd HH:mm:ss"));
        // Otherwise the form is inactive only when updated strictly before check-in, so equal
        // times give false here and also false in showForm.
        return lUpdateDate.getTime() < lVisitStartDate.getTime();
    }

    public Task getTask() {
        return task;
    }

    public void retrieveTaskDetails(Context pContext, String pVisitId) {
        // Loads the visit through the manager first; the lookups below then go through that same
        // manager and their results are cached for the getters.
        taskManager.retrieveTaskDetails(pContext, pVisitId);
        mBackgroundInfos = taskManager.getBackgroundInfo(pContext);
        mIsPrnAssociated = taskManager.setPrnStatus(pContext);
        mAreAdHocActivitiesAssociated = taskManager.setAdHocActivitiesStatus(pContext);
        mForms = getForms(pContext);
    }

    public void getConcurrentCarerDetails(final CoreActivity pActivity) {
        // Returns at once when the database is busy. pActivity is cast to the listener, so it must
        // implement DBProcessFinishedListener.
        if (DbInstanceManager.getInstance().isDBProcessing(819, (AsyncProgress.DBProcessFinishedListener) pActivity)) {
            return;
        }
        // Raises the busy flag with code 819 before the thread starts, so a second call made in
        // the meantime returns early.
        DbInstanceManager.getInstance().setWritingDB(true, 819);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<ArrayList<Object>> arrayList;
                    try {
                        arrayList = taskManager.getCarers(pActivity);
                    } finally {
                        DbInstanceManager.getInstance().setWritingDB(false, DbInstanceManager.REMOVE);
                    }
                    List<Assignee> lCarers = new ArrayList<Assignee>();
                    Integer lCarerId;
                    String lFirstName;
                    String lLastName;
                    String lPhoneNumber;
                    String lEmail;
                    for (ArrayList<Object> carerlist : arrayList) {
                        // Rows are read by position: index 0 holds an Integer id and indexes 1 to
                        // 4 hold Strings; a row of another shape throws, and the exception is
                        // printed.
                        lCarerId = (Integer) carerlist.get(0);
                        lFirstName = (String) carerlist.get(1);
                        lLastName = (String) carerlist.get(2);
                        lPhoneNumber = (String) carerlist.get(3);
                        lEmail = (String) carerlist.get(4);
                        Assignee lCarer = new Assignee();
                        lCarer.setId(lCarerId);
                        lCarer.setFirstName(lFirstName);
                        lCarer.setLastName(lLastName);
                        // The full name joins first and last name with one space, e.g. Ann and Lee
                        // give "Ann Lee".
                        lCarer.setFullName(lFirstName + " " + lLastName);
                        lCarer.setEmail(lEmail);
                        lCarers.add(lCarer);
                    }
                    // The dialog is shown on the UI thread, and pActivity must be a
                    // TaskDetailsActivity for the cast to work.
                    pActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((TaskDetailsActivity) pActivity).showMultiCarerDialog(lCarers);
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the Task is written, and the Parcel constructor reads back exactly that one value.
        dest.writeParcelable(this.task, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected TaskDetails(Parcel in) {
        this.task = in.readParcelable(Task.class.getClassLoader());
        // Rebuilds the manager; background info, forms and flags stay unset until
        // retrieveTaskDetails runs again.
        this.taskManager = new TaskManager(this.task);
    }

    public static final Creator<TaskDetails> CREATOR = new Creator<TaskDetails>() {
        @Override
        public TaskDetails createFromParcel(Parcel source) {
            return new TaskDetails(source);
        }

        @Override
        public TaskDetails[] newArray(int size) {
            return new TaskDetails[size];
        }
    };
}
