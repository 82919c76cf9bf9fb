/*
 * Binds an array of activity strings of the form name=state to data-bound rows. The number after
 * the last '=' selects a label from a parallel state array. Rows whose number is one of the
 * outstanding, done or declined constants get the name, the label, a position tag and the shared
 * click listener. Any other item, including null or malformed ones, is reported to analytics and
 * bound as an empty row with no listener. Arrays and listener are swapped through setters that do
 * not notify the RecyclerView.
 */
package com.syrodex.mobile.adapters;

import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.exception.PlannedActivityException;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.databinding.ActivityLayoutBinding;

public class VisitActivitiesAdapter extends RecyclerView.Adapter<VisitActivitiesAdapter.ViewHolder> {
    private static final String TAG = "VisitActivitiesAdapter";
    /**
     * Null is allowed and gives an empty list.
     */
    private String[] mActivities;
    /**
     * Indexed directly by the state number, so it must be long enough for each accepted state
     * constant.
     */
    private String[] mActivityState;
    private View.OnClickListener mOnClickListener;

    public VisitActivitiesAdapter(String[] activities, String[] activityState) {
        mActivities = activities;
        mActivityState = activityState;
    }

    /**
     * Replaces both arrays without notifying; the caller has to request a refresh for rows to
     * change.
     */
    public void setActivities(String[] activities, String[] activityState){
        mActivities = activities;
        mActivityState = activityState;
    }

    /**
     * The listener is read at bind time, so only rows bound after this call get it.
     */
    public void setClickListener(View.OnClickListener onClickListener){
        mOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ActivityLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_layout, parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any failure is logged to analytics and the row is cleared, so it shows no activity and
        // takes no clicks.
        try{
            String item = getItem(position);
            if(item == null){
                throw new PlannedActivityException("No click: onBindViewHolder null activity, position = " + position);
            }

            if(!item.contains("=")) {
                throw new PlannedActivityException("No click: onBindViewHolder no '='");
            }

            // Items have the form "<activity name>=<state index>"
            int splitIndex = item.lastIndexOf("=");
            int stateIndex = -1;
            try {
                stateIndex = Integer.parseInt(item.substring(splitIndex + 1).trim());
            } catch (NumberFormatException ex) {
                Log.e(TAG, "Error:" + ex.getMessage());
            }

            if(splitIndex != -1) {
                if (stateIndex == Constants.ACTI_OUTSTANDING || stateIndex == Constants.ACTI_DONE || stateIndex == Constants.ACTI_DECLINED) {
                    // The tag carries the position for the click listener to read.
                    holder.mBinding.llItem.setTag(position);
                    holder.mBinding.setActivity(item.substring(0, splitIndex).trim());
                    holder.mBinding.setState(mActivityState[stateIndex]);
                    holder.mBinding.setOnClickListener(mOnClickListener);
                    holder.mBinding.executePendingBindings();
                    return;
                }
            }

            throw new PlannedActivityException("No click: onBindViewHolder position not Outstanding|Done|Declined");
        }
        catch(Exception e){
            AnalyticsHelper.getInstance().logStandardException(e);
            holder.mBinding.llItem.setTag(null);
            holder.mBinding.setActivity(null);
            holder.mBinding.setState(null);
            holder.mBinding.setOnClickListener(null);
            holder.mBinding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so all rows share one view type.
        return super.getItemViewType(position);
    }

    /**
     * Returns null when no array is set. A position out of range throws
     * ArrayIndexOutOfBoundsException, which onBindViewHolder catches.
     */
    public String getItem(int position){
        String retValue = null;
        if(mActivities != null){
            retValue = mActivities[position];
        }
        return retValue;
    }

    @Override
    public int getItemCount() {
        return mActivities != null ? mActivities.length : 0;
    }

    /**
     * Static styling helper: transparent background, start gravity with vertical centring, 18sp
     * text and padding in pixels. The int is passed to setTextColor as a colour value, not a
     * resource id.
     */
    public static void setTextView(TextView textView, int colorId) {
        textView.setBackgroundResource(android.R.color.transparent);
        textView.setGravity(Gravity.START | Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setTextColor(colorId);
        textView.setPadding(10, 15, 10, 15);
    }

    static class ViewHolder extends RecyclerView.ViewHolder  {
        private final ActivityLayoutBinding mBinding;

        public ViewHolder(ActivityLayoutBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
