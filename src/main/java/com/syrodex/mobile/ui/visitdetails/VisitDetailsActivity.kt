package com.syrodex.mobile.ui.visitdetails

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syrodex.mobile.adapters.AdHocActivitiesAdapter
import com.syrodex.mobile.adapters.ElementsListAdapter
import com.syrodex.mobile.adapters.FormListAdapterForVisitDetails
import com.syrodex.mobile.adapters.PlannedActivitiesAdapterNew
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper
import com.syrodex.mobile.core.repository.element.ElementDataRepository
import com.syrodex.mobile.core.repository.servicepreferences.ServicePreferencesDataRepository
import com.syrodex.mobile.database.preference.AppPreferences
import com.syrodex.mobile.database.preference.Prefs
import com.syrodex.mobile.database.room.DatabaseClient
import com.syrodex.mobile.database.room.entities.Element
import com.syrodex.mobile.database.room.entities.ServicePreferences
import com.syrodex.mobile.database.room.model.FormWithElements
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase
import com.syrodex.mobile.database.room.model.TenantPreferences
import com.syrodex.mobile.database.room.model.WorkPlanActivity
import com.syrodex.mobile.database.util.IntentType
import com.syrodex.mobile.database.util.LogFile
import com.syrodex.mobile.databinding.VisitDetailsBinding
import com.syrodex.mobile.service.StatusService
import com.syrodex.mobile.ui.ParentActivity

open class VisitDetailsActivity : ParentActivity(), ElementsListAdapter.OnElementClick {

    // Adapters
    private lateinit var plannedActivitiesAdapter: PlannedActivitiesAdapterNew
    private lateinit var adHocActivitiesAdapter: AdHocActivitiesAdapter
    private lateinit var formListAdapter: FormListAdapterForVisitDetails
    private lateinit var elementsListAdapter: ElementsListAdapter

    // Lists
    private var adHocActivityList = ArrayList<WorkPlanActivity>()
    private var plannedActivityList = ArrayList<WorkPlanActivity>()
    private var formList = ArrayList<FormWithElements>()

    private lateinit var viewModel: VisitDetailsViewModel
    private lateinit var binding: VisitDetailsBinding
    private var activityIds: String? = null
    private var tenantWorkPlanId: String? = null
    private var isTenantAdmin: Boolean = false
    private var carerDialog: Dialog? = null
    private var isValidatingOnVisitEnd = false
    private lateinit var appPrefs: AppPreferences
    private lateinit var tenantPrefs: TenantPreferences
    private lateinit var tenantPrefsHelper: TenantPreferenceHelper
    private lateinit var tenantCarerId: String
    private lateinit var statusService: StatusService

    private lateinit var servicePreferenceList: List<ServicePreferences>

    /**
     * Bound to the main looper so posted checks can touch views.
     */
    private val startEndButtonWarningBannerHandler = Handler(Looper.getMainLooper())
    /**
     * 10000 ms, so the start/end button and warning banner are re-checked every 10 seconds.
     */
    private val START_END_BTN_AND_WARNING_BANNER_CHECK_FREQUENCY: Long = 10000L

    /**
     * Inner class so that any received broadcast can call this activity's sync(false).
     */
    inner class TaskSyncReceiver : BroadcastReceiver() {
        override fun onReceive(
            pContext: Context,
            pIntent: Intent
        ) {
            sync(false)
        }
    }

