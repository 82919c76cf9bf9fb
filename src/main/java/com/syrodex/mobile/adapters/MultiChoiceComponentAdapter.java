/*
 * Backs a multi-select list. Each MultiSelectItem is bound to a data-bound row, taps toggle an
 * item's selected flag through onSelected, and getAllSelectedValues joins the selected values into
 * one string. Selection state lives on the item objects themselves, so it is kept when rows are
 * reused.
 */
package com.syrodex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.syrodex.mobile.R;
import com.syrodex.mobile.databinding.ComponentMultichoiceNBinding;

import java.util.ArrayList;

public class MultiChoiceComponentAdapter extends ArrayAdapter<MultiChoiceComponentAdapter.MultiSelectItem> {

    private final Context mContext;

    public MultiChoiceComponentAdapter(Context context, int textViewResId,
                                       ArrayList<MultiSelectItem> objects) {
        super(context, textViewResId, objects);
        // Rows are inflated from the application context rather than from the one passed in.
        mContext = context.getApplicationContext();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            final LayoutInflater inflater =
                    LayoutInflater.from(mContext);
            final ComponentMultichoiceNBinding binding = DataBindingUtil.inflate(
                    inflater, R.layout.component_multichoice_n, parent, false);
            holder = new ViewHolder(binding);
            holder.view = binding.getRoot();
            holder.view.setTag(holder);
            binding.executePendingBindings();
        } else {
            holder = (ViewHolder) view.getTag();
        }

        MultiSelectItem item = getItem(position);
        if (item != null)
            holder.binding.setMultiSelectItem(item);
        return holder.binding.getRoot();
    }

    /**
     * Walks the items in list order and joins selected values with ### when hashSeparated is true,
     * otherwise with newlines. The separator starts empty, so there is never a leading one. For
     * example, A selected, B not, C selected gives A###C, or A and C on two lines; with nothing
     * selected the result is empty.
     */
    public String getAllSelectedValues(boolean hashSeparated) {
        String newLineSeparator = "";
        StringBuilder temp = new StringBuilder();
        for (int x = 0; x < getCount(); ++x) {
            MultiSelectItem selectItem = getItem(x);
            if (selectItem == null) continue;
            String valueInSelectItem = selectItem.mValue;
            boolean selectedInSelectItem = selectItem.mSelected;
            if (hashSeparated) {
                if (selectedInSelectItem) {
                    temp.append(newLineSeparator).append(valueInSelectItem);
                    newLineSeparator = "###";
                }
            } else {
                if (selectedInSelectItem) {
                    temp.append(newLineSeparator).append(valueInSelectItem);
                    newLineSeparator = "\n";
                }
            }
        }
        return temp.toString();
    }

    /**
     * Flips the flag of the item at this position and redraws the list so the row shows the new
     * state; a missing item is ignored.
     */
    public void onSelected(int position) {
        MultiSelectItem item = getItem(position);
        if (item != null) {
            item.setSelected(!item.isSelected());
            notifyDataSetChanged();
        }
    }

    static class ViewHolder {
        private View view;
        private final ComponentMultichoiceNBinding binding;

        public ViewHolder(ComponentMultichoiceNBinding multichoiceNBinding) {
            binding = multichoiceNBinding;
            view = binding.getRoot();
        }
    }

    /**
     * A plain value and selection flag; the adapter reads the fields directly when building the
     * selected string.
     */
    public static class MultiSelectItem {
        private String mValue;
        private boolean mSelected;

        public String getValue() {
            return mValue;
        }

        public void setValue(String mValue) {
            this.mValue = mValue;
        }

        public boolean isSelected() {
            return mSelected;
        }

        public void setSelected(boolean selected) {
            mSelected = selected;
        }
    }
}
