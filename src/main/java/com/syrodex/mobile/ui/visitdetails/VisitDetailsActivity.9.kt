package com.syrodex.mobile.ui.visitdetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.syrodex.mobile.R
import com.syrodex.mobile.adapters.ElementsListAdapter
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository
import com.syrodex.mobile.database.preference.AppPreferences
import com.syrodex.mobile.database.room.DatabaseClient
import com.syrodex.mobile.databinding.VisitDetailsBinding
import com.syrodex.mobile.ui.ParentActivity

class VisitDetailsActivity : ParentActivity(), ElementsListAdapter.OnElementClick {
    private lateinit var binding: VisitDetailsBinding

    private lateinit var viewModel: VisitDetailsViewModel

    private var appPrefs: AppPreferences? = null
    private val taskSyncReceiver = TaskSyncReceiver()
    /**
     * Bound to the main looper so each delayed refresh touches views on the UI thread.
     */
    private val startEndButtonWarningBannerHandler = Handler(Looper.getMainLooper())
    /**
     * Delay in milliseconds between refreshes, passed to postDelayed.
     */
    private val START_END_BTN_AND_WARNING_BANNER_CHECK_FREQUENCY: Long

    private fun setLoggedAs() {
        if (viewModel.showCarerType()) {
            val isPrimaryCarer = viewModel.visit.isSubmittedByPrimary
            binding.tvVisitDetailsLoggedAsHeader.setVisibility(View.VISIBLE)
            binding.incVisitDetailsLoggedAsText.formLayoutLLRoot.setVisibility(View.VISIBLE)

            val userLabel = TenantPreferenceHelper.getInstance().userLabel
            val primaryLabel = getString(R.string.primary_carer_label, userLabel)
            val secondaryLabel = getString(R.string.secondary_carer_label, userLabel)

            binding.incVisitDetailsLoggedAsText.form.text =
                if (isPrimaryCarer) primaryLabel else secondaryLabel
            binding.incVisitDetailsLoggedAsText.form.setTextColor(
                getResources().getColor(
                    R.color.primary_text,
                    null
                )
            )

            // The grey colour and hidden status apply for a primary carer or a visit that is not
            // in progress. This runs after the primary colour above so that it overrides it.
            fun shouldGreyTheCarerText() = isPrimaryCarer || !viewModel.visit.isInProgress
            if (shouldGreyTheCarerText()) {
                binding.incVisitDetailsLoggedAsText.formStatus.setVisibility(View.GONE)
                binding.incVisitDetailsLoggedAsText.form.setTextColor(
                    getResources().getColor(
                        R.color.disabled_text,
                        null
                    )
                )
            }
        }

    }

    private fun showPRNAndAdHocButtons() {
        // The count is read off the UI thread. Views are changed only inside runOnUiThread.
        DatabaseClient.databaseExecutorRead
            .execute(Runnable {
                val repository = ActivityDataRepository()
                val associatedPrnActivityCount =
                    repository.getAssociatedPrnActivityCount(viewModel.visit.tenantCustomerId)

                runOnUiThread {
                    if (viewModel.shouldPRNButtonBeHidden(associatedPrnActivityCount)) {
                        binding.incVisitDetailsAddPRNButton.formLayoutLLRoot.setVisibility(View.GONE)
                    } else {
                        binding.incVisitDetailsAddPRNButton.formLayoutLLRoot.setVisibility(View.VISIBLE)
                        binding.incVisitDetailsAddPRNButton.form.setText(
                            getString(
                                R.string.add_prn
                            )
                        )
                        binding.incVisitDetailsAddPRNButton.form.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_activity_medication,
                            0,
                            0,
                            0
                        );
                    }
                }
            })

