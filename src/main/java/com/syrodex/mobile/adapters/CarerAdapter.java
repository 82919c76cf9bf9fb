/*
 * Lists assignees (carers) in a RecyclerView below one header row that has a dismiss button. The
 * header sits at adapter row 0 and carer i at row i + 1, so the item count adds one and binding
 * subtracts one. Whether carer rows use the full layout with clickable phone numbers or the basic
 * layout is fixed at construction from a preference. reloadCarers diffs the held copy against a
 * new list and shifts every reported position down by one for the header.
 */
package com.syrodex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.BasiccarerLayoutBinding;
import com.syrodex.mobile.databinding.CarerLayoutBinding;
import com.syrodex.mobile.ui.ParentActivity;

import java.util.ArrayList;
import java.util.List;

public class CarerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the application context is kept, not the activity passed in.
     */
    private final Context mContext;
    /**
     * The adapter owns its own list, so later changes to the caller's list do not reach it.
     */
    private final List<Assignee> mCarerList = new ArrayList<>();
    private final View.OnClickListener mOnPhoneNumberClickListener;
    private final View.OnClickListener mOnDismissListener;
    private final boolean mShowOtherPhoneNumber;

    public CarerAdapter(final ParentActivity ctx,
                        List<Assignee> carerList,
                        final View.OnClickListener onPhoneNumberClickListener,
                        final View.OnClickListener onDismissListener) {
        mOnPhoneNumberClickListener = onPhoneNumberClickListener;
        // Only the value "yes", ignoring case, enables the full layout. Any other value gives the
        // basic one. The flag is read once and is final, so every carer row keeps a consistent
        // holder type.
        mShowOtherPhoneNumber = Prefs.INSTANCE.getShowOtherCarerPhoneNumber().equalsIgnoreCase("yes");
        mCarerList.addAll(carerList);
        mContext = ctx.getApplicationContext();
        mOnDismissListener = onDismissListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Besides the header, each carer row uses the single layout chosen by
        // mShowOtherPhoneNumber, which makes the holder casts in onBindViewHolder line up.
        if (RowType.HEADER_ITEM.equals(viewType)) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_header, parent, false));
        }
        if (!mShowOtherPhoneNumber) {
            BasiccarerLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.basiccarer_layout, parent, false);
            return new BasicCarerViewHolder(binding);
        }
        CarerLayoutBinding carerLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.carer_layout, parent, false);
        return new CarerViewHolder(carerLayoutBinding);
    }

    @Override
    public int getItemViewType(final int position) {
        return RowType.getByPosition(position).getId();
    }

    @Override
    public int getItemCount() {
        // The extra one is the header row, so an empty carer list still shows the header.
        return mCarerList.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The title is filled with the tenant's user label in title case.
            headerViewHolder.textViewTitle.setText(mContext.getString(R.string.other_carer_details,
                    Utility.toTitleCase(TenantPreferenceHelper.getInstance().getUserLabel())));
            headerViewHolder.textViewTitle.setTextColor(mContext.getResources().getColor(R.color.primary_button_background));

            // addRule with 0 removes CENTER_IN_PARENT, leaving the title centred only vertically.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headerViewHolder.textViewTitle.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            headerViewHolder.textViewTitle.setLayoutParams(layoutParams);
            headerViewHolder.btnDismiss.setOnClickListener(mOnDismissListener);

        } else {
            if (mShowOtherPhoneNumber) {
                CarerViewHolder carerViewHolder = (CarerViewHolder) holder;
                // Subtracting one skips the header, so row 1 binds the first carer.
                carerViewHolder.binding.setCarer(mCarerList.get(position - 1));
                carerViewHolder.binding.setShowOtherPhoneNumber(mShowOtherPhoneNumber);
                // Both phone layouts share one listener, which must tell the numbers apart by the
                // clicked view.
                carerViewHolder.binding.getRoot().findViewById(R.id.phoneNumberLayout).setOnClickListener(mOnPhoneNumberClickListener);
                carerViewHolder.binding.getRoot().findViewById(R.id.secondaryPhoneNumberLayout).setOnClickListener(mOnPhoneNumberClickListener);
            } else {
                BasicCarerViewHolder basicCarerViewHolder = (BasicCarerViewHolder) holder;
                basicCarerViewHolder.binding.setCarer(mCarerList.get(position - 1));
            }
        }
    }

    /**
     * Both lists are copied so the diff compares fixed snapshots. Example: old [A, B] and new [A,
     * C, B] report one insert at diff position 1, which becomes adapter row 2 below the header.
     */
    public void reloadCarers(List<Assignee> carers) {
        final CarerCallBack diffUtilCallBack = new CarerCallBack();
        diffUtilCallBack.oldList =  new ArrayList<>(mCarerList);
        diffUtilCallBack.newList = new ArrayList<>(carers);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtilCallBack);
        // Diff positions count carers from zero; adapter rows are one further down, below the header.
        diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position + 1, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position + 1, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition + 1, toPosition + 1);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position + 1, count, payload);
            }
        });
        // The held list is replaced with the new snapshot after the change notifications are sent.
        mCarerList.clear();
        mCarerList.addAll(diffUtilCallBack.newList);
    }

    static class CarerViewHolder extends RecyclerView.ViewHolder {
        private final CarerLayoutBinding binding;

        CarerViewHolder(final CarerLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    static class BasicCarerViewHolder extends RecyclerView.ViewHolder {
        private final BasiccarerLayoutBinding binding;

        BasicCarerViewHolder(final BasiccarerLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        final TextView textViewTitle;
        final Button btnDismiss;

        HeaderViewHolder(View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.title);
            btnDismiss = itemView.findViewById(R.id.dismiss);
        }

    }

    static class CarerCallBack extends DiffUtil.Callback {

        List<Assignee> oldList;
        List<Assignee> newList;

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
            // Identity is decided by id alone, and content equality by Assignee.equals, so a
            // changed carer with the same id is reported as a change rather than a remove and
            // insert.
            return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }
}
