/*
 * Renders a list of work plan activities as RecyclerView rows, colouring and decorating each row
 * from the activity's status, type, timing and flags. The list comes from the constructor and can
 * be replaced through updateList, which also sets the secondary-user flag. updateList does not
 * notify the RecyclerView, so the caller must trigger a refresh afterwards. On bind, outstanding
 * and overdue flags are worked out once and passed to the small colour, typeface and icon helpers.
 * A row's type icon is either a bundled drawable or a remote image loaded through Glide, and a tap
 * reports the bound position through onItemClick.
 */
package com.syrodex.mobile.adapters

import android.graphics.Typeface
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

class PlannedActivitiesAdapterNew(plannedActivitiesList: List<WorkPlanActivity>) :
    RecyclerView.Adapter<PlannedActivitiesAdapterNew.ViewHolder>() {

    /**
     * Assigned by the init block at the end of the class, so it is always set once construction
     * finishes.
     */
    lateinit var plannedActivitiesList: List<WorkPlanActivity>
    /**
     * Captured once, when the adapter is created; every overdue check compares against this
     * instant, not the time a row is bound.
     */
    private val currentTime = Date()
    /**
     * Stays false until updateList supplies a value; it only feeds the row alpha set in
     * onBindViewHolder.
     */
    private var secondaryUser = false


    /**
     * Receives the adapter position that was captured when the row was bound.
     */
    var onItemClick : ((Int) -> Unit)? = null

    /**
     * Looks up each child view once per inflated row, so binding does no view lookups.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var conLayoutTopLevel: ConstraintLayout
        var tvStatusLine: TextView
        var imgStatusIcon: ImageView
        var imgActivityTypeIcon: ImageView
        var tvActivityName: TextView
        var tvActivityStartEndTime: TextView
        var tvPRN: TextView
        var imgEditIcon: ImageView
        var imgCatsWarningIcon: ImageView
        var imgWarningIcon: ImageView

        init {
            conLayoutTopLevel = itemView.findViewById(R.id.conLayoutActItemTopLevel)
            tvStatusLine = itemView.findViewById(R.id.tvActItemStatusLine)
            imgStatusIcon = itemView.findViewById(R.id.imgActItemStatus)
            imgActivityTypeIcon = itemView.findViewById(R.id.imgActItemActivityTypeIcon)
            tvActivityName = itemView.findViewById(R.id.tvActItemActivityName)
            tvActivityStartEndTime = itemView.findViewById(R.id.tvActItemActivityStartAndEndTime)
            tvPRN = itemView.findViewById(R.id.tvActItemPRNLabel)
            imgEditIcon = itemView.findViewById(R.id.imgActItemEdit)
            imgCatsWarningIcon = itemView.findViewById(R.id.imgActItemCatsWarning)
            imgWarningIcon = itemView.findViewById(R.id.imgActItemWarning)

        }

        /**
         * This initializer runs after the init block above, so conLayoutTopLevel is already
         * assigned; it keeps the inflated background so a recycled row can drop the
         * flagged-medication highlight.
         */
        val defaultBackground: Drawable? = conLayoutTopLevel.background
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.activity_layout_item_new, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val workPlanActivity = plannedActivitiesList[position]
        // May be null; the run branch below then blanks the row, because the holder may still show
        // a previous item.
        val activity = workPlanActivity.activity



        val context = holder.conLayoutTopLevel.context
        val resources = context.resources

        activity?.also {

            holder.conLayoutTopLevel.alpha = ActivityUtils.getCarerAlpha(secondaryUser)


            val isOutstanding = activity.status == "Outstanding"
            // Overdue implies outstanding: an outstanding activity expected at 09:00 is overdue
            // when the adapter was created at 10:00, since compareTo returns a negative value.
            val isOverdue =
                isOutstanding && activity.expectedCompletionDateTime.compareTo(currentTime) < 0

            // A null status is passed as an empty string, which matches none of the named statuses
            // in the helpers.
            val statusLineColor =
                getStatusLineColor(isOutstanding, isOverdue, activity.status ?: "")
            val statusIcon = getStatusIcon(activity.status ?: "")

            holder.tvStatusLine.setBackgroundColor(
                resources.getColor(statusLineColor, null)
            )
            holder.imgStatusIcon.setImageResource(statusIcon)

            val medicationIcon =
                ContextCompat.getDrawable(context, R.drawable.ic_activity_medication)
            val otherIcon = ContextCompat.getDrawable(context, R.drawable.ic_activity_other)

            // Cancels any Glide load still pending from this holder's previous item, so a late
            // image cannot land on the new row.
            Glide.with(context).clear(holder.imgActivityTypeIcon)
            // A Medication type takes precedence over a remote icon id, even when both are
            // present.
            when {
                activity.type != null && activity.type == "Medication" -> {
                    holder.imgActivityTypeIcon.setImageDrawable(medicationIcon)
                }
                workPlanActivity.iconId != null -> {
                    val server = Prefs.getServer()
                    try {
                        // Remote icons are resized to the bundled medication icon's width so they
                        // line up with local icons; a null drawable makes !! throw, and the catch
                        // below handles it.
                        val imageSize = medicationIcon!!.intrinsicWidth
                        // The URL comes from a string resource format filled with the scheme, the
                        // server from Prefs and the icon id; the placeholder shows until the load
                        // finishes.
                        Glide.with(context)
                            .load(
                                context.getString(
                                    R.string.rest_request_icon,
                                    "https://",
                                    server,
                                    workPlanActivity.iconId.toString()
                                )
                            )
                            .apply(
                                RequestOptions()
                                    .placeholder(R.drawable.ic_activity_other)
                                    .override(imageSize, imageSize)
                            )
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.imgActivityTypeIcon)
                    } catch (e: Exception) {
                        // Only exceptions thrown while building the request arrive here; Glide
                        // handles failures of the asynchronous load without this catch.
                        holder.imgActivityTypeIcon.setImageDrawable(otherIcon)
                    }
                }
                else -> {
                    holder.imgActivityTypeIcon.setImageDrawable(otherIcon)
                }
            }

            // Always assigns text, even when the name is missing, so a recycled row never keeps
            // another activity's name.
            holder.tvActivityName.text = if (!activity.name.isNullOrEmpty()) {
                activity.name
            } else {
                ""
            }

            // The time range appears only when the preference is on and both times exist;
            // otherwise GONE removes the view from the layout.
            val isCustomTimeScheduleEnabled = Prefs.isActivityCustomTimeSchedulesEnabled()
            if (isCustomTimeScheduleEnabled && activity.plannedStartDateTime != null && activity.expectedCompletionDateTime != null) {
                holder.tvActivityStartEndTime.visibility = View.VISIBLE
                holder.tvActivityStartEndTime.text =
                    "${DateUtils.getDateInTimeFormat(activity.plannedStartDateTime)} - ${DateUtils.getDateInTimeFormat(
                        activity.expectedCompletionDateTime
                    )}"

                // Overdue activities show the time range in red and all others in green.
                holder.tvActivityStartEndTime.setTextColor(
                    resources.getColor(
                        getStartEndTimeColor(isOverdue),
                        null
                    )
                )

                holder.tvActivityStartEndTime.setTypeface(
                    null,
                    getActivityNameOrDateTimeTypeface(isOutstanding, isOverdue)
                )
            } else {
                holder.tvActivityStartEndTime.visibility = View.GONE
            }

            holder.tvActivityName.setTextColor(
                resources.getColor(
                    getActivityNameColor(
                        isOutstanding,
                        isOverdue
                    ), null
                )
            )
            holder.tvActivityName.setTypeface(
                null,
                getActivityNameOrDateTimeTypeface(isOutstanding, isOverdue)
            )

            // Comparing with true treats a null flag as false, hiding the label.
            holder.tvPRN.visibility = if (workPlanActivity.isPrn == true) View.VISIBLE else View.GONE
            holder.imgEditIcon.visibility =
                if (activity.isHasUserComment == true) View.VISIBLE else View.GONE
            holder.imgCatsWarningIcon.visibility =
                if (activity.isCatsError == true) View.VISIBLE else View.GONE

            holder.imgWarningIcon.visibility =
                if (workPlanActivity.isMedicationFlagged == true) View.VISIBLE else View.GONE

            //A flagged medication gets the important-field background
            if (activity.type != null && activity.type == "Medication" && workPlanActivity.isMedicationFlagged == true) {
                holder.imgWarningIcon.visibility = View.VISIBLE
                // Replaces the drawable with a colour resource; the else branch restores the
                // cached default, which recycled holders need.
                holder.conLayoutTopLevel.setBackgroundResource(R.color.important_field)
            } else {
                holder.conLayoutTopLevel.background = holder.defaultBackground
            }

            // Set on every bind, so the listener always reports this binding's position.
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(position)
            }

        } ?: run {
            // Nothing to bind without an activity; clear what a recycled row still shows.
            Glide.with(context).clear(holder.imgActivityTypeIcon)
            holder.imgActivityTypeIcon.setImageDrawable(null)
            holder.imgStatusIcon.setImageDrawable(null)
            holder.tvStatusLine.background = null
            holder.tvActivityName.text = ""
            holder.tvActivityStartEndTime.visibility = View.GONE
            holder.tvPRN.visibility = View.GONE
            holder.imgEditIcon.visibility = View.GONE
            holder.imgCatsWarningIcon.visibility = View.GONE
            holder.imgWarningIcon.visibility = View.GONE
            holder.conLayoutTopLevel.background = holder.defaultBackground
            holder.itemView.setOnClickListener(null)
        }


    }

    /**
     * Swaps the data and the secondary-user flag only; rows change on screen only after the caller
     * notifies the adapter.
     */
    fun updateList(
        plannedActivitiesList: List<WorkPlanActivity>,
        secondaryUser: Boolean
    ) {
        this.plannedActivitiesList = plannedActivitiesList
        this.secondaryUser = secondaryUser
    }

    override fun getItemCount(): Int {
        return plannedActivitiesList.size
    }

    /**
     * Overdue wins over outstanding: outstanding and overdue gives red, outstanding alone gives
     * teal, neither gives black.
     */
    fun getActivityNameColor(isOutstanding: Boolean, isOverdue: Boolean): Int {
        var nameColor = R.color.activity_text_black
        if (isOverdue || isOutstanding) {
            if (isOverdue) {
                nameColor = R.color.activity_text_red
            } else if (isOutstanding) {
                nameColor = R.color.activity_text_teal
            }
        }
        return nameColor
    }

    /**
     * Bold only for an outstanding activity that is not yet overdue; overdue rows stay normal
     * weight.
     */
    fun getActivityNameOrDateTimeTypeface(isOutstanding: Boolean, isOverdue: Boolean): Int {
        var typeface = Typeface.NORMAL
        if (isOutstanding && !isOverdue) {
            typeface = Typeface.BOLD
        }
        return typeface
    }

    /**
     * Any status other than Completed or Not Complete, including Outstanding and the empty string,
     * shows the arrow selector.
     */
    fun getStatusIcon(activityStatus: String): Int {
        return when (activityStatus) {
            "Completed" -> R.drawable.ic_activity_completed
            "Not Complete" -> R.drawable.ic_activity_notcompleted
            else -> R.drawable.selector_ic_gray_right_arrow
        }

    }

    fun getStartEndTimeColor(isOverdue: Boolean): Int {
        return if (isOverdue) {
            R.color.activity_text_red
        } else {
            R.color.activity_text_green
        }

    }

    /**
     * Not Complete is checked first, so it is red whatever the flags; then outstanding or overdue
     * gives grey, and any other status, such as Completed, gives green.
     */
    fun getStatusLineColor(
        isOutstanding: Boolean,
        isOverdue: Boolean,
        activityStatus: String
    ): Int {
        return when {
            activityStatus == "Not Complete" -> R.color.activity_status_line_red
            (isOverdue || isOutstanding) -> R.color.activity_status_line_grey
            else -> R.color.activity_status_line_green
        }

    }

    /**
     * The constructor parameter shadows the property, so this is needed; this block runs after the
     * property initializers above.
     */
    init {
        this.plannedActivitiesList = plannedActivitiesList
    }
}
