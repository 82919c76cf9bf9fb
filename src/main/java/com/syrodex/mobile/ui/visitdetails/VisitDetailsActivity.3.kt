package com.syrodex.mobile.ui.visitdetails

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrodex.mobile.adapters.ElementsListAdapter
import com.syrodex.mobile.core.helpers.SyncHelper
import com.syrodex.mobile.core.repository.assignee.activitycodes.AssigneeDataRepository
import com.syrodex.mobile.core.util.Debounce
import com.syrodex.mobile.database.room.DatabaseClient
import com.syrodex.mobile.database.util.IntentType
import com.syrodex.mobile.databinding.VisitDetailsBinding
import com.syrodex.mobile.ui.ParentActivity
import com.syrodex.mobile.ui.addnote.AddNoteActivity
import com.syrodex.mobile.ui.carertype.CarerTypeActivity
import com.syrodex.mobile.ui.quickactivityui.QuickActivityUI
import com.syrodex.mobile.ui.selectprn.SelectPrnActivity
import com.syrodex.mobile.ui.visithistory.VisitHistoryActivity
import com.syrodex.mobile.utils.GoogleMapsUtils

open class VisitDetailsActivity : ParentActivity(), ElementsListAdapter.OnElementClick {

    private lateinit var binding: VisitDetailsBinding
    /**
     * This must be assigned before the multi-carer layout is tapped, because the background lookup
     * reads it.
     */
    private lateinit var tenantCarerId: String
    private lateinit var viewModel: VisitDetailsViewModel

