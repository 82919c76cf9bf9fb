/*
 * A RecyclerView adapter that shows one row per Assignee: the name, a round avatar and up to two
 * phone numbers. onCreateViewHolder inflates a row, and ViewHolder looks up its views once.
 * onBindViewHolder first resets the recycled row and then fills it from assigneeList. Glide loads
 * the avatar from the server, with an initials drawable as placeholder and error image. Tapping a
 * shown number passes that number's string to onItemClick, which the owner sets.
 */
package com.syrodex.mobile.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.syrodex.mobile.R
import com.syrodex.mobile.core.api.helpers.GlideApp
import com.syrodex.mobile.core.widget.TextDrawable
import com.syrodex.mobile.database.preference.Prefs
import com.syrodex.mobile.database.room.entities.Assignee
import com.syrodex.mobile.database.util.Utility

/**
 * Nothing here notifies the adapter when assigneeList is reassigned, so the caller has to refresh
 * the RecyclerView itself.
 */
class OtherCarerDetailsDialogAdapter(var assigneeList: List<Assignee>, private val showOtherCarerTel: Boolean) :
    RecyclerView.Adapter<OtherCarerDetailsDialogAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.other_carer_details_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val assignee: Assignee? = assigneeList[position]
        // If the assignee is null, the row keeps whatever it was bound with last.
        if (assignee != null) {
            val context = holder.tvCarerName.context
            val carerName = assignee.displayName
            val cellPhone = assignee.field1
            val homePhone = assignee.field2

            // Hide the divider under the last item
            holder.viewBottomLineDivider.visibility = if (position != assigneeList.size - 1) View.VISIBLE else View.GONE

            // Clear what a recycled row may still show from a previous carer.
            holder.tvCarerName.text = null
            // Clearing cancels any pending load into this ImageView, so a late image for the
            // previous carer cannot land in this row.
            GlideApp.with(context).clear(holder.ivProfilePic)
            holder.clCarerTel1.visibility = View.GONE
            holder.clCarerTel2.visibility = View.GONE
            holder.tvCarerTel1.setOnClickListener(null)
            holder.tvCarerTel2.setOnClickListener(null)

            // With a null name the row stays in its reset state: no name, no avatar and both phone
            // rows hidden.
            if (carerName != null) {
                holder.tvCarerName.text = assignee.displayName

                val profileImageUrl: String = context.getString(
                    R.string.rest_request_user_picture,
                    "https://",
                    Prefs.getServer(),
                    assignee.id.toString(),
                    "50"
                )
                // getColor returns an ARGB int, which is formatted to eight hex digits and parsed
                // back to the same value. For example, 0xFF2196F3 becomes "#ff2196f3" and then
                // 0xFF2196F3 again.
                val background = Color.parseColor(
                    String.format("#%08x",
                        ContextCompat.getColor(
                            context,
                            (Utility.getResource(holder.ivProfilePic.id))
                        )
                    )
                )
                // The drawable is sized to small_profile_image and serves as both the loading
                // placeholder and the image shown if the load fails.
                val defaultTextDrawable = TextDrawable.builder()
                    .beginConfig()
                    .width(context.resources.getDimension(R.dimen.small_profile_image).toInt())
                    .height(context.resources.getDimension(R.dimen.small_profile_image).toInt())
                    .endConfig()
                    .round()
                    .build(assignee.nameInitials, background)

                // The signature adds the last clean sync time to the cache key, so a new sync time
                // bypasses images stored under DiskCacheStrategy.ALL.
                GlideApp.with(context)
                    .load(profileImageUrl)
                    .optionalFitCenter()
                    .apply(RequestOptions.circleCropTransform().error(defaultTextDrawable).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .signature(ObjectKey(Prefs.getLastCleanSyncTime()))
                    .placeholder(defaultTextDrawable)
                    .into(holder.ivProfilePic)

                // A number is shown only when it is non-empty and showOtherCarerTel is true.
                // field1 goes to the first slot and field2 to the second.
                if (!cellPhone.isNullOrEmpty() && showOtherCarerTel) {
                    holder.clCarerTel1.visibility = View.VISIBLE
                    holder.tvCarerTel1.text = cellPhone
                    holder.tvCarerTel1.setOnClickListener {
                        onItemClick?.invoke(cellPhone)
                    }
                }

                if (!homePhone.isNullOrEmpty() && showOtherCarerTel) {
                    holder.clCarerTel2.visibility = View.VISIBLE
                    holder.tvCarerTel2.text = homePhone
                    holder.tvCarerTel2.setOnClickListener {
                        onItemClick?.invoke(homePhone)
                    }
                }

                // This fallback ignores showOtherCarerTel, so "not available" appears even when
                // numbers are hidden. The text is not clickable because the listener was cleared
                // above.
                if (cellPhone.isNullOrEmpty() && homePhone.isNullOrEmpty()) {
                    holder.clCarerTel1.visibility = View.VISIBLE
                    holder.tvCarerTel1.text = holder.tvCarerTel1.context.getString(R.string.not_available)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return assigneeList.size
    }

    /**
     * Each view is found once per inflated row, and binding reuses these references.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewBottomLineDivider: View = itemView.findViewById(R.id.viewOtherCarerDetailsItemBottomDivider)
        var clCarerTel1: ConstraintLayout = itemView.findViewById(R.id.clOtherCarerDetailsItemPhoneImageAndTel1)
        var clCarerTel2: ConstraintLayout = itemView.findViewById(R.id.clOtherCarerDetailsItemPhoneImageAndTel2)
        var ivProfilePic: ImageView = itemView.findViewById(R.id.ivOtherCarerDetailsItemProfilePic)
        var tvCarerName: TextView = itemView.findViewById(R.id.tvOtherCarerDetailsItemCarerName)
        var tvCarerTel1: TextView = itemView.findViewById(R.id.tvOtherCarerDetailsItemCarerTel1)
        var tvCarerTel2: TextView = itemView.findViewById(R.id.tvOtherCarerDetailsItemCarerTel2)
    }

    /**
     * The lambda is read at tap time, so setting it after rows are bound still takes effect. While
     * it is null, taps do nothing.
     */
    var onItemClick: ((String) -> Unit)? = null
}
