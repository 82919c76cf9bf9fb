/*
 * Shows one visit and lets the carer start or end it. onCreate reloads the visit by the id of the
 * serialized "task" extra on the read executor and finishes when it is missing; otherwise setUp
 * wires the views and observes the visit, its planned and ad hoc activities, forms and case
 * fields. Each visit emission replaces viewModel.visit and redraws every section. A start/end
 * click passes through performStartEndVisit and performVisitActions to viewModel.successAction;
 * the overridden performAction then runs performVisit, which chooses startVisit or endVisit from
 * the visit status. Between onStart and onStop, a main-looper handler redraws the time-window
 * banner and button every 10 seconds, and a local "task" broadcast triggers sync(false).
 */
package com.syrodex.mobile.ui.visitdetails

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrodex.mobile.R
import com.syrodex.mobile.adapters.AdHocActivitiesAdapter
import com.syrodex.mobile.adapters.ElementsListAdapter
import com.syrodex.mobile.adapters.ElementsListAdapter.OnElementClick
import com.syrodex.mobile.adapters.FormListAdapterForVisitDetails
import com.syrodex.mobile.adapters.OtherCarerDetailsDialogAdapter
import com.syrodex.mobile.adapters.PlannedActivitiesAdapterNew
import com.syrodex.mobile.core.api.response.visits.VisitsResponse
import com.syrodex.mobile.core.helpers.SyncHelper
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository
import com.syrodex.mobile.core.repository.assignee.activitycodes.AssigneeDataRepository
import com.syrodex.mobile.core.repository.element.ElementDataRepository
import com.syrodex.mobile.core.repository.retrofitLiveDataAdapter.Resource
import com.syrodex.mobile.core.repository.servicepreferences.ServicePreferencesDataRepository
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository
import com.syrodex.mobile.core.repository.workplans.WorkPlansDataRepository
import com.syrodex.mobile.core.util.Debounce
import com.syrodex.mobile.database.preference.AppPreferences
import com.syrodex.mobile.database.preference.Prefs
import com.syrodex.mobile.database.room.DatabaseClient
import com.syrodex.mobile.database.room.entities.Assignee
import com.syrodex.mobile.database.room.entities.Element
import com.syrodex.mobile.database.room.entities.ServicePreferences
import com.syrodex.mobile.database.room.entities.ServiceStaticGroup
import com.syrodex.mobile.database.room.model.ComponentWithElement
import com.syrodex.mobile.database.room.model.FormWithElements
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase
import com.syrodex.mobile.database.room.model.TenantPreferences
import com.syrodex.mobile.database.room.model.WorkPlanActivity
import com.syrodex.mobile.database.util.AnalyticsHelper
import com.syrodex.mobile.database.util.IntentType
import com.syrodex.mobile.database.util.L
import com.syrodex.mobile.database.util.LogFile
import com.syrodex.mobile.database.util.Utility
import com.syrodex.mobile.databinding.VisitDetailsBinding
import com.syrodex.mobile.service.StatusService
import com.syrodex.mobile.ui.ParentActivity
import com.syrodex.mobile.ui.addnote.AddNoteActivity
import com.syrodex.mobile.ui.carertype.CarerTypeActivity
import com.syrodex.mobile.ui.casedashboard.CaseDashboardActivity
import com.syrodex.mobile.ui.customercasedetails.CustomerCaseDetailsActivity
import com.syrodex.mobile.ui.formview.FormViewActivity
import com.syrodex.mobile.ui.quickactivityui.QuickActivityUI
import com.syrodex.mobile.ui.selectprn.SelectPrnActivity
import com.syrodex.mobile.ui.taskdetails.TaskDetailsViewModel
import com.syrodex.mobile.ui.view.NFCDialogManager
import com.syrodex.mobile.ui.visithistory.VisitHistoryActivity
import com.syrodex.mobile.utils.ActivityUtils
import com.syrodex.mobile.utils.ElementBindingUtils
import com.syrodex.mobile.utils.GoogleMapsUtils
import java.util.Date
import java.util.Locale

/**
 * Implements OnElementClick so the case-field list can send taps to itemClick.
 * showFormDetailsScreen and showFormVersionChangedDialog are open, so a subclass can change how
 * forms are opened.
 */
open class VisitDetailsActivity : ParentActivity(), OnElementClick {

    // region Private Members

    // Adapters
    private var plannedActivitiesAdapter: PlannedActivitiesAdapterNew? = null
    /**
     * The adapters stay null until setUpAdaptersAndAdapterClickListeners runs inside setUp. Every
     * later use dereferences them with !!, so all data callbacks must arrive after setUp has
     * created them.
     */
    private var adHocActivitiesAdapter: AdHocActivitiesAdapter? = null
    private var formListAdapter: FormListAdapterForVisitDetails? = null
    private var elementsListAdapter: ElementsListAdapter? = null

    // Lists
    private var adHocActivityList = ArrayList<WorkPlanActivity>()
    /**
     * handlePlannedActivities replaces this list wholesale. The click handler indexes it by the
     * adapter position, so it must always hold the same items the adapter was last given.
     */
    private var plannedActivityList = ArrayList<WorkPlanActivity>()
    /**
     * setForms clears and refills this list in place. Form clicks index it by position, and the
     * visit-data validation in performStartEndVisit and performVisit also reads it.
     */
    private var formList = ArrayList<FormWithElements>()

    /**
     * The view model holds the current visit, which the visit observer, openMultiCarerDetails and
     * the primary-carer dialog all replace or update; nearly every method here reads it.
     */
    private lateinit var viewModel: VisitDetailsViewModel
    private lateinit var binding: VisitDetailsBinding
    /**
     * Comma-separated activity ids taken from the intent's ID extra. While this is non-null,
     * startVisit associates those activities and returns a FINISH result to the caller.
     * associateAdHocActivitiesWithVisit fills it from the ad hoc list when it is null, and
     * startVisit clears it once the visit has started.
     */
    private var activityIds: String? = null
    /**
     * Resolved in setUp from the visit, falling back to the intent extra. While it is null,
     * getAndDisplayPlannedActivities loads nothing. It is also passed to both status updates.
     */
    private var tenantWorkPlanId: String? = null
    /**
     * Read from Prefs in setUp and handed to ElementsListAdapter when that adapter is built.
     */
    private var isTenantAdmin: Boolean = false
    /**
     * Created only on the first multi-carer start. showPrimaryCarerDialog checks isInitialized
     * before reading isShowing, so it never touches the field before the first assignment.
     */
    private lateinit var carerDialog: Dialog
    private var isValidatingOnVisitEnd = false
    /**
     * Stays null until setUp runs. setStartEndBtnAndWarningBanner skips its view updates while it
     * is null. This matters because onStart can fire before the asynchronous visit lookup in
     * onCreate has finished.
     */
    private var appPrefs: AppPreferences? = null
    /**
     * A fresh TenantPreferences instance. Its users label feeds the primary-carer dialog text, and
     * it is also passed to getFormsLabel.
     */
    private lateinit var tenantPrefs: TenantPreferences
    private lateinit var tenantPrefsHelper: TenantPreferenceHelper
    /**
     * Falls back to an empty string when Prefs.carerId is null. It is used only for the
     * concurrent-carer lookups.
     */
    private lateinit var tenantCarerId: String
    /**
     * Built in setUp. onNewIntent and onRequestPermissionsResult forward to it, so both assume
     * setUp has already run.
     */
    private lateinit var statusService: StatusService

    /**
     * Assigned on the read executor in setUp. The activity click handlers and both form dialogs
     * read it later on the UI thread.
     */
    private lateinit var servicePreferenceList: List<ServicePreferences>

