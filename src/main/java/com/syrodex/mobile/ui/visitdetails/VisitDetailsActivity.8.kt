package com.syrodex.mobile.ui.visitdetails

import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import com.syrodex.mobile.R
import com.syrodex.mobile.adapters.ElementsListAdapter
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper
import com.syrodex.mobile.core.util.Debounce
import com.syrodex.mobile.database.preference.Prefs
import com.syrodex.mobile.database.util.Utility
import com.syrodex.mobile.databinding.VisitDetailsBinding
import com.syrodex.mobile.ui.ParentActivity
import com.syrodex.mobile.ui.casedashboard.CaseDashboardActivity

class VisitDetailsActivity : ParentActivity(), ElementsListAdapter.OnElementClick {

    // region Private Members

    private lateinit var binding: VisitDetailsBinding
    private lateinit var tenantPrefsHelper: TenantPreferenceHelper
    private lateinit var viewModel: VisitDetailsViewModel

    // endregion

    // region Initializations

    private fun initUI() {
        binding.flVisitDetailsMainLayout.foreground.alpha = 0
        binding.incVisitDetailsHeader.btnHeaderForVisitDetailsLeftArrow.visibility = View.GONE
        binding.incVisitDetailsHeader.btnHeaderForVisitDetailsRightArrow.visibility = View.GONE
        binding.tvVisitDetailsPreviousLaterVisits.text = getString(
            R.string.previous_and_later,
            tenantPrefsHelper.tasksPreference
        )

        // The visit name is set and shown only when a task name exists. Otherwise the view keeps
        // its layout state.
        if (!viewModel.visit.taskName.isNullOrEmpty()) {
            val hexColor = Utility.getHexColor(
                this,
                if (viewModel.visit.isInProgress)
                    R.color.primary_button_action
                else R.color.secondary_text
            )
            // The task name and the "with" suffix are coloured separately, each depending on
            // whether the visit is in progress.
            val builder = SpannableStringBuilder()
            builder.append(Utility.getSpannedString(getTaskName(viewModel.visit), hexColor))
            builder.append(
                Utility.getSpannedString(
                    resources.getString(R.string.with),
                    Utility.getHexColor(
                        this,
                        if (viewModel.visit.isInProgress)
                            R.color.task_in_progress
                        else R.color.task_not_in_progress
                    )
                )
            )
            binding.tvVisitDetailsVisitName.text = builder
            binding.tvVisitDetailsVisitName.visibility = View.VISIBLE
        }

        binding.incVisitDetailsHeader.tvHeaderForVisitDetailsMainText.text =
            tenantPrefsHelper.taskPreference
        // A null or empty address both fall back to the "not available" text.
        binding.tvVisitDetailsCustomerAddress.text =
            (viewModel.visit.displayAddress ?: "").ifEmpty {
                getString(R.string.not_available)
            }
        binding.tvVisitDetailsPlannedTime.text = viewModel.visit.displayTime

        // Check-in is formatted with day and month, and check-out with time only. The check-out
        // text may be empty when the view model builds the line.
        val checkInTime = Utility.getTime(
            viewModel.visit.checkInDateTime,
            Utility.getDateFormat("dd/MMM HH:mm")
        )
        val checkOutTime = Utility.getTime(
            viewModel.visit.checkOutDateTime,
            Utility.getDateFormat("HH:mm")
        )
        // The completed-time row and its separator appear only when check-in is present. Check-out
        // alone does not show them.
        if (!checkInTime.isNullOrEmpty()) {
            binding.tvVisitDetailsCompletedTime.visibility = View.VISIBLE
            binding.viewVisitDetailsCompletedTimeSeparatingLine.visibility = View.VISIBLE
            binding.tvVisitDetailsCompletedTime.text =
                viewModel.getCheckInCheckOutTimeText(checkInTime, checkOutTime)
        } else {
            binding.tvVisitDetailsCompletedTime.visibility = View.GONE
            binding.viewVisitDetailsCompletedTimeSeparatingLine.visibility = View.GONE
        }

        binding.tvVisitDetailsCustomerName.text = viewModel.visit.fullName
        binding.tvVisitDetailsCustomerName.setTextColor(
            viewModel.getCustomerTextColor(resources)
        )
        binding.incVisitDetailsHeader.btnHeaderForVisitDetailsMenu.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_left_arrow)
        )
        binding.rlVisitDetailsMultiCarerLayout.visibility =
            if (viewModel.visit.concurrentVisitCount > 0) View.VISIBLE else View.GONE
        binding.tvVisitDetailsMultiCarerCount.visibility =
            if (viewModel.visit.concurrentVisitCount > 0) View.VISIBLE else View.GONE
        // The badge shows one more than concurrentVisitCount, so 2 concurrent visits display "3".
        // Both views are hidden when the count is 0.
        binding.tvVisitDetailsMultiCarerCount.text =
            "${viewModel.visit.concurrentVisitCount + 1}"
        binding.ivVisitDetailsVisitStatus.setImageDrawable(
            viewModel.getVisitStatusIcon(resources)
        )
        if (viewModel.showRotaNote()) {
            binding.tvVisitDetailsRotaNoteLabel.visibility = View.VISIBLE
            val rotaNote = Prefs.getRotaNote()
            // The stored label wins when it is non-empty. Otherwise the default rota note label is
            // used.
            binding.tvVisitDetailsRotaNoteLabel.text =
                if (rotaNote.isNullOrEmpty()) resources.getString(R.string.rota_note) else rotaNote
            binding.tvVisitDetailsRotaNote.visibility = View.VISIBLE
            binding.tvVisitDetailsRotaNote.text = viewModel.visit.rotaNote
        }

        // The case link is shown only when the visit has a customer case id.
        if(viewModel.visit.customerCaseId != null){
            binding.tvVisitDetailsAssociatedCaseHeader.visibility =View.VISIBLE
            binding.tvVisitDetailsAssociatedCaseHeader.text = resources.getString(R.string.case_record, tenantPrefsHelper.casePreference)

            binding.tvVisitDetailsAssociatedCase.visibility = View.VISIBLE
            binding.tvVisitDetailsAssociatedCase.text =viewModel.visit.serviceName
            binding.tvVisitDetailsAssociatedCase.setOnClickListener {
                // Ignores taps while the activity is finishing and repeat taps the debounce
                // rejects, so the case dashboard is not started twice or after closing.
                if (!isFinishing && Debounce.getInstance().clickIsValid(binding.tvVisitDetailsAssociatedCase.id)) {
                    val intent =
                        viewModel.getShowCustomerCasesScreenIntent(Intent(
                            this,
                            CaseDashboardActivity::class.java
                        ))
                    startActivity(intent)
                }
            }
        }

        // The expenses section is always hidden on this screen.
        binding.tvVisitDetailsExpensesHeader.visibility = View.GONE
        binding.rvVisitDetailsExpenses.visibility = View.GONE
        binding.btnVisitDetailsAddExpenses.layAddExpense.visibility = View.GONE
    }

    // endregion
}
