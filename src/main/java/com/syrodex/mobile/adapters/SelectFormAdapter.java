/*
 * Lists selectable case forms inside a popup: a title header row sits at position 0, followed by
 * one row per form. Adapter positions are shifted by one against the form list, both when binding
 * and when reporting clicks. Clicks go to the context passed in, which receives the zero-based
 * form index and the form. The header's dismiss button closes the popup.
 */
package com.syrodex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.SelectableCaseForms;
import com.syrodex.mobile.databinding.SelectFormNBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface SelectedFormItemClickEvent {
        void onItemClick(int position, SelectableCaseForms selectableCaseForms);
    }

    private final List<SelectableCaseForms> mSelectableCaseFormsList = new ArrayList<>();
    private final SelectedFormItemClickEvent mListener;
    private final String mFormTitle;
    private final PopupWindow mPopupWindow;

    public SelectFormAdapter(Context context, List<SelectableCaseForms> selectableCaseForms,
                             String formTitle, PopupWindow popupWindow) {
        // A context that does not implement SelectedFormItemClickEvent makes this cast throw
        // ClassCastException at construction.
        this.mListener = (SelectedFormItemClickEvent) context;
        // Copies the forms, so later changes to the caller's list do not alter the rows.
        this.mSelectableCaseFormsList.addAll(selectableCaseForms);
        this.mFormTitle = formTitle;
        this.mPopupWindow = popupWindow;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come from getItemViewType, so only position 0 yields a header; any other type
        // gets a form row.
        if (RowType.HEADER_ITEM.equals(viewType)) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.list_header, parent, false));
        }
        else {
            SelectFormNBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.select_form_n, parent, false);
            return new ItemViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).textViewTitle.setText(mFormTitle);
        }
        else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Position 1 shows the first form because position 0 holds the header.
            itemViewHolder.binding.setForm(mSelectableCaseFormsList.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty form list still shows the title.
        return mSelectableCaseFormsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return RowType.getByPosition(position).getId();
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView textViewTitle;
        final Button btnDismiss;
        HeaderViewHolder(View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.title);
            btnDismiss = itemView.findViewById(R.id.dismiss);
            btnDismiss.setOnClickListener(view -> {
                // The popup may be null, in which case the button does nothing.
                if (mPopupWindow != null)
                    mPopupWindow.dismiss();
            });
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        final SelectFormNBinding binding;
        ItemViewHolder(SelectFormNBinding binding) {
            super(binding.getRoot());
            View itemView = binding.getRoot();
            this.binding = binding;
            itemView.setOnClickListener(me -> {
                // Skips NO_POSITION, which a click can report while the row is being removed or is
                // not yet laid out. The reported index subtracts one for the header.
                if (getAdapterPosition() != RecyclerView.NO_POSITION)
                    mListener.onItemClick(getAdapterPosition() - 1, mSelectableCaseFormsList.get(getAdapterPosition() - 1));
            });

        }
    }
}
