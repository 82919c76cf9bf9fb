/*
 * Builds a non-cancelable dialog that reports a mismatch in the user's task list, using the
 * tenant's own singular and plural task terms in every message. The warning text names the single
 * affected task with its id and customer, or refers to several tasks in general. The mismatch
 * status decides both the closing message and whether a clean-sync button is offered. That button
 * starts a sync through SyncHelper and then closes the dialog.
 */
package com.syrodex.mobile.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.database.room.entities.ITaskIds;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.ui.ParentActivity;
import com.syrodex.mobile.ui.taskdetails.VisitMismatchEnum;

import java.util.List;

public class VisitMismatchDialog {

    /**
     * The caller shows the returned dialog. The affectedTasks list must hold at least one entry,
     * and a lone entry must be a Task, because it is cast to one.
     */
    public static Dialog getDialog(Context context, List<ITaskIds> affectedTasks, VisitMismatchEnum mismatchStatus){
        // taskLabel holds the singular task term as stored, and tasksLabel the plural. TASK and
        // tasks are the lower-cased forms of these.
        String taskLabel = TenantPreferenceHelper.getInstance().getTaskPreference();
        String tasksLabel = TenantPreferenceHelper.getInstance().getTasksPreference();
        String TASK = TenantPreferenceHelper.getInstance().getTaskPreference().toLowerCase();
        String tasks = TenantPreferenceHelper.getInstance().getTasksPreference().toLowerCase();

        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.visit_mismatch_dialog);
        // With cancel turned off, the dialog closes only through one of its two buttons.
        dialog.setCancelable(false);

        // Takes 90% of the screen width, so a 1080 px wide display gives a 972 px dialog. The
        // height wraps its content.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView txtHeader = dialog.findViewById(R.id.txtVisitMismatchDialogHeader);
        txtHeader.setText(String.format(context.getString(R.string.a_problem_has_been_detected_with_your_list), TASK));

        TextView txtSubHeading = dialog.findViewById(R.id.txtVisitMismatchDialogSubheading);
        txtSubHeading.setText(String.format(context.getString(R.string.we_have_detected_a_mismatch), tasks));

        TextView txtRedWarning = dialog.findViewById(R.id.txtVisitMismatchDialogRedWarning);

        String warningMessage = "";
        Task task;
        // Two or more affected tasks produce a generic plural warning. Exactly one produces a
        // detailed warning.
        if(affectedTasks.size() > 1){
            warningMessage = String.format(context.getString(R.string.multiple_affected_visits), tasksLabel);
        }else{
            task = (Task) affectedTasks.get(0);
            String tenantTaskId, customerName;
            tenantTaskId = task.getTenantTaskId();
            // Formats the name as "Last, First".
            customerName = task.getCustomer().getLastName() + ", " + task.getCustomer().getFirstName();
            warningMessage = String.format(context.getString(R.string.single_affected_visit), taskLabel, tenantTaskId, customerName);
        }

        // The warning string is rendered as HTML, so markup in the string resources shows up as
        // styled text.
        txtRedWarning.setText(HtmlCompat.fromHtml(warningMessage, HtmlCompat.FROM_HTML_MODE_LEGACY));

        TextView txtPleasePerformSync = dialog.findViewById(R.id.txtVisitMismatchDialogPleasePerformCleanSync);

        String cleanSyncMessage = "";

        // Any status other than INITIAL_WARNING is treated as not resolved and gets the
        // mismatch-not-resolved text.
        if(mismatchStatus == VisitMismatchEnum.INITIAL_WARNING){
            cleanSyncMessage = String.format(context.getString(R.string.please_perform_clean_sync),TASK);
        }else{
            cleanSyncMessage = String.format(context.getString(R.string.mismatch_not_resolved),tasks);
        }

        txtPleasePerformSync.setText(cleanSyncMessage);

        Button btnClose = dialog.findViewById(R.id.btnVisitMismatchDialogClose);
        btnClose.setOnClickListener(v -> dialog.dismiss());

        Button btnCleanSync = dialog.findViewById(R.id.btnVisitMismatchDialogCleanSync);
        btnCleanSync.setOnClickListener(v -> {
            // Starts the sync with the PIN held in ParentActivity's static field, then closes the
            // dialog without waiting for the sync to finish.
            SyncHelper.getInstance().sync(true, ParentActivity.mPin, true);
            dialog.dismiss();
        });

        // Once a mismatch has not been resolved, the sync button is hidden and Close takes the
        // primary button colour.
        if(mismatchStatus == VisitMismatchEnum.MISMATCH_NOT_RESOLVED){
            btnCleanSync.setVisibility(View.GONE);
            btnClose.setTextColor(context.getResources().getColor(R.color.primary_button_background));
        }else{
            btnCleanSync.setVisibility(View.VISIBLE);
            btnClose.setTextColor(context.getResources().getColor(R.color.button_close));
        }

        return dialog;
    }



}
