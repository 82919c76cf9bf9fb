package com.syrodex.mobile.ui.visitdetails

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.syrodex.mobile.R
import com.syrodex.mobile.adapters.AdHocActivitiesAdapter
import com.syrodex.mobile.adapters.ElementsListAdapter
import com.syrodex.mobile.adapters.FormListAdapterForVisitDetails
import com.syrodex.mobile.adapters.PlannedActivitiesAdapterNew
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper
import com.syrodex.mobile.core.util.Debounce
import com.syrodex.mobile.database.room.entities.ServicePreferences
import com.syrodex.mobile.database.room.model.ComponentWithElement
import com.syrodex.mobile.database.room.model.FormWithElements
import com.syrodex.mobile.database.room.model.WorkPlanActivity
import com.syrodex.mobile.database.util.AnalyticsHelper
import com.syrodex.mobile.database.util.L
import com.syrodex.mobile.databinding.VisitDetailsBinding
import com.syrodex.mobile.ui.ParentActivity
import com.syrodex.mobile.ui.customercasedetails.CustomerCaseDetailsActivity
import com.syrodex.mobile.utils.ElementBindingUtils

class VisitDetailsActivity : ParentActivity(), ElementsListAdapter.OnElementClick {

    private lateinit var binding: VisitDetailsBinding
    private lateinit var viewModel: VisitDetailsViewModel
    private lateinit var tenantPrefsHelper: TenantPreferenceHelper
    private var adHocActivityList = ArrayList<WorkPlanActivity>()
    private var plannedActivityList = ArrayList<WorkPlanActivity>()
    private var formList = ArrayList<FormWithElements>()
    private var isTenantAdmin = false



    private lateinit var servicePreferenceList: List<ServicePreferences>



    private var plannedActivitiesAdapter: PlannedActivitiesAdapterNew? = null
    private var adHocActivitiesAdapter: AdHocActivitiesAdapter? = null

    private var elementsListAdapter: ElementsListAdapter? = null


    private var formListAdapter: FormListAdapterForVisitDetails? = null



