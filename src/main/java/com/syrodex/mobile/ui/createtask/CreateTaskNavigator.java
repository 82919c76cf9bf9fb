package com.syrodex.mobile.ui.createtask;

import android.view.View;
import android.widget.TextView;

import com.syrodex.mobile.BaseNavigator;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;

import java.util.ArrayList;
import java.util.Date;

/**
 * A abstraction layer for the connection between a view and corresponding view model for the create task.
 */

interface CreateTaskNavigator extends BaseNavigator {

    /**
     * The text view's id tells the implementation whether the start or the end time is being
     * edited.
     */
    void showCalender(Date date, TextView textView);

    void setButtonClickable(boolean isClickable);

    /**
     * May be called off the main thread, from the database write executor.
     */
    void moveToScreen(ArrayList<Long> lWorkPlanIds, TaskWithUserAndAddressAndCustomerCase task);

    void menuClick(View view);

    void openTaskTypeSpinner();
}
