/*
 * Shows the upcoming tasks list and opens the screens a task leads to, while
 * UpcomingTasksViewModel does the loading and decisions. onCreate makes this activity the view
 * model's navigator, hands over the intent extras and sets the header. It then observes the view
 * model's task list so each new value rebuilds the list adapter. onResume and onDBProcessFinished
 * ask the view model to reload, and the view model calls back through the navigator methods to
 * start TaskDetailsActivity or WorkPlanListActivity.
 */
package com.syrodex.mobile.ui.upcomingtasks;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.UpcomingTasksAdapter;
import com.syrodex.mobile.core.api.helpers.AsyncProgress;
import com.syrodex.mobile.core.models.Tasks;
import com.syrodex.mobile.database.domain.Task;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.UpcomingTaskListNBinding;
import com.syrodex.mobile.ui.taskdetails.TaskDetailsActivity;
import com.syrodex.mobile.ui.workplan.WorkPlanListActivity;

import java.util.Date;

import javax.inject.Inject;

import org.apache.commons.lang3.time.FastDateFormat;

public class UpcomingTasksActivity extends InjectionActivity<UpcomingTaskListNBinding,UpcomingTasksViewModel> implements UpcomingTasksNavigator, AsyncProgress.DBProcessFinishedListener{


    private static final String TAG = "UpcomingTasksActivity";

    /**
     * Assigned by UpcomingTasksActivity_MembersInjector; onCreate dereferences it, so it must be
     * set before then.
     */
    @Inject
    UpcomingTasksViewModel mUpcomingTasksViewModel;

    @Override
    public UpcomingTasksViewModel getViewModel() {
        return mUpcomingTasksViewModel;
    }

    @Override
    public int getBindingVariable() {
        // Id that InjectionActivity uses to bind the view model into the layout.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.upcoming_task_list_n;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so view model callbacks such as taskSelected and onLeftClick have a screen to
        // call.
        mUpcomingTasksViewModel.setNavigator(this);

        // Stores the customer filter before the first load, which happens in onResume after
        // onCreate.
        mUpcomingTasksViewModel.getExtras(getIntent());
        mUpcomingTasksViewModel.setHeader();

        mUpcomingTasksViewModel.getTasksList().observe(this, tasks -> showList(tasks));
    }

    private void showList(Tasks tasks) {
        // A null value leaves the current adapter in place; any other value replaces it with a
        // fresh adapter.
        if (tasks != null) {
            getViewDataBinding().upcomingTasksList.setAdapter(new UpcomingTasksAdapter(this,R.layout.task_n,tasks));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Reloads each time the screen comes to the foreground, including the first start.
            mUpcomingTasksViewModel.getTaskList();
        } catch (Exception e) {
            Log.e(TAG, "onResume() Error:" + e.getMessage());
            //Analytics Event
            getAnalyticsHelper().sendExceptionEvent(e,"onResume");
        }
    }

    @Override
    public void loadList() {
        mUpcomingTasksViewModel.getTaskList();
    }

    @Override
    public void showTaskDetailsActivity(Task task) {
        Intent startTask = new Intent(this, TaskDetailsActivity.class);
        startTask.putExtra("task", task);
        // If TaskDetailsActivity is already in the back stack, the activities above it are cleared
        // instead of a new copy being stacked.
        startTask.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        FastDateFormat dateFormat = Utility.getDateFormat("yyyy-MM-dd");

        // Passes only the date part of the start time as start_date.
        startTask.putExtra("start_date", Utility.getTime(task.getStartTime(), dateFormat));
        // True only when the task has at least one workplan activity; a null list counts as none.
        startTask.putExtra("is_activity_associated",
                (task.getWorkplanActivities() != null) &&
                        (task.getWorkplanActivities().size() > 0));
        startActivity(startTask);
    }

    @Override
    public void showChooseWorkPlanActivity(Task task) {
        String startDate = null;
        FastDateFormat dateFormat=Utility.getDateFormat("yyyy-MM-dd HH:mm:ss");
        // The start time is parsed with the full timestamp pattern. That date is then formatted
        // with the date-only pattern below.
        Date dateFormattedString = Utility.getDate(task.getStartTime(), dateFormat);
        dateFormat = Utility.getDateFormat("yyyy-MM-dd");
        startDate = Utility.getDate(dateFormattedString,dateFormat);
        Intent intent = new Intent(this, WorkPlanListActivity.class);
        intent.putExtra("task", task);
        intent.putExtra("start_date", startDate);
        // Workplan ids were attached to the task by taskSelected before this screen is chosen.
        intent.putExtra("id", task.getWorkplanIds());
        startActivity(intent);
    }

    @Override
    public void onDBProcessFinished(int processId) {
        // Reloads once another database process finishes, since an earlier load may have been
        // skipped while it ran.
        mUpcomingTasksViewModel.getTaskList();
    }

    @Override
    public void menuClick (View view) {
        // The header's left button behaves as back by delegating to the inherited listener.
        mBackClickListener.onClick(view);
    }

    @Override
    public void showClickAnimation(View view) {
        view.startAnimation(mClick);
    }


}
