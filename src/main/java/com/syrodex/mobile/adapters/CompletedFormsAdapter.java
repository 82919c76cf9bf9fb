/*
 * Shows completed-form records in a RecyclerView, binding each record to the completed_forms_n
 * layout and giving every row the same hide-count flag. Taps are resolved to the holder's current
 * adapter position and reported, together with that record, to the FormItemClickEvent. resetList
 * diffs a snapshot of the held list against a snapshot of the new one, matching rows by id and
 * comparing them with equals. It dispatches the resulting changes and then replaces the held
 * contents.
 */
package com.syrodex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.CaseDataGroupCompletedForm;
import com.syrodex.mobile.databinding.CompletedFormsNBinding;

import java.util.ArrayList;
import java.util.List;

public class CompletedFormsAdapter extends RecyclerView.Adapter<CompletedFormsAdapter.CompletedFormViewHolder> {

    /**
     * Filled by copying the caller's elements, so later changes to the caller's list do not reach
     * the adapter until resetList is called.
     */
    private final List<CaseDataGroupCompletedForm> mCompletedFormList = new ArrayList<>();
    private final FormItemClickEvent mListener;
    /**
     * Taken from the constructor's isCompletedForms argument and applied unchanged to every row
     * through setHideCount.
     */
    private final boolean mHideCnt;

    public CompletedFormsAdapter(List<CaseDataGroupCompletedForm> completedFormsList, boolean isCompletedForms,
                                 FormItemClickEvent listener) {
        mListener = listener;
        mHideCnt = isCompletedForms;
        mCompletedFormList.addAll(completedFormsList);
    }

    @NonNull
    @Override
    public CompletedFormViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CompletedFormsNBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.completed_forms_n, parent, false);
        return new CompletedFormViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CompletedFormViewHolder holder, int position) {
        holder.binding.setForm(mCompletedFormList.get(position));
        holder.binding.setHideCount(mHideCnt);
    }

    @Override
    public int getItemCount() {
        return mCompletedFormList.size();
    }

    class CompletedFormViewHolder extends RecyclerView.ViewHolder {
        private final CompletedFormsNBinding binding;

        CompletedFormViewHolder(CompletedFormsNBinding binding) {
            super(binding.getRoot());
            binding.getRoot().setOnClickListener(view -> {
                // The position is read at click time rather than captured when the holder is
                // built, so the reported record stays correct after diff moves. NO_POSITION
                // appears while a row is being removed or laid out, and the guard stops get() from
                // being called with -1.
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(pos, mCompletedFormList.get(pos));
                }
            });
            this.binding = binding;
        }
    }

    public interface FormItemClickEvent {
        void onItemClick(int pos, CaseDataGroupCompletedForm caseDataGroupCompletedForm);
    }

    public void resetList(List<CaseDataGroupCompletedForm> newFormList) {
        FormCallBack formCallBack = new FormCallBack();
        // Both lists are copied, so the callback compares fixed snapshots even if the caller keeps
        // changing its list.
        formCallBack.oldList = new ArrayList<>(mCompletedFormList);
        formCallBack.newList = new ArrayList<>(newFormList);

        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(formCallBack);
        diffResult.dispatchUpdatesTo(this);
        mCompletedFormList.clear();
        mCompletedFormList.addAll(formCallBack.newList);
    }

    static class FormCallBack extends DiffUtil.Callback {

        List<CaseDataGroupCompletedForm> oldList;
        List<CaseDataGroupCompletedForm> newList;

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Matches rows by calling equals on the id, so a record whose getId() returns null
            // throws a NullPointerException here.
            return oldList.get(oldItemPosition).getId()
                    .equals(newList.get(newItemPosition).getId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Only rows that share an id but are unequal under the model's equals receive a change
            // notification and are rebound.
            return oldList.get(oldItemPosition)
                    .equals(newList.get(newItemPosition));
        }
    }
}
