package com.syrodex.mobile.ui.visitdetails

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrodex.mobile.R
import com.syrodex.mobile.adapters.ElementsListAdapter
import com.syrodex.mobile.adapters.OtherCarerDetailsDialogAdapter
import com.syrodex.mobile.core.api.response.visits.VisitsResponse
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper
import com.syrodex.mobile.core.repository.assignee.activitycodes.AssigneeDataRepository
import com.syrodex.mobile.core.repository.retrofitLiveDataAdapter.Resource
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository
import com.syrodex.mobile.database.preference.Prefs
import com.syrodex.mobile.database.room.DatabaseClient
import com.syrodex.mobile.database.room.entities.Assignee
import com.syrodex.mobile.database.room.model.FormWithElements
import com.syrodex.mobile.database.util.L
import com.syrodex.mobile.database.util.LogFile
import com.syrodex.mobile.database.util.Utility
import com.syrodex.mobile.databinding.VisitDetailsBinding
import com.syrodex.mobile.service.StatusService
import com.syrodex.mobile.ui.ParentActivity
import java.util.Locale

class VisitDetailsActivity : ParentActivity(), ElementsListAdapter.OnElementClick {

    private lateinit var statusService: StatusService
    private lateinit var binding: VisitDetailsBinding
    private var formList = java.util.ArrayList<FormWithElements>()
    private lateinit var viewModel: VisitDetailsViewModel
    private lateinit var tenantCarerId: String
    private var isValidatingOnVisitEnd = false

    private fun performStartEndVisit() {
        // The whole start/end action is skipped while the top banner message is visible, so a tap
        // then changes nothing.
        if (binding.btnVisitDetailsTopBannerMessage.visibility != View.VISIBLE) {
            isValidatingOnVisitEnd = true
            val outstandingActivities = viewModel.getOutstandingWorkPlanActivitiesCount()

            // The button text is refreshed before validation, so it updates even when the action
            // is later refused.
            binding.btnVisitDetailsStartEndVisit.text =
                viewModel.getStartEndButtonText(resources)

            var isVisitDataValid = true
            // Validation and both warnings apply only to in-progress or completed visits. For any
            // other state, isVisitDataValid stays true.
            if (viewModel.getVisit().isInProgressOrCompleted) {
                isVisitDataValid = viewModel.isVisitDataValid(this, formList)

                if (viewModel.isVisitNoteRequiredAndOutstanding) {
                    binding.viewVisitDetailsCompleteVisitNoteWarningLine.visibility = View.VISIBLE
                    binding.tvVisitDetailsCompleteVisitNoteWarning.visibility = View.VISIBLE
                    binding.tvVisitDetailsCompleteVisitNoteWarning.text =
                        getString(
                            R.string.complete_visit_note,
                            TenantPreferenceHelper.getInstance().taskPreference.lowercase(Locale.UK)
                        )
                    // This scrolls so the warning's bottom edge sits about mid-screen. For
                    // example, with bottom 1800 and screen height 1600, the scroll y is 1800 - 800
                    // = 1000.
                    binding.nsvVisitDetails.scrollTo(
                        0,
                        binding.tvVisitDetailsCompleteVisitNoteWarning.bottom - (Utility.getScreenHeight(
                            this
                        ) / 2)
                    )
                } else {
                    binding.viewVisitDetailsCompleteVisitNoteWarningLine.visibility = View.GONE
                    binding.tvVisitDetailsCompleteVisitNoteWarning.visibility = View.GONE
                }
                if (outstandingActivities > 0 && viewModel.getVisit().isSubmittedByPrimary) {
                    binding.viewVisitDetailsCompleteActivitiesWarningLine.visibility = View.VISIBLE
                    binding.tvVisitDetailsCompleteActivitiesWarning.visibility = View.VISIBLE
                    binding.tvVisitDetailsCompleteActivitiesWarning.text = resources.getQuantityString(
                        R.plurals.unopened_activity,
                        outstandingActivities,
                        outstandingActivities
                    )
                    // This runs after the note scroll, so when both warnings show, the activities
                    // list position wins.
                    binding.nsvVisitDetails.scrollTo(
                        0,
                        binding.rvVisitDetailsPlannedActivities.bottom - (Utility.getScreenHeight(
                            this
                        ) / 2)
                    )
                } else {
                    binding.viewVisitDetailsCompleteActivitiesWarningLine.visibility = View.GONE
                    binding.tvVisitDetailsCompleteActivitiesWarning.visibility = View.GONE
                }
            }

            // Outstanding concurrent visits take precedence: the primary-carer dialog is shown
            // even if the visit data is valid, and no action is performed.
            if (viewModel.getVisit().isOutstandingAndConcurrentVisits) {
                showPrimaryCarerDialog()
            } else if (isVisitDataValid &&
                (!viewModel.getVisit().isInProgress
                        || (!viewModel.isVisitNoteRequiredAndOutstanding
                        && (outstandingActivities <= 0 || !viewModel.getVisit().isSubmittedByPrimary)))
            ) {
                // The action is allowed when the data is valid and either the visit is not in
                // progress, or no note is outstanding and no activities remain for a primary
                // submitter.
                performVisitActions()
            } else {
                // A refused action is only logged here; the user sees just the warnings set above.
                viewModel.logAll(
                    this, "Start or end visit clicked",
                    "Ignored as invalid visit data & not isOutstandingAndConcurrentVisits"
                )
                viewModel.addLog(
                    this,
                    "missed_start_end_visit",
                    "action_invalid"
                )
            }
        }
    }

