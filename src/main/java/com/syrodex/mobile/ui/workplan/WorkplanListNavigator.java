/*
 * Callbacks the work plan list view model uses to drive its screen: navigation, loading dialog,
 * activity id list and menu clicks.
 */
package com.syrodex.mobile.ui.workplan;

import android.view.View;

import com.syrodex.mobile.database.room.entities.WorkPlan;

public interface WorkplanListNavigator {
    void showTaskDetailsScreen(WorkPlan workPlan);

    void dismissLoadingDialog();

    void finishAndShowVisitDetailsScreen();

    void showLoadingDialog();

    void setActivityList(String activitiesString);

    void menuClick(View view);
}
