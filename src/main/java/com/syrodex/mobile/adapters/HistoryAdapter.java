/*
 * Shows visit history entries in a list and provides static helpers that write a visit's name,
 * status badge and time ranges onto TextViews. getView reuses data-bound rows through the view tag
 * and hands each VisitHistory to the binding. The helpers colour text and icons by whether the
 * visit was missed and build completed-task counts with plural strings. They also write time text
 * after a short delay on the main thread, reading the line count for the separator before that
 * delay. setVisits replaces the whole list at once.
 */
package com.syrodex.mobile.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.room.model.VisitHistory;
import com.syrodex.mobile.database.util.DateUtils;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.VisitHistoryItemBinding;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.List;

public class HistoryAdapter extends ArrayAdapter<VisitHistory> {
    private static final String TAG = "HistoryAdapter";
    private final LayoutInflater mLayoutInflater;

    public HistoryAdapter(@NonNull Context context, List<VisitHistory> visitHistoryList) {
        super(context, 0, visitHistoryList);
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (view == null) {
            VisitHistoryItemBinding visitHistoryItemBinding = DataBindingUtil.inflate(mLayoutInflater,
                    R.layout.visit_history_item, parent, false);
            viewHolder = new ViewHolder(visitHistoryItemBinding);
            viewHolder.mView.setTag(viewHolder);
            visitHistoryItemBinding.executePendingBindings();
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        VisitHistory visitHistory = getItem(position);
        viewHolder.mBinding.setVisitHistory(visitHistory);
        return viewHolder.mView;
    }

    public static void setVisitTime(@NotNull TextView textView, VisitHistory visitHistory) {
        if (visitHistory == null)
            return;
        // Outstanding visits get no time text; the colour and icon step below still runs for every
        // non-null visit.
        if (!visitHistory.getStatus().equalsIgnoreCase("Outstanding")) {
            try {

                // The separator resource gets a newline argument when the view already spans more
                // than one line; the line count is read now, before the text is replaced.
                String dash_space = textView.getContext()
                        .getString(R.string.dash_space, textView.getLineCount() > 1 ? "\n" : "");
                // The text is written 100 ms later on the main looper; exceptions inside that
                // delayed task are not caught by the surrounding try.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    textView.setText(getDisplayTime(visitHistory, dash_space));
                }, 100);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
        setTextColor(textView, visitHistory, R.drawable.ic_time_skipped, R.drawable.ic_activity_time);
    }

    /**
     * Starts from the check-in as day/month and clock time. A check-out on the same calendar day
     * adds only its HH:mm, so 05/Mar 09:00 to 05/Mar 11:30 gives the check-in text, the separator
     * and 11:30. A check-out on a later day adds its full day/month and time. With no check-out,
     * only the check-in text is returned.
     */
    @NotNull
    private static String getDisplayTime(VisitHistory visitHistory, String dash_space) {
        String readableScheduledTime = Utility.getTime(visitHistory.getCheckInDateTime(),
                Utility.getDateFormat("dd/MMM HH:mm"));

        if (visitHistory.getCheckOutDateTime() != null) {
            // Same day is decided by comparing both instants formatted as dd/MM/yyyy strings.
            if (Utility.getTime(visitHistory.getCheckInDateTime(), Utility.getDateFormat("dd/MM/yyyy"))
                    .equals(Utility.getTime(visitHistory.getCheckOutDateTime(), Utility.getDateFormat("dd/MM/yyyy")))) {
                readableScheduledTime += dash_space + Utility.getTime(visitHistory
                                .getCheckOutDateTime(),
                        Utility.getDateFormat("HH:mm"));
            } else {
                readableScheduledTime += dash_space + Utility.getTime(visitHistory.getCheckOutDateTime(),
                        Utility.getDateFormat("dd/MMM HH:mm"));
            }
        }
        return readableScheduledTime;
    }

    public static void setStatus(@NotNull TextView textView, VisitHistory visitHistory) {
        if (visitHistory == null)
            return;
        // Hidden entirely when status display is not allowed; when shown with a zero workplan
        // activity count, the text and colours are left as they were.
        if (visitHistory.isStatusShowingNotAllowed()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            if (visitHistory.getWorkplanActivityCount() > 0) {
                int completedActivityCnt = visitHistory.getCompletedActivityCnt();
                int workplanActivityCount = visitHistory.getWorkplanActivityCount();
                // The quantity passed to getQuantityString: 1 selects the singular form and 2 the
                // plural form, while the real count is the format argument.
                int quantity = workplanActivityCount == 1 ? 1 : 2;
                // Any status other than Completed, compared ignoring case, shows only the task
                // count on a transparent background.
                if (!visitHistory.getStatus().equalsIgnoreCase("Completed")) {
                    setNotCompletedStatus(textView, getStatusString(quantity, workplanActivityCount));
                } else {
                    setCompletedStatus(textView, completedActivityCnt, quantity, workplanActivityCount);
                }
            }
        }
    }

    /**
     * Waits 100 ms, applies the colour and date icons, then waits another 100 ms before writing
     * the date range, so the text appears about 200 ms after the call; the null check runs inside
     * the first delayed task.
     */
    public static void setVisitTimeView(@NotNull TextView textView, VisitHistory visitHistory) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (visitHistory == null)
                return;
            setTextColor(textView, visitHistory, R.drawable.ic_day_skipped, R.drawable.ic_activity_date);

                String dash_space = textView.getContext()
                        .getString(R.string.dash_space, textView.getLineCount() > 1 ? "\n" : "");
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    textView.setText(readDate(visitHistory, dash_space));
                }, 100);

        }, 100);
    }

    /**
     * The icon parameters are reused for both the time and date icons: the first goes with the
     * missed colour for missed visits, the second with the normal colour otherwise.
     */
    private static void setTextColor(@NotNull TextView textView, VisitHistory visitHistory, int ic_day_skipped, int ic_activity_date) {
        if (visitHistory.isVisitMissed()) {
            textView.setTextColor(ResourcesCompat.getColor(App.getContext()
                    .getResources(), R.color.form_updated_by, null));
            textView.setCompoundDrawablesWithIntrinsicBounds(ic_day_skipped, 0, 0, 0);
        } else {
            textView.setTextColor(ResourcesCompat.getColor(App.getContext()
                    .getResources(), R.color.task_address, null));
            textView.setCompoundDrawablesWithIntrinsicBounds(ic_activity_date, 0, 0, 0);
        }
    }

    public static void setVisitName(@NotNull TextView textView, VisitHistory visitHistory) {

        if (visitHistory == null)
            return;
        textView.setText(visitHistory.getName());

        // The name is set first, then the completed-by or assigned-to label is appended as a
        // spanned string in the given colour, chosen by a case-insensitive Completed check.
        textView.append(Utility.getSpannedString(visitHistory.getStatus().equalsIgnoreCase("Completed") ?
                App.getContext().getString(R.string.completed_by) : App.getContext().getString(R.string.assigned_to), "#a3a3a3"));
    }

    /**
     * The badge colour follows the ratio: all activities done is green, none done is red, and
     * anything between is orange. For example, 3 of 5 gives orange and the text 3/ followed by the
     * plural task string for 5 and the tasks complete string.
     */
    private static void setCompletedStatus(TextView textView, int completedActivityCnt, int quantity, int workplanActivityCount) {
        if (completedActivityCnt == workplanActivityCount) {
            textView.setBackgroundColor(ResourcesCompat.getColor(App.getContext()
                    .getResources(), R.color.green_background, null));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_task_green, 0, 0, 0);
        } else if (completedActivityCnt == 0) {
            textView.setBackgroundColor(ResourcesCompat.getColor(App.getContext()
                    .getResources(), R.color.red_background, null));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_task_red, 0, 0, 0);
        } else {
            textView.setBackgroundColor(ResourcesCompat.getColor(App.getContext()
                    .getResources(), R.color.orange_background, null));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_task_amber, 0, 0, 0);
        }
        String taskCompletedText = completedActivityCnt + "/";
        taskCompletedText += getStatusString(quantity, workplanActivityCount);
        taskCompletedText += " " + App.getContext().getString(R.string.tasks_complete);

        textView.setText(taskCompletedText);
    }

    private static void setNotCompletedStatus(TextView textView, String statusString) {
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_workplan_activity, 0, 0, 0);
        textView.setBackgroundColor(ResourcesCompat.getColor(App.getContext()
                .getResources(), android.R.color.transparent, null));
        textView.setText(statusString);
    }

    @NotNull
    private static String getStatusString(int quantity, int workplanActivityCount) {
        return App.getContext().getResources().getQuantityString(R.plurals.task, quantity, workplanActivityCount);
    }

    private static String readDate(VisitHistory visitHistory, String dash_space) {
        try {
            // Returns an empty string when either date is missing or any step throws, so the
            // caller writes blank text rather than a partial range.
            if (visitHistory == null || visitHistory.getStartDateTime() == null ||
                    visitHistory.getEndDateTime() == null)
                return "";
            String startDate = Utility.getDate(visitHistory.getStartDateTime(),
                    Utility.getDateFormat("dd/MMM HH:mm"));
            // When start and end fall on the same day, the end is shown as a time only; otherwise
            // it gets its full day/month and time, like the start.
            if (DateUtils.isSameDay(DateUtils.getFormattedTime(visitHistory.getStartDateTime()).getTime(),
                    DateUtils.getFormattedTime(visitHistory.getEndDateTime()).getTime())) {
                startDate += dash_space + Utility
                        .getDateAsTime(visitHistory.getEndDateTime());
            } else {
                startDate += dash_space + Utility.
                        getDate(visitHistory.getEndDateTime(), Utility.getDateFormat("dd/MMM HH:mm"));
            }
            return startDate;
        } catch (Exception e) {
            Log.e(TAG, "Exception:" + e.getMessage());
            return "";
        }
    }

    /**
     * Replaces the contents entirely; synchronized so two calls on this adapter cannot interleave
     * their clear and add steps.
     */
    public synchronized void setVisits(Collection<VisitHistory> visitHistoryCollection) {
        clear();
        addAll(visitHistoryCollection);
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        final View mView;
        final VisitHistoryItemBinding mBinding;

        ViewHolder(VisitHistoryItemBinding visitHistoryItemBinding) {
            mBinding = visitHistoryItemBinding;
            mView = visitHistoryItemBinding.getRoot();
        }
    }


}