        // A separate read from the PRN one, so each button updates on its own when its count is
        // ready.
        DatabaseClient.databaseExecutorRead
            .execute(Runnable {
                val repository = ActivityDataRepository()
                val associatedAdHocActivityCount =
                    repository.associatedAdHocActivityCount

                runOnUiThread {
                    if (viewModel.showAdHocButton(associatedAdHocActivityCount)) {
                        binding.incVisitDetailsAdHocActivitiesButton.getRoot()
                            .setVisibility(View.VISIBLE)
                        binding.incVisitDetailsAdHocActivitiesButton.form.setText(
                            getString(R.string.btn_ad_hoc_activity)
                        )
                        binding.incVisitDetailsAdHocActivitiesButton.form.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_activity_other,
                            0,
                            0,
                            0
                        );
                    } else {
                        binding.incVisitDetailsAdHocActivitiesButton.getRoot().visibility = View.GONE
                    }
                }
            })
    }

    private enum class WarningBannerType {
        WITHIN_WINDOWS,
        TOO_EARLY_TO_START,
        TOO_LATE_TO_START,
        TOO_EARLY_TO_END,
        TOO_LATE_TO_END
    }

    private enum class WarningBannerVisibility {
        VISIBLE,
        GONE
    }

    private enum class WarningBannerColor {
        RED,
        BLUE
    }

    /**
     *
     * @return true - if the visit is too early to start or end, false otherwise.
     */
    private fun setWarningIfTooEarlyToStartOrEnd(): Boolean {

        if (viewModel.howManyMinsTooEarlyToStartVisit() > 0) {
            setWarningBanner(
                WarningBannerType.TOO_EARLY_TO_START,
                WarningBannerVisibility.VISIBLE
            )

            return true
        } else if (viewModel.howManyMinsOutsideEndVisitWindow() > 0) {
            setWarningBanner(WarningBannerType.TOO_EARLY_TO_END, WarningBannerVisibility.VISIBLE)

            return true
        }

        setWarningBanner(WarningBannerType.WITHIN_WINDOWS, WarningBannerVisibility.GONE)

        return false
    }

    private fun setWarningIfTooLateToStartOrEnd() {
        if (viewModel.isVisitTooFarInPastToStart()) {
            setWarningBanner(WarningBannerType.TOO_LATE_TO_START, WarningBannerVisibility.VISIBLE)
        } else {
            // Only a negative value, meaning past the end window, shows the red banner. Zero falls
            // through to hidden.
            if (viewModel.howManyMinsOutsideEndVisitWindow() < 0)
                setWarningBanner(WarningBannerType.TOO_LATE_TO_END, WarningBannerVisibility.VISIBLE)
            else
                setWarningBanner(WarningBannerType.WITHIN_WINDOWS, WarningBannerVisibility.GONE)
        }
    }

    private fun setWarningBanner(
        bannerType: WarningBannerType,
        hiddenOrVisible: WarningBannerVisibility
    ) {
        // Visibility is applied before the text, so a GONE banner keeps whatever text and style it
        // last had.
        val hideOrDisplay = if (hiddenOrVisible == WarningBannerVisibility.VISIBLE)
            View.VISIBLE
        else
            View.GONE
        binding.btnVisitDetailsTopBannerMessage.setVisibility(hideOrDisplay)

        when (bannerType) {
            WarningBannerType.TOO_EARLY_TO_START -> {
                setWarningBannerBackgroundAndTextAppearance(WarningBannerColor.BLUE)
                binding.btnVisitDetailsTopBannerMessage.text = resources.getString(
                    R.string.visit_can_be_started_in,
                    TenantPreferenceHelper.getInstance().taskPreference,
                    viewModel.convertMinsToHoursAndMinsFormat(
                        viewModel.howManyMinsTooEarlyToStartVisit(),
                        resources
                    )
                )
            }

            WarningBannerType.TOO_EARLY_TO_END -> {
                setWarningBannerBackgroundAndTextAppearance(WarningBannerColor.BLUE)
                binding.btnVisitDetailsTopBannerMessage.text = resources.getString(
                    R.string.visit_can_be_ended_in,
                    TenantPreferenceHelper.getInstance().taskPreference,
                    viewModel.convertMinsToHoursAndMinsFormat(
                        viewModel.howManyMinsOutsideEndVisitWindow(),
                        resources
                    )
                )

            }

            WarningBannerType.TOO_LATE_TO_START -> {
                setWarningBannerBackgroundAndTextAppearance(WarningBannerColor.RED)
                binding.btnVisitDetailsTopBannerMessage.text = resources.getString(
                    R.string.visit_can_not_started,
                    TenantPreferenceHelper.getInstance().taskPreference
                )
            }

            WarningBannerType.TOO_LATE_TO_END -> {
                setWarningBannerBackgroundAndTextAppearance(WarningBannerColor.RED)
                binding.btnVisitDetailsTopBannerMessage.text = resources.getString(
                    R.string.visit_can_not_end,
                    TenantPreferenceHelper.getInstance().taskPreference
                )
            }

            // WITHIN_WINDOWS is only passed together with GONE, so no text or style is needed.
            WarningBannerType.WITHIN_WINDOWS -> {} //button is not displayed.
        }
    }

    /**
     * Only these two colours exist, so every call restyles the banner.
     */
    private fun setWarningBannerBackgroundAndTextAppearance(color: WarningBannerColor) {
        if (color == WarningBannerColor.BLUE) {
            binding.btnVisitDetailsTopBannerMessage.setBackgroundResource(R.drawable.border_blue)
            binding.btnVisitDetailsTopBannerMessage.setTextAppearance(R.style.btn_style_dark_message)
        } else if (color == WarningBannerColor.RED) {
            binding.btnVisitDetailsTopBannerMessage.setBackgroundResource(R.drawable.border_red)
            binding.btnVisitDetailsTopBannerMessage.setTextAppearance(R.style.visit_msg_style_red)
        }
    }

    private fun setStartEndBtnAndWarningBanner() {

        if (appPrefs != null) {
            // Called from onStart or from the main-looper handler, this already runs on the UI
            // thread, so the block executes at once.
            runOnUiThread {

                // The early check runs first and hides the banner when it finds nothing. The late
                // check only runs in that case, so it can show the banner again and never
                // overrides an early warning.
                if (!setWarningIfTooEarlyToStartOrEnd()) {
                    setWarningIfTooLateToStartOrEnd()
                }

                binding.btnVisitDetailsStartEndVisit.setText(
                    viewModel.getStartEndButtonText(resources)
                )

                binding.btnVisitDetailsStartEndVisit.setVisibility(
                    if (viewModel.showVisitStartEndButton()) View.VISIBLE else View.GONE
                )
            }
        }

        // The next run is scheduled even when appPrefs is null, so polling continues until onStop
        // clears the handler.
        recursivelyCallSetStartEndBtnAndWarningIndefinitely()
    }

    private fun recursivelyCallSetStartEndBtnAndWarningIndefinitely() {
        // Clearing every pending callback before posting keeps a single refresh loop alive.
        // Without it, each onStart would add another chain and the checks would run several times
        // per interval.
        startEndButtonWarningBannerHandler.removeCallbacksAndMessages(null)
        startEndButtonWarningBannerHandler.postDelayed(
            { setStartEndBtnAndWarningBanner() },
            START_END_BTN_AND_WARNING_BANNER_CHECK_FREQUENCY
        )
    }

    private fun registerTaskSyncReceiver() {
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(taskSyncReceiver, IntentFilter("task"))
    }

    override fun onStart() {
        super.onStart()

        registerTaskSyncReceiver()
        setStartEndBtnAndWarningBanner()
    }

    override fun onStop() {
        // Pairs with the registration in onStart, so the receiver is only active between onStart
        // and onStop.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(taskSyncReceiver)
        // Stops the self-rescheduling loop. Otherwise the main-looper handler would keep this
        // activity referenced and keep updating views while it is not visible.
        startEndButtonWarningBannerHandler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    inner class TaskSyncReceiver : BroadcastReceiver() {
        /**
         * Any broadcast matching the "task" action triggers sync(false). The context and intent
         * are not read.
         */
        override fun onReceive(pContext: Context, pIntent: Intent) {
            sync(false)
        }
    }

    private fun finishActivity() {
        runOnUiThread {
            finish()
        }
    }
}