    // Adapter & Click Listener Preparation -------------------------------------------------------------------------------------------------------------------------------
    private fun setUpAdaptersAndAdapterClickListeners() {
        plannedActivitiesAdapter = PlannedActivitiesAdapterNew(emptyList())
        binding.rvVisitDetailsPlannedActivities.adapter = plannedActivitiesAdapter
        // Clicks arrive as a position and are looked up in plannedActivityList, not in the
        // adapter, so that list must hold the same items in the same order as the adapter.
        plannedActivitiesAdapter!!.setOnItemClick { position: Int ->
            val workPlanActivity = plannedActivityList[position]
            try {
                var visitStatusInProgress = false
                // The activity counts as in progress if the start/end button is showing or the
                // visit itself is in progress.
                if (binding.btnVisitDetailsStartEndVisit.visibility == View.VISIBLE || viewModel.visit.isInProgress) {
                    visitStatusInProgress = true
                }
                // An outstanding visit overrides that: a hint naming the tenant's task wording is
                // shown, the activity still opens, and it is passed as not in progress.
                if (viewModel.visit.isOutstanding) {
                    Toast.makeText(this@VisitDetailsActivity, getString(R.string.start_activity_msg, tenantPrefsHelper.taskPreference), Toast.LENGTH_LONG).show()
                    visitStatusInProgress = false
                }
                // Nothing opens unless the visit is either submitted by primary or outstanding.
                if (!viewModel.visit.isSubmittedByPrimary && !viewModel.visit.isOutstanding) return@setOnItemClick
                // servicePreferenceList is lateinit, so reading it before it is assigned throws
                // inside this try and ends in the catch below.
                startActivity(viewModel.getActivityIntent(this@VisitDetailsActivity, workPlanActivity, visitStatusInProgress, servicePreferenceList))
            } catch (e: Exception) {
                // The planned-activity handler shows this warning toast before logging. The ad hoc
                // handler below only logs.
                Toast.makeText(this@VisitDetailsActivity, R.string.medication_activity_from_null_activity_type_warning, Toast.LENGTH_LONG).show()
                AnalyticsHelper.getInstance().logStandardException(e)
                L.e("setActivityStatus", e.message)
            }
        }
        adHocActivitiesAdapter = AdHocActivitiesAdapter(emptyList())
        binding.rvVisitDetailsAdHocActivities.adapter = adHocActivitiesAdapter
        // Ad hoc activities list item click
        adHocActivitiesAdapter!!.setOnItemClick { position: Int ->
            val workPlanActivity = adHocActivityList[position]
            try {
                var visitStatusInProgress = false
                if (binding.btnVisitDetailsStartEndVisit.visibility == View.VISIBLE || viewModel.visit.isInProgress) {
                    visitStatusInProgress = true
                }
                if (viewModel.visit.isOutstanding) {
                    Toast.makeText(this@VisitDetailsActivity, getString(R.string.start_activity_msg, tenantPrefsHelper.taskPreference), Toast.LENGTH_LONG).show()
                    visitStatusInProgress = false
                }
                if (!viewModel.visit.isSubmittedByPrimary && !viewModel.visit.isOutstanding) return@setOnItemClick
                startActivity(viewModel.getActivityIntent(this@VisitDetailsActivity, workPlanActivity, visitStatusInProgress, servicePreferenceList))
            } catch (e: Exception) {
                AnalyticsHelper.getInstance().logStandardException(e)
                L.e("setActivityStatus", e.message)
            }
        }
        // isTenantAdmin is read once, here, so a later change to the field does not reach this
        // adapter.
        elementsListAdapter = ElementsListAdapter(emptyList<ComponentWithElement>(), isTenantAdmin, ElementBindingUtils.ELEMENT_SCREEN.CASE_FIELD_VISIT_DETAILS)
        elementsListAdapter!!.setItemClick(this)
        binding.rvVisitDetailsCaseFields.adapter = elementsListAdapter
        // viewModel is lateinit and read here, so it must be assigned before this method runs.
        formListAdapter = FormListAdapterForVisitDetails(viewModel.visit)
        binding.rvVisitDetailsForms.adapter = formListAdapter
        formListAdapter!!.setOnItemClick { position: Int ->
            val elements: FormWithElements = formList[position]
            try {
                // && binds tighter than ||. The form opens directly when its current version
                // equals the selected one, or when it has no element or the element id is 0 or
                // less. Otherwise the alert is shown first.
                if (elements.currentVersion != null && elements.currentVersion.equals(elements.selectedVersion) ||
                    (elements.element == null || elements.element.id <= 0)) {
                    showFormDetailsScreen(elements)
                } else {
                    showFormAlert(elements)
                }
            } catch (e: java.lang.Exception) {
                AnalyticsHelper.getInstance().logStandardException(e)
                L.e("setActivityStatus", e.message)
            }
        }
    }

