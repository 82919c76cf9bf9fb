/*
 * Shows one modal prompt that offers to resume or discard a saved draft form, and on resume opens
 * the screen that owns the draft. showDraftFormAlertDialog fills the title from getFormType and
 * the body from the draft metadata. OK hands off to displayForm, which loads the owning case or
 * task on the database read executor and posts back to the main looper to start
 * CaseDashboardActivity or VisitDetailsActivity. Cancel queues deletion of draft elements on the
 * write executor. A single shared instance holds the current dialog, so a new prompt replaces an
 * open one, and dismissDialog closes it only for the activity that showed it.
 */
package com.syrodex.mobile.ui.tabview.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.DraftFormMetadata;
import com.syrodex.mobile.core.repository.element.ElementDataRepository;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.CustomerCase;
import com.syrodex.mobile.database.room.entities.Service;
import com.syrodex.mobile.database.room.entities.TaskInformation;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.PrefType;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardActivity;
import com.syrodex.mobile.ui.visitdetails.VisitDetailsActivity;

import java.util.Locale;

public class DraftFormNotification {

    /**
     * Created on the first getInstance call and held in a static field, so mDraftAlertDialog is
     * shared by every activity that uses this class.
     */
    private static DraftFormNotification instance = null;
    /**
     * The dialog currently or most recently shown. dismissDialog uses its owner activity to decide
     * who may close it, and dismissDialog is the only place that sets it back to null.
     */
    private Dialog mDraftAlertDialog;

    private DraftFormNotification() {
    }

    public static DraftFormNotification getInstance() {

        if (instance == null) {

            instance = new DraftFormNotification();
        }

        return instance;
    }

