/*
 * Callbacks that task details logic uses to query and drive its screen: visit state, list
 * position, toasts, the multi-carer dialog, launches that return a result, and the form details
 * screen.
 */
package com.syrodex.mobile.ui.taskdetails;

import android.content.Intent;

import com.syrodex.mobile.BaseNavigator;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.database.room.model.FormWithElements;

import java.util.List;

interface TaskDetailsNavigator extends BaseNavigator {
    boolean isVisitInProgress();
    boolean isVisitButtonVisible();
    int getPosition();
    void setPosition(int position);
    void showAckToast(int mTaskId, String missedReason);
    void showMultiCarerDialog(List<Assignee> assignees);
    void startNewActivityForResult(Intent intent, int resultCode);
    void showFormDetailsScreen(FormWithElements formWithElements, long taskId);
}
