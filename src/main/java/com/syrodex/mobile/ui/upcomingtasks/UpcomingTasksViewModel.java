/*
 * Loads the upcoming tasks for the current carer and optional customer, and decides what a tap on
 * a task opens. getTaskList reads the carer id from preferences and, under the DbInstanceManager
 * lock UPCOMING_TASK, publishes Tasks.getUpcomingTasks into a SingleLiveEvent that the activity
 * observes. taskSelected attaches workplan ids to the tapped task. isActiveWorkPlanAssociated then
 * either allows task details or sends the user to workplan selection through the navigator.
 * getExtras must run before the first load so the customer filter is set.
 */
package com.syrodex.mobile.ui.upcomingtasks;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.repository.SingleLiveEvent;
import com.syrodex.mobile.core.api.helpers.AsyncProgress;
import com.syrodex.mobile.core.helpers.DbInstanceManager;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.models.Tasks;
import com.syrodex.mobile.database.domain.Task;
import com.syrodex.mobile.database.domain.lists.Workplans;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.model.Header;

public class UpcomingTasksViewModel extends BaseAndroidViewModel<UpcomingTasksNavigator>
                                        implements HeaderClickEvents,AsyncProgress.DBProcessFinishedListener{

    private static final String TAG = "UpcomingTasksViewModel";
    private static final int UPCOMING_TASK = 82;
    public final Header header = new Header();
    /**
     * Written by getTaskList and observed by UpcomingTasksActivity.showList.
     */
    private final SingleLiveEvent<Tasks> tasksList = new SingleLiveEvent<>();

    @SuppressLint("StaticFieldLeak")
    private final Context mContext;

    /**
     * Stays null unless the launching intent carried customer_id, and is passed to the query as
     * is.
     */
    private String mCustomerId;

    UpcomingTasksViewModel(@NonNull Application application, AnalyticsHelper analyticsHelper,AppPreferences appPreferences) {
        super(application, analyticsHelper,appPreferences);
        this.mContext = application.getApplicationContext();
    }

    @Override
    public void onLeftClick(View v) {
        getNavigator().menuClick(v);
    }

    @Override
    public void onRightClick(View v) {

    }

    public void setHeader () {

        // When the tenant's tasks label is set and non-empty it is appended to the upcoming
        // string; otherwise the fixed upcoming tasks text is used.
        if (TenantPreferenceHelper.getInstance().getTenantPreferences() != null &&
                !TenantPreferenceHelper.getInstance().getTenantPreferences().getTasks().isEmpty()) {

            header.setHeaderTxt(mContext.getResources().getString(R.string.upcoming)
                    +TenantPreferenceHelper.getInstance().getTenantPreferences().getTasks());
        } else {
            header.setHeaderTxt(mContext.getString(R.string.upcoming_tasks));
        }
    }

    void getExtras(Intent intent) {
        if (intent.getExtras() != null) {
            mCustomerId = intent.getExtras().getString("customer_id");
        }
    }

    void getTaskList() {

        String carerId = mPreferences.getPreferencesBody("carer_id");

        // Skips the load while the database is busy; onDBProcessFinished retries it.
        if (DbInstanceManager.getInstance().isDBProcessing(UPCOMING_TASK,this)) {
            return;
        }

        try {
            DbInstanceManager.getInstance().setWritingDB(true,UPCOMING_TASK);
            // The query runs synchronously on the calling thread while the lock is held.
            tasksList.setValue(Tasks.getUpcomingTasks(mContext,carerId,mCustomerId));
            DbInstanceManager.getInstance().setWritingDB(false,DbInstanceManager.REMOVE);
        } catch (Exception e) {
            // Releases the lock on failure too, so later loads are not blocked.
            DbInstanceManager.getInstance().setWritingDB(false,DbInstanceManager.REMOVE);
            Log.e(TAG,"Error:"+e.getMessage());
            //Analytics Event
            getAnalyticsHelper().sendExceptionEvent(e,"getTaskList");
        }
    }

    public void taskSelected (AdapterView<?> parent,View view,int position) {
        try{

            getNavigator().showClickAnimation(view);
            Task task = (Task) parent.getItemAtPosition(position);

            // Looked up by tenant customer id before the check, because both
            // isActiveWorkPlanAssociated and WorkPlanListActivity read these ids.
            task.setWorkplanIds(Workplans.getWorkplanId(task.getTenantCustId(),mContext));

            // A false result means the check has already opened the workplan chooser, so task
            // details are not opened as well.
            if (!isActiveWorkPlanAssociated(task)) return;
            getNavigator().showTaskDetailsActivity(task);
        }catch (Exception e) {
            // Any failure in the lookup or the check is only logged, and the tap then has no
            // effect.
            Log.e(TAG,"onItemClick() Error:"+e.getMessage());
        }
    }

    /*
    * If the task has the third status of the status array and no workplan activities,
    * has workplan ids, workplan selection is enabled in the preferences and no
    * workplan is set on the task, the choose workplan activity is shown instead.
    * */
    private boolean isActiveWorkPlanAssociated(Task task) {
        // Only the branch that opens the workplan chooser leaves this false; every other path sets
        // it to true.
        boolean isActive = false;

        if(task.getStatus().equalsIgnoreCase(Utility.getStatusArray(mContext)[2])) {
            if(!((task.getWorkplanActivities() != null &&
                    task.getWorkplanActivities().size() > 0))) {
                // The preference is compared case-insensitively, so "YES" also enables workplan
                // selection.
                if(task.getWorkplanIds() != null && mPreferences.getPreferencesBody("select_workplan")
                        .equalsIgnoreCase("yes")){
                    // A tenant workplan id of only spaces trims to length 0 and counts as unset,
                    // which opens the chooser.
                    if(task.getTenantWkplanId() != null &&
                            task.getTenantWkplanId().trim().length() != 0)
                        isActive = true;
                    else {
                        getNavigator().showChooseWorkPlanActivity(task);
                    }
                }else
                    isActive = true;
            }
            else
                isActive = true;
        }
        else
            isActive = true;

        return isActive;
    }

    public SingleLiveEvent<Tasks> getTasksList() {
        return tasksList;
    }

    @Override
    public void onDBProcessFinished(int processId) {
        // Reloads once another database process finishes, because an earlier call may have
        // returned early while it held the lock.
        getTaskList();
    }


}