    private fun setClickListeners() {
        // Every handler below that checks isFinishing ignores clicks once the activity is closing.
        // Debounce is checked with each view's own id, so a quick tap on one view does not block
        // another view.
        binding.incVisitDetailsHeader.btnHeaderForVisitDetailsMenu.setOnClickListener { v: View? ->
            if (isFinishing) return@setOnClickListener
            if (!Debounce.getInstance().clickIsValid(binding.incVisitDetailsHeader.btnHeaderForVisitDetailsMenu.id)) return@setOnClickListener
            onBackPressed()
        }
        binding.incVisitDetailsHeader.rightBtn.setOnClickListener { v: View? ->
            if (isFinishing) return@setOnClickListener
            if (!Debounce.getInstance().clickIsValid(binding.incVisitDetailsHeader.rightBtn.id)) return@setOnClickListener
            sync()
        }
        // One Intent instance is built here and passed to every customer-details click below.
        val customerDetailsIntent = Intent(this@VisitDetailsActivity, CustomerCaseDetailsActivity::class.java)
        binding.tvVisitDetailsVisitName.setOnClickListener { view: View? ->
            if (isFinishing) return@setOnClickListener
            if (!Debounce.getInstance().clickIsValid(binding.tvVisitDetailsVisitName.id)) return@setOnClickListener
            startActivity(viewModel.getCustomerCaseDetailsIntent(customerDetailsIntent))
        }
        binding.rlVisitDetailsCustomerDetailsLayout.setOnClickListener { view: View? ->
            if (isFinishing) return@setOnClickListener
            if (!Debounce.getInstance().clickIsValid(binding.rlVisitDetailsCustomerDetailsLayout.id)) return@setOnClickListener
            startActivity(viewModel.getCustomerCaseDetailsIntent(customerDetailsIntent))
        }
        binding.tvVisitDetailsPlannedTime.setOnClickListener { view: View? ->
            if (isFinishing) return@setOnClickListener
            if (!Debounce.getInstance().clickIsValid(binding.tvVisitDetailsPlannedTime.id)) return@setOnClickListener
            startActivity(viewModel.getCustomerCaseDetailsIntent(customerDetailsIntent))
        }
        binding.rlVisitDetailsMultiCarerLayout.setOnClickListener { view: View? ->
            if (isFinishing) return@setOnClickListener
            if (!Debounce.getInstance().clickIsValid(binding.rlVisitDetailsMultiCarerLayout.id)) return@setOnClickListener
            viewModel.getVisitPlannedDetails(binding.rlVisitDetailsMultiCarerLayout.id)
            // The carer adapter is set up after the planned details are requested with this
            // layout's id.
            setCarerNameAdapter()
        }
        binding.tvVisitDetailsCustomerAddress.setOnClickListener { view: View? ->
            if (isFinishing) return@setOnClickListener
            if (!Debounce.getInstance().clickIsValid(binding.tvVisitDetailsCustomerAddress.id)) return@setOnClickListener
            clickAddress()
        }
        binding.tvVisitDetailsPreviousLaterVisits.setOnClickListener { view: View? ->
            if (isFinishing) return@setOnClickListener
            if (!Debounce.getInstance().clickIsValid(binding.tvVisitDetailsPreviousLaterVisits.id)) return@setOnClickListener
            clickPreviousLaterVisit()
        }
        binding.tvVisitDetailsVisitNote.setOnClickListener { view: View? ->
            if (isFinishing) return@setOnClickListener
            if (!Debounce.getInstance().clickIsValid(binding.tvVisitDetailsVisitNote.id)) return@setOnClickListener
            startActivity(viewModel.getVisitNoteIntent(this@VisitDetailsActivity))
        }
        binding.btnVisitDetailsStartEndVisit.setOnClickListener { view: View? ->
            if (isFinishing) return@setOnClickListener
            if (!Debounce.getInstance().clickIsValid(binding.btnVisitDetailsStartEndVisit.id)) return@setOnClickListener
            // When the visit is not submitted by primary, this click always returns here. The
            // nested check cannot pass inside this branch.
            if (!(viewModel.visit!!.isSubmittedByPrimary)) {
                if (viewModel.visit!!.isSubmittedByPrimary && viewModel.visit!!.isOutstanding) {
                    if (viewModel.currentLocation == null || viewModel.currentLocation!!.isFakeLocation) showLocationAlert(this@VisitDetailsActivity)
                } else {
                    return@setOnClickListener
                }
            }
            // Only a visit submitted by primary gets this far. Outstanding goes to the GPS check
            // first. Any other state goes to end visit.
            if (viewModel.visit!!.isOutstanding) {
                navigationToCheckGpsScreen()
            } else {
                navigateToEndVisit()
            }
        }
        binding.incVisitDetailsLoggedAsText.formLayoutLLRoot.setOnClickListener { view: View? ->
        }
        binding.incVisitDetailsAddPRNButton.formLayoutLLRoot.setOnClickListener { view: View? ->
            if (Helper.isMedicationRolePrivilegesCheck()) {
                if (viewModel.isPRNEnabledOrDisabled) alertDialogForAddMedication(this) else {
                    // add Medication tapped successfully, handle further navigaton here with the current activity.
                    goToPrnScreen()
                }
            } else Helper.openSubscriptionPaymentRestrictionDialog(this@VisitDetailsActivity)
        }
        binding.incVisitDetailsAdHocActivitiesButton.formLayoutLLRoot.setOnClickListener { view: View? ->
            if (!isFinishing) {
                // Unlike the other handlers, this one checks isFinishing and Debounce in nested
                // form. A click only navigates when the activity is not finishing and the debounce
                // passes.
                if (!Debounce.getInstance().clickIsValid(binding.incVisitDetailsAdHocActivitiesButton.formLayoutLLRoot.id)) {
                    return@setOnClickListener
                } else {
                    navigationToAddAdHocActivityScreen()
                    // add Ad hoc Activity tapped successfully, handle further navigaton here with the current activity
                }
                return@setOnClickListener
            } else {
                return@setOnClickListener
            }
        }
    }

}
