/*
 * Displays activity definitions in a RecyclerView and narrows them by name through a Filter.
 * setQuickActivity loads a master list and the displayed list. Filtering reads the master list,
 * replaces the displayed one and shows the supplied no-result view when nothing matches. Rows have
 * no click handling here; callers map an on-screen position back to its definition with
 * getQuickActivityItem.
 */
package com.syrodex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.databinding.QuickActivityListRowBinding;

import java.util.ArrayList;
import java.util.List;

public class QuickActivityAdapter extends RecyclerView.Adapter<QuickActivityAdapter.ViewHolder> implements Filterable {
    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private LayoutInflater layoutInflater;
    private final List<ActivityDefinition> mQuickActivities = new ArrayList<>();
    /**
     * Full list from the last setQuickActivity call; every query searches this list.
     */
    private final List<ActivityDefinition> mOriginalQuickActivities = new ArrayList<>();
    private final TextView mNoResultTV;

    public QuickActivityAdapter(TextView mNoResultTV) {
        this.mNoResultTV = mNoResultTV;
    }

    @NonNull
    @Override
    public QuickActivityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        QuickActivityListRowBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.quick_activity_list_row, parent, false);

        // Uses the parent's width as the row's minimum height, so each row is at least as tall as
        // the list is wide. If the parent has not been measured yet, the width is 0 and no minimum
        // applies.
        final int parentWidth = parent.getMeasuredWidth();
        binding.getRoot().setMinimumHeight(parentWidth);

        return new QuickActivityAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickActivityAdapter.ViewHolder holder, int position) {
        holder.binding.setActivityDefinition(mQuickActivities.get(position));
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                // A null or empty query restores the whole master list.
                if (charSequence == null || charSequence.length() == 0) {
                    results.values = mOriginalQuickActivities;
                    results.count = mOriginalQuickActivities.size();
                } else {
                    ArrayList<ActivityDefinition> quickActivities = new ArrayList<>();
                    for (ActivityDefinition item : mOriginalQuickActivities) {
                        // Keeps names that contain the query, ignoring case, e.g. "wash" matches
                        // "Hand Washing". Definitions with a null name are skipped.
                        if (item.getName() != null &&
                                item.getName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            quickActivities.add(item);
                        }
                    }
                    results.values = quickActivities;
                    results.count = quickActivities.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                mQuickActivities.clear();
                // For an empty query the values are the master list itself; copying them in with
                // addAll keeps the displayed list a separate container.
                mQuickActivities.addAll((ArrayList<ActivityDefinition>) filterResults.values);
                if (filterResults.count < 1) {
                    mNoResultTV.setVisibility(View.VISIBLE);
                } else {
                    mNoResultTV.setVisibility(View.GONE);
                }
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return mQuickActivities.size();
    }

    /**
     * Reads from the displayed, possibly filtered list, so positions match what is on screen. An
     * out-of-range position throws from List.get.
     */
    public ActivityDefinition getQuickActivityItem(int position) {
        return mQuickActivities.get(position);
    }

    /**
     * Copies the new elements into both lists and refreshes. Any filter applied earlier is not
     * reapplied.
     */
    public void setQuickActivity(List<ActivityDefinition> quickActivityList) {
        mQuickActivities.clear();
        mQuickActivities.addAll(quickActivityList);

        mOriginalQuickActivities.clear();
        mOriginalQuickActivities.addAll(quickActivityList);

        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final QuickActivityListRowBinding binding;

        public ViewHolder(@NonNull QuickActivityListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