    /**
     * Bound to the main looper so posted checks can touch views.
     * Bound to the main looper so each delayed refresh touches views on the UI thread.
     */
    private val startEndButtonWarningBannerHandler = Handler(Looper.getMainLooper())
    /**
     * Delay in milliseconds between refreshes, passed to postDelayed.
     * 10000 ms, so the start/end button and warning banner are re-checked every 10 seconds.
     */
    private val START_END_BTN_AND_WARNING_BANNER_CHECK_FREQUENCY: Long = 10000L

    /**
     * Any broadcast matching the "task" action filter runs sync(false). The receiver is registered
     * in onStart and unregistered in onStop, so it only reacts while the screen is visible.
     */
    inner class TaskSyncReceiver : BroadcastReceiver() {
        override fun onReceive(
            pContext: Context,
            pIntent: Intent
        ) {
            sync(false)
        }
    }

    /**
     * Kept in a single field so the same instance that onStart registers is the one onStop
     * unregisters.
     */
    private val taskSyncReceiver =
        TaskSyncReceiver()

    // endregion

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState
        )

        // The ViewModelProvider is keyed to this activity, so the view model, with its visit and
        // draft form id, survives configuration changes.
        viewModel =
            ViewModelProvider(
                this
            )[VisitDetailsViewModel::class.java]
        binding =
            VisitDetailsBinding.inflate(
                layoutInflater
            )
        setContentView(
            binding.root
        )

        // Only the id of this serialized extra is used. The visit actually shown is reloaded from
        // the repository below.
        val taskWithUserAndAddressAndCustomerCase: TaskWithUserAndAddressAndCustomerCase? =
            intent.getSerializableExtra(
                "task"
            )
                    as TaskWithUserAndAddressAndCustomerCase?

        activityIds =
            intent.getStringExtra(
                IntentType.ID.toString()
            )
        // When the extra is absent, the draft form id defaults to 0L. getDraftFormFromRepo later
        // uses this id in setUp and showDraftFormIfRequired.
        viewModel.setDraftFormId(
            intent.getLongExtra(
                IntentType.DRAFT_TASK_ID.key, 0L
            )
        )

        // A missing or unreadable extra closes the screen straight away, before any view setup.
        if (taskWithUserAndAddressAndCustomerCase == null) {
            finishActivity()
        } else {
            // getVisitRaw is a blocking repository read, so it runs on the read executor; its
            // result is handed back to the UI thread.
            DatabaseClient.databaseExecutorRead
                .execute {
                    taskWithUserAndAddressAndCustomerCase.id
                    //check if we can see details of the event/visit provided in the parameter otherwise close it
                    val taskWithUserAndAddressAndCustomerCaseFromRepo =
                        viewModel.getVisitRaw(
                            taskWithUserAndAddressAndCustomerCase.id
                        )

                    if (taskWithUserAndAddressAndCustomerCaseFromRepo == null) {
                        // finishActivity posts finish to the UI thread, because this call comes
                        // from the executor thread.
                        finishActivity()
                    } else {
                        LogFile.log(
                            this,
                            "Tenant task ID:",
                            taskWithUserAndAddressAndCustomerCaseFromRepo.tenantTaskId
                        )
                        // setUp touches views, so it is posted back to the main thread with the
                        // freshly loaded visit.
                        runOnUiThread {
                            setUp(
                                taskWithUserAndAddressAndCustomerCaseFromRepo
                            )
                        }
                    }
                }
        }
    }

    private fun setUp(
        visit: TaskWithUserAndAddressAndCustomerCase
    ) {
        // Once appPrefs is set here, setStartEndBtnAndWarningBanner stops skipping its view
        // updates, so the 10 second loop started in onStart begins drawing from its next tick.
        appPrefs =
            AppPreferences.getInstance(
                this
            )
        tenantPrefs = TenantPreferences()
        tenantPrefsHelper = TenantPreferenceHelper.getInstance()
        tenantCarerId =
            Prefs.carerId
                ?: ""
        isTenantAdmin = Prefs.isTenantAdministrator
        // viewModel.visit must be set before setStartEndWindows and before the adapters are built,
        // because FormListAdapterForVisitDetails receives viewModel.visit in its constructor.
        viewModel.visit =
            visit
        viewModel.setStartEndWindows()
        viewModel.setTaskPreference(
            tenantPrefsHelper.taskPreference
        )
        // The order matters here: listeners first, then layout managers, then adapters. The
        // observers registered below call handlers that dereference the adapters with !!.
        setClickListeners()
        setUpRecyclerViews()
        setUpAdaptersAndAdapterClickListeners()
        statusService =
            StatusService(
                this
            )

        // The repository can return null here. In that case nothing observes the visit, and the
        // screen shows only the data loaded once below.
        val taskWithUserAndAddressAndCustomerCaseLiveData: LiveData<TaskWithUserAndAddressAndCustomerCase>? =
            viewModel.getVisitLiveDataByVisitId(
                viewModel.visit.id
            )

        // Each non-null emission replaces viewModel.visit and redraws the note, the carer type,
        // the activities, the PRN and ad hoc buttons, the forms and the banner. A null emission is
        // ignored and the previous visit stays in place.
        taskWithUserAndAddressAndCustomerCaseLiveData?.observe(
            this,
            Observer { taskWithUserAndAddressAndCustomerCase: TaskWithUserAndAddressAndCustomerCase? ->
                if (taskWithUserAndAddressAndCustomerCase != null) {
                    viewModel.visit =
                        taskWithUserAndAddressAndCustomerCase
                    setVisitNote()
                    setLoggedAs()
                    getAndDisplayPlannedActivities()
                    getAndDisplayAdHocActivities()
                    showPRNAndAdHocButtons()
                    setForms()
                    // This also restarts the 10 second refresh countdown, because
                    // setStartEndBtnAndWarningBanner always reposts itself.
                    setStartEndBtnAndWarningBanner()
                }
            }
        )

        //get draft form if any
        DatabaseClient.databaseExecutorRead
            .execute {
                // When a draft form exists, the elements of that form for this visit are observed,
                // and every change reruns setForms so the form list reflects the saved draft.
                val formWithElementsFromRepo =
                    viewModel.getDraftFormFromRepo()
                if (formWithElementsFromRepo != null) {
                    runOnUiThread {
                        ElementDataRepository().getElementForTaskFormLiveData(
                            viewModel.visit.id, formWithElementsFromRepo.id
                        )
                            .observe(
                                this
                            ) { element: Element? ->
                                setForms()
                            }
                    }
                }
            }

        //planned activities
        tenantWorkPlanId =
            if (viewModel.visit.tenantWorkplanId != null) {
                viewModel.visit.tenantWorkplanId
            } else {
                intent.getStringExtra(
                    IntentType.TENANT_WORKPLAN_ID.toString()
                )
            }
        // Called again here, after tenantWorkPlanId has been resolved. An earlier call from the
        // visit observer loads nothing while the field is still null.
        getAndDisplayPlannedActivities()
        getAndDisplayAdHocActivities()
        DatabaseClient.databaseExecutorRead
            .execute {
                val servicePreferencesDataRepository =
                    ServicePreferencesDataRepository()
                // Fills servicePreferenceList in the background with the preferences for the
                // visit's tenantCaseId. Handlers that run before this finishes find the lateinit
                // field still unset.
                servicePreferenceList =
                    servicePreferencesDataRepository.retrieveServicePreferenceByCaseIdRaw(
                        viewModel.visit.tenantCaseId
                    )
            }
        // Case-field LiveData can be null, in which case the case-field section keeps its layout
        // state.
        val caseFieldWithTenantIdLiveData =
            viewModel.getVisitCaseFields()
        caseFieldWithTenantIdLiveData?.observe(
            this
        ) { caseFieldList ->
            if (caseFieldList != null) {
                // Each non-null list is combined with the service static groups in setCaseFields
                // before the case-field views are updated.
                setCaseFields(
                    caseFieldList
                )
            }
        }
        // initUI fills the static header, address, times and carer count from the current visit.
        // startVisit and endVisit call it again to redraw after a status change.
        initUI()
        // Opens the draft form screen straight away when the intent named a draft that still
        // exists.
        showDraftFormIfRequired()
    }

    /**
     * Looks up the draft form off the main thread. Only when one exists does it open it through
     * showFormDetailsScreen, which may first ask to confirm a version change.
     */
    private fun showDraftFormIfRequired() {
        DatabaseClient.databaseExecutorRead
            .execute {
                val formWithElementsFromRepo =
                    viewModel.getDraftFormFromRepo()
                if (formWithElementsFromRepo != null) {
                    runOnUiThread {
                        showFormDetailsScreen(
                            formWithElementsFromRepo
                        )
                    }
                }
            }
    }

    // Adapter & Click Listener Preparation -------------------------------------------------------------------------------------------------------------------------------
    private fun setUpAdaptersAndAdapterClickListeners() {
        // Each adapter starts with an empty list and is filled later by its LiveData observer.
        plannedActivitiesAdapter = PlannedActivitiesAdapterNew(emptyList())
        binding.rvVisitDetailsPlannedActivities.adapter = plannedActivitiesAdapter
        // Opening an activity is treated as in progress when the start/end button is visible or
        // the visit is in progress. An outstanding visit forces the flag to false and shows a
        // toast asking to start first, but the activity still opens. Example: an outstanding visit
        // tapped with the button visible shows the toast and opens with the flag false.
        plannedActivitiesAdapter!!.onItemClick = setOnItemClick@{ position: Int ->
            val workPlanActivity = plannedActivityList[position]
            try {
                var visitStatusInProgress = false
                if (binding.btnVisitDetailsStartEndVisit.visibility == View.VISIBLE || viewModel.visit.isInProgress) {
                    visitStatusInProgress = true
                }
                if (viewModel.visit.isOutstanding) {
                    Toast.makeText(this@VisitDetailsActivity, getString(R.string.start_activity_msg, tenantPrefsHelper.taskPreference), Toast.LENGTH_LONG).show()
                    visitStatusInProgress = false
                }
                // Nothing opens for a secondary carer unless the visit is outstanding. A null
                // primary flag counts as primary.
                if (viewModel.visit.isSubmittedByPrimary == false && !viewModel.visit.isOutstanding) return@setOnItemClick
                startActivity(viewModel.getActivityIntent(this@VisitDetailsActivity, workPlanActivity, visitStatusInProgress, servicePreferenceList))
            } catch (e: Exception) {
                // Any failure while building or starting the intent, including a lookup that
                // throws, shows this warning toast and is reported to analytics.
                Toast.makeText(this@VisitDetailsActivity, R.string.medication_activity_from_null_activity_type_warning, Toast.LENGTH_LONG).show()
                AnalyticsHelper.getInstance().logStandardException(e)
                L.e("setActivityStatus", e.message)
            }
        }
        adHocActivitiesAdapter = AdHocActivitiesAdapter(emptyList())
        binding.rvVisitDetailsAdHocActivities.adapter = adHocActivitiesAdapter
        // Ad hoc activities list item click
        adHocActivitiesAdapter!!.onItemClick = setOnItemClick@{ position: Int ->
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
                // The same gate as the planned list: a visit explicitly marked as not submitted by
                // the primary carer opens nothing unless it is still outstanding.
                if (viewModel.visit.isSubmittedByPrimary == false && !viewModel.visit.isOutstanding) return@setOnItemClick
                startActivity(viewModel.getActivityIntent(this@VisitDetailsActivity, workPlanActivity, visitStatusInProgress, servicePreferenceList))
            } catch (e: Exception) {
                // Unlike the planned list, a failure here shows no toast; it is only reported and
                // logged.
                AnalyticsHelper.getInstance().logStandardException(e)
                L.e("setActivityStatus", e.message)
            }
        }
        // The case-field list is drawn for the visit-details screen. Taps go to this activity's
        // itemClick.
        elementsListAdapter = ElementsListAdapter(emptyList<ComponentWithElement>(), isTenantAdmin, ElementBindingUtils.ELEMENT_SCREEN.CASE_FIELD_VISIT_DETAILS)
        elementsListAdapter!!.setItemClick(this)
        binding.rvVisitDetailsCaseFields.adapter = elementsListAdapter
        // Built with the visit as it stood when setUp ran; later visit emissions do not rebuild
        // this adapter.
        formListAdapter = FormListAdapterForVisitDetails(viewModel.visit)
        binding.rvVisitDetailsForms.adapter = formListAdapter
        // Because && binds tighter than ||, a form opens directly when its current version is
        // non-null and equals the selected one, or when it has no saved element (element null or
        // id at most 0). Otherwise the copy warning is shown first. Example: current "2", selected
        // "3", element id 5 goes to showFormAlert.
        formListAdapter!!.onItemClick = { position: Int ->
            val elements: FormWithElements = formList[position]
            try {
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
        // One intent object is shared by both the customer-details and planned-time listeners;
        // getCustomerCaseDetailsIntent fills it on each click.
        val customerDetailsIntent = Intent(this, CustomerCaseDetailsActivity::class.java)

        // Every listener here follows the same guard: it ignores clicks while finishing, then lets
        // Debounce, keyed by the view id, reject rapid repeats.
        binding.rlVisitDetailsCustomerDetailsLayout.setOnClickListener {
            if (!isFinishing) {
                if (Debounce.getInstance().clickIsValid(binding.rlVisitDetailsCustomerDetailsLayout.id)) {
                    startActivity(viewModel.getCustomerCaseDetailsIntent(customerDetailsIntent))
                }
            }
        }
        // Tapping the planned time opens the same customer case details screen as the customer
        // block does.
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
                    // The map is opened for the current viewModel.visit, so it follows the latest
                    // visit emission.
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
        // Sync is stopped before the note editor opens. The note is always editable while the
        // start/end button is visible; otherwise it is editable only for in-progress or
        // outstanding visits. Example: a completed visit with the button hidden opens read-only.
        binding.tvVisitDetailsVisitNote.setOnClickListener {
            if (!isFinishing) {
                if (Debounce.getInstance().clickIsValid(binding.tvVisitDetailsVisitNote.id)) {
                    SyncHelper.getInstance().stopSyncWithFlag()
                    val passingIntent = Intent(this, AddNoteActivity::class.java)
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
        // The banner is refreshed before performStartEndVisit runs, because that method does
        // nothing while the banner is visible. Clicks ignored by the finishing or debounce guard
        // are logged under missed_start_end_visit.
        binding.btnVisitDetailsStartEndVisit.setOnClickListener {
            if (!isFinishing && Debounce.getInstance().clickIsValid(binding.btnVisitDetailsStartEndVisit.id)) {
                setStartEndBtnAndWarningBanner()
                performStartEndVisit()
            } else {
                viewModel.logAll(this, "Start or end visit clicked", "Ignored due to finishing or debounce")
                viewModel.addLog(this, "missed_start_end_visit", "action_invalid")
            }
        }
        // Only a secondary carer on an in-progress visit can open CarerTypeActivity. It passes the
        // current primary flag, which is false on this path, together with the task id.
        binding.incVisitDetailsLoggedAsText.formLayoutLLRoot.setOnClickListener {
            if (!isFinishing) {
                if (Debounce.getInstance().clickIsValid(binding.incVisitDetailsLoggedAsText.formLayoutLLRoot.id)) {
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
        // The medication privilege check runs before the finishing and debounce checks. When it
        // fails, Helper.openSubscriptionPaymentRestrictionDialog is called instead of opening the
        // PRN picker.
        binding.incVisitDetailsAddPRNButton.formLayoutLLRoot.setOnClickListener {
            if (Helper.isMedicationRolePrivilegesCheck()) {
                if (!isFinishing) {
                    if (Debounce.getInstance().clickIsValid(binding.incVisitDetailsAddPRNButton.formLayoutLLRoot.id)) {
                        val intent = Intent(this, SelectPrnActivity::class.java)
                        startActivity(viewModel.getSelectPrnIntent(intent))
                    }
                }
            } else Helper.openSubscriptionPaymentRestrictionDialog(this@VisitDetailsActivity)
        }
        // The ad hoc activity screen gets its intent extras from getAdHocActivityScreenIntent.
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
     * Each list gets its own vertical LinearLayoutManager, because one LayoutManager can only be
     * attached to one RecyclerView.
     */
    private fun setUpRecyclerViews() {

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

    /**
     * When online, it shows a loading dialog and fetches the customer's visits remotely. A result
     * with a resource is saved, the visit is reloaded and the concurrent carers are read on the
     * write executor before the dialog is shown. With no resource, or when offline, it falls back
     * to the locally stored carers. Exceptions while setting up the request dismiss the loading
     * dialog and are reported.
     */
    private fun openMultiCarerDetails() {
        try {
            if (isNetworkAvailable()) {
                // showMultiCarerDialog dismisses this loading dialog on every path that reaches
                // it.
                showLoadingDialog(false)
                viewModel.getVisitsForMultiCarrierFromRemote(viewModel.visit.tenantCustomerId)
                    .observe(this, Observer { it ->
                        if (it.resource != null) {
                            // put or updates to database
                            DatabaseClient.databaseExecutorWrite.execute {
                                // The visits are saved before the visit is reloaded, so the
                                // concurrent-carer lookup below sees the refreshed row.
                                putUpdatedVisitsToDB(it) // update database
                                viewModel.getVisitRaw(viewModel.visit.id)?.let { visitRawUpdated ->
                                    viewModel.visit = visitRawUpdated
                                }
                                var assignee = AssigneeDataRepository().getConcurrentCarerDetails(
                                    viewModel.visit,
                                    tenantCarerId
                                )
                                // Any non-empty list skips the second local lookup in
                                // retrieveAssigneeListThenShowMultiCarerDialog.
                                runOnUiThread { retrieveAssigneeListThenShowMultiCarerDialog(assignee) }
                            }
                        } else {
                            // A response without a resource does not save anything and goes
                            // straight to the local carer lookup.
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

    /**
     * Only acts while the time-window banner is hidden. When the banner shows that the visit is
     * outside its start or end window, the click does nothing here and nothing is logged.
     */
    private fun performStartEndVisit() {
        if (binding.btnVisitDetailsTopBannerMessage.visibility != View.VISIBLE) {
            isValidatingOnVisitEnd = true
            // The count is taken from the planned activities last passed to
            // viewModel.setPlannedActivities in handlePlannedActivities.
            val outstandingActivities = viewModel.getOutstandingWorkPlanActivitiesCount()

            binding.btnVisitDetailsStartEndVisit.text =
                viewModel.getStartEndButtonText(resources)

            var isVisitDataValid = true
            // Form and data validation and both warnings apply only to in-progress or completed
            // visits. An outstanding visit keeps isVisitDataValid true.
            if (viewModel.visit.isInProgressOrCompleted) {
                isVisitDataValid = viewModel.isVisitDataValid(this, formList)

                if (viewModel.isVisitNoteRequiredAndOutstanding()) {
                    binding.viewVisitDetailsCompleteVisitNoteWarningLine.visibility = View.VISIBLE
                    binding.tvVisitDetailsCompleteVisitNoteWarning.visibility = View.VISIBLE
                    binding.tvVisitDetailsCompleteVisitNoteWarning.text =
                        getString(
                            R.string.complete_visit_note,
                            TenantPreferenceHelper.getInstance().taskPreference.lowercase(Locale.UK)
                        )
                    // Scrolls so the warning's bottom edge sits half a screen down. Example:
                    // bottom 2400 px on a 1600 px screen scrolls to y 1600. The activities warning
                    // below scrolls again if it also shows.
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
                // A null primary flag counts as primary here. Example: 2 unopened activities for a
                // primary carer show the plural "unopened" warning with 2.
                if (outstandingActivities > 0 && viewModel.visit.isSubmittedByPrimary != false) {
                    binding.viewVisitDetailsCompleteActivitiesWarningLine.visibility = View.VISIBLE
                    binding.tvVisitDetailsCompleteActivitiesWarning.visibility = View.VISIBLE
                    binding.tvVisitDetailsCompleteActivitiesWarning.text = resources.getQuantityString(
                        R.plurals.unopened_activity,
                        outstandingActivities,
                        outstandingActivities
                    )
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

            // An outstanding multi-carer visit first asks whether this user is the primary carer.
            // Otherwise it proceeds when the data is valid and either the visit is not in
            // progress, or no note is outstanding and there are no unopened activities or the
            // carer is secondary. Example: an in-progress primary visit with 2 unopened activities
            // is logged and ignored.
            if (viewModel.visit.isOutstandingAndConcurrentVisits) {
                showPrimaryCarerDialog()
            } else if (isVisitDataValid &&
                (!viewModel.visit.isInProgress
                        || (!viewModel.isVisitNoteRequiredAndOutstanding()
                        && (outstandingActivities <= 0 || !viewModel.visit.isSubmittedByPrimary)))
            ) {
                performVisitActions()
            } else {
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

    /**
     * A null or empty list triggers a local lookup of the concurrent carers on the read executor.
     * A non-empty list is shown directly.
     */
    private fun retrieveAssigneeListThenShowMultiCarerDialog(primaryAssignees: List<Assignee>?) {
        if (primaryAssignees.isNullOrEmpty()) {
            DatabaseClient.databaseExecutorRead.execute {
                val assigneeList = AssigneeDataRepository().getConcurrentCarerDetails(
                    viewModel.visit,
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

    /**
     * The dialog layout comes from getOtherCarerDialogLayoutAndFeatures; the !! requires it to
     * return a dialog.
     */
    private fun showMultiCarerDialog(primaryAssignees: List<Assignee>?) {
        dismissLoadingDialog()
        val dialog = viewModel.getOtherCarerDialogLayoutAndFeatures(Dialog(this))!!
        // With carers, the list is shown and tapping a phone number opens the dialer with a tel:
        // URI. ACTION_DIAL only fills in the number, so no call permission is needed. Prefs
        // decides whether numbers are shown at all.
        if (!primaryAssignees.isNullOrEmpty()) {
            val rvOtherCarerDetailsDialog: RecyclerView =
                dialog.findViewById(R.id.rvOtherCarerDetailsDialog)
            rvOtherCarerDetailsDialog.layoutManager =
                LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
            val otherCarerDetailsDialogAdapter = OtherCarerDetailsDialogAdapter(
                primaryAssignees,
                Prefs.isShowingOtherCarerPhoneNumberPermitted()
            )
            otherCarerDetailsDialogAdapter.onItemClick =
                { phone -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))) }
            rvOtherCarerDetailsDialog.adapter = otherCarerDetailsDialogAdapter
            rvOtherCarerDetailsDialog.visibility = View.VISIBLE
            dialog.show()
        } else {
            // Without carers, a notice is shown instead. Its plural form is chosen by
            // concurrentVisitCount.
            dialog.findViewById<TextView>(R.id.tvOtherCarerDetailsDialogNotify).apply {
                visibility = View.VISIBLE
                text = resources.getQuantityString(
                    R.plurals.other_user_cant_be_shown,
                    viewModel.visit.concurrentVisitCount
                )
            }
            dialog.show()
        }
        // The exit icon is wired after show on both branches, and it only dismisses the dialog.
        dialog.findViewById<ImageView>(R.id.ivOtherCarerDetailsDialogExit).apply {
            setOnClickListener { dialog.dismiss() }
        }
    }


    /**
     * Runs on the write executor. A successful response with a resource is saved through
     * TasksDataRepository. A failure logs the error when there is one and dismisses the loading
     * dialog; the success path leaves that dismissal to showMultiCarerDialog.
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

    /**
     * For multi-carer visits the primary flag is logged first. Location service is enabled before
     * StatusService is handed to successAction.
     */
    private fun performVisitActions() {
        if (viewModel.visit.concurrentVisitCount > 0) {
            LogFile.log(this, "Is user a primary carer: ", viewModel.visit.isSubmittedByPrimary)
        }
        enableLocationService()
        viewModel.successAction(statusService)
    }

    /**
     * The visit's location is requested before the status change, and then performVisit decides
     * between starting and ending.
     */
    override fun performAction() {
        retrieveLocation(true, viewModel.visit)
        performVisit()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Incoming intents go to StatusService, which expects setUp to have created it.
        statusService.resolveIntent(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are passed on to StatusService after the framework handling.
        statusService.onRequestPermissionsResult(permissions, grantResults)
    }

    /**
     * Sync is stopped before any status change. Outstanding starts the visit; in progress or
     * completed ends it only if the current formList passes validation again. Any other status, or
     * invalid data, logs missed_start_end_visit and shows the end_visit_issue toast.
     */
    private fun performVisit() {
        SyncHelper.getInstance().stopSyncWithFlag()
        if (viewModel.visit.isOutstanding) {
            viewModel.logAll(this, "perform visit, start visit")
            startVisit()
        } else if (viewModel.visit.isInProgressOrCompleted) {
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

    /**
     * Ad hoc activities are associated with the visit when activityIds came in or the ad hoc list
     * is non-empty. For a multi-carer visit this happens only when this user is primary. Example:
     * concurrentVisitCount 1 with a secondary carer skips the association even with ids present.
     */
    private fun startVisit() {
        try {
            if (viewModel.visit.concurrentVisitCount > 0) {
                if (viewModel.visit.isSubmittedByPrimary && (activityIds != null || adHocActivityList.isNotEmpty())) {
                    associateAdHocActivitiesWithVisit()
                }
            } else if (activityIds != null || adHocActivityList.isNotEmpty()) {
                associateAdHocActivitiesWithVisit()
            }
            // A caller that passed activity ids receives RESULT_OK with a FINISH flag once this
            // activity finishes.
            if (activityIds != null) {
                val intent = Intent()
                intent.putExtra(IntentType.FINISH.toString(), true)
                setResult(Activity.RESULT_OK, intent)
            }
            // One Date is used for both the status update and the stored check-in time, so the two
            // always match.
            val checkInTime = Date()
            // Status 1 with flag true starts the visit; endVisit uses 3 with false.
            viewModel.updateVisitStatus(
                statusService,
                1,
                true,
                checkInTime,
                tenantWorkPlanId,
                this
            )
            viewModel.updateCarerStatus()
            // Fake syncing and its animation are shown only when a network is available.
            if (isNetworkAvailable) {
                SyncHelper.getInstance().setFakeSyncing(true)
                applyAnimation()
            }
            viewModel.setStatus("In Progress")
            statusService.resetQRCode()
            viewModel.setCheckInDateTime(checkInTime)
            NFCDialogManager.showSuccessDialog(
                this,
                viewModel.getSuccessDialogMessage("In Progress", resources)
            )
            // Cleared after the start, so a later associateAdHocActivitiesWithVisit call builds
            // its ids from the ad hoc list again.
            activityIds = null
            initUI()
            viewModel.logStartVisitEvent(this)
        } catch (e: Exception) {
            // Any exception during the start sequence is reported and ends with the
            // start_visit_issue toast; steps already done are not undone.
            analyticsHelper.sendExceptionEvent(e, "startVisit()")
            toast(R.string.start_visit_issue)
        }
    }

    private fun endVisit() {
        try {
            // The same Date drives the completed status and the stored check-out time.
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
            viewModel.setCheckOutDateTime(checkOutTime)
            if (isNetworkAvailable) {
                SyncHelper.getInstance().setFakeSyncing(true)
                applyAnimation()
            }
            // Status and success dialog are set locally so the screen shows Completed before the
            // next visit emission arrives.
            viewModel.setStatus("Completed")
            NFCDialogManager.showSuccessDialog(
                this,
                viewModel.getSuccessDialogMessage("Completed", resources)
            )
            initUI()
            viewModel.addLog(this, "task_completed", "Visit is ended")
        } catch (e: Exception) {
            // A failed end is logged and reported, and the user sees the same end_visit_issue
            // toast as a validation failure.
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
        // A new dialog is built for each attempt; the isShowing check above stops duplicates while
        // one is open.
        carerDialog = Dialog(this)
        carerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        carerDialog.setContentView(R.layout.primary_carer_dialog)
        // Cancelling with back or an outside tap dismisses the dialog without recording a carer
        // type or starting the visit.
        carerDialog.setCancelable(true)
        val dialogMsg: TextView = carerDialog.findViewById(R.id.dialogMsg)
        // The message is filled with four tenant labels in lower case, with the user label used
        // twice.
        dialogMsg.text = getString(
            R.string.primary_carer,
            tenantPrefsHelper.userLabel.lowercase(),
            tenantPrefsHelper.taskPreference.lowercase(),
            tenantPrefs.users.lowercase(),
            tenantPrefsHelper.userLabel.lowercase()
        )
        val btnYes: Button = carerDialog.findViewById(R.id.yes)
        val btnNo: Button = carerDialog.findViewById(R.id.no)
        // Both answers record the choice in the view model and then carry on with the same visit
        // actions; only the primary flag differs.
        btnYes.setOnClickListener {
            viewModel.setSubmittedByPrimary(true)
            carerDialog.dismiss()
            performVisitActions()
        }
        btnNo.setOnClickListener {
            viewModel.setSubmittedByPrimary(false)
            carerDialog.dismiss()
            performVisitActions()
        }
        carerDialog.show()
    }

    /**
     * Static service groups are read off the main thread and then applied with the component list
     * on the UI thread.
     */
    private fun setCaseFields(componentList: List<ComponentWithElement>) {
        DatabaseClient.databaseExecutorRead.execute {
            val caseFields = viewModel.getServiceStaticFields()
            runOnUiThread {
                setCaseFieldsOnUiThread(
                    this,
                    caseFields,
                    componentList
                )
            }
        }
    }

    private fun setCaseFieldsOnUiThread(
        activity: VisitDetailsActivity,
        caseDetailsNode: List<ServiceStaticGroup>, componentList: List<ComponentWithElement>
    ) = applyCaseFields(activity, caseDetailsNode, componentList)

    /**
     * Maps the tenant work plan id to the local id on the read executor, then observes that plan's
     * activities on the UI thread; every emission goes to handlePlannedActivities. With no tenant
     * work plan id nothing is loaded.
     */
    @Synchronized
    private fun getAndDisplayPlannedActivities() {
        DatabaseClient.databaseExecutorRead.execute {
            if (tenantWorkPlanId != null) {
                val workPlanRepository = WorkPlansDataRepository()
                val workPlanId =
                    workPlanRepository.getWorkPlanIdFromTenantWorkPlanId(tenantWorkPlanId!!)
                runOnUiThread {
                    val activityList = viewModel.getActivitiesForWorkPlan(workPlanId)
                    activityList?.observe(
                        this@VisitDetailsActivity
                    ) { activities ->
                        displayPlannedActivities(this@VisitDetailsActivity, activities)
                    }
                }
            }
        }
    }

    /**
     * Forwards each emission to handlePlannedActivities on the given activity.
     */
    private fun displayPlannedActivities(activity: VisitDetailsActivity, list: List<WorkPlanActivity>?) =
        activity.handlePlannedActivities(list)

    /**
     * Without read permission on the CASE DETAILS node nothing changes, so the header and list
     * keep their current visibility. With permission, a non-empty list is shown under the case
     * label and handed to the adapter, and an empty or null one hides both views.
     */
    private fun applyCaseFields(
        activity: VisitDetailsActivity,
        caseDetailsNode: List<ServiceStaticGroup>?, caseFields: List<ComponentWithElement>?
    ) {
        val canReadCaseField =
            activity.viewModel.hasReadPermission(
                activity.viewModel.getCaseDetailsPermission("CASE DETAILS", caseDetailsNode)
            )
        if (canReadCaseField) {
            if (caseFields != null && !caseFields.isEmpty()) {
                activity.binding.tvVisitDetailsCaseFieldsHeader.visibility = View.VISIBLE
                activity.binding.rvVisitDetailsCaseFields
                    .visibility = View.VISIBLE
                activity.binding.tvVisitDetailsCaseFieldsHeader
                    .setText(
                        activity.getString(
                            R.string.case_fields,
                            activity.tenantPrefsHelper.casePreference
                        )
                    )
                activity.elementsListAdapter!!.setComponents(caseFields)
            } else {
                activity.binding.tvVisitDetailsCaseFieldsHeader.visibility = View.GONE
                activity.binding.rvVisitDetailsCaseFields.visibility = View.GONE
            }
        }
    }

    override fun itemClick(component: ComponentWithElement) {
        // Each case field opens the screen chosen by TaskDetailsViewModel.getCaseFieldIntent for
        // that component.
        startActivity(TaskDetailsViewModel.getCaseFieldIntent(this, component))
    }

    /**
     * Raw forms are read off the main thread, then filtered on the UI thread with nulls dropped;
     * the !! requires filterForms to return a list. On an empty result the header and list are
     * hidden and the adapter keeps its previous items.
     */
    private fun setForms() {
        DatabaseClient.databaseExecutorRead.execute {
            val sessionForms = viewModel.getFormsRaw()
            runOnUiThread {
                formList.clear()
                formList.addAll(viewModel.filterForms(sessionForms)!!.filterNotNull())
                if (!formList.isEmpty()) {
                    formListAdapter!!.setList(formList)
                    binding.tvVisitDetailsFormsHeader.visibility = View.VISIBLE
                    binding.rvVisitDetailsForms.visibility = View.VISIBLE
                } else {
                    binding.tvVisitDetailsFormsHeader.visibility = View.GONE
                    binding.rvVisitDetailsForms.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Nothing is shown when the dialog has no window. OK opens the form with the version change
     * already confirmed, so showFormDetailsScreen skips its own version dialog.
     */
    private fun showFormAlert(form: FormWithElements?) {
        val dialog = Dialog(this)
        val window = dialog.window
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.syrodex_dialog)
            val title = dialog.findViewById<TextView>(R.id.dialogTitle)
            title.setText(R.string.alert)
            val body = dialog.findViewById<TextView>(R.id.dialogMsg)
            val forms = viewModel.getFormsLabel(
                servicePreferenceList,
                tenantPrefs,
                resources
            )
            body.text = getString(R.string.form_edit_copy_warning, forms)
            val button = dialog.findViewById<View>(R.id.ok)
            button.setOnClickListener { v ->
                showFormDetailsScreen(form!!, true)
                dialog.dismiss()
            }
            dialog.show()
            val cancel = dialog.findViewById<View>(R.id.cancel)
            cancel.setOnClickListener { v -> dialog.dismiss() }
            dialog.show()
        }
    }

    /**
     * A form whose current and selected versions differ and which has a saved element (id above 0)
     * goes through the version dialog unless versionChangeConfirmed is set. Otherwise a version id
     * of -1 or 0 is resolved from formVersionDao by form id and selected version as a Long. A
     * failed lookup only logs, and the form still opens with the unresolved id.
     */
    open fun showFormDetailsScreen(form: FormWithElements, versionChangeConfirmed: Boolean = false) {
        try {
            var formVersionId = form.versionId
            val currentVersion = form.currentVersion
            val selectedVersion = form.selectedVersion
            val componentWithElement = form.element
            // A changed version of a form that already has a saved element needs confirmation first
            if (!versionChangeConfirmed && currentVersion != selectedVersion && componentWithElement != null && componentWithElement
                    .id > 0
            ) {
                showFormVersionChangedDialog(form)
            } else {
                DatabaseClient.databaseExecutorRead.execute {
                    if (formVersionId == -1L || formVersionId == 0L) {
                        try {
                            formVersionId = DatabaseClient.getDatabase().formVersionDao()
                                .getFormVersionId(form.id, form.selectedVersion.toLong())
                        } catch (e: Exception) {
                            L.e("Error retrieving form version Id:", e.message)
                        }
                    }
                    runOnUiThread {
                        //When navigating to Form screen if any sync in progress, stop it
                        SyncHelper.getInstance().stopSyncWithFlag()
                        // The start/end button visibility is passed along with the form and the
                        // resolved version id.
                        startActivity(
                            viewModel.getFormsIntent(
                                Intent(
                                    this,
                                    FormViewActivity::class.java
                                ), form,
                                binding.btnVisitDetailsStartEndVisit.visibility,
                                formVersionId
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            L.e("showFormDetailsScreen() Error:" + e.message)
        }
    }

    /**
     * Shows the same copy warning as showFormAlert. OK reopens the form with confirmation set, and
     * a null form just closes the dialog.
     */
    protected open fun showFormVersionChangedDialog(form: FormWithElements?) {
        val dialog = Dialog(this)
        val window = dialog.window
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.syrodex_dialog)
            val title = dialog.findViewById<TextView>(R.id.dialogTitle)
            title.setText(R.string.alert)
            val body = dialog.findViewById<TextView>(R.id.dialogMsg)
            val forms = viewModel.getFormsLabel(
                servicePreferenceList,
                tenantPrefs,
                resources
            )
            body.text = getString(R.string.form_edit_copy_warning, forms)
            val button = dialog.findViewById<View>(R.id.ok)
            button.setOnClickListener { v ->
                if (form != null) {
                    showFormDetailsScreen(form, true)
                }
                dialog.dismiss()
            }
            dialog.show()
            val cancel = dialog.findViewById<View>(R.id.cancel)
            cancel.setOnClickListener { v -> dialog.dismiss() }
            dialog.show()
        }
    }

    /**
     * The new list is also stored in the view model, so outstanding counts and the
     * performStartEndVisit checks use it.
     */
    private fun handlePlannedActivities(list: List<WorkPlanActivity>?) {
        plannedActivityList = list as ArrayList<WorkPlanActivity>
        viewModel.setPlannedActivities(plannedActivityList)
        // The unopened-activities warning is updated only while it is showing. Example: 3 unopened
        // activities give the plural text with 3; when the count reaches 0, the warning and its
        // line are hidden.
        if (binding.tvVisitDetailsCompleteActivitiesWarning.visibility == View.VISIBLE) {
            val incompleteActivityCount = viewModel.getOutstandingWorkPlanActivitiesCount()
            if (incompleteActivityCount > 0) {
                val text = resources.getQuantityString(R.plurals.unopened_activity, incompleteActivityCount, incompleteActivityCount)
                binding.tvVisitDetailsCompleteActivitiesWarning.text = text
            } else {
                binding.tvVisitDetailsCompleteActivitiesWarning.visibility = View.GONE
                binding.viewVisitDetailsCompleteActivitiesWarningLine.visibility = View.GONE
            }
        }
        // The adapter is told whether this user is secondary along with the list.
        plannedActivitiesAdapter!!.updateList(plannedActivityList, viewModel.isThisUserSecondary())
        plannedActivitiesAdapter!!.notifyDataSetChanged()
        // The activities label shows while either list has items. The planned RecyclerView is
        // hidden only when both lists are empty; with ad hoc items present it keeps its current
        // visibility.
        if (plannedActivityList.isNotEmpty()) {
            binding.tvVisitDetailsPlannedActivitiesLabel.visibility = View.VISIBLE
            binding.rvVisitDetailsPlannedActivities.visibility = View.VISIBLE
        } else {
            if (adHocActivityList.isEmpty()) {
                binding.tvVisitDetailsPlannedActivitiesLabel.visibility = View.GONE
                binding.rvVisitDetailsPlannedActivities.visibility = View.GONE
            } else {
                binding.tvVisitDetailsPlannedActivitiesLabel.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Task ids from retrieveConcurrentTaskIds are read off the main thread, then the ad hoc and
     * PRN activities for those ids are observed on the UI thread.
     */
    @Synchronized
    private fun getAndDisplayAdHocActivities() {
        DatabaseClient.databaseExecutorRead.execute {
            val repository = TasksDataRepository()
            val taskIds = repository.retrieveConcurrentTaskIds(viewModel.visit)
            this.runOnUiThread(Runnable {
                val liveData = viewModel.getAdHocAndPRNActivities(taskIds)
                if (liveData != null) {
                    // Each emission clears and refills the list in place, and a null list leaves
                    // it empty. The label and list visibility follow the same either-list rule as
                    // handlePlannedActivities.
                    liveData.observe(this@VisitDetailsActivity, Observer { list ->
                        this.runOnUiThread(Runnable {
                            adHocActivityList.clear()
                            if (list != null) {
                                adHocActivityList.addAll(list)
                            }
                            adHocActivitiesAdapter!!.setList(adHocActivityList, viewModel.isThisUserSecondary())
                            adHocActivitiesAdapter!!.notifyDataSetChanged()
                            if (adHocActivityList.isNotEmpty()) {
                                binding.tvVisitDetailsPlannedActivitiesLabel.visibility = View.VISIBLE
                                binding.rvVisitDetailsAdHocActivities.visibility = View.VISIBLE
                            } else {
                                if (plannedActivityList.isEmpty()) {
                                    binding.tvVisitDetailsPlannedActivitiesLabel.visibility = View.GONE
                                    binding.rvVisitDetailsAdHocActivities.visibility = View.GONE
                                } else {
                                    binding.tvVisitDetailsPlannedActivitiesLabel.visibility = View.VISIBLE
                                }
                            }
                        })
                    })
                }
            })
        }
    }

    private fun setVisitNote() {

        // When the note is not to be displayed, both the note and its separator are hidden and the
        // clickable state is left untouched.
        if (viewModel.shouldVisitNoteBeDisplayed()) {

            binding.tvVisitDetailsVisitNote.visibility = View.VISIBLE
            binding.viewVisitDetailsVisitNoteSeparatingLine.visibility = View.VISIBLE

            if (viewModel.visit.note != null) {
                // trim with it <= ' ' strips spaces and control characters, so a whitespace-only
                // note shows the add-note hint. Only a real note hides the note warning.
                if (viewModel.visit.note.trim { it <= ' ' }.length > 0) {
                    val note = viewModel.visit.note
                    binding.tvVisitDetailsVisitNote.text = note
                    binding.tvVisitDetailsCompleteVisitNoteWarning.visibility = View.GONE
                    binding.viewVisitDetailsCompleteVisitNoteWarningLine.visibility = View.GONE
                } else {
                    val hint = getString(R.string.add_visit_note, TenantPreferenceHelper.getInstance().getTaskPreference())
                    binding.tvVisitDetailsVisitNote.text =hint
                }
            } else {
                val hint = getString(R.string.add_visit_note, TenantPreferenceHelper.getInstance().getTaskPreference())
                binding.tvVisitDetailsVisitNote.text =hint
            }

            // When adding a note is not allowed, the note is dimmed to 0.4 alpha and made
            // unclickable, which blocks the listener set in setClickListeners.
            if (viewModel.isAddNoteAllowed()) {
                binding.tvVisitDetailsVisitNote.alpha = 1f
                binding.tvVisitDetailsVisitNote.isClickable = true
            } else {
                binding.tvVisitDetailsVisitNote.isClickable = false
                binding.tvVisitDetailsVisitNote.alpha = .4f
            }
        } else {
            binding.tvVisitDetailsVisitNote.visibility = View.GONE
            binding.viewVisitDetailsVisitNoteSeparatingLine.visibility = View.GONE
        }

        // Only a cropped form of the note is written to the log file.
        LogFile.log(this, "VisitDetailsActivity setVisitNote()",
                viewModel.visit.id,
                viewModel.visit.customerId,
                if (viewModel.visit.note != null) viewModel.cropNote(viewModel.visit.note) else ""
        )
    }

    /**
     * Ids come from one of two sources. Intent-supplied activityIds are validated through
     * ActivityUtils. Otherwise the ad hoc list ids are collected and also stored back into
     * activityIds as a comma-separated string. Example: ad hoc ids 12 and 15 give "12,15".
     */
    private fun associateAdHocActivitiesWithVisit() {

        var activityIdArrayList: ArrayList<Long> = ArrayList()

        if (activityIds == null) {
            val activityIdsSb = StringBuilder()
            var comma = ""
            for (workPlanActivity: WorkPlanActivity in adHocActivityList) {

                activityIdArrayList.add(workPlanActivity.activity.id)

                activityIdsSb.append(comma)
                activityIdsSb.append(workPlanActivity.activity.id)
                comma = ","
            }
            this.activityIds = activityIdsSb.toString()
        } else {
            val actIdsValidated = ActivityUtils.getValidActivityIds(activityIds!!)
            activityIdArrayList = ArrayList(listOf(*actIdsValidated))
        }

        // The string form of the ids is recorded with the activities_associated event.
        viewModel.addEvent(this, "activities_associated", this.activityIds)

        // The write executor stamps the visit's tenantTaskId onto each listed activity.
        DatabaseClient.databaseExecutorWrite.execute {
            viewModel.updateActivitiesWithTenantTaskId(activityIdArrayList,
                    viewModel.visit.tenantTaskId)
        }
    }

    // region Initializations

    private fun initUI() {
        // Setting the foreground alpha to 0 clears any overlay left on the main layout.
        binding.flVisitDetailsMainLayout.foreground.alpha = 0
        binding.incVisitDetailsHeader.btnHeaderForVisitDetailsLeftArrow.visibility = View.GONE
        binding.incVisitDetailsHeader.btnHeaderForVisitDetailsRightArrow.visibility = View.GONE
        binding.tvVisitDetailsPreviousLaterVisits.text = getString(
            R.string.previous_and_later,
            tenantPrefsHelper.tasksPreference
        )

        // The task name is tinted with the primary action colour while the visit is in progress
        // and with the secondary text colour otherwise, then followed by the "with" string in a
        // matching status colour.
        if (!viewModel.visit.taskName.isNullOrEmpty()) {
            val hexColor = Utility.getHexColor(
                this,
                if (viewModel.visit.isInProgress)
                    R.color.primary_button_action
                else R.color.secondary_text
            )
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
        // A null or empty address shows the not_available string.
        binding.tvVisitDetailsCustomerAddress.text =
            (viewModel.visit.displayAddress ?: "").ifEmpty {
                getString(R.string.not_available)
            }
        binding.tvVisitDetailsPlannedTime.text = viewModel.visit.displayTime

        // Check-in shows day, month and time, while check-out shows only the time. The
        // completed-time row appears only when a check-in time exists.
        val checkInTime = Utility.getTime(
            viewModel.visit.checkInDateTime,
            Utility.getDateFormat("dd/MMM HH:mm")
        )
        val checkOutTime = Utility.getTime(
            viewModel.visit.checkOutDateTime,
            Utility.getDateFormat("HH:mm")
        )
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
        // The carer count includes this carer. Example: concurrentVisitCount 2 shows "3"; 0 hides
        // the multi-carer row.
        binding.rlVisitDetailsMultiCarerLayout.visibility =
            if (viewModel.visit.concurrentVisitCount > 0) View.VISIBLE else View.GONE
        binding.tvVisitDetailsMultiCarerCount.visibility =
            if (viewModel.visit.concurrentVisitCount > 0) View.VISIBLE else View.GONE
        binding.tvVisitDetailsMultiCarerCount.text =
            "${viewModel.visit.concurrentVisitCount + 1}"
        binding.ivVisitDetailsVisitStatus.setImageDrawable(
            viewModel.getVisitStatusIcon(resources)
        )
        // The label uses the tenant's rota note name from Prefs and falls back to the rota_note
        // string when none is set.
        if (viewModel.showRotaNote()) {
            binding.tvVisitDetailsRotaNoteLabel.visibility = View.VISIBLE
            val rotaNote = Prefs.getRotaNote()
            binding.tvVisitDetailsRotaNoteLabel.text =
                if (rotaNote.isNullOrEmpty()) resources.getString(R.string.rota_note) else rotaNote
            binding.tvVisitDetailsRotaNote.visibility = View.VISIBLE
            binding.tvVisitDetailsRotaNote.text = viewModel.visit.rotaNote
        }

        // With a customer case, the service name links to the case dashboard. The listener is
        // replaced on every initUI call.
        if(viewModel.visit.customerCaseId != null){
            binding.tvVisitDetailsAssociatedCaseHeader.visibility =View.VISIBLE
            binding.tvVisitDetailsAssociatedCaseHeader.text = resources.getString(R.string.case_record, tenantPrefsHelper.casePreference)

            binding.tvVisitDetailsAssociatedCase.visibility = View.VISIBLE
            binding.tvVisitDetailsAssociatedCase.text =viewModel.visit.serviceName
            binding.tvVisitDetailsAssociatedCase.setOnClickListener {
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

        // The expenses header, list and add button are always hidden on this screen.
        binding.tvVisitDetailsExpensesHeader.visibility = View.GONE
        binding.rvVisitDetailsExpenses.visibility = View.GONE
        binding.btnVisitDetailsAddExpenses.layAddExpense.visibility = View.GONE
    }

    // endregion

    private fun setLoggedAs() {
        // The label reads primary or secondary for the tenant's user label and starts in the
        // primary text colour.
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

            // The text is greyed and its status hidden unless a secondary carer is on an
            // in-progress visit, the same case in which the logged-as click opens
            // CarerTypeActivity.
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
        // The PRN button depends on the count of PRN activities associated with this customer,
        // read off the main thread.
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

        // The ad hoc button uses an associated ad hoc count that takes no visit or customer
        // argument, read in a separate task.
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

    /**
     * Selects the banner text and colour; WITHIN_WINDOWS is paired with GONE and leaves the text
     * unchanged.
     */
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

        // A positive result means the start window has not opened yet, and a blue countdown banner
        // is shown. A positive end-window result is treated the same way, as too early to end. The
        // caller skips the too-late check whenever this returns true.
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

        // Inside both windows the banner is hidden.
        setWarningBanner(WarningBannerType.WITHIN_WINDOWS, WarningBannerVisibility.GONE)

        return false
    }

    /**
     * Too far in the past to start gives a red start banner. Otherwise a negative end-window
     * offset gives a red end banner. Example: -15 shows TOO_LATE_TO_END, while 0 hides the banner.
     */
    private fun setWarningIfTooLateToStartOrEnd() {
        if (viewModel.isVisitTooFarInPastToStart()) {
            setWarningBanner(WarningBannerType.TOO_LATE_TO_START, WarningBannerVisibility.VISIBLE)
        } else {
            if (viewModel.howManyMinsOutsideEndVisitWindow() < 0)
                setWarningBanner(WarningBannerType.TOO_LATE_TO_END, WarningBannerVisibility.VISIBLE)
            else
                setWarningBanner(WarningBannerType.WITHIN_WINDOWS, WarningBannerVisibility.GONE)
        }
    }

    /**
     * Visibility is set before the text and style. For WITHIN_WINDOWS only the visibility changes.
     * Example: 90 minutes too early shows the start-in message with
     * convertMinsToHoursAndMinsFormat(90).
     */
    private fun setWarningBanner(
        bannerType: WarningBannerType,
        hiddenOrVisible: WarningBannerVisibility
    ) {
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

            WarningBannerType.WITHIN_WINDOWS -> {} //button is not displayed.
        }
    }

    /**
     * Blue pairs the blue border with the dark message style, and red pairs the red border with
     * the red style.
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

    /**
     * Redraws the banner, button text and button visibility once appPrefs exists, that is after
     * setUp. It always reschedules itself, so the loop keeps polling while the visit is still
     * loading.
     */
    private fun setStartEndBtnAndWarningBanner() {

        if (appPrefs != null) {
            runOnUiThread {

                // The too-late check runs only when the too-early check found nothing, so at most
                // one banner type applies.
                if (!setWarningIfTooEarlyToStartOrEnd()) {
                    setWarningIfTooLateToStartOrEnd()
                }

                binding.btnVisitDetailsStartEndVisit.setText(
                    viewModel.getStartEndButtonText(resources)
                )

                // Button visibility also decides whether opened activities count as in progress
                // and whether notes and forms are editable.
                binding.btnVisitDetailsStartEndVisit.setVisibility(
                    if (viewModel.showVisitStartEndButton()) View.VISIBLE else View.GONE
                )
            }
        }

        // Runs even when appPrefs is null, so the loop keeps going until the setup is ready.
        recursivelyCallSetStartEndBtnAndWarningIndefinitely()
    }

    private fun recursivelyCallSetStartEndBtnAndWarningIndefinitely() {
        // Clearing pending callbacks before posting keeps at most one refresh queued. Every call,
        // whether from a click, the observer or onStart, restarts the 10 second countdown.
        startEndButtonWarningBannerHandler.removeCallbacksAndMessages(null)
        startEndButtonWarningBannerHandler.postDelayed(
            { setStartEndBtnAndWarningBanner() },
            START_END_BTN_AND_WARNING_BANNER_CHECK_FREQUENCY
        )
    }

    private fun registerTaskSyncReceiver() {
        // Registered with the app-local broadcast manager, so only broadcasts with the "task"
        // action sent inside the app reach it.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(taskSyncReceiver, IntentFilter("task"))
    }

    override fun onStart() {
        super.onStart()

        registerTaskSyncReceiver()
        // Starts the refresh loop each time the screen becomes visible.
        setStartEndBtnAndWarningBanner()
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(taskSyncReceiver)
        // Cancels the pending refresh, so no banner updates run while the screen is stopped;
        // onStart restarts them.
        startEndButtonWarningBannerHandler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    private fun finishActivity() {
        // Posts finish to the UI thread so callers on executor threads, as in onCreate, can use
        // it.
        runOnUiThread {
            finish()
        }
    }

}