    private fun retrieveAssigneeListThenShowMultiCarerDialog(primaryAssignees: List<Assignee>?) {
        if (primaryAssignees.isNullOrEmpty()) {
            // A null or empty list is reloaded on the read executor. The result is posted back to
            // the UI thread because the dialog touches views.
            DatabaseClient.databaseExecutorRead.execute {
                val assigneeList = AssigneeDataRepository().getConcurrentCarerDetails(
                    viewModel.getVisit(),
                    tenantCarerId
                )
                this@VisitDetailsActivity.runOnUiThread {
                    showMultiCarerDialog(assigneeList)
                }
            }
        } else {
            showMultiCarerDialog(primaryAssignees)
        }
    }

    private fun showMultiCarerDialog(primaryAssignees: List<Assignee>?) {
        // The loading dialog is dismissed before either branch, so it is also cleared when no
        // carers can be listed.
        dismissLoadingDialog()
        val dialog = viewModel.getOtherCarerDialogLayoutAndFeatures(Dialog(this))
        if (!primaryAssignees.isNullOrEmpty()) {
            val rvOtherCarerDetailsDialog: RecyclerView =
                dialog.findViewById(R.id.rvOtherCarerDetailsDialog)
            rvOtherCarerDetailsDialog.layoutManager =
                LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
            val otherCarerDetailsDialogAdapter = OtherCarerDetailsDialogAdapter(
                primaryAssignees,
                Prefs.isShowingOtherCarerPhoneNumberPermitted()
            )
            // A tap opens the dialer with the number filled in; no call is placed.
            otherCarerDetailsDialogAdapter.onItemClick =
                { phone -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))) }
            rvOtherCarerDetailsDialog.adapter = otherCarerDetailsDialogAdapter
            rvOtherCarerDetailsDialog.visibility = View.VISIBLE
            dialog.show()
        } else {
            dialog.findViewById<TextView>(R.id.tvOtherCarerDetailsDialogNotify).apply {
                visibility = View.VISIBLE
                // The plural form is chosen by concurrentVisitCount, and no format arguments are
                // passed.
                text = resources.getQuantityString(
                    R.plurals.other_user_cant_be_shown,
                    viewModel.getVisit().concurrentVisitCount
                )
            }
            dialog.show()
        }
        // The exit listener is attached after show(); it still applies because the dialog is only
        // dismissed on a tap.
        dialog.findViewById<ImageView>(R.id.ivOtherCarerDetailsDialogExit).apply {
            setOnClickListener { dialog.dismiss() }
        }
    }


    /**
     * A success with a null resource saves nothing. The loading dialog is dismissed here only on
     * the failure path.
     */
    private fun putUpdatedVisitsToDB(visitsResponse: Resource<VisitsResponse>) {
        if (visitsResponse.isSuccess) {
            if (visitsResponse.resource != null) {
                TasksDataRepository().saveVisitsDatabase(visitsResponse.resource!!.responses)
            }
        } else {
            if (visitsResponse.error != null) L.e(
                "Error adding updated visit to DB:",
                visitsResponse.error!!.printStackTrace()
            )
            dismissLoadingDialog()
        }
    }

    private fun performVisitActions() {
        // Primary-carer status is logged only for visits with concurrent carers.
        if (viewModel.getVisit().concurrentVisitCount > 0) {
            LogFile.log(this, "Is user a primary carer: ", viewModel.getVisit().isSubmittedByPrimary)
        }
        enableLocationService()
        viewModel.successAction(statusService)
    }

    override fun performAction() {
        // Location is requested before performVisit() runs.
        retrieveLocation(true, viewModel.getVisit())
        performVisit()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        statusService.resolveIntent(intent)
    }

}
