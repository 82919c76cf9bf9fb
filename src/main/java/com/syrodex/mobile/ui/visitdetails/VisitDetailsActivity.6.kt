package com.syrodex.mobile.ui.visitdetails

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.TextView
import com.syrodex.mobile.R
import com.syrodex.mobile.adapters.ElementsListAdapter
import com.syrodex.mobile.adapters.ElementsListAdapter.OnElementClick
import com.syrodex.mobile.adapters.FormListAdapterForVisitDetails
import com.syrodex.mobile.core.helpers.SyncHelper
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper
import com.syrodex.mobile.core.repository.workplans.WorkPlansDataRepository
import com.syrodex.mobile.database.room.DatabaseClient
import com.syrodex.mobile.database.room.entities.ServicePreferences
import com.syrodex.mobile.database.room.model.ComponentWithElement
import com.syrodex.mobile.database.room.model.FormWithElements
import com.syrodex.mobile.database.room.model.TenantPreferences
import com.syrodex.mobile.database.util.L
import com.syrodex.mobile.databinding.VisitDetailsBinding
import com.syrodex.mobile.ui.ParentActivity
import com.syrodex.mobile.ui.formview.FormViewActivity
import com.syrodex.mobile.ui.taskdetails.TaskDetailsViewModel

open class VisitDetailsActivity : ParentActivity(), OnElementClick {
    private lateinit var binding: VisitDetailsBinding
    private var elementsListAdapter: ElementsListAdapter? = null
    private var formListAdapter: FormListAdapterForVisitDetails? = null
    private lateinit var servicePreferenceList: List<ServicePreferences>
    private lateinit var tenantPrefs: TenantPreferences
    private lateinit var tenantPrefsHelper: TenantPreferenceHelper
    private var tenantWorkPlanId: String? = null
    private lateinit var viewModel: VisitDetailsViewModel
    private val formList: ArrayList<FormWithElements> = ArrayList()

    @Synchronized
    private fun getAndDisplayPlannedActivities() {
        // Reads run on the database read executor, and LiveData is observed back on the UI thread.
        // @Synchronized only covers queueing the task, not the work itself.
        DatabaseClient.databaseExecutorRead.execute {
            // With no tenantWorkPlanId nothing is looked up and the planned activities are left as
            // they are.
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

    private fun applyCaseFields(
        activity: VisitDetailsActivity,
        caseDetailsNode: List<ComponentWithElement>?, caseFields: List<ComponentWithElement>?
    ) {
        // Without read permission on the "CASE DETAILS" node, the case-field views keep whatever
        // visibility they already had.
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
                // elementsListAdapter must already be set before this runs, or the !! throws.
                activity.elementsListAdapter!!.setComponents(caseFields)
            } else {
                activity.binding.tvVisitDetailsCaseFieldsHeader.visibility = View.GONE
                activity.binding.rvVisitDetailsCaseFields.visibility = View.GONE
            }
        }
    }

    override fun itemClick(component: ComponentWithElement) {
        startActivity(TaskDetailsViewModel.getCaseFieldIntent(this, component))
    }

    private fun setForms() {
        // formsRaw is read off the main thread. formList is only changed inside runOnUiThread, so
        // the adapter never sees it half filled.
        DatabaseClient.databaseExecutorRead.execute {
            val sessionForms = viewModel.formsRaw
            runOnUiThread {
                formList.clear()
                formList.addAll(viewModel.filterForms(sessionForms))
                // An empty filtered list hides both the header and the list instead of showing an
                // empty section.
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

    private fun showFormAlert(form: FormWithElements?) {
        val dialog = Dialog(this)
        val window = dialog.window
        // If the dialog has no window, no dialog is shown at all.
        if (window != null) {
            // requestFeature has to come before setContentView, because Android rejects window
            // features once content is set.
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
                showFormDetailsScreen(form!!)
                dialog.dismiss()
            }
            dialog.show()
            val cancel = dialog.findViewById<View>(R.id.cancel)
            cancel.setOnClickListener { v -> dialog.dismiss() }
            dialog.show()
        }
    }

    open fun showFormDetailsScreen(form: FormWithElements) {
        try {
            var formVersionId = form.versionId
            val currentVersion = form.currentVersion
            val selectedVersion = form.selectedVersion
            val componentWithElement = form.element
            // A changed version of a form that already has a saved element needs confirmation first
            if (currentVersion != selectedVersion && componentWithElement != null && componentWithElement
                    .id > 0
            ) {
                showFormVersionChangedDialog(form)
            } else {
                DatabaseClient.databaseExecutorRead.execute {
                    // A formVersionId of -1 or 0 counts as unset, so it is looked up by form id
                    // and selected version. If that lookup throws, the unset value is passed on as
                    // is.
                    if (formVersionId == -1L || formVersionId == 0L) {
                        try {
                            formVersionId = DatabaseClient.getDatabase().formVersionDao()
                                .getFormVersionId(form.id, form.selectedVersion)
                        } catch (e: Exception) {
                            L.e("Error retrieving form version Id:", e.message)
                        }
                    }
                    runOnUiThread {
                        //When navigating to Form screen if any sync in progress, stop it
                        SyncHelper.getInstance().stopSyncWithFlag()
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
                    showFormDetailsScreen(form)
                }
                dialog.dismiss()
            }
            dialog.show()
            val cancel = dialog.findViewById<View>(R.id.cancel)
            cancel.setOnClickListener { v -> dialog.dismiss() }
            dialog.show()
        }
    }
}
