/*
 * Holds one visit record and the timing windows around it for the visit-details screen, and
 * answers that screen's questions: which forms, buttons, icons, colours and labels to show,
 * whether the visit may start or end now, and whether its data is complete enough to end it.
 * Callers must assign visit, and call setTaskPreference and setStartEndWindows, before most
 * methods run, because those methods read these values and the windows stay at zero until set.
 * Data comes from repositories created on each call, either as LiveData or as direct results.
 * Starting or ending a visit goes through updateVisitStatus, which writes the task, queues a news
 * entry on the write executor and then clears the scanned NFC content. The timing helpers share
 * the window fields and report minutes, positive when the action is too early and negative when it
 * is too late.
 */
package com.syrodex.mobile.ui.visitdetails

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.syrodex.mobile.R
import com.syrodex.mobile.core.CoreActivity
import com.syrodex.mobile.core.api.helpers.NFCManager
import com.syrodex.mobile.core.api.response.visits.VisitsResponse
import com.syrodex.mobile.core.exception.ActivityNullTypeMedicationDisplayedException
import com.syrodex.mobile.core.exception.ActivityNullTypeNonMedicationException
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository
import com.syrodex.mobile.core.repository.component.ComponentDataRepository
import com.syrodex.mobile.core.repository.forms.FormsDataRepository
import com.syrodex.mobile.core.repository.news.NewsDataRepository
import com.syrodex.mobile.core.repository.retrofitLiveDataAdapter.Resource
import com.syrodex.mobile.core.repository.servicedatagroup.ServiceDataGroupDataRepository
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository
import com.syrodex.mobile.core.repository.visits.VisitsRepository
import com.syrodex.mobile.database.App
import com.syrodex.mobile.database.preference.Prefs
import com.syrodex.mobile.database.room.DatabaseClient
import com.syrodex.mobile.database.room.entities.Activity
import com.syrodex.mobile.database.room.entities.ActivityDefinition
import com.syrodex.mobile.database.room.entities.News
import com.syrodex.mobile.database.room.entities.ServicePreferences
import com.syrodex.mobile.database.room.entities.ServiceStaticGroup
import com.syrodex.mobile.database.room.model.ComponentWithElement
import com.syrodex.mobile.database.room.model.FormWithElements
import com.syrodex.mobile.database.room.model.ServicePreferenceValues
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase
import com.syrodex.mobile.database.room.model.TenantPreferences
import com.syrodex.mobile.database.room.model.WorkPlanActivity
import com.syrodex.mobile.database.util.AnalyticsHelper
import com.syrodex.mobile.database.util.Constants
import com.syrodex.mobile.database.util.DateUtils
import com.syrodex.mobile.database.util.IntentType
import com.syrodex.mobile.database.util.L
import com.syrodex.mobile.database.util.LogFile
import com.syrodex.mobile.database.util.PrefType
import com.syrodex.mobile.database.util.Strings
import com.syrodex.mobile.database.util.Utility
import com.syrodex.mobile.service.StatusService
import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationActivity
import com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationActivity
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import kotlin.math.floor

class VisitDetailsViewModel @Inject constructor() : ViewModel() {
    /**
     * Must be assigned before any method that reads visit is called, or Kotlin throws
     * UninitializedPropertyAccessException; most methods here read it.
     */
    lateinit var  visit: TaskWithUserAndAddressAndCustomerCase
    private val MILLIS_IN_HOURS = 60 * 60 * 1000
    private  val MILLIS_IN_MINUTES = 60 * 1000
    /**
     * One day in milliseconds, 86,400,000; setStartEndWindows passes it as the fallback, so any
     * window preference that fails to parse becomes one day.
     */
    private  val MILLIS_DAY: Long = 1000 * 60 * 60 * 24
    private val MILLIS_MIN: Long = 1000 * 60
    /**
     * All four windows stay 0 until setStartEndWindows runs, so calling the timing checks earlier
     * treats every window as zero width.
     */
    private var beforeStartVisitWindowMillis: Long = 0
    private var afterStartVisitWindowMillis: Long = 0
    private var beforeEndVisitWindowMillis: Long = 0
    private var afterEndVisitWindowMillis: Long = 0
    private lateinit var taskPreference: String
    /**
     * Read once when the view model is built, so later tenant preference changes are not seen;
     * outsideEndVisitWindow falls back to 30 minutes when this is null.
     */
    private val tenantPreferences: TenantPreferences? =
        TenantPreferenceHelper.getInstance().tenantPreferences
    /**
     * Supplied by the screen through setPlannedActivities and only read by
     * getOutstandingWorkPlanActivitiesCount; it stays empty until set, which makes that count 0.
     */
    private var plannedActivities: ArrayList<WorkPlanActivity> = ArrayList()
    private var draftFormId: Long = 0
    private var isValidatingOnTaskEnd: Boolean = false

    /**
     * Converts the four visit window preferences to milliseconds; for example, a start window of
     * "2" hours becomes 7,200,000 ms, and a value that cannot be parsed becomes MILLIS_DAY.
     */
    fun setStartEndWindows() {
        beforeStartVisitWindowMillis =
            convertHoursToMillis(
                Prefs.getStartVisitWindowHours(),
                MILLIS_DAY
            )
        afterStartVisitWindowMillis =
            convertHoursToMillis(
                Prefs.getVisitStartLimitWindowHours(),
                MILLIS_DAY
            )
        // Unlike the other three windows, this preference is read in minutes, so "15" becomes
        // 900,000 ms.
        beforeEndVisitWindowMillis =
            convertMinsToMillis(
                Prefs.getBeforeEndVisitWindowMins(),
                MILLIS_DAY
            )
        afterEndVisitWindowMillis =
            convertHoursToMillis(
                Prefs.getAfterEndVisitWindowHours(),
                MILLIS_DAY
            )
    }

