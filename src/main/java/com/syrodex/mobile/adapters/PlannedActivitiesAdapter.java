/*
 * Lists the activities of a work plan task, one bound row each, with one task shared by all rows.
 * setPlannedActivities copies the activities and resets the spacing marker. getItemViewType
 * records the first PRN or ad-hoc row, and onBindViewHolder adds space above that row. The static
 * helpers set a row's type icon, medication warning, status flag and coloured time range from a
 * WorkPlanActivity. setPlannedActivities does not notify the list, so the caller has to do so
 * after calling it.
 */
package com.syrodex.mobile.adapters;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.api.helpers.ImageLoader;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.database.util.DateUtils;
import com.syrodex.mobile.databinding.ActivityLayoutItemBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Planned activities adapter
 */
public class PlannedActivitiesAdapter extends RecyclerView.Adapter<PlannedActivitiesAdapter.ViewHolder> {

    private final List<WorkPlanActivity> mPlannedActivities = new ArrayList<>();
    private View.OnClickListener mOnClickListener;
    /**
     * Shared by every row; its isSubmittedByPrimary value decides whether rows get the click
     * listener.
     */
    private Task task;
    /**
     * Position of the first PRN or ad-hoc item, recorded in getItemViewType. -1 means none found
     * yet. setPlannedActivities resets it.
     */
    private int marginPosition = -1;

    public PlannedActivitiesAdapter(Task task) {
        this.task = task;
    }

    public void setTask(Task task) {
        this.task = task;
    }


