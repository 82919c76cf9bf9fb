/*
 * Callbacks the upcoming tasks view model uses to reach its screen: header clicks, the click
 * animation, and starting the task details or workplan selection screens.
 */
package com.syrodex.mobile.ui.upcomingtasks;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;
import com.syrodex.mobile.database.domain.Task;

interface UpcomingTasksNavigator extends BaseNavigator {

    void menuClick(View view);
    void showClickAnimation(View view);
    void showTaskDetailsActivity(Task task);
    void showChooseWorkPlanActivity(Task task);
}
