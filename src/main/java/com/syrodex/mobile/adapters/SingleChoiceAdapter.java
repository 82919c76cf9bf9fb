/*
 * Supplies dropdown rows for a string array and marks the currently chosen option. getView reuses
 * row bindings through the view tag. setValue changes the chosen option for rows drawn afterwards.
 */
package com.syrodex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.syrodex.mobile.R;
import com.syrodex.mobile.databinding.ComponentDropdownNBinding;

public class SingleChoiceAdapter extends ArrayAdapter<String> {

    /**
     * The chosen option; null means nothing has been chosen yet.
     */
    private String mOptionValue;

    public SingleChoiceAdapter(Context context, int komponent_dropdown, String[] array, String optionValue) {
        super(context, komponent_dropdown, array);
        mOptionValue = optionValue;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // getView inflates component_dropdown_n itself rather than the layout resource passed to
        // the constructor.
        if (convertView == null) {
            ComponentDropdownNBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.component_dropdown_n, parent, false);

            holder = new ViewHolder(binding);
            holder.view = binding.getRoot();
            holder.view.setTag(holder);

            binding.executePendingBindings();
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.binding.setText(getItem(position));
        // With no chosen value, the first row is marked. Otherwise only rows equal to the value
        // are marked, e.g. value "B" in {"A","B","C"} marks only "B".
        if (position == 0 && mOptionValue == null)
            holder.binding.setSelection(true);
        else if (mOptionValue != null)
            holder.binding.setSelection(mOptionValue.equals(getItem(position)));
        else
            holder.binding.setSelection(false);

        return holder.binding.getRoot();
    }

    /**
     * Nothing is notified here, so rows already on screen keep their old mark until they are drawn
     * again.
     */
    public void setValue(String value) {
        mOptionValue = value;
    }

    static class ViewHolder {
        private final ComponentDropdownNBinding binding;
        private View view;

        public ViewHolder(ComponentDropdownNBinding binding) {
            view = binding.getRoot();
            this.binding = binding;
        }
    }
}
