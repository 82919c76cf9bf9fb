/*
 * Callbacks the fragment registers with its view model to open visit or work-plan screens and show
 * or hide the loading dialog.
 */
package com.syrodex.mobile.ui.tabview.fragment.tasklist;

import com.syrodex.mobile.BaseNavigator;

interface TaskListNavigator extends BaseNavigator {

    void showTaskDetailsActivity();

    void showChooseWorkPlanActivity();

    void showLoadingProgress();
    void dismissLoadingProgress();

}