    public static void setType(TextView txtView, WorkPlanActivity workPlanActivity) {

        // An activity with no type leaves the view's drawables as they were.
        if(workPlanActivity.activity.getType() == null){

            return;

        } else if ("Medication".equals(workPlanActivity.activity.getType())) {

            txtView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_activity_medication, 0, 0, 0);

        } else if (workPlanActivity.getIconId() != null) {

            // The default icon's intrinsic size is passed as the size for the loaded icon, so the
            // loaded icon matches the default one.
            Drawable defaultImage = txtView.getResources().getDrawable(R.drawable.ic_activity_other);

            ImageLoader.getInstance(txtView.getContext()).loadImageForTextView(workPlanActivity.getIconId(), txtView,
                    defaultImage.getIntrinsicWidth(), defaultImage.getIntrinsicHeight());

        } else {

            txtView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_activity_other, 0, 0, 0);
        }
    }

    /**
     * The warning and highlight are applied only to medication flagged as true. A null flag counts
     * as not flagged. Other rows get both cleared, as a recycled row may still show them.
     */
    public static void setWarning(ImageView warningIv, RelativeLayout llBackground, WorkPlanActivity workPlanActivity) {

        warningIv.setVisibility(View.GONE);
        llBackground.setBackgroundResource(0);
        if (workPlanActivity.activity.getType() != null) {

            if ("Medication".equals(workPlanActivity.activity.getType())
                    && workPlanActivity.getIsMedicationFlagged() != null
                    && workPlanActivity.getIsMedicationFlagged()) {

                warningIv.setVisibility(View.VISIBLE);
                llBackground.setBackgroundResource(R.color.important_field);
            }
        }
    }

    /**
     * A null status leaves the flag and arrow as they were. Completed and Not Complete each get
     * their own icon and colour; Outstanding and any other value get the gray arrow and time_gray.
     */
    public static void setWorkplanActivityStatus(TextView flagTV, ImageView highLightArrow, String status) {
        if (status == null) {
            return;
        }
        int flagId = R.drawable.selector_ic_gray_right_arrow;
        int color = R.color.time_gray;

        switch (status) {
            case "Completed":
                flagId = R.drawable.ic_activity_completed;
                color = R.color.confirmation_message;
                break;
            case "Not Complete":
                flagId = R.drawable.ic_activity_notcompleted;
                color = R.color.highlighted_warning;
                break;
            case "Outstanding":
            default:
                break;
        }

        flagTV.setBackgroundResource(color);
        highLightArrow.setImageDrawable(ResourcesCompat.getDrawable(flagTV.getResources(), flagId, null));
    }

    /**
     * set the outstanding activity UI
     */
    private static int setActivityUI(TextView activityTime){
        // Outstanding and not yet due: bold text in the primary button colour, with
        // confirmation_message as the colour for the appended times.
        activityTime.setTextColor(ContextCompat.getColor(activityTime.getContext(), R.color.primary_button_background));
        activityTime.setTypeface(null, Typeface.BOLD);

        return R.color.confirmation_message;
    }

    /**
     * set the completed activity status
     */
    private static int setCompetedActivityStatus(TextView activityTime){
        // Any status other than Outstanding: normal text in the primary text colour, with the
        // times also in confirmation_message.
        activityTime.setTextColor(ContextCompat.getColor(activityTime.getContext(), R.color.primary_text));
        activityTime.setTypeface(null, Typeface.NORMAL);

        return R.color.confirmation_message;
    }

    /**
     * set the overdue activity status
     */
    private static int setOverdueActivityStatus(TextView activityTime){
        // Overdue: normal text in the error colour, and the times use error_message too.
        activityTime.setTextColor(ContextCompat.getColor(activityTime.getContext(), R.color.error_message));
        activityTime.setTypeface(null, Typeface.NORMAL);

        return R.color.error_message;
    }

    /**
     * set the timings(start and end) of a work plan activity item
     * @param activityTime widget to show the timings(text view)
     * @param selectedActivity activity selected to show the timings
     */
    public static void setCustomTimeScheduleView(TextView activityTime, WorkPlanActivity selectedActivity) {
        // The three branches below cover every status when status and expected completion are
        // non-null, so colorId is always set before use. For example, "Outstanding" with
        // completion one hour ago goes to the overdue branch.
        int colorId = 0;
        // Taken once, so every comparison below uses the same moment.
        Date currentDateTimes = new Date();

        //overall status
        if ((selectedActivity.activity.getExpectedCompletionDateTime().getTime() < currentDateTimes.getTime()) &&
                (selectedActivity.activity.getStatus().equalsIgnoreCase("Outstanding"))) {
            colorId = setOverdueActivityStatus(activityTime);
        } else if (!(selectedActivity.activity.getStatus().equalsIgnoreCase("Outstanding"))) {
            colorId = setCompetedActivityStatus(activityTime);
        } else if ((selectedActivity.activity.getExpectedCompletionDateTime().getTime() >= currentDateTimes.getTime()) &&
                selectedActivity.activity.getStatus().equalsIgnoreCase("Outstanding")) {
            colorId = setActivityUI(activityTime);
        }

        // Times are added only when the custom time schedules preference is yes, ignoring case;
        // otherwise only the colour and typeface change.
        if (Prefs.INSTANCE.getEnableActivityCustomTimeSchedules().equalsIgnoreCase("yes")) {
            String activityStartTime = "";
            String activityEndTime;
            String times;
            String shortTime = "";

            activityStartTime = DateUtils.getDateInTimeFormat(selectedActivity.activity.getPlannedStartDateTime());
            activityEndTime = DateUtils.getDateInTimeFormat(selectedActivity.activity.getExpectedCompletionDateTime());
            // Start and end times on a new line, used when compareStartAndEndTime returns true.
            shortTime = "\n" + activityStartTime + " - " + activityEndTime;

            // When compareStartAndEndTime is false, a date follows each time: start time, start
            // date, a dash, end time, end date.
            if (!selectedActivity.compareStartAndEndTime()) {
                String activityStartDate = DateUtils.getDateInDateFormat(selectedActivity.activity.getPlannedStartDateTime());
                String activityEndDate = DateUtils.getDateInDateFormat(selectedActivity.activity.getExpectedCompletionDateTime());
                times = "\n" +
                        activityStartTime + " " + activityStartDate + " - "
                        + activityEndTime +
                        " " + activityEndDate;
            } else {
                times = shortTime;
            }

            //set times in view
            Spannable activityTimes = new SpannableString(times);
            // The whole appended text, leading newline included, takes the colour chosen above.
            activityTimes.setSpan(new ForegroundColorSpan(
                            activityTime.getResources().getColor(colorId)), 0,
                    activityTimes.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Appends rather than replaces, so text already in the view stays and the times follow
            // it.
            activityTime.append(activityTimes);
        }
    }

    public void setPlannedActivities(List<WorkPlanActivity> activities) {
        mPlannedActivities.clear();
        mPlannedActivities.addAll(activities);
        // Reset so that the next getItemViewType pass finds the first PRN or ad-hoc row in the new
        // list. No change is notified here.
        marginPosition = -1;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        mOnClickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ActivityLayoutItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.activity_layout_item, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        WorkPlanActivity activity = getItem(position);

        // Rows get the click listener and the activity as their tag only when the task's
        // primary-submission flag is null or true. The tag lets the listener tell which activity
        // was clicked.
        if (task.isSubmittedByPrimary() == null || task.isSubmittedByPrimary()) {

            holder.mBinding.setOnClickListener(mOnClickListener);
            holder.mBinding.llItem.setTag(activity);
        }

        setLayoutParam(holder.itemView);
        // RecyclerView asks for the view type before binding, so marginPosition is already
        // recorded for this position when it is compared here.
        holder.mBinding.setAddTopSpace(marginPosition == position);
        holder.mBinding.setActivity(activity);
        holder.mBinding.setTask(task);

        holder.mBinding.executePendingBindings();
    }

    private void setLayoutParam(View itemView) {
        LinearLayout.LayoutParams lp
                = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels: 10 left, 5 top, 15 right, 5 bottom. New params are set on each
        // bind.
        lp.setMargins(10, 5, 15, 5);
        itemView.setLayoutParams(lp);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: rows regular, regular, PRN, ad-hoc set marginPosition to 2, and only the row at
        // position 2 gets top space. Later PRN rows keep the first value.
        if (getItem(position).isPrn() != null && getItem(position).isPrn() || (getItem(position).isAdHoc() != null
                && getItem(position).isAdHoc())) {
            if (marginPosition < 0) {
                marginPosition = position;
            }
        }
        // Returns the default type, so every row uses the same layout; the method matters here for
        // its effect on marginPosition.
        return super.getItemViewType(position);
    }

    public WorkPlanActivity getItem(int position) {
        // Positions past the end return null.
        return position < mPlannedActivities.size() ? mPlannedActivities.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mPlannedActivities.size();
    }

    /**
     * view holder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Row binding that onBindViewHolder fills with the activity, task and listener.
         */
        private final ActivityLayoutItemBinding mBinding;

        public ViewHolder(ActivityLayoutItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

        }
    }
}
