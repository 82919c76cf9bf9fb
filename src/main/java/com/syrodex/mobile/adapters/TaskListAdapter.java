/*
 * Shows task rows in a RecyclerView in one of two modes fixed at construction. Upcoming rows show
 * the name, start date and time, with customer and address hidden. Other rows show or hide time,
 * address, description, work plan status and activity count according to whether the task is
 * completed, outstanding or submitted. The header date string given to the constructor or to
 * filter is parsed into a static timestamp, and setTaskTime compares each start time against it,
 * so all instances share the latest value. RecyclerView binds through the payload overload, which
 * sets the click listener and background every time. An empty payload falls through to the full
 * bind, while a Bundle payload rebinds only for the check-in time key.
 */
package com.syrodex.mobile.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.TaskWithUserAddressCaseActivities;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.util.DateUtils;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.TaskNBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.TaskViewHolder> {
    /**
     * Fixed greys for the appended "with" text: the darker one when the task is in progress, the
     * lighter one otherwise.
     */
    private final static int taskTextProgressColour2 = Color.parseColor("#bbbbbb");
    private final static int taskTextColour2 = Color.parseColor("#dcdcdc");
    /**
     * Resolved from resources on first use by initColours and then kept for the life of the
     * process; null means not yet resolved.
     */
    private static Integer taskTextProgressColour1;
    private static Integer taskTextColour1;
    /**
     * Header day as epoch milliseconds. It is static so the static setTaskTime can read it, and
     * each constructor or filter call overwrites it for every instance.
     */
    private static long headerDate;

    private static final String KEY_CHECKIN_TIME = "checkInTime";

    /**
     * The adapter's own list of rows, filled from the caller's list, so later changes to that list
     * are not seen until filter is called.
     */
    private final List<TaskWithUserAddressCaseActivities> mTasks = new ArrayList<>();
    private final TaskClickListener taskClickListener;
    /**
     * Set once; it picks the upcoming path in both bind methods.
     */
    private final boolean mUpcoming;

    public TaskListAdapter(List<TaskWithUserAddressCaseActivities> list,
                           boolean isUpcoming,
                           TaskClickListener taskClickListener,
                           String headerDate) {
        mUpcoming = isUpcoming;
        mTasks.addAll(list);
        this.taskClickListener = taskClickListener;
        setHeaderDate(headerDate);
    }

    /**
     * Only the first field is checked, so both colours come from whichever context reaches here
     * first and are never refreshed.
     */
    private static void initColours(Context context) {
        if (taskTextProgressColour1 == null) {
            taskTextProgressColour1 = Color.parseColor(Utility.getHexColor(context, R.color.primary_button_action));
            taskTextColour1 = Color.parseColor(Utility.getHexColor(context, R.color.secondary_text));
        }
    }

    /**
     * Writes the task name in a colour that depends on progress, then appends the "with" string in
     * a matching grey. For example, an in-progress task gets the primary action colour followed by
     * #bbbbbb.
     */
    public static void setTaskText(TextView view, TaskWithUserAddressCaseActivities taskHolder) {
        initColours(view.getContext());
        boolean isInProgress = taskHolder.taskWithUserAndAddressAndCustomerCase.isInProgress();
        view.setText(Utility.getSpannedString(taskHolder.taskWithUserAndAddressAndCustomerCase.getTaskName(), isInProgress ? taskTextProgressColour1 : taskTextColour1));
        int withColour = isInProgress ? taskTextProgressColour2 : taskTextColour2;
        String with = view.getContext().getResources().getString(R.string.with);
        view.append(Utility.getSpannedString(with, withColour));
    }

    /**
     * Shows the clock start time when the start falls on the header day. Otherwise it passes the
     * millisecond gap (header minus start) to Utility.getDifference; the gap is positive when the
     * task starts before the header day.
     */
    public static void setTaskTime(TextView view, TaskWithUserAddressCaseActivities taskHolder) {
        Date startDateObj = DateUtils.getFormattedTime(taskHolder.taskWithUserAndAddressAndCustomerCase.getStartDateTime());

        String date;
        if (DateUtils.isSameDay(headerDate, startDateObj.getTime())) {
            date = taskHolder.taskWithUserAndAddressAndCustomerCase.getFormattedStartTime();
        } else {
            date = Utility.getDifference(headerDate - startDateObj.getTime());
        }
        view.setText(date);
    }

    private void setView(TaskWithUserAddressCaseActivities taskHolder, TaskViewHolder holder) {
        setItemVisibility(holder, taskHolder);
    }

    /**
     * Completed tasks hide time, address, separator and activity count, and may show description
     * and status instead. Other tasks show time, address and separator. They show the activity
     * count only when the task is not outstanding, has a positive total, and is not explicitly
     * unsubmitted by the primary (null counts as submitted). Padding is set last because it reads
     * the final visibilities.
     */
    private void setItemVisibility(TaskViewHolder holder, TaskWithUserAddressCaseActivities taskHolder) {

        if(taskHolder.taskWithUserAndAddressAndCustomerCase.isCompleted()){
            setViewItem(holder.mBinding, View.GONE, taskHolder);
            holder.mBinding.taskTxt.setVisibility(View.GONE);
        }else{
            setViewItem(holder.mBinding, View.VISIBLE, taskHolder);
            if(taskHolder.taskWithUserAndAddressAndCustomerCase.isOutstanding() || taskHolder.getActivityCount()==null || taskHolder.getActivityCount().getTotalActivityCount()<=0){
                holder.mBinding.taskTxt.setVisibility(View.GONE);
            }else{
                if(taskHolder.taskWithUserAndAddressAndCustomerCase.isSubmittedByPrimary() == null || taskHolder.taskWithUserAndAddressAndCustomerCase.isSubmittedByPrimary()) {
                    setActivityCount(holder.mBinding.taskTxt, taskHolder);
                }else{
                    holder.mBinding.taskTxt.setVisibility(View.GONE);
                }
            }
        }
        setCustomerPadding(holder.mBinding);
    }

    private void setActivityCount(TextView taskTxt,
                                         TaskWithUserAddressCaseActivities taskHolder) {
        // Passes quantity 1 only for a total of exactly one and 2 otherwise, to pick the plural
        // form; the real total is the format argument. For example, a total of 4 gives quantity 2
        // formatted with 4.
        int quantity = taskHolder.getActivityCount().getTotalActivityCount() == 1 ? 1 : 2;
        taskTxt.setText(taskTxt.getContext().getResources().getQuantityString(R.plurals.task, quantity, taskHolder.getActivityCount().getTotalActivityCount()));
        taskTxt.setVisibility(View.VISIBLE);
    }

    private void setCustomerPadding(TaskNBinding mBinding) {
        // Bottom padding in pixels: 0 when the description shows with no activity count beneath
        // it, otherwise 8.
        int padding = mBinding.wkDescription.getVisibility() == View.VISIBLE && mBinding.taskTxt.getVisibility() == View.GONE ? 0 : 8;
        mBinding.customerTxt.setPadding(5, 0, 5, padding);
    }

    private void setViewItem(TaskNBinding mBinding, int visibility, TaskWithUserAddressCaseActivities taskHolder) {
        // Description and status take the opposite visibility to time and address, so they can
        // only appear for completed tasks.
        int negVisibility = visibility == View.VISIBLE ? View.GONE : View.VISIBLE;
        mBinding.timeTxt.setVisibility(visibility);
        mBinding.addressTxt.setVisibility(visibility);
        mBinding.separator.setVisibility(visibility);

        // For a cancelled task, neither the description nor the status is touched here.
        if(!taskHolder.taskWithUserAndAddressAndCustomerCase.isCancelled()){
            // A note that is blank after trimming hides the description; a null note leaves it
            // shown.
            if(negVisibility == View.VISIBLE
                    && taskHolder.taskWithUserAndAddressAndCustomerCase.getNote() != null
                    && taskHolder.taskWithUserAndAddressAndCustomerCase.getNote().trim().length() == 0) {
                mBinding.wkDescription.setVisibility(View.GONE);
            } else {
                mBinding.wkDescription.setVisibility(negVisibility);
            }

            // Status is hidden when the primary has explicitly not submitted (null passes) or
            // there is no positive activity total. Because && binds tighter than ||, either
            // condition alone hides it.
            if(taskHolder.taskWithUserAndAddressAndCustomerCase.isSubmittedByPrimary() != null && !taskHolder.taskWithUserAndAddressAndCustomerCase.isSubmittedByPrimary()
                    || (taskHolder.getActivityCount()==null || taskHolder.getActivityCount().getTotalActivityCount()<=0)){
                mBinding.wkStatus.setVisibility(View.GONE);
            }else{
                mBinding.wkStatus.setVisibility(negVisibility);
                // When status would be hidden for a task that is not completed, the description is
                // forced gone as well.
                if(negVisibility == View.VISIBLE) {
                    setWorkPlanStatus(mBinding.wkStatus, taskHolder);
                } else {
                    mBinding.wkStatus.setVisibility(View.GONE);
                    mBinding.wkDescription.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Chooses the colour by progress: green when every activity is done and the total is non-zero,
     * red when none is done (including 0 of 0), amber in between. For example, 2 of 3 is amber.
     */
    private void setWorkPlanStatus(TextView view, TaskWithUserAddressCaseActivities task) {
        int completeActivity = 0;
        int totalActivity = 0;

        if(task.getActivityCount() != null) {
            completeActivity = task.getActivityCount().getCompletedActivityCount();
            totalActivity = task.getActivityCount().getTotalActivityCount();
        }

        int drawable;
        int backgroundDrawable;
        if (completeActivity == totalActivity && totalActivity != 0) {
            backgroundDrawable = R.drawable.border_top_green;
            drawable = R.drawable.ic_taskscomplete_green;
        } else if(completeActivity == 0) {
            drawable = R.drawable.ic_taskscomplete_red;
            backgroundDrawable = R.drawable.border_top_red;
        } else {
            backgroundDrawable = R.drawable.border_top_orange;
            drawable = R.drawable.ic_taskscomplete_amber;
        }

        view.setBackgroundResource(backgroundDrawable);
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);

        // The plural form follows the total count, which is also the number shown. For
        // example, 1 of 3 selects the "other" form with 3.
        int quantity = totalActivity == 1 ? 1 : 2;

        String title = completeActivity
                + "/"
                + view.getContext().getResources().getQuantityString(R.plurals.task, quantity, totalActivity)
                + " " + view.getContext().getString(R.string.tasks_complete);

        view.setText(title);
        view.setPadding(5, 8, 5, 8);
    }

    /**
     * Synchronized replacement of the header date and the rows, followed by a full redraw. The
     * header is updated before the redraw so rebound rows compare start times against the new day.
     */
    public synchronized void filter(List<TaskWithUserAddressCaseActivities> tasks, String headerDate) {
        setHeaderDate(headerDate);
        mTasks.clear();
        mTasks.addAll(tasks);
        notifyDataSetChanged();
    }

    private void setHeaderDate(String headerDate) {
        // The header string must match the pattern EEE, dd MMM yyyy.
        Date headerDateObj = Utility.getDate(headerDate, Utility.getDateFormat("EEE, dd MMM yyyy"));
        TaskListAdapter.headerDate = headerDateObj.getTime();
    }

    /**
     * Upcoming mode sets the name, the formatted start date and the display time, then applies the
     * fixed upcoming styling.
     */
    private void setUpcomingTaskData(TaskWithUserAddressCaseActivities taskHolder, TaskViewHolder holder) {
        holder.mBinding.taskNameTxt.setText(taskHolder.taskWithUserAndAddressAndCustomerCase.getName());
        holder.mBinding.startTimeTxt.setText(taskHolder.taskWithUserAndAddressAndCustomerCase.getFormattedStartDate());
        holder.mBinding.timeTxt.setText(taskHolder.taskWithUserAndAddressAndCustomerCase.getDisplayTime());
        setUpcomingViewItem(holder.mBinding);
    }

    private void setUpcomingViewItem(TaskNBinding mBinding) {
        mBinding.customerTxt.setVisibility(View.GONE);
        mBinding.addressTxt.setVisibility(View.GONE);
        mBinding.separator.setVisibility(View.GONE);
        mBinding.startTimeTxt.setTextSize(12);
        mBinding.taskNameTxt.setTextColor(ContextCompat.getColor(mBinding.taskNameTxt.getContext(), R.color.primary_button_background));
        // Padding is the value Utility.getDpFromPx returns for 5, applied on all four sides of the
        // time and name views.
        int padding = Utility.getDpFromPx(mBinding.taskNameTxt.getContext(), 5);

        mBinding.timeTxt.setPadding(padding, padding, padding, padding);
        mBinding.taskNameTxt.setPadding(padding, padding, padding, padding);
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates task_n through data binding so the holder keeps the generated binding.
        TaskNBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.task_n, parent,false);
        return new TaskViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
        TaskWithUserAddressCaseActivities taskHolder = mTasks.get(position);
        // A null entry binds nothing, so a recycled view keeps its previous content.
        if (taskHolder != null) {
            holder.mBinding.setTask(taskHolder);
            if(mUpcoming)
                setUpcomingTaskData(taskHolder, holder);
            else
                setView(taskHolder, holder);

            // Applies the data-bound values immediately instead of on the next frame.
            holder.mBinding.executePendingBindings();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final TaskViewHolder holder, final int position, @NonNull List<Object> payloads) {
        // RecyclerView calls this overload for every bind, so the click listener and background
        // below are refreshed each time.
        final TaskWithUserAddressCaseActivities taskHolder = mTasks.get(position);

        holder.bind(taskHolder, holder.itemView, taskClickListener);
        if (payloads.isEmpty()) {
            // An empty payload means a full bind; the base implementation forwards to the
            // two-argument onBindViewHolder.
            super.onBindViewHolder(holder,position,payloads);
        } else {
            // Only the first payload is read, and it must be a Bundle. A checkInTime key triggers
            // the same rebind as a full bind; other keys only refresh the background.
            Set<String> bundleSet = ((Bundle) payloads.get(0)).keySet();
            for (String key : bundleSet) {
                if(key.equals(KEY_CHECKIN_TIME)) {
                    holder.mBinding.setTask(taskHolder);
                    if(mUpcoming)
                        setUpcomingTaskData(taskHolder, holder);
                    else
                        setView(taskHolder, holder);
                }
            }
            holder.mBinding.executePendingBindings();
        }

        // The background is recomputed on both paths because it depends on the current time.
        holder.mBinding.taskBg.setBackgroundResource(getBackgroundDrawableForTask(taskHolder.taskWithUserAndAddressAndCustomerCase));

    }

    @Override
    public int getItemCount() {
        return mTasks.size();
    }

    /**
     * The order of the checks sets priority. An outstanding task past its end time is overdue even
     * if it also has an activity mismatch; after that come mismatch, then in progress, then the
     * plain background. The end time must be non-null whenever the task is outstanding.
     */
    static int getBackgroundDrawableForTask(TaskWithUserAndAddressAndCustomerCase taskWithUser) {
        Date now = new Date();
        Date endDateTime = taskWithUser.getEndDateTime();
        int backgroundDrawable;

        if (taskWithUser.isOutstanding() && now.compareTo(endDateTime) > 0) {
            backgroundDrawable = R.drawable.task_item_overdue;
        } else {
            if (taskWithUser.isActivityMismatch()) {
                backgroundDrawable = R.drawable.task_item_error_bg;
            } else if (taskWithUser.isInProgress()) {
                backgroundDrawable = R.drawable.task_item_in_progress_bg;
            } else {
                backgroundDrawable = R.drawable.task_item_bg;
            }
        }
        return backgroundDrawable;
    }

    static class TaskViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        final TaskNBinding mBinding;

        TaskViewHolder(TaskNBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            mView = binding.getRoot();
        }

        void bind(final TaskWithUserAddressCaseActivities taskHolder, final View itemView, final TaskClickListener taskClickListener) {
            // The lambda captures the task for this bind, so each rebind replaces the listener
            // with the current row's task.
            mView.setOnClickListener((view -> taskClickListener.onItemClick(taskHolder, itemView)));
        }
    }

    /**
     * Callback for a tapped row, given the row's task and its root view.
     */
    public interface TaskClickListener {
         void onItemClick(TaskWithUserAddressCaseActivities taskHolder, View itemView);
    }

}
