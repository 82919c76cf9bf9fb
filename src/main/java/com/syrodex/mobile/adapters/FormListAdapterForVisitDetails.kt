/*
 * Shows one visit's forms as buttons, each with an "inactive" label and a status icon, and reports
 * taps by position through onItemClick. The visit is fixed at construction, while the forms arrive
 * through setList, which copies them and refreshes the list. onBindViewHolder combines each form's
 * element, active flag and update time with the visit's completion, status and check-in/out times,
 * calling showFormAsInactive and outsideEndVisitWindow to decide whether the label shows.
 */
package com.syrodex.mobile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrodex.mobile.R
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper
import com.syrodex.mobile.database.room.model.FormWithElements
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase
import com.syrodex.mobile.database.util.Constants
import com.syrodex.mobile.database.util.Utility
import java.util.Date

class FormListAdapterForVisitDetails(
    private val visit: TaskWithUserAndAddressAndCustomerCase
) : RecyclerView.Adapter<FormListAdapterForVisitDetails.ViewHolder>() {

    /**
     * Owned by the adapter, and setList copies into it, so later changes to the caller's list do
     * not change the rows.
     */
    private val formList = ArrayList<FormWithElements>()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var btnMain: Button = itemView.findViewById(R.id.form)
        var tvInactive: TextView = itemView.findViewById(R.id.inactive)
        var tvStatus: ImageView = itemView.findViewById(R.id.formStatus)
    }

    var onItemClick: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val adapterLayout =
            LayoutInflater.from(parent.context).inflate(R.layout.form_btn, parent, false)

        return ViewHolder(adapterLayout)
    }


    override fun onBindViewHolder(holderP: ViewHolder, positionP: Int) {
        val form = formList[positionP]

        // For required forms, the asterisk is appended after the name is title-cased.
        holderP.btnMain.text =
            if (!form.isRequired)
                Utility.toTitleCase(form.name)
            else
                Utility.toTitleCase(form.name) + "*"

        // A completed visit checked out outside the end window always labels an inactive form. An
        // inactive form with a saved element (id not -1) defers to showFormAsInactive. Every other
        // form hides the label, which also clears it on a recycled holder.
        if (visit.isCompleted && outsideEndVisitWindow(visit.checkOutDateTime) && !form.isActive) {
            holderP.tvInactive.visibility = View.VISIBLE
        } else if (!form.isActive
            && form.element != null
            && form.element?.id != -1L
        ) {
            if (showFormAsInactive(form)) {
                holderP.tvInactive.visibility = View.VISIBLE
            } else {
                holderP.tvInactive.visibility = View.GONE
            }
        } else {
            holderP.tvInactive.visibility = View.GONE
        }

        // An element id of -1 is treated the same as no element, so such a row shows the arrow
        // instead of the completed icon.
        if (form.element != null && form.element?.id != -1L) {
            holderP.tvStatus.setImageResource(R.drawable.ic_activity_completed)
        } else {
            holderP.tvStatus.setImageResource(R.drawable.selector_ic_gray_right_arrow)
        }

        // Setup the click listener
        holderP.itemView.setOnClickListener {
            onItemClick?.invoke(positionP)
        }
    }


    /**
     * onBindViewHolder calls this only when element is non-null with an id other than -1, so there
     * the first check reduces to whether the visit is outstanding. Otherwise, an "In Progress"
     * visit (any case) never marks the form. For any other visit, the form is marked when it was
     * last updated before check-in; for example, an update at 09:00 with check-in at 10:00 gives
     * true.
     */
    fun showFormAsInactive(form: FormWithElements): Boolean {
        if (form.element.id != -1L && visit.isOutstanding) {
            return true
        }

        if (visit.status.equals("In Progress", true)) {
            return false
        }

        return form.updatedDateTime.time < visit.checkInDateTime.time
    }

    /**
     * A null check-out time counts as inside the window. Otherwise, the minute difference from
     * Utility.getDateDiff between now and check-out is outside the window when it exceeds the
     * window or is negative.
     */
    fun outsideEndVisitWindow(checkOutDateTime: Date?): Boolean {
        if (checkOutDateTime != null) {
            val dateDiff = Utility.getDateDiff(Date(), checkOutDateTime, Constants.TIME_MINUTES)
            val tenantPreferences = TenantPreferenceHelper.getInstance().tenantPreferences
            // The tenant's preferences are read here. With none loaded, or a null endTaskWindow, the
            // window falls back to 30, so a difference of 31 is outside and 30 is inside.
            val taskWindow = if (tenantPreferences?.endTaskWindow != null)
                tenantPreferences.endTaskWindow!!
            else 30
            if (dateDiff > taskWindow || dateDiff < 0) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the contents and calls notifyDataSetChanged, so every visible row rebinds.
     */
    fun setList(formListP: List<FormWithElements>) {
        formList.clear()
        formList.addAll(formListP)
        notifyDataSetChanged()
    }

    override fun getItemCount() = formList.size
}
