package com.syrodex.mobile.ui.visitdetails

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.syrodex.mobile.R
import com.syrodex.mobile.adapters.ElementsListAdapter
import com.syrodex.mobile.core.helpers.SyncHelper
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper
import com.syrodex.mobile.database.room.DatabaseClient
import com.syrodex.mobile.database.room.model.ComponentWithElement
import com.syrodex.mobile.database.room.model.FormWithElements
import com.syrodex.mobile.database.room.model.TenantPreferences
import com.syrodex.mobile.database.room.model.WorkPlanActivity
import com.syrodex.mobile.database.util.IntentType
import com.syrodex.mobile.database.util.L
import com.syrodex.mobile.service.StatusService
import com.syrodex.mobile.ui.ParentActivity
import com.syrodex.mobile.ui.view.NFCDialogManager
import java.util.Date

class VisitDetailsActivity : ParentActivity(),
    ElementsListAdapter.OnElementClick {

    private lateinit var viewModel: VisitDetailsViewModel
    private var adHocActivityList = ArrayList<WorkPlanActivity>()
    private var formList = ArrayList<FormWithElements>()
    private lateinit var statusService: StatusService
    private var activityIds: String? = null
    private var tenantWorkPlanId: String? = null
    private lateinit var carerDialog: Dialog
    private lateinit var tenantPrefs: TenantPreferences
    private lateinit var tenantPrefsHelper: TenantPreferenceHelper

    private fun performVisit() {
        // Sync is stopped before any status change is attempted, even if the visit state then
        // turns out to be invalid.
        SyncHelper.getInstance().stopSyncWithFlag()
        // Only an outstanding visit can be started. Only an in-progress or completed visit with
        // valid form data can be ended. Every other state is logged as an invalid action and the
        // user sees a toast.
        if (viewModel.getVisit().isOutstanding()) {
            viewModel.logAll(this, "perform visit, start visit")
            startVisit()
        } else if (viewModel.getVisit().isInProgressOrCompleted()) {
            if (viewModel.isVisitDataValid(
                    this,
                    formList
                )
            ) {
                viewModel.logAll(this, "perform visit, end visit")
                endVisit()
            } else {
                viewModel.logAll(
                    this,
                    "performVisit, end visit, isInProgressOrCompleted but invalid data"
                )
                viewModel.addLog(this, "missed_start_end_visit", "action_invalid")
                toast(
                    getString(
                        R.string.end_visit_issue,
                        tenantPrefsHelper.taskPreference.lowercase()
                    ), false
                )
            }
        } else {
            viewModel.logAll(this, "performVisit, neither is outstanding or progress/completed")
            viewModel.addLog(this, "missed_start_end_visit", "action_invalid")
            toast(
                getString(
                    R.string.end_visit_issue,
                    tenantPrefsHelper.taskPreference.lowercase()
                ), false
            )
        }
    }

    private fun startVisit() {
        try {
            // With concurrent visits, ad-hoc activities are attached only when this carer submits
            // as primary. Without concurrent visits, they are attached whenever any are pending.
            if (viewModel.getVisit().concurrentVisitCount > 0) {
                if (viewModel.getVisit().isSubmittedByPrimary && (activityIds != null || adHocActivityList.isNotEmpty())) {
                    associateAdHocActivitiesWithVisit()
                }
            } else if (activityIds != null || adHocActivityList.isNotEmpty()) {
                associateAdHocActivitiesWithVisit()
            }
            // A caller that passed activity ids gets RESULT_OK with the FINISH extra, so it can
            // close once this activity returns.
            if (activityIds != null) {
                val intent = Intent()
                intent.putExtra(IntentType.FINISH.toString(), true)
                setResult(Activity.RESULT_OK, intent)
            }
            // One Date instance feeds both the stored status update and checkInDateTime, so both
            // record the same instant.
            val checkInTime = Date()
            viewModel.updateVisitStatus(
                statusService,
                1,
                true,
                checkInTime,
                tenantWorkPlanId,
                this
            )
            viewModel.updateCarerStatus()
            // The syncing flag and animation are turned on only when a network is reported, so
            // offline changes show no sync progress.
            if (isNetworkAvailable) {
                SyncHelper.getInstance().setFakeSyncing(true)
                applyAnimation()
            }
            viewModel.status = "In Progress"
            statusService.resetQRCode()
            viewModel.checkInDateTime = checkInTime
            NFCDialogManager.showSuccessDialog(
                this,
                viewModel.getSuccessDialogMessage("In Progress", resources)
            )
            // Cleared before initUI so a redraw or a later start does not reattach the same
            // activities or set the result again.
            activityIds = null
            initUI()
            viewModel.logStartVisitEvent(this)
        } catch (e: Exception) {
            // Any exception during the start steps is reported and shown as a toast. Steps that
            // ran before it are not rolled back.
            analyticsHelper.sendExceptionEvent(e, "startVisit()")
            toast(R.string.start_visit_issue)
        }
    }

    private fun endVisit() {
        try {
            val checkOutTime = Date()
            viewModel.updateVisitStatus(
                statusService,
                3,
                false,
                checkOutTime,
                tenantWorkPlanId,
                this
            )
            statusService.resetQRCode()
            viewModel.updateCarerStatus()
            viewModel.checkOutDateTime = checkOutTime
            if (isNetworkAvailable) {
                SyncHelper.getInstance().setFakeSyncing(true)
                applyAnimation()
            }
            viewModel.status = "Completed"
            NFCDialogManager.showSuccessDialog(
                this,
                viewModel.getSuccessDialogMessage("Completed", resources)
            )
            initUI()
            viewModel.addLog(this, "task_completed", "Visit is ended")
        } catch (e: Exception) {
            L.e("endVisit() Error: ${e.message}")
            analyticsHelper.sendExceptionEvent(e, "endVisit()")
            toast(
                getString(
                    R.string.end_visit_issue,
                    tenantPrefsHelper.taskPreference.lowercase()
                ), false
            )
        }
    }

    private fun showPrimaryCarerDialog() {
        // Ignore repeated clicks while the dialog is already on screen
        if (::carerDialog.isInitialized && carerDialog.isShowing) {
            viewModel.logAll(
                this,
                "Start or end visit clicked showPrimaryCarerDialog",
                "Ignored as dialog not null and showing"
            )
            viewModel.addLog(this, "missed_start_end_visit", "action_invalid_dialog")
            return
        }
        // A new Dialog is built on every accepted call, and the field then points at the one now
        // showing.
        carerDialog = Dialog(this)
        carerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        carerDialog.setContentView(R.layout.primary_carer_dialog)
        carerDialog.setCancelable(true)
        val dialogMsg: TextView = carerDialog.findViewById(R.id.dialogMsg)
        dialogMsg.text = getString(
            R.string.primary_carer,
            tenantPrefsHelper.userLabel.lowercase(),
            tenantPrefsHelper.taskPreference.lowercase(),
            tenantPrefs.users.lowercase(),
            tenantPrefsHelper.userLabel.lowercase()
        )
        val btnYes: Button = carerDialog.findViewById(R.id.yes)
        val btnNo: Button = carerDialog.findViewById(R.id.no)
        // Both buttons set submittedByPrimary before performVisitActions, so the answer is in
        // place before the visit actions run.
        btnYes.setOnClickListener {
            viewModel.submittedByPrimary = true
            carerDialog.dismiss()
            performVisitActions()
        }
        btnNo.setOnClickListener {
            viewModel.submittedByPrimary = false
            carerDialog.dismiss()
            performVisitActions()
        }
        carerDialog.show()
    }

    private fun setCaseFields(componentList: List<ComponentWithElement>) {
        // serviceStaticFields is read on the database executor, and the views are only updated
        // back on the UI thread.
        DatabaseClient.databaseExecutorRead.execute {
            val caseFields = viewModel.serviceStaticFields
            runOnUiThread {
                setCaseFieldsOnUiThread(
                    this,
                    caseFields,
                    componentList
                )
            }
        }
    }
}
