/*
 * Binds a list of WorkPlanActivity rows into RecyclerView items, each showing a name, a coloured
 * status line, a status icon, a type icon, an optional completed time and several flag icons. The
 * list and a secondary-user flag come in through setList, and onBindViewHolder reads both to
 * decide each row's look, including its alpha. Type icons are loaded by Glide from the server
 * stored in Prefs when the row carries an iconId, and a bundled drawable is used otherwise. Row
 * taps are reported through onItemClick with the bound position.
 */
package com.syrodex.mobile.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.syrodex.mobile.R
import com.syrodex.mobile.database.preference.Prefs
import com.syrodex.mobile.database.room.model.WorkPlanActivity
import com.syrodex.mobile.database.util.DateUtils
import com.syrodex.mobile.utils.ActivityUtils
import java.util.Date

/**
 * activityList can be replaced directly or through setList, and both getItemCount and binding read
 * whichever list is current at that moment.
 */
class AdHocActivitiesAdapter(
    var activityList: List<WorkPlanActivity>
) : RecyclerView.Adapter<AdHocActivitiesAdapter.ViewHolder>() {

    private val currentTime: Date = Date()

    /**
     * Set only by setList, and read in onBindViewHolder to pick the row alpha.
     */
    private var secondaryUser: Boolean = false

    /**
     * Looks up every row view once per inflated layout, so later binds reuse these references as
     * the holder is recycled.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var conLayoutTopLevel: ConstraintLayout =
            itemView.findViewById(R.id.conLayoutActItemTopLevel)
        /**
         * Captured when the holder is created, so a recycled row that was highlighted as flagged
         * medication can be put back to its layout background.
         */
        val defaultBackground: Drawable? = conLayoutTopLevel.background
        var tvActivityName: TextView = itemView.findViewById(R.id.tvActItemActivityName)
        val tvActivityCompletedTime: TextView =
            itemView.findViewById(R.id.tvActItemActivityStartAndEndTime)
        var tvStatusLine: TextView = itemView.findViewById(R.id.tvActItemStatusLine)
        var tvPRN: TextView = itemView.findViewById(R.id.tvActItemPRNLabel)

        var imgEditIcon: ImageView = itemView.findViewById(R.id.imgActItemEdit)
        var imgCatsWarningIcon: ImageView = itemView.findViewById(R.id.imgActItemCatsWarning)
        var imgWarningIcon: ImageView = itemView.findViewById(R.id.imgActItemWarning)

        var imgStatusIcon: ImageView = itemView.findViewById(R.id.imgActItemStatus)
        var imgActivityTypeIcon: ImageView = itemView.findViewById(R.id.imgActItemActivityTypeIcon)
    }

    // The click listener
    var onItemClick: ((position: Int) -> Unit)? = null

    // Create new views (invoked by the layout manager).
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view.
        val adapterView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.activity_layout_item_new, parent, false)

        return ViewHolder(adapterView)
    }

    // Replace the contents of a view (invoked by the layout manager).
    override fun onBindViewHolder(holderP: ViewHolder, positionP: Int) {
        val currentActivity: WorkPlanActivity = activityList[positionP]
        val theActivity = currentActivity.activity

        val theContext = holderP.conLayoutTopLevel.context
        val theResources = theContext.resources

        // Nothing to bind without an activity.
        if (theActivity == null) {
            // Holders are recycled, so each view a previous row may have changed is reset here and
            // the click listener is removed. Glide is cleared first so that a pending icon load
            // cannot land on this row later.
            Glide.with(theContext).clear(holderP.imgActivityTypeIcon)
            holderP.imgActivityTypeIcon.setImageDrawable(null)
            holderP.imgStatusIcon.setImageDrawable(null)
            holderP.tvActivityName.text = ""
            holderP.tvActivityCompletedTime.visibility = View.GONE
            holderP.tvPRN.visibility = View.GONE
            holderP.imgEditIcon.visibility = View.GONE
            holderP.imgCatsWarningIcon.visibility = View.GONE
            holderP.imgWarningIcon.visibility = View.GONE
            holderP.conLayoutTopLevel.background = holderP.defaultBackground
            holderP.itemView.setOnClickListener(null)
            return
        }

        holderP.conLayoutTopLevel.alpha = ActivityUtils.getCarerAlpha(secondaryUser)

        val statusProperties = theActivity.status
        holderP.tvStatusLine.setBackgroundColor(
            theResources.getColor(
                getStatusLineColor(statusProperties),
                null
            )
        )
        holderP.imgStatusIcon.setImageResource(getStatusIcon(statusProperties))

        val defaultMedicationIconDrawable =
            ContextCompat.getDrawable(theContext, R.drawable.ic_activity_medication)

        val defaultGenericActivityIconDrawable =
            ContextCompat.getDrawable(theContext, R.drawable.ic_activity_other)

        // Cancels any icon request still running for this recycled ImageView before a drawable is
        // set, so an earlier row's icon cannot replace the one chosen below.
        Glide.with(theContext).clear(holderP.imgActivityTypeIcon)
        // If the activity type is Medication, always show the Medication icon
        if (theActivity.type != null
            && theActivity.type == "Medication"
        ) {
            holderP.imgActivityTypeIcon.setImageDrawable(defaultMedicationIconDrawable)

        } else if (currentActivity.iconId != null) {
            // NOTE - if not medication then could have an icon!

            val theServerPath = Prefs.getServer()

            // If the medication drawable is null, the !! below throws, and the catch turns that
            // into the generic icon.
            try {
                // Size the loaded icon to the width of the medication icon drawable.
                val defaultWidthOfIcon = defaultMedicationIconDrawable!!.intrinsicWidth

                // The URL is filled into the rest_request_icon string template from the scheme,
                // the server in Prefs and the iconId. The image is scaled to a square matching the
                // medication icon's intrinsic width and is kept in Glide's disk cache in both its
                // source and resized forms.
                Glide.with(theContext)
                    .load(
                        theContext.getString(
                            R.string.rest_request_icon,
                            "https://", theServerPath,
                            currentActivity.iconId.toString()
                        )
                    )
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.ic_activity_other)
                            .override(defaultWidthOfIcon, defaultWidthOfIcon)
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderP.imgActivityTypeIcon)
            } catch (ex: Exception) {
                holderP.imgActivityTypeIcon.setImageDrawable(defaultGenericActivityIconDrawable)
            }

        } else {
            // NOTE - activity is NOT medication and has no user-set icon
            holderP.imgActivityTypeIcon.setImageDrawable(defaultGenericActivityIconDrawable)
        }


        // A null name shows as an empty label rather than leaving the previous row's text.
        holderP.tvActivityName.text = theActivity.name ?: ""

        // Set activity text color
        holderP.tvActivityName.setTextColor(
            theResources.getColor(
                R.color.activity_text_black,
                null
            )
        )


        // Hide activity completed time if settings don't require it
        if (Prefs.isActivityCustomTimeSchedulesEnabled()
            && theActivity.completedDateTime != null
        ) {
            // The time is shown only when custom time schedules are enabled in Prefs and a
            // completed time exists.
            holderP.tvActivityCompletedTime.visibility = View.VISIBLE
            holderP.tvActivityCompletedTime.text = DateUtils.getDateInTimeFormat(
                theActivity.completedDateTime
            ) + " - " + DateUtils.getDateInTimeFormat(theActivity.completedDateTime)

            // Set Time Color of completed task to Green.
            holderP.tvActivityCompletedTime.setTextColor(
                theResources.getColor(
                    R.color.activity_text_green,
                    null
                )
            )
        } else {
            // Hidden explicitly because a recycled holder may still be showing the previous row's
            // time.
            holderP.tvActivityCompletedTime.visibility = View.GONE
        }

        // Show hide PRN status
        holderP.tvPRN.visibility = if (currentActivity.isPrn == true) View.VISIBLE else View.GONE

        // Show hide comment icon
        holderP.imgEditIcon.visibility =
            if (theActivity.isHasUserComment == true) View.VISIBLE else View.GONE

        // Show hide CATS Warning Icon
        holderP.imgCatsWarningIcon.visibility =
            if (theActivity.isCatsError == true) View.VISIBLE else View.GONE

        // Show hide medication warning
        holderP.imgWarningIcon.visibility =
            if (currentActivity.isMedicationFlagged == true) View.VISIBLE else View.GONE

        // If Activity's type is medication and the medication is flagged
        if (theActivity.type != null
            && theActivity.type == "Medication"
            && currentActivity.isMedicationFlagged != null
            && currentActivity.isMedicationFlagged!!
        ) {
            // Reached only for type "Medication" with isMedicationFlagged true. The icon was
            // already made visible just above, so this branch's real effect is the highlighted
            // background. A flagged row of any other type keeps the warning icon but gets the
            // default background.
            holderP.imgWarningIcon.visibility = View.VISIBLE

            // Highlight the item background
            holderP.conLayoutTopLevel.setBackgroundResource(R.color.important_field)
        } else {
            holderP.conLayoutTopLevel.background = holderP.defaultBackground
        }

        // Setup the click listener
        holderP.itemView.setOnClickListener {
            // Reports the position the holder was bound with. Taps do nothing until onItemClick is
            // assigned.
            onItemClick?.invoke(positionP)
        }
    }

    /**
     * Only the exact string "Not Complete" gives the red line. "Completed", any other text, or a
     * differently cased "not complete" all give green.
     */
    fun getStatusLineColor(statusP: String): Int {
        return if (statusP == "Not Complete") {
            R.color.activity_status_line_red
        } else {
            R.color.activity_status_line_green
        }
    }

    /**
     * The match is exact and case-sensitive: "Completed" gives the completed icon, "Not Complete"
     * gives the not-completed icon, and any other status falls back to the gray arrow.
     */
    fun getStatusIcon(statusP: String): Int {
        return if (statusP == "Completed") {
            R.drawable.ic_activity_completed
        } else if (statusP == "Not Complete") {
            R.drawable.ic_activity_notcompleted
        } else {
            R.drawable.selector_ic_gray_right_arrow
        }
    }

    /**
     * Replaces the list and the flag without notifying the adapter, so the caller must trigger a
     * refresh afterwards for the rows to rebind.
     */
    fun setList(activityList: List<WorkPlanActivity>, secondaryUser: Boolean) {
        this.activityList = activityList
        this.secondaryUser = secondaryUser
    }

    override fun getItemCount() = activityList.size
}
