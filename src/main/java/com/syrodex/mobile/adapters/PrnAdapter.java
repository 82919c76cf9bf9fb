/*
 * Shows PRN work plan activities as a clickable list that can be filtered by name.
 * setActivityDefinitions fills both a master list and the displayed list. The Filter searches the
 * master list, replaces the displayed list and shows or hides the supplied no-result view. A row
 * click marks its activity as PRN with status Outstanding and hands it to the owning
 * SelectPrnActivity through showMedicationActivity.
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
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.databinding.PrnMedicineBinding;
import com.syrodex.mobile.ui.selectprn.SelectPrnActivity;

import java.util.ArrayList;
import java.util.List;

public class PrnAdapter extends RecyclerView.Adapter<PrnAdapter.ViewHolder> implements Filterable {
    private final SelectPrnActivity mContext;
    /**
     * Rows currently on screen; each filter result replaces its contents.
     */
    private final List<WorkPlanActivity> mActivityDefinitions = new ArrayList<>();
    /**
     * Unfiltered list from the last setActivityDefinitions call. Filtering always reads from here,
     * so narrowing a query and then widening it brings rows back.
     */
    private final List<WorkPlanActivity> mOriginalActivityDefinitions = new ArrayList<>();
    private final TextView mNoResultTV;

    public PrnAdapter(SelectPrnActivity context, TextView mNoResultTV) {
        this.mContext = context;
        this.mNoResultTV = mNoResultTV;
    }

    /**
     * Copies the elements into both lists, so later changes to the caller's list do not show here.
     * Any earlier filter is dropped until filtering runs again.
     */
    public void setActivityDefinitions(List<WorkPlanActivity> prns) {
        mActivityDefinitions.clear();
        mActivityDefinitions.addAll(prns);

        mOriginalActivityDefinitions.clear();
        mOriginalActivityDefinitions.addAll(prns);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PrnMedicineBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(mContext), R.layout.prn_medicine, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stores the item as the row's tag so the click handler can read it back without a
        // position lookup.
        holder.mBinding.getRoot().setTag(getItem(position));
        holder.mBinding.setMedicineName(getItem(position).activity.getName());
    }

    @Override
    public int getItemCount() {
        return mActivityDefinitions.size();
    }

    /**
     * Returns null instead of throwing for an index at or past the end of the displayed list.
     */
    public WorkPlanActivity getItem(int index) {
        if (index < mActivityDefinitions.size()) {
            return mActivityDefinitions.get(index);
        } else {
            return null;
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence chars) {
                FilterResults results = new FilterResults();
                // A null or empty query shows everything: the master list itself is returned, and
                // publishResults copies its elements into the displayed list.
                if (chars == null || chars.length() == 0) {
                    results.values = mOriginalActivityDefinitions;
                    results.count = mOriginalActivityDefinitions.size();
                } else {
                    ArrayList<WorkPlanActivity> prnList = new ArrayList<>();
                    for (WorkPlanActivity item : mOriginalActivityDefinitions) {
                        // Case-insensitive substring match, e.g. query "para" keeps "Paracetamol
                        // 500mg". Activities with a null name never match a non-empty query.
                        if (item.activity.getName() != null &&
                                item.activity.getName().toLowerCase().contains(chars.toString().toLowerCase())) {
                            prnList.add(item);
                        }
                    }
                    results.values = prnList;
                    results.count = prnList.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                mActivityDefinitions.clear();
                mActivityDefinitions.addAll((ArrayList<WorkPlanActivity>) filterResults.values);
                // A count of zero shows the no-result view; any match hides it.
                if (filterResults.count < 1) {
                    mNoResultTV.setVisibility(View.VISIBLE);
                } else {
                    mNoResultTV.setVisibility(View.GONE);
                }
                notifyDataSetChanged();
            }
        };
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final PrnMedicineBinding mBinding;

        public ViewHolder(PrnMedicineBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            mBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Plays the owning activity's click animation on the row before handling the
            // selection.
            v.startAnimation(mContext.mClick);

            WorkPlanActivity workPlanActivity = (WorkPlanActivity) v.getTag();

            // Changes the item object itself, which both lists share, so the PRN flag and status
            // stay set after the click.
            workPlanActivity.setPrn(true);
            workPlanActivity.activity.setStatus("Outstanding");

            mContext.showMedicationActivity(workPlanActivity);
        }
    }
}