    private val taskSyncReceiver =
        TaskSyncReceiver()

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState
        )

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

        val taskWithUserAndAddressAndCustomerCase: TaskWithUserAndAddressAndCustomerCase? =
            intent.getSerializableExtra(
                "task"
            )
                    as TaskWithUserAndAddressAndCustomerCase?

        activityIds =
            intent.getStringExtra(
                IntentType.ID.toString()
            )
        // The id defaults to 0L when the caller passed no draft id.
        viewModel.setDraftFormId(
            intent.getLongExtra(
                IntentType.DRAFT_TASK_ID.key, 0L
            )
        )

        // Without a task extra there is nothing to show, so the screen closes at once.
        if (taskWithUserAndAddressAndCustomerCase == null) {
            finishActivity()
        } else {
            // The intent's copy supplies only the id; the visit is re-read on the read executor,
            // and the screen closes if that lookup returns no row.
            DatabaseClient.databaseExecutorRead
                .execute {
                    taskWithUserAndAddressAndCustomerCase.id
                    //check if we can see details of the event/visit provided in the parameter otherwise close it
                    val taskWithUserAndAddressAndCustomerCaseFromRepo =
                        viewModel.getVisitRaw(
                            taskWithUserAndAddressAndCustomerCase.id
                        )

                    if (taskWithUserAndAddressAndCustomerCaseFromRepo == null) {
                        finishActivity()
                    } else {
                        LogFile.log(
                            this,
                            "Tenant task ID:",
                            taskWithUserAndAddressAndCustomerCaseFromRepo.tenantTaskId
                        )
                        // The database read runs off the main thread, so setUp, which binds views
                        // and registers observers, is posted back to the UI thread.
                        runOnUiThread {
                            setUp(
                                taskWithUserAndAddressAndCustomerCaseFromRepo
                            )
                        }
                    }
                }
        }
    }

    /**
     * Runs on the main thread once the visit has been confirmed in the database. It stores the
     * visit in the view model, wires up the lists and observers, and loads related data.
     */
    private fun setUp(
        visit: TaskWithUserAndAddressAndCustomerCase
    ) {
        appPrefs =
            AppPreferences.getInstance(
                this
            )
        tenantPrefs = TenantPreferences()
        tenantPrefsHelper = TenantPreferenceHelper.getInstance()
        // An empty id is stored when no carer id is saved.
        tenantCarerId =
            Prefs.carerId
                ?: ""
        isTenantAdmin = Prefs.isTenantAdministrator()
        viewModel.setVisit(
            visit
        )
        viewModel.setStartEndWindows()
        viewModel.setTaskPreference(
            tenantPrefsHelper.taskPreference
        )
        setClickListeners()
        setUpRecyclerViews()
        setUpAdaptersAndAdapterClickListeners()
        statusService =
            StatusService(
                this
            )

        // The observer is attached only when the view model returns LiveData for this visit id.
        val taskWithUserAndAddressAndCustomerCaseLiveData: LiveData<TaskWithUserAndAddressAndCustomerCase?>? =
            viewModel.getVisitLiveDataByVisitId(
                viewModel.getVisit().id
            )

        // Every change to the visit row replaces the cached visit and redraws each section; null
        // emissions are ignored, so the last shown state stays on screen.
        taskWithUserAndAddressAndCustomerCaseLiveData?.observe(
            this,
            Observer { taskWithUserAndAddressAndCustomerCase: TaskWithUserAndAddressAndCustomerCase? ->
                if (taskWithUserAndAddressAndCustomerCase != null) {
                    viewModel.setVisit(
                        taskWithUserAndAddressAndCustomerCase
                    )
                    setVisitNote()
                    setLoggedAs()
                    getAndDisplayPlannedActivities()
                    getAndDisplayAdHocActivities()
                    showPRNAndAdHocButtons()
                    setForms()
                    setStartEndBtnAndWarningBanner()
                }
            }
        )

        //get draft form if any
        DatabaseClient.databaseExecutorRead
            .execute {
                val formWithElementsFromRepo =
                    viewModel.getDraftFormFromRepo()
                if (formWithElementsFromRepo != null) {
                    runOnUiThread {
                        // Each change to the elements of the draft form rebuilds the form list, so
                        // edits saved elsewhere show up here.
                        ElementDataRepository().getElementForTaskFormLiveData(
                            viewModel.getVisit().id, formWithElementsFromRepo.id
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
            if (viewModel.getVisit().tenantWorkplanId != null) {
                viewModel.getVisit().tenantWorkplanId
            } else {
                intent.getStringExtra(
                    IntentType.TENANT_WORKPLAN_ID.toString()
                )
            }
        getAndDisplayPlannedActivities()
        getAndDisplayAdHocActivities()
        DatabaseClient.databaseExecutorRead
            .execute {
                val servicePreferencesDataRepository =
                    ServicePreferencesDataRepository()
                // Service preferences are filled in on the read executor, after setUp has already
                // returned.
                servicePreferenceList =
                    servicePreferencesDataRepository.retrieveServicePreferenceByCaseIdRaw(
                        viewModel.getVisit().tenantCaseId
                    )
            }
        val caseFieldWithTenantIdLiveData =
            viewModel.getVisitCaseFields()
        // Case fields are passed on only when the emitted list is not null.
        caseFieldWithTenantIdLiveData?.observe(
            this
        ) { caseFieldList ->
            if (caseFieldList != null) {
                val caseFieldList1 =
                    caseFieldList
                setCaseFields(
                    caseFieldList1
                )
            }
        }
        initUI()
        // When a draft id was passed in and the draft still exists, the form screen opens straight
        // away.
        showDraftFormIfRequired()
    }

    /**
     * This does a fresh read rather than reusing the one in setUp, and it opens the form only when
     * a draft is found.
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

}
