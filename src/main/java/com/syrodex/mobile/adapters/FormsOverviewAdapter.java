/*
 * Shows a paged list of forms in a RecyclerView, diffing pages by form id and then by content,
 * and, when overview mode is on, draws each form's grid components into its row. Rows are inflated
 * through data binding and filled from getItem. Taps are sent to the listener given at
 * construction. The item count drops to one when the first form in the current list is a
 * singleton.
 */
package com.syrodex.mobile.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.FormWithComponent;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.databinding.FormOverviewBinding;
import com.syrodex.mobile.ui.view.FormOverview;

public class FormsOverviewAdapter extends PagedListAdapter<FormWithComponent, FormsOverviewAdapter.ViewHolder> {

    private final FormsOverviewAdapterListener mListener;
    /**
     * Read on every bind, so a change affects only rows bound afterwards; the setter does not
     * notify the adapter.
     */
    private boolean isOverViewEnabled;
    private LayoutInflater layoutInflater;

    public FormsOverviewAdapter(FormsOverviewAdapterListener listener) {
        super(DIFF_CALLBACK);
        mListener = listener;
    }

    public void setIsOverview(boolean isOverView) {
        isOverViewEnabled = isOverView;
    }

    private static final DiffUtil.ItemCallback<FormWithComponent> DIFF_CALLBACK = new DiffUtil.ItemCallback<FormWithComponent>() {
        @Override
        public boolean areItemsTheSame(
                @NonNull FormWithComponent oldItem, @NonNull FormWithComponent newItem) {
            // Identity is the form id, so a form whose fields change keeps its row and is only
            // rebound.
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(
                @NonNull FormWithComponent oldItem, @NonNull FormWithComponent newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public FormsOverviewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later row.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        FormOverviewBinding componentWrapperBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.form_overview, parent, false);
        return new ViewHolder(componentWrapperBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull FormsOverviewAdapter.ViewHolder holder, int position) {
        final FormWithComponent item = getItem(position);
        if (item != null) {
            holder.binding.setForm(item);
            if (isOverViewEnabled) {
                final LinearLayout rendererLayout = holder.binding.rendererLayout;
                setComponentView(item, rendererLayout);
            }
        }
    }

    private void setComponentView(FormWithComponent formWithComponent, LinearLayout rendererLayout) {
        // Views from the previous bind are removed first, so a recycled row does not stack the old
        // form's components under the new ones.
        rendererLayout.removeAllViews();
        final FormOverview formOverview = new FormOverview();
        formOverview.renderComponentElementViews(formWithComponent.getGridComponents(), rendererLayout);
    }

    @Override
    public int getItemCount() {
        if(getCurrentList() == null) {
            return 0;
        }
        // A singleton form shows only its first entry
        try {
            // Only the first entry is checked. If it is a singleton, the count is 1 whatever the
            // list size, so a list of 5 forms whose first is a singleton shows one row. Any
            // exception while reading it is logged, and the full count is used instead.
            if(getCurrentList().size()>0) {
                if (getCurrentList().get(0).isFormSingleton()) {
                    return 1;
                }
            }
        } catch (Exception e) {
           L.w("Exception retrieving isFormSingleton():", e);
        }
        return super.getItemCount();
    }

    @Override
    public void submitList(PagedList<FormWithComponent> pagedList) {
        super.submitList(pagedList);
    }

    public interface FormsOverviewAdapterListener {
        void onItemClicked(FormWithComponent formWithComponent);
    }

    /**
     * Inner rather than static, so it can reach the adapter's listener and getItem.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final FormOverviewBinding binding;

        public ViewHolder(FormOverviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.5F);
            v.startAnimation(buttonClick);

            try {
                // A negative position means the holder is no longer tied to an adapter item, so
                // the tap is dropped; exceptions from the listener are printed, not rethrown.
                if (getAdapterPosition() >= 0)
                    mListener.onItemClicked(getItem(getAdapterPosition()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