    private fun setClickListeners() {
        // One intent instance is shared by the customer-details and planned-time listeners.
        val customerDetailsIntent = Intent(this, CustomerCaseActivity::class.java)

        binding.rlVisitDetailsCustomerDetailsLayout.setOnClickListener {
            if (!isFinishing) {
                // Debounce is tracked per view id, so taps on different views do not block each
                // other.
                if (Debounce.getInstance().clickIsValid(binding.rlVisitDetailsCustomerDetailsLayout.id)) {
                    startActivity(viewModel.getCustomerCaseDetailsIntent(customerDetailsIntent))
                }
            }
        }
        binding.tvVisitDetailsPlannedTime.setOnClickListener {
            if (!isFinishing) {
                if (Debounce.getInstance().clickIsValid(binding.tvVisitDetailsPlannedTime.id)) {
                    startActivity(viewModel.getCustomerCaseDetailsIntent(customerDetailsIntent))
                }
            }
        }
        binding.rlVisitDetailsMultiCarerLayout.setOnClickListener {
            if (!isFinishing) {
                if (Debounce.getInstance().clickIsValid(binding.rlVisitDetailsMultiCarerLayout.id)) {
                    openMultiCarerDetails()
                }
            }
        }
        binding.tvVisitDetailsCustomerAddress.setOnClickListener {
            if (!isFinishing) {
                if (Debounce.getInstance().clickIsValid(binding.tvVisitDetailsCustomerAddress.id)) {
                    GoogleMapsUtils.showMapTaskWithUserAndAddressAndCustomerCase(this, viewModel.visit)
                }
            }
        }
        binding.tvVisitDetailsPreviousLaterVisits.setOnClickListener {
            if (!isFinishing) {
                if (Debounce.getInstance().clickIsValid(binding.tvVisitDetailsPreviousLaterVisits.id)) {
                    val passingIntent = Intent(this, VisitHistoryActivity::class.java)
                    startActivity(viewModel.getVisitHistoryIntent(passingIntent))
                }
            }
        }
        binding.tvVisitDetailsVisitNote.setOnClickListener {
            if (!isFinishing) {
                if (Debounce.getInstance().clickIsValid(binding.tvVisitDetailsVisitNote.id)) {
                    // Sync is stopped before the note screen is opened.
                    SyncHelper.getInstance().stopSyncWithFlag()
                    val passingIntent = Intent(this, AddNoteActivity::class.java)
                    // The note is always editable while the start/end button is visible. Once the
                    // button is hidden, editing is allowed only if the visit is in progress or
                    // outstanding.
                    val isNoteEditable: Boolean =
                        if (binding.btnVisitDetailsStartEndVisit.visibility != View.VISIBLE) {
                            viewModel.visit.isInProgressOrOutstanding
                        } else {
                            true
                        }
                    startActivity(viewModel.getAddNoteIntent(passingIntent, isNoteEditable))
                }
            }
        }
        binding.btnVisitDetailsStartEndVisit.setOnClickListener {
            // Both checks are combined here, unlike the other listeners, so that a dropped click
            // reaches the else branch and is logged.
            if (!isFinishing && Debounce.getInstance().clickIsValid(binding.btnVisitDetailsStartEndVisit.id)) {
                // The button and warning banner are updated before the visit is started or ended.
                setStartEndBtnAndWarningBanner()
                performStartEndVisit()
            } else {
                viewModel.logAll(this, "Start or end visit clicked", "Ignored due to finishing or debounce")
                viewModel.addLog(this, "missed_start_end_visit", "action_invalid")
            }
        }
        binding.incVisitDetailsLoggedAsText.formLayoutLLRoot.setOnClickListener {
            if (!isFinishing) {
                if (Debounce.getInstance().clickIsValid(binding.incVisitDetailsLoggedAsText.formLayoutLLRoot.id)) {
                    // The carer-type screen opens only for an in-progress visit not submitted by
                    // the primary carer, so the "carer_type" extra is always false.
                    if (!viewModel.visit.isSubmittedByPrimary) {
                        if (viewModel.visit.isInProgress) {
                            val intent = Intent(this, CarerTypeActivity::class.java)
                            intent.putExtra(
                                "carer_type", viewModel.visit.isSubmittedByPrimary
                            )
                            intent.putExtra(IntentType.TASK_ID.toString(), viewModel.visit.id)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
        binding.incVisitDetailsAddPRNButton.formLayoutLLRoot.setOnClickListener {
            if (!isFinishing) {
                if (Debounce.getInstance().clickIsValid(binding.incVisitDetailsAddPRNButton.formLayoutLLRoot.id)) {
                    val intent = Intent(this, SelectPrnActivity::class.java)
                    startActivity(viewModel.getSelectPrnIntent(intent))
                }
            }
        }
        binding.incVisitDetailsAdHocActivitiesButton.formLayoutLLRoot.setOnClickListener {
            if (!isFinishing) {
                if (Debounce.getInstance().clickIsValid(binding.incVisitDetailsAdHocActivitiesButton.formLayoutLLRoot.id)) {
                    val intent = Intent(this, QuickActivityUI::class.java)
                    startActivity(viewModel.getAdHocActivityScreenIntent(intent))
                }
            }
        }
    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager, because a layout manager cannot be
     * attached to more than one RecyclerView.
     */
    private fun setUpRecyclerViews() {

        // Fixed size means changes to the adapter contents do not trigger a re-measure of the
        // list.
        binding.rvVisitDetailsPlannedActivities.setHasFixedSize(true)
        var layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvVisitDetailsPlannedActivities.layoutManager = layoutManager

        binding.rvVisitDetailsAdHocActivities.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvVisitDetailsAdHocActivities.layoutManager = layoutManager

        binding.rvVisitDetailsCaseFields.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvVisitDetailsCaseFields.layoutManager = layoutManager

        binding.rvVisitDetailsForms.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvVisitDetailsForms.layoutManager = layoutManager
    }

    private fun openMultiCarerDetails() {
        try {
            if (isNetworkAvailable()) {
                showLoadingDialog(false)
                viewModel.getVisitsForMultiCarrierFromRemote(viewModel.visit.tenantCustomerId)
                    .observe(this, Observer { it ->
                        if (it.resource != null) {
                            // put or updates to database
                            DatabaseClient.databaseExecutorWrite.execute {
                                putUpdatedVisitsToDB(it) // update database
                                // If the reload returns null, the earlier visit object is kept.
                                viewModel.getVisitRaw(viewModel.visit.id)?.let { visitRawUpdated ->
                                    viewModel.visit = visitRawUpdated
                                }
                                var assignee = AssigneeDataRepository().getConcurrentCarerDetails(
                                    viewModel.visit,
                                    tenantCarerId
                                )
                                runOnUiThread { retrieveAssigneeListThenShowMultiCarerDialog(assignee) }
                            }
                        } else {
                            // A response with no resource falls back to showing the dialog with a
                            // null assignee, the same as when offline.
                            retrieveAssigneeListThenShowMultiCarerDialog(null)
                        }
                    })
            } else {
                retrieveAssigneeListThenShowMultiCarerDialog(null)
            }
        } catch (e: Exception) {
            dismissLoadingDialog()
            e.printStackTrace()
            analyticsHelper.sendExceptionEvent(e, "showMultiCarerDialog()")
        }
    }

}