    fun setPlannedActivities(plannedActivities: ArrayList<WorkPlanActivity>) {
        this.plannedActivities = plannedActivities
    }

    fun setDraftFormId(draftFormId: Long) {
        this.draftFormId = draftFormId
    }

    /**
     * draftFormId only gates the lookup: when it is positive, the forms for the visit id are
     * fetched with the true flag, and the last form in that list is returned, or null if the list
     * is empty.
     */
    fun getDraftFormFromRepo(): FormWithElements? {
        if (draftFormId > 0){
            val repository =  FormsDataRepository()
            val allFormsWithVersions = repository.getFormsRaw(visit.id, true)
            if (allFormsWithVersions.isNotEmpty())
                return allFormsWithVersions[allFormsWithVersions.size - 1]
        }
        return null
    }

    fun setCheckInDateTime(time: Date) {
        visit.checkInDateTime = time
    }

    fun setCheckOutDateTime(time: Date) {
        visit.checkOutDateTime = time
    }

    fun setStatus(status: String) {
        visit.status = status
    }

    fun setSubmittedByPrimary(isSubmittedByPrimary: Boolean) {
        visit.setSubmittedByPrimary(isSubmittedByPrimary)
    }

    fun setTaskPreference(taskPreference: String) {
        this.taskPreference = taskPreference
    }

    fun getVisitLiveDataByVisitId(visitId : Long) : LiveData<TaskWithUserAndAddressAndCustomerCase>{
        val repository =  TasksDataRepository()
        return repository.getTaskByTaskId(visitId)
    }

    fun getVisitRaw(visitId : Long) : TaskWithUserAndAddressAndCustomerCase{
        val repository =  TasksDataRepository()
        return repository.getTaskByTaskIdRaw(visitId)
    }


    /**
     * Returns null, not an empty LiveData, for a null or non-positive work plan id; otherwise the
     * query also uses the visit's workPlanInstanceDate.
     */
    fun getActivitiesForWorkPlan(pWorkPlanId : Long?): LiveData<List<WorkPlanActivity>>?{
        return if(pWorkPlanId != null && pWorkPlanId > 0) {
            val repository: ActivityDataRepository = ActivityDataRepository()
            repository.getActivityForWorkPlan(visit.workPlanInstanceDate, pWorkPlanId)
        }else null
    }

    fun updateActivitiesWithTenantTaskId(pActivityIds : List<Long>, pTenantTaskId : String){
        val repository: ActivityDataRepository = ActivityDataRepository()
        return repository.updateActivityTenantTaskId(pActivityIds, pTenantTaskId)
    }

    /**
     * Never returns null despite its type: a null or empty input gives an empty list. Null entries
     * are dropped, and a form with no element, or an element id of -1, is kept only while active.
     */
    fun filterForms(formListOriginal: List<FormWithElements?>?): java.util.ArrayList<FormWithElements?>? {
        val formList: java.util.ArrayList<FormWithElements?> = ArrayList()
        if (formListOriginal != null && !formListOriginal.isEmpty()) {
            for (formWithVersions in formListOriginal) {
                if (formWithVersions != null) {
                    //if activity not submitted show form only if is active
                    if (formWithVersions.element == null || formWithVersions.element.id == -1L) {
                        if (formWithVersions.isActive) formList.add(formWithVersions)
                    } else { //for all other form show all the times
                        formList.add(formWithVersions)
                    }
                }
            }
        }
        return formList
    }

    /**
     * A form is shown only when the visit is not outstanding, is not completed with a checkout
     * outside the end window, and the form was not last updated at or before check-in; a null date
     * on either side skips that last test.
     */
    fun showForm(form: FormWithElements): Boolean {
        var showForm = false
        if (visit.isOutstanding) return showForm // Visit is Outstanding : Show only Active Forms
        if (visit.isCompleted && outsideEndVisitWindow(visit.checkOutDateTime)) return showForm
        // Hide Forms last updated on or before the check in datetime
        if (form.updatedDateTime != null && visit.checkInDateTime != null && form.updatedDateTime
                .compareTo(visit.checkInDateTime) <= 0
        ) return showForm
        showForm = true
        return showForm
    }

    /**
     * With task ids given, activities are queried for those ids; with an empty list, the query
     * falls back to this visit's own tenantTaskId.
     */
    fun getAdHocAndPRNActivities(tenantTaskIds: List<String>): LiveData<List<WorkPlanActivity>> {
        return if (tenantTaskIds.isNotEmpty()) {
            ActivityDataRepository()
                .getPlainActivityForTaskIdsLiveData(tenantTaskIds)

        } else {
            val repository = ActivityDataRepository()
            repository.getActivityForTaskIds(
                Collections.singletonList(
                    visit.tenantTaskId
                )
            )
        }

    }

    /**
     * Returns null when the visit has no customer case, so observers must handle a missing
     * LiveData.
     */
    fun getVisitCaseFields(): LiveData<List<ComponentWithElement>>?{
        return if(visit.customerCaseId != null ) {
            ComponentDataRepository().getVisitCaseField(visit.customerCaseId)
        }else null
    }

    fun  getFormsRaw(): List<FormWithElements> {
        return  FormsDataRepository().getFormsRaw(visit.id, false)
    }

    /**
     * Chooses the forms heading in order: the "Forms" service preference, then the tenant's forms
     * label when it is non-empty, then the forms_title string resource.
     */
    fun getFormsLabel(servicePreferenceList: List<ServicePreferences?>,  tenantPrefs: TenantPreferences, resources: Resources): String? {
        var formsTitle =
            ServicePreferenceValues.getValue("Forms", servicePreferenceList)
        if (formsTitle.isNullOrEmpty()) {
            formsTitle = if (tenantPrefs.getForms() != null && tenantPrefs.getForms()
                    .isNotEmpty()
            ) tenantPrefs.getForms() else resources.getString(R.string.forms_title)
        }
        return formsTitle
    }