    public void showDraftFormAlertDialog(Activity activity, DraftFormMetadata draftDetails) {

        if (activity == null || activity.isFinishing()) {

            return;
        }

        // An open prompt is closed first, so at most one draft dialog is on screen. This happens
        // before the draftDetails check, so a null draft still clears the current prompt.
        if (mDraftAlertDialog != null && mDraftAlertDialog.isShowing()) {

            mDraftAlertDialog.dismiss();
        }

        if (draftDetails == null || activity == null || activity.isFinishing()) {

            return;
        }

        try {
            mDraftAlertDialog = new Dialog(activity);
            // Recorded so dismissDialog can match the dialog to the activity that showed it.
            mDraftAlertDialog.setOwnerActivity(activity);

            if (mDraftAlertDialog.getWindow() != null) {
                // requestFeature must run before setContentView, because the window rejects
                // feature requests once content has been added.
                mDraftAlertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
            // The dialog is not cancelable, so a back press or an outside tap cannot close it and
            // the user must choose OK or Cancel.
            mDraftAlertDialog.setCancelable(false);
            mDraftAlertDialog.setContentView(R.layout.sync_alert_dialog);

            TextView txtTitle = mDraftAlertDialog.findViewById(R.id.dialogTitle);
            String formType = getFormType(activity, draftDetails);
            // getFormType returns a single space when there are no tenant preferences, so the
            // title still formats with an argument.
            txtTitle.setText(String.format(Locale.getDefault(), activity.getString(R.string.draft_alert), formType));

            TextView txtContent = mDraftAlertDialog.findViewById(R.id.dialogContent);
            String draftFormMessage = "";

            // The body needs both the header and the customer name. If either one is null, the
            // content is set to the empty string instead of partial text.
            if (draftDetails.customerName != null && draftDetails.header != null) {

                draftFormMessage = String.format(Locale.getDefault(), activity.getString(R.string.draft_form_message), draftDetails.header, formType, draftDetails.customerName);
            }
            txtContent.setText(draftFormMessage);

            Button btnOk = mDraftAlertDialog.findViewById(R.id.ok);
            btnOk.setText(activity.getString(R.string.draft_form_ok));
            // displayForm only queues a background lookup, so the dialog closes at once while
            // navigation happens later on the main thread.
            btnOk.setOnClickListener(v -> {

                displayForm(activity, draftDetails);
                mDraftAlertDialog.dismiss();
            });

            Button btnCancel = mDraftAlertDialog.findViewById(R.id.cancel);
            btnCancel.setText(activity.getString(R.string.draft_form_cancel));
            // Cancel discards the draft. Deletion is queued on the write executor and the dialog
            // closes without waiting for it.
            btnCancel.setOnClickListener(v -> {
                deleteForm();
                mDraftAlertDialog.dismiss();
            });

            mDraftAlertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * CASE drafts take the tenant's case form label and TASK drafts take the task form label. Any
     * other owner type, or missing tenant preferences, gives a single space. The helper is
     * initialised with the given context before its instance is read.
     */
    public String getFormType(Context context, DraftFormMetadata draftDetails) {

        TenantPreferenceHelper.init(context);
        TenantPreferences tenantPreferences = TenantPreferenceHelper.getInstance().getTenantPreferences();

        if (tenantPreferences == null) {

            return " ";
        }

        String formType = " ";

        switch (draftDetails.ownerType) {

            case CASE:

                formType = tenantPreferences.getCaseForm();
                break;

            case TASK:

                formType = tenantPreferences.getForm();
                break;
            default:
                break;
        }

        return formType;
    }

    /**
     * Runs on the database write executor so Room is not touched on the main thread. The
     * repository call is given no draft id or owner.
     */
    private void deleteForm() {

        Runnable runnable = () -> {

            new ElementDataRepository().deleteDraftElements();
        };

        DatabaseClient
                .databaseExecutorWrite
                .execute(runnable);
    }

    /**
     * Room lookups run on the read executor, and the activity start is then posted to the main
     * looper. If the owning case or task-information row is missing, nothing is posted and no
     * screen opens.
     */
    private void displayForm(Activity activity, DraftFormMetadata draftDetails) {

        if (draftDetails == null || activity == null || activity.isFinishing()) {

            return;
        }

        // The handler is bound to the main looper explicitly, so posts made from the executor
        // thread run on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());

        Runnable runnable = () -> {

            switch (draftDetails.ownerType) {

                case CASE:

                    CustomerCase customerCase = DatabaseClient
                            .getDatabase()
                            .customerCaseDao()
                            .getCaseRaw(draftDetails.ownerId);

                    if (customerCase != null) {

                        Service service = DatabaseClient
                                .getDatabase()
                                .serviceDao()
                                .get(customerCase.getServiceId());

                        handler.post(() -> populateCaseForm(activity, draftDetails, customerCase, service));
                    }
                    break;

                case TASK:

                    TaskInformation taskInformation = DatabaseClient
                            .getDatabase()
                            .taskInfoDao()
                            .get(Long.valueOf(draftDetails.ownerId));

                    if (taskInformation != null) {

                        // The draft points at a task-information row. The task itself is then
                        // loaded by the task id that row holds.
                        long taskId = taskInformation.getTaskId();

                        TaskWithUserAndAddressAndCustomerCase task = DatabaseClient
                                .getDatabase()
                                .taskDao()
                                .getTaskById(taskId);

                        // task can still be null at this point, and populateTaskForm checks it.
                        handler.post(() -> populateTaskForm(activity, draftDetails, task, taskId));
                    }
                    break;

                default:
                    break;
            }
        };

        DatabaseClient
                .databaseExecutorRead
                .execute(runnable);
    }

    private void populateTaskForm(Activity activity, DraftFormMetadata draftDetails, TaskWithUserAndAddressAndCustomerCase task, long taskId) {

        // Checked again because the activity may have finished while the database lookup was
        // running.
        if (draftDetails == null || activity == null || activity.isFinishing()) {

            return;
        }

        if (task != null) {

            Intent intent = new Intent(activity, VisitDetailsActivity.class);

            IntentType.CUSTOMER_ID.putExtra(intent, task.getTenantCustomerId());
            // The whole task object is put into the intent, so it must be Parcelable or
            // Serializable for the intent to carry it.
            intent.putExtra("task", task);
            intent.putExtra(IntentType.DRAFT_TASK_ID.key, taskId);
            intent.putExtra(IntentType.DRAFT_SUBMITTED_FORM_ID.key, draftDetails.originalSubmittedFormId);

            activity.startActivity(intent);
        }
    }

    /**
     * The case id and customer id are added before the null check, but the activity starts only
     * when customerCase is non-null. A missing service, or one with a null name, gives an empty
     * display name and does not block navigation.
     */
    private void populateCaseForm(Activity activity, DraftFormMetadata draftDetails, CustomerCase customerCase, Service service) {
        Intent intent = new Intent(activity, CaseDashboardActivity.class);

        intent.putExtra(IntentType.CASE_ID.key, draftDetails.ownerId);
        intent.putExtra(IntentType.CUSTOMER_ID.key, draftDetails.customerId);

        if (customerCase != null) {

            String serviceName = (service == null) ? "" : service.getName();

            if (serviceName == null) {
                serviceName = "";
            }

            intent.putExtra(PrefType.DISPLAY_NAME.key, serviceName);
            // The case permission is passed under the literal key "Read".
            intent.putExtra("Read", customerCase.getPermission());
            intent.putExtra(IntentType.ID.key, customerCase.getTenantCaseId());
            intent.putExtra(IntentType.DRAFT.key, true);
            intent.putExtra(IntentType.DRAFT_SUBMITTED_FORM_ID.key, draftDetails.originalSubmittedFormId);
            intent.putExtra(IntentType.CASE_DATA_GROUP_ID.key, draftDetails.caseDataGroupId);

            activity.startActivity(intent);
        }
    }

    /**
     * Does nothing when the activity is null or the dialog was shown for another activity.
     */
    public void dismissDialog(Activity activity) {

        // Activities are compared by identity, so one activity being torn down cannot close a
        // prompt that another activity showed.
        if (activity == null || mDraftAlertDialog == null || mDraftAlertDialog.getOwnerActivity() != activity) {

            return;
        }

        if (mDraftAlertDialog.isShowing()) {

            mDraftAlertDialog.dismiss();
        }
        // Cleared so the shared instance no longer holds the dialog, and through it the activity
        // that owned it.
        mDraftAlertDialog = null;
    }
}
