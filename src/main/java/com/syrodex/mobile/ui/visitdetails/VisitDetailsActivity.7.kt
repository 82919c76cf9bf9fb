package com.syrodex.mobile.ui.visitdetails

import android.view.View
import androidx.lifecycle.Observer
import com.syrodex.mobile.R
import com.syrodex.mobile.adapters.AdHocActivitiesAdapter
import com.syrodex.mobile.adapters.ElementsListAdapter
import com.syrodex.mobile.adapters.PlannedActivitiesAdapterNew
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository
import com.syrodex.mobile.database.room.DatabaseClient
import com.syrodex.mobile.database.room.model.WorkPlanActivity
import com.syrodex.mobile.database.util.LogFile
import com.syrodex.mobile.databinding.VisitDetailsBinding
import com.syrodex.mobile.ui.ParentActivity
import com.syrodex.mobile.utils.ActivityUtils

class VisitDetailsActivity : ParentActivity(), ElementsListAdapter.OnElementClick {

    private var activityIds: String? = null
    private lateinit var binding: VisitDetailsBinding
    private lateinit var viewModel: VisitDetailsViewModel
    private var adHocActivitiesAdapter: AdHocActivitiesAdapter? = null
    private var plannedActivitiesAdapter: PlannedActivitiesAdapterNew? = null
    private var adHocActivityList: ArrayList<WorkPlanActivity> = ArrayList()
    private var plannedActivityList: ArrayList<WorkPlanActivity> = ArrayList()

    /**
     * Stores the planned list, refreshes the warning and adapter, and sets the section visibility.
     */
    private fun handlePlannedActivities(list: List<WorkPlanActivity>?) {
        plannedActivityList = list as ArrayList<WorkPlanActivity>
        viewModel.setPlannedActivities(plannedActivityList)
        // The warning text is updated only while it is already shown. Once no outstanding
        // activities remain, the warning and its line are hidden.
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
        plannedActivitiesAdapter!!.updateList(plannedActivityList, viewModel.isThisUserSecondary)
        plannedActivitiesAdapter!!.notifyDataSetChanged()
        if (plannedActivityList.isNotEmpty()) {
            binding.tvVisitDetailsPlannedActivitiesLabel.visibility = View.VISIBLE
            binding.rvVisitDetailsPlannedActivities.visibility = View.VISIBLE
        } else {
            // The planned section is hidden only when both lists are empty. The label stays
            // visible while ad-hoc activities exist, because both sections share it.
            if (adHocActivityList.isEmpty()) {
                binding.tvVisitDetailsPlannedActivitiesLabel.visibility = View.GONE
                binding.rvVisitDetailsPlannedActivities.visibility = View.GONE
            } else {
                binding.tvVisitDetailsPlannedActivitiesLabel.visibility = View.VISIBLE
            }
        }

    }

    @Synchronized
    private fun getAndDisplayAdHocActivities() {
        // The task ids are read on the database read executor. The LiveData is then observed back
        // on the UI thread, because LiveData.observe must be called from the main thread.
        DatabaseClient.databaseExecutorRead.execute {
            val repository = TasksDataRepository()
            val taskIds = repository.retrieveConcurrentTaskIds(viewModel.visit)
            this.runOnUiThread(Runnable {
                val liveData = viewModel.getAdHocAndPRNActivities(taskIds)
                if (liveData != null) {
                    liveData.observe(this@VisitDetailsActivity, Observer { list ->
                        this.runOnUiThread(Runnable {
                            // The list is cleared and refilled on every emission, so the adapter
                            // always shows the latest result. A null emission leaves the list
                            // empty.
                            adHocActivityList.clear()
                            if (list != null) {
                                adHocActivityList.addAll(list)
                            }
                            adHocActivitiesAdapter!!.setList(adHocActivityList, viewModel.isThisUserSecondary)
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

        if (viewModel.shouldVisitNoteBeDisplayed()) {

            binding.tvVisitDetailsVisitNote.visibility = View.VISIBLE
            binding.viewVisitDetailsVisitNoteSeparatingLine.visibility = View.VISIBLE

            if (viewModel.visit.note != null) {
                // Trimming every char up to a space treats a note made only of whitespace or
                // control characters as empty, so it shows the add-note hint.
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

            if (viewModel.isAddNoteAllowed) {
                binding.tvVisitDetailsVisitNote.alpha = 1f
                binding.tvVisitDetailsVisitNote.isClickable = true
            } else {
                binding.tvVisitDetailsVisitNote.isClickable = false
                // When notes cannot be added, the field is dimmed to 40% opacity and stops taking
                // clicks.
                binding.tvVisitDetailsVisitNote.alpha = .4f
            }
        } else {
            binding.tvVisitDetailsVisitNote.visibility = View.GONE
            binding.viewVisitDetailsVisitNoteSeparatingLine.visibility = View.GONE
        }

        // Only a cropped note is logged. A null note is logged as an empty string.
        LogFile.log(this, "VisitDetailsActivity setVisitNote()",
                viewModel.visit.id,
                viewModel.visit.customerId,
                if (viewModel.visit.note != null) viewModel.cropNote(viewModel.visit.note) else ""
        )
    }

    private fun associateAdHocActivitiesWithVisit() {

        var activityIdArrayList: ArrayList<Long?> = ArrayList()

        // With no cached ids, they are built from the current ad-hoc list. For example, ids 4 and
        // 9 give "4,9", and an empty list gives "". The string is stored, so later calls parse it
        // with getValidActivityIds and do not read the list again.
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

        // The event records the same comma-separated string that the ids were taken from.
        viewModel.addEvent(this, "activities_associated", this.activityIds)

        // The update runs on the write executor. The task id is read there when the task runs.
        DatabaseClient.databaseExecutorWrite.execute {
            viewModel.updateActivitiesWithTenantTaskId(activityIdArrayList,
                    viewModel.getVisit().tenantTaskId)
        }
    }
}