    /**
     * Builds the intent for one work plan activity. When the activity type is null it is derived
     * first, which blocks on a database read, shows a warning toast and logs the case. The type
     * then picks MedicationActivity or NonMedicationActivity and the extras that screen receives.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getActivityIntent(
        context: Context,
        workPlanActivity: WorkPlanActivity,
        isVisitEditable: Boolean, servicePreferenceList: List<ServicePreferences?>
    ): Intent {
        val activity: Activity = workPlanActivity.activity
        val intent = Intent()
        IntentType.TEXT.putExtra(intent, activity.name)
        IntentType.ID.putExtra(intent, activity.id)
        intent.putExtra("status", visit.status)
        IntentType.LABEL.putExtra(intent, workPlanActivity.code)

        IntentType.CODE_ID.putExtra(intent, activity.activityCodeId)
        intent.putExtra(IntentType.IS_FORM_EDITABLE.toString(), isVisitEditable)
        IntentType.CUSTOMER_NAME.putExtra(intent, visit.fullName)
        IntentType.CUSTOMER_ID.putExtra(intent, visit.tenantCustomerId)
        IntentType.NOTE.putExtra(intent, activity.note)
        IntentType.TENANT_TASK_ID.putExtra(intent, visit.tenantTaskId)
        intent.putExtra(
            "care_plan",
            ServicePreferenceValues.getValue("Care Plan", servicePreferenceList)
        )
        if (activity.type == null) {
            // Missing activity type: derive it from the local medication data and warn the user
            assignActivityType(activity)
            workPlanActivity.activity = activity
            Toast.makeText(
                context,
                R.string.medication_activity_from_null_activity_type_warning,
                Toast.LENGTH_LONG
            ).show()
            // Logged after assignActivityType so the report uses the derived type, which decides
            // which exception class is reported.
            logNullActivityTypeToFirebase(workPlanActivity)
            LogFile.log(context, "Null activity type amended to: ", activity.type, " for activity ID: ", activity.id, " and name: ", activity.name)
        }
        // The comparison is exact and case-sensitive; any other value, including "Non Medication",
        // takes the non-medication path.
        if ("Medication" == activity.type) {
            intent.putExtra(IntentType.DEFINITION_ID.toString(), activity.activityDefinitionId)
            intent.setClass(
                context,
                MedicationActivity::class.java
            )
        } else {
            // The non-medication screen gets a full ActivityDefinition under the "Fluid" key,
            // built from the activity plus icon, parent definition and location verification data
            // from the work plan activity.
            intent.putExtra(
                "Fluid",
                ActivityDefinition(
                    activity.activityDefinitionId,
                    activity.type,
                    activity.name,
                    activity.description,
                    activity.updatedDateTime,
                    workPlanActivity.iconId,
                    workPlanActivity.parentActivityDefinitionId,
                    workPlanActivity.isLocationVerificationRequired
                )
            )
            intent.setClass(context, NonMedicationActivity::class.java)
            intent.putExtra(IntentType.DESCRIPTION.toString(), activity.description)
        }
        return intent
    }

    /**
     * Submits the lookup to the read executor and waits on get(), so the calling thread is blocked
     * until the query finishes; an exception from the query surfaces as ExecutionException. Any
     * non-null result marks the activity "Medication", otherwise "Non Medication".
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun assignActivityType(activity: Activity) {
        //check for Medication activity in Room by calling DatabaseExecutor without livedata
        val callable = Callable {
            val repository = ActivityDataRepository()
            repository.getMedicationActivityRaw(activity.id)
        }
        val result = DatabaseClient.databaseExecutorRead.submit(callable)
        if (result.get() != null) {
            activity.type = "Medication"
        } else {
            activity.type = "Non Medication"
        }
    }

    /**
     * Chooses the exception class by the now-assigned type: medication activities carry the full
     * medication details, while others carry only id and name.
     */
    private fun logNullActivityTypeToFirebase(workPlanActivity: WorkPlanActivity) {
        val activity: Activity = workPlanActivity.activity
        if (activity.type == "Medication") {
            try {
                // The exception is thrown and caught on the spot, so it is written as a warning
                // and handed to the analytics helper without ever leaving this method.
                throw ActivityNullTypeMedicationDisplayedException(
                    getDataForMedicationException(workPlanActivity)
                )
            } catch (exception: ActivityNullTypeMedicationDisplayedException) {
                L.w("Firebase exception:", exception.message)
                AnalyticsHelper.getInstance().logStandardException(exception)
            }
        } else {
            try {
                throw ActivityNullTypeNonMedicationException(
                    "ID: " + activity.id + ", name: " + activity.name
                )
            } catch (exception: ActivityNullTypeNonMedicationException) {
                L.w("Firebase exception:", exception.message)
                AnalyticsHelper.getInstance().logStandardException(exception)
            }
        }
    }

    /**
     * Flattens the medication fields into one readable line for the medication exception message;
     * null fields appear through string concatenation rather than failing.
     */
    fun getDataForMedicationException(workPlanActivity: WorkPlanActivity): String {
        return "name: " + workPlanActivity.activity.name +
                ", id: " + workPlanActivity.activity.id +
                ", dosage: " + workPlanActivity.dosage +
                ", medicationFlagged: " + workPlanActivity.isMedicationFlagged +
                ", controlledMedicine: " + workPlanActivity.isControlledMedicine +
                ", PRN: " + workPlanActivity.isPrn +
                ", medicationLevelID: " + workPlanActivity.medicationLevelId +
                ", dispenseFrom: " + workPlanActivity.dispenseFromName
    }

    /**
     * Adds the visit's customer, task and work plan date extras to the caller's intent and returns
     * that same object, so the result is never null.
     */
    fun getSelectPrnIntent(intent: Intent): Intent? {
        intent.let {
            IntentType.CUSTOMER_NAME.putExtra(it, visit.fullName)
            IntentType.TENANT_ID.putExtra(it, visit.tenantCustomerId)
            IntentType.TENANT_TASK_ID.putExtra(it, visit.tenantTaskId)
            IntentType.WORK_PLAN_INSTANCE_DATE.putExtra(it, visit.workPlanInstanceDate)
        }
        return intent
    }

    /**
     * The start date is passed as Date.toString() text, so the receiver has to parse that format.
     */
    fun getVisitHistoryIntent(intent: Intent): Intent? {
        IntentType.ID.putExtra(intent, visit.tenantCustomerId)
        intent.putExtra(IntentType.START_DATE.toString(), visit.startDateTime.toString())
        intent.putExtra(IntentType.TASK_ID.toString(), visit.id)
        intent.putExtra(IntentType.CUSTOMER_NAME.toString(), visit.fullName)
        return intent
    }

    /**
     * setFlags replaces any flags already on the intent with FLAG_ACTIVITY_CLEAR_TOP alone.
     */
    fun getCustomerCaseDetailsIntent(intent: Intent): Intent? {
        IntentType.CUSTOMER_ID.putExtra(intent, visit.customerId)
        intent.putExtra(IntentType.TASK_ID.toString(), visit.id)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    /**
     * The note screen gets the visit id, the current note and whether it may be edited; the
     * customer-name extra is filled from userName, not fullName.
     */
    fun getAddNoteIntent(intent: Intent, isVisitEditable: Boolean): Intent? {
        intent.let {
            IntentType.ID.putExtra(it, visit.id)
            IntentType.TEXT.putExtra(it, visit.note)
            it.putExtra(IntentType.IS_FORM_EDITABLE.toString(), isVisitEditable)
            IntentType.CUSTOMER_NAME.putExtra(it, visit.userName)
        }
        return intent
    }

    /**
     * Fills the form screen's intent with task, case, form, element, version and position data;
     * the element id is added only when the form has an element.
     */
    fun getFormsIntent(intent: Intent, form: FormWithElements, startEndButtonVisibility: Int, formVersionId: Long): Intent? {
        intent.let {
            intent.putExtra("task", visit.id)
            IntentType.ID.putExtra(it, visit.tenantCaseId)
            IntentType.FORM_ID.putExtra(it, form.id)
            it.putExtra("status", visit.status)
            if(form.element != null)  intent.putExtra(IntentType.ELEMENT_ID.toString(), form.element.id)
            IntentType.CUSTOMER_NAME.putExtra(it, visit.userName)
            IntentType.LABEL.putExtra(it, form.header)
            intent.putExtra(IntentType.POSITION.toString(), form.position)
            IntentType.VERSION.putExtra(it, form.currentVersion)
            IntentType.VERSION_ID.putExtra(it, formVersionId)
            it.putExtra(IntentType.SELECTED_VERSION.toString(), form.selectedVersion)
            intent.putExtra("instructions", form.instructions)
            // is_active is added only when the start/end button is hidden or showForm rejects the
            // form, so the form screen can tell when it is being opened outside the normal
            // editable case.
            if(startEndButtonVisibility == View.GONE || !showForm(form)) intent.putExtra("is_active", form.isActive)
        }
        return intent
    }

    /**
     * Passes the NFC tag and QR code content of the visit so the ad hoc screen can carry out its
     * own location checks.
     */
    fun getAdHocActivityScreenIntent(intent: Intent): Intent? {
        intent.let {
            it.putExtra(IntentType.TENANT_ID.toString(), visit.tenantCustomerId)
            it.putExtra(IntentType.WORK_PLAN_INSTANCE_DATE.toString(), visit.workPlanInstanceDate)
            it.putExtra(IntentType.TENANT_TASK_ID.toString(), visit.tenantTaskId)
            it.putExtra(IntentType.CUSTOMER_NAME.toString(), visit.fullName)
            it.putExtra("nfc", visit.nfcTagContent)
            it.putExtra("qr_code", visit.qrCodeContent)
        }
        return intent
    }

    /**
     * The display name extra is added only when the visit has a service name, so the receiver must
     * treat it as optional.
     */
    fun getShowCustomerCasesScreenIntent(intent: Intent): Intent? {
        intent.let {
            IntentType.CUSTOMER_ID.putExtra(intent, visit.customerId)
            IntentType.CASE_ID.putExtra(intent, visit.customerCaseId)
            intent.putExtra("Read", visit.permission);
            IntentType.ID.putExtra(intent, visit.tenantCaseId)

            if(visit.serviceName != null) {
                intent.putExtra(PrefType.DISPLAY_NAME.key, visit.serviceName);
            }

            IntentType.SHOW_CASE_DETAILS.putExtra(intent, true)
        }
        return intent
    }

    /**
     * requestWindowFeature has to run before setContentView, because Android rejects feature
     * requests once content has been added; the window then fills the screen over a transparent
     * background.
     */
    fun getOtherCarerDialogLayoutAndFeatures(dialog: Dialog): Dialog? {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.other_carer_details_dialog)
        dialog.getWindow()!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    fun shouldVisitNoteBeDisplayed(): Boolean{
        return Prefs.isVisitNoteVisible()
    }

    /**
     * When the preference limits notes to visit time, a visit that is not in progress accepts
     * notes only inside its widened span. For example, a 10:00–12:00 visit with a 2-hour start
     * window and a 1-hour end window accepts them from 08:00 to 13:00.
     */
    fun isAddNoteAllowed(): Boolean {
        if (Prefs.isVisitNoteNotAllowedOutsideVisitTime()) {
            if (!visit.isInProgress) {
                val visitOutsideStartLimit =
                    visit.startDateTime.time - beforeStartVisitWindowMillis > Date().time
                val visitOutsideEndLimit =
                    visit.endDateTime.time + afterEndVisitWindowMillis < Date().time
                if (visitOutsideStartLimit || visitOutsideEndLimit) return false
            }
        }
        return true
    }

    /**
     * An empty checkout time means the visit has not ended, so only the check-in time is shown.
     */
    fun getCheckInCheckOutTimeText(
        checkInTime: String,
        checkOutTime: String,
    ):String {
        var visitStartEndTime: String =
            checkInTime // if visit is outstanding or in progress : only show check in time
        if (checkOutTime.isNotEmpty()) //task is completed : add checkout time post fix to checkin time
            visitStartEndTime = "$checkInTime - $checkOutTime"
        return visitStartEndTime
    }

    fun getCustomerTextColor(resources: Resources): Int {
        return if (visit.isInProgressOrOutstanding)
            resources.getColor(R.color.primary_text, null) // Show customer name / visit time as Black : if in progress or outstanding
        else
            resources.getColor(R.color.secondary_text,null) // Show customer name / visit time as Grey : if completed
    }

    /**
     * A completed visit still shows the end label, with the task preference word filled into the
     * string resource.
     */
    fun getStartEndButtonText(resources: Resources): String{
        return if (visit.isInProgress || visit.isCompleted)
            resources.getString(R.string.end, taskPreference)
        else
            resources.getString(R.string.start, taskPreference)
    }

    /**
     * Notes shorter than 12 characters are returned whole. Longer ones are shortened:
     * "HelloWonderfulWorld" (19 characters) becomes "HelloWorld [19]".
     */
    fun cropNote(note: String): String? {
        val end = 5
        if (note.isEmpty()) return "Null/Empty"
        val length: Int = note.length
        if (length < 12) return note
        // First and last characters of the note, followed by its length
        return java.lang.String.format(Locale.getDefault(), "%s%s [%d]", note.substring(0, end), note.substring(length - end), length)
    }

    /**
     * Shown only when ad hoc completion is allowed, at least one ad hoc activity is linked, the
     * visit is not outstanding, any checkout is inside the end window, and on a concurrent visit
     * only when this user submitted as primary.
     */
    fun showAdHocButton(associateAdHocCount: Int): Boolean{
        val isAdHocAllowed = Prefs.isAdHocActivityCompletionAllowed()
        val isConcurrentCarer = visit.concurrentVisitCount > 0
        val isPrimaryCarer = visit.isSubmittedByPrimary
        return !(isConcurrentCarer && !isPrimaryCarer) && associateAdHocCount != 0 && isAdHocAllowed && !visit.isOutstanding && !outsideEndVisitWindow(
            visit.checkOutDateTime)
    }

    /**
     * Hidden for a null or zero PRN count, an outstanding visit, a checkout outside the end
     * window, or a concurrent visit where this user is explicitly not primary.
     */
    fun shouldPRNButtonBeHidden(associatedPRNCount: Int?): Boolean{
        return associatedPRNCount == null || associatedPRNCount == 0 || visit.isOutstanding ||  outsideEndVisitWindow(visit.checkOutDateTime) || (visit.concurrentVisitCount > 0 && visit.isSubmittedByPrimary == false)
    }

    fun getServiceStaticFields(): List<ServiceStaticGroup> {
        return ServiceDataGroupDataRepository().getServiceStaticGroupRaw(
            visit.tenantCaseId
        )
    }

    /**
     * Matches group names to caseDetails ignoring case and returns the first match's permission;
     * no match, a null list or a null caseDetails give 0, which hasReadPermission treats as no
     * read access.
     */
    fun getCaseDetailsPermission(  caseDetails: String?, serviceStaticGroups: List<ServiceStaticGroup?>?): Int {
        if (serviceStaticGroups != null) {
            for (serviceStaticGroup in serviceStaticGroups) {
                if (serviceStaticGroup != null && serviceStaticGroup.name != null &&
                    serviceStaticGroup.name.equals(
                        caseDetails,
                        ignoreCase = true
                    )
                ) {
                    return serviceStaticGroup.permission
                }
            }
        }
        return 0
    }

    /**
     * A null checkout is never outside the window. Otherwise the minute difference from now is
     * compared to the tenant's end task window, and any negative difference also counts as
     * outside.
     */
    fun outsideEndVisitWindow(checkOutDateTime: Date?): Boolean {
        var isOutsideEndVisitWindow = false
        if (checkOutDateTime != null) {
            val timeDiff = Utility.getDateDiff(Date(), checkOutDateTime, Constants.TIME_MINUTES)
            // 30 minutes applies when tenant preferences, or their end task window, are null.
            val maxDiff = tenantPreferences?.endTaskWindow ?: 30
            if (timeDiff > maxDiff || timeDiff < 0) isOutsideEndVisitWindow = true
        }
        return isOutsideEndVisitWindow
    }

    /**
     * The order matters: the work plan id is copied to the visit, and the NFC and QR values are
     * read from the status service before resetNfcContent clears them. Only then is the task
     * updated and the news item queued.
     */
    fun updateVisitStatus(
        statusService: StatusService,
        status: Int,
        startVisit: Boolean,
        date: Date,
        tenantWorkPlanId: String?,
        coreActivity: CoreActivity
    ) {
        if (Strings.notEmpty(tenantWorkPlanId)) visit.tenantWorkplanId = tenantWorkPlanId
        val nfcManager: NFCManager = statusService.nfcManager
        val scannedQR: String = statusService.scannedQR
        updateVisit(status, startVisit, date, nfcManager, scannedQR, coreActivity, tenantWorkPlanId)
        createVisitNews(startVisit)
        // Must stay last, because updateVisit above has already used the NFC and QR values read
        // from the status service.
        statusService.resetNfcContent()
    }

    /**
     * A status with no matching icon, resource 0, gives a null drawable.
     */
    fun getVisitStatusIcon(resources: Resources): Drawable? {
        var icon: Drawable? = getVisitStatusIconRes().let {
            if (it <= 0) null else ResourcesCompat.getDrawable(
                resources,
                it, null
            )
        }
        // The !! relies on the mismatch case mapping to ic_error_small above; that icon is wrapped
        // and tinted with the warning colour.
        if (visit.isActivityMismatch) icon = DrawableCompat.wrap(icon!!)
            .apply { DrawableCompat.setTint(this, resources.getColor(R.color.highlighted_warning, null)) }
        return icon
    }

    /**
     * Order decides the result: an activity mismatch wins over every status, then in progress,
     * outstanding, completed and cancelled.
     */
    private fun getVisitStatusIconRes(): Int {
        return when {
            visit.isActivityMismatch -> R.drawable.ic_error_small
            visit.isInProgress -> R.drawable.ic_in_progress
            visit.isOutstanding -> R.drawable.ic_outstanding
            visit.isCompleted -> R.drawable.ic_completed
            visit.isCancelled -> R.drawable.ic_cancelled
            else -> 0
        }
    }

    /**
     * Needs both visit and taskPreference to be set, since the status service receives both.
     */
    fun successAction(statusService: StatusService){
        statusService.chooseCheckInMethod(
            visit,
            taskPreference
        )
    }

    /**
     * Both branches pass the same NFC, QR and work plan data; startVisit only decides whether the
     * start or the end task update is written.
     */
    private fun updateVisit(
        status: Int,
        startVisit: Boolean,
        date: Date,
        nfcManager: NFCManager,
        scannedQR: String,
        coreActivity: CoreActivity,
        tenantWorkplanId: String?
    ) {

        if (startVisit) {
            val repository =  TasksDataRepository()
            repository.updateStartTask(
                visit.id, status,
                date, nfcManager.nfcId, nfcManager.nfcContent, scannedQR,
                coreActivity, tenantWorkplanId
            )
        } else {
            val repository =  TasksDataRepository()
            repository.updateEndTask(
                visit.id, status, date,
                nfcManager.nfcId, nfcManager.nfcContent, scannedQR,
                coreActivity, tenantWorkplanId
            )
        }
    }

    /**
     * Records a "Started" or "Ended" visit news item for the current carer; a missing carer id
     * becomes an empty string.
     */
    private fun createVisitNews(startVisit: Boolean) {
        val title = if (startVisit) "Started" else "Ended"
        val news = News()
        val carerId = Prefs.carerId ?: ""
        val displayName = Prefs.getDisplayName()
        news.setVisitNews(
            visit.tenantCustomerId, title, "Visit", carerId,
            displayName, visit.tenantTaskId, visit.name, Prefs.getUserId()
        )
        // The insert is queued on the write executor and not awaited, so the news may not be
        // stored yet when this method returns.
        DatabaseClient.databaseExecutorWrite.execute(Runnable { //insert into room local database
            val repository =  NewsDataRepository()
            repository.insertNews(news)
        })
    }

    /**
     * Writes only for concurrent visits whose primary flag is known; the update runs on the write
     * executor, and any failure is only logged.
     */
    fun updateCarerStatus() {
        if (visit.isSubmittedByPrimary != null && visit.concurrentVisitCount > 0) {
            DatabaseClient.databaseExecutorWrite.execute(Runnable {
                try {
                    val repository =  TasksDataRepository()
                    repository.setIsPrimary(visit.isSubmittedByPrimary,
                        false, visit.id)
                } catch (e: java.lang.Exception) {
                    L.e("Error:", e.message)
                }
            })
        }
    }

    /**
     * True only for a concurrent, non-outstanding visit whose submitted-by-primary flag is false;
     * showCarerType already guarantees the flag is not null.
     */
    fun isThisUserSecondary(): Boolean {
        return (showCarerType()
                && !visit.isOutstanding && !(visit.isSubmittedByPrimary))
    }

    /**
     * The carer type is meaningful only for concurrent visits that have left the outstanding state
     * and have a known primary flag.
     */
    fun showCarerType(): Boolean {
        return (visit.concurrentVisitCount > 0 && visit.isSubmittedByPrimary != null // if concurrent task, get carer type only if submitted by primary is not null
                && !visit.isOutstanding)
    }

    /**
     * Trimming removes every character at or below a space, so a note made only of whitespace or
     * control characters counts as empty.
     */
    fun showRotaNote(): Boolean{ return visit.rotaNote != null && visit.rotaNote.trim { it <= ' ' }.isNotEmpty() }

    fun showVisitStartEndButton(): Boolean{
        //if current time is not before visit start time + start buffer ,
        // or visit is in progress/completed and current time beyond visit end time + end buffer
        // or user is trying to start a previous visit
        if (howManyMinsTooEarlyToStartVisit() != 0L || isVisitTooFarInPastToStart() || visit.isInProgressOrCompleted && howManyMinsOutsideEndVisitWindow() != 0L
        ) {
            L.i("Invalid visit start or end time, or task in progress and end visit not allowed")
            LogFile.log(App.getContext(),
                "Invalid visit start or end time, or task in progress and end visit not allowed"
            )
            return false
        }

        // Past the timing checks, only outstanding, in-progress or completed visits show the
        // button, so a cancelled visit never does.
        return if (!visit.isInProgressOrOutstanding && !visit.isCompleted) {
            //task is not outstanding, in progress or completed
            false
        } else true
    }

    /**
     * Only outstanding visits can be too early. For example, a 10:00 start with a 30-minute start
     * window checked at 09:00 gives 60 minus 30, so 30 minutes. Once inside the window, the result
     * is 0.
     */
    fun howManyMinsTooEarlyToStartVisit(currentTime: Long = Date().getTime()): Long {
        var timeDifference: Long = 0
        val visitStartTime: Long = visit.startDateTimeAsLong
        if (visit.isOutstanding && (visitStartTime - currentTime > beforeStartVisitWindowMillis)) {
            //minutes left until the start window (visit start time - buffer) opens
            timeDifference = visitStartTime - currentTime - beforeStartVisitWindowMillis
            timeDifference = convertMillisToMinsAndRound(timeDifference)
        }
        return timeDifference
    }

    /**
     * A blank limit preference disables this check. If it fails to parse, hours and fraction stay
     * 0, and any outstanding visit whose start is already past counts as too far in the past.
     */
    fun isVisitTooFarInPastToStart(): Boolean {
        var tooFarInPast = false
        val visitStartLimitWindowHoursString: String = Prefs.getVisitStartLimitWindowHours()
        if (visitStartLimitWindowHoursString.trim { it <= ' ' }.isEmpty()) return false
        var hours = 0.0
        var hourFraction = 0.0
        try {
            val limitHours = visitStartLimitWindowHoursString.trim { it <= ' ' }.toDouble()
            hours = floor(limitHours)
            hourFraction = limitHours - hours
        } catch (e: Exception) {
            L.e("Error:" + e.message)
        }
        // A limit of "1.5" splits into 1 hour plus 0.5 hour, so 5,400,000 ms; an outstanding visit
        // that started more than 90 minutes ago cannot be started.
        if (visit.isOutstanding) {
            val visitStartTime: Date = visit.startDateTime
            val currentTime =
                Date().time - (hours.toLong() * 60 * 60 * 1000 + (60 * hourFraction * 60 * 1000).toLong())
            if (visitStartTime.time < currentTime) tooFarInPast = true
        }
        return tooFarInPast
    }

    /**
     * Rounds away from zero: 90,001 ms becomes 2 minutes and -90,001 ms becomes -2; exactly 0
     * stays 0.
     */
    fun convertMillisToMinsAndRound(numberToBeRounded: Long): Long {
        var timeDifference: Double = numberToBeRounded.toDouble()
        if (timeDifference > 0) {
            timeDifference = Math.ceil(timeDifference / MILLIS_MIN)
        } else if (timeDifference < 0) {
            timeDifference = Math.floor(timeDifference / MILLIS_MIN)
        }
        return timeDifference.toLong()
    }


    /**
     * A positive result gives the minutes until ending is allowed, a negative result the minutes
     * since the end window closed, and 0 means ending is allowed now or the check does not apply.
     */
    fun howManyMinsOutsideEndVisitWindow(currentTime: Long = Date().time): Long {
        // get end time of visit
        var timeDifference: Long = 0
        val visitEndTime: Long = visit.endDateTimeAsLong
        val visitCheckOutTime: Long =
            if (visit.checkOutDateTime != null) visit.checkOutDateTime.time else 0
        // Checked first, so a completed visit is judged by its checkout time. A 12:00 checkout
        // with a 1-hour after-end window, checked at 13:30, gives -30.
        if (visit.isCompleted && visitCheckOutTime != 0L && currentTime - visitCheckOutTime > afterEndVisitWindowMillis) {
            timeDifference = visitCheckOutTime - currentTime + afterEndVisitWindowMillis
            return convertMillisToMinsAndRound(timeDifference)
        }
        // Without a planned end time, the remaining checks would compare against the epoch, so
        // they are skipped.
        if (visitEndTime == 0L) return timeDifference

        //if end visit window for task not exceeded
        if (visit.isInProgressOrCompleted && visitEndTime - currentTime > beforeEndVisitWindowMillis) {
            // For example, a 14:00 end with a 15-minute before-end window, checked at 13:00, gives
            // 45 minutes until ending is allowed.
            timeDifference = visitEndTime - currentTime - beforeEndVisitWindowMillis
            return convertMillisToMinsAndRound(timeDifference)
        }
        // Applies only to visits still in progress: an end time of 14:00 with a 1-hour after-end
        // window, checked at 15:20, gives -20.
        if (visit.isInProgress && currentTime - visitEndTime > afterEndVisitWindowMillis) {
            timeDifference = visitEndTime - currentTime + afterEndVisitWindowMillis
            return convertMillisToMinsAndRound(timeDifference)
        }
        return timeDifference
    }

    /**
     * Trims the text, parses it as a decimal and scales it, so "1.5" with the hour multiplier
     * gives 5,400,000 ms; a parse failure is logged and returns defaultValue.
     */
    private fun convertToMillis(timeString: String, multiplier: Int, defaultValue: Long = 0): Long {
        var millis = defaultValue
        try {
            millis = (timeString.trim { it <= ' ' }.toDouble() * multiplier).toLong()
        } catch (e: Exception) {
            L.e("Error:", e.message)
        }
        return millis
    }

    @JvmOverloads
    fun convertHoursToMillis(prefTime: String, defaultValue: Long = 0): Long {
        return convertToMillis(prefTime, MILLIS_IN_HOURS, defaultValue)
    }

    @JvmOverloads
    fun convertMinsToMillis(prefTime: String, defaultValue: Long = 0): Long {
        return convertToMillis(prefTime, MILLIS_IN_MINUTES, defaultValue)
    }

    /**
     * 135 minutes becomes "2" plus the h string, a space, then "15" plus the m string. Zero or
     * negative input gives an empty string, and an exact hour drops the minutes part.
     */
    fun convertMinsToHoursAndMinsFormat(timeInMins: Long, resources: Resources): String {
        val stringBuilder = StringBuilder()
        var remainingTime = timeInMins
        val hours = floor((remainingTime / 60).toDouble()).toLong()
        if (hours > 0) remainingTime -= 60 * hours
        if (hours >= 1) stringBuilder.append(hours).append(resources.getString(R.string.h)).append(" ")
        if (remainingTime >= 1) stringBuilder.append(remainingTime)
            .append(resources.getString(R.string.m))
        return stringBuilder.toString().trim()
    }

    /**
     * validateForms always runs first and may show an alert. Outstanding activities block the visit
     * unless this user submitted as secondary; a null primary flag (no carer type asked) counts as
     * primary.
     */
    fun isVisitDataValid(coreActivity: CoreActivity, formsWithElements: ArrayList<FormWithElements>): Boolean {
        val isFormsValid = validateForms(coreActivity, formsWithElements)
        val allActivitiesSubmitted = if (visit.isSubmittedByPrimary != false) allActivitiesSubmittedCheck() else true

        // The && chain also skips the visit-note check whenever forms or activities have already
        // failed.
        return isFormsValid && allActivitiesSubmitted && !isVisitNoteRequiredAndOutstanding()
    }

    /**
     * Queries the server for this customer's visits over the start-and-end range that DateUtils
     * derives from the visit's start time, using the stored server address and access token.
     */
    fun getVisitsForMultiCarrierFromRemote(tenantCustomerId: String): LiveData<Resource<VisitsResponse>> {
        val server: String = Prefs.getServer()
        val accessToken: String = Prefs.getAccessToken()
        val visitTime = DateUtils.getFormattedTime(visit.startDateTime)
        val dateStartEnd: Array<String> = DateUtils.getStartAndEndTime(visitTime)


        return VisitsRepository().retrieveVisits(server, tenantCustomerId, dateStartEnd, accessToken)
    }

    /**
     * A note is demanded only when both preferences read "yes" in any letter case and the visit
     * has none.
     */
    fun isVisitNoteRequiredAndOutstanding(): Boolean {
        val visitNoteRequired = Prefs.getVisitNoteRequired()
        val showVisitNote = Prefs.getShowVisitNote()
        return (visitNoteRequired.equals("yes", ignoreCase = true) && showVisitNote.equals(
            "yes",
            ignoreCase = true
        )) && !visit.hasNote()
    }

    /**
     * The start message is always filled with the word "visit", while the end message uses the
     * task preference word.
     */
    fun getSuccessDialogMessage(startOrEnd: String, resources: Resources): String {
        return when (startOrEnd) {
            "In Progress" -> resources.getString(R.string.nfc_start_success_msg, "visit")
            "Completed" -> resources.getString(R.string.nfc_end_success_msg, taskPreference)
            else -> resources.getString(R.string.nfc_success)
        }
    }

    /**
     * Besides checking for outstanding activities, a passing check clears isValidatingOnTaskEnd.
     */
    fun allActivitiesSubmittedCheck(): Boolean {

        return if (getOutstandingWorkPlanActivitiesCount() > 0) {
            false
        } else {
            isValidatingOnTaskEnd = false
            true
        }
    }

    /**
     * Counts planned activities whose status is "Outstanding" in any letter case; the list is the
     * one last passed to setPlannedActivities.
     */
    fun getOutstandingWorkPlanActivitiesCount(): Int {
        if (plannedActivities.isEmpty()) return 0
        var outstandingCount = 0
        for (workPlanActivity in plannedActivities) {
            if (workPlanActivity.activity.status
                    .equals("Outstanding", ignoreCase = true)
            ) {
                outstandingCount++
            }
        }
        return outstandingCount
    }

    /**
     * Stops at the first required, active form with no element or an element id of 0, shows one
     * alert naming the task preference in lower case, and returns false.
     */
    private fun validateForms(coreActivity: CoreActivity, formList: java.util.ArrayList<FormWithElements>): Boolean {
        for (form in formList) {
            if (form.isRequired && (form.element == null || form.element.id == 0L) && form.isActive) {
                val preference = taskPreference.lowercase(Locale.UK)
                coreActivity.showAlert(coreActivity.getString(R.string.forms_required_alert, preference))
                return false
            }
        }
        return true
    }

    /*
    * Send analytic events
    * */
    fun logStartVisitEvent(context: Context?){
        // Does nothing without a context; otherwise it sends a task_started event with a timestamp
        // and the customer name, and writes the start to the log file.
        if (context != null) {
            val params = HashMap<String, String>()
            params["timestamp"] = System.currentTimeMillis().toString()
            params["customer_name"] = visit.userName
            AnalyticsHelper().sendEvent("task_started", params)
            LogFile.log(context, "Visit is started:", visit.getTenantTaskId())
        }
    }

    /**
     * activitiesAssociated is used as the analytics event name, and nothing is logged or sent when
     * activityIds or the context is null.
     */
    fun addEvent(context: Context?, activitiesAssociated: String?, activityIds: String?) {
        if (activityIds != null && context != null) {
            LogFile.log(context, "task_id:",
                visit.getTenantTaskId(), " ",
                "activities_associated:",
                activityIds, " ",
                "workplan_instance_date_task:",
                visit.getWorkPlanInstanceDate())

            val analyticsHelper = AnalyticsHelper
                .getInstance()
            val params = HashMap<String, String>()
            params["timestamp"] = System.currentTimeMillis().toString()
            params["task_id"] = visit.getTenantTaskId()
            params["activity_ids"] = activityIds
            analyticsHelper.sendEvent(activitiesAssociated, params)
        }
    }

    /**
     * Sends the same values to both the console logger and the log file.
     */
    fun logAll(context: Context, vararg data: Any?) {
        L.i(*data)
        LogFile.log(context, *data)
    }

    /**
     * The log file line carries the event name and task id, while the analytics event carries a
     * timestamp, the message and the visit name.
     */
    fun addLog(context: Context?, evName: String?, message: String) {
        if (context != null) {
            LogFile.log(context, evName, ":", visit.tenantTaskId)
            val params = HashMap<String, String>()
            params["timestamp"] = System.currentTimeMillis().toString()
            params["message"] = message
            params["customer_name"] = visit.name
            AnalyticsHelper.getInstance().sendEvent(evName, params)
        }
    }

    /**
     * Read access is the lowest bit: 5 (binary 101) grants it, while 4 (binary 100) and 0 do not.
     */
    fun hasReadPermission(permission : Int):Boolean {
        return (permission and 1) == 1
    }



}
