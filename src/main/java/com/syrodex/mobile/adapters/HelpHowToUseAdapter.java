/*
 * Lists help entries in an ArrayAdapter, splitting each string into a label and a description for
 * a data-bound row that is reused through the view's tag.
 */
package com.syrodex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.syrodex.mobile.R;
import com.syrodex.mobile.databinding.HelpHowToUseItemBinding;

public class HelpHowToUseAdapter extends ArrayAdapter<String> {

    /**
     * Indexed by position in getView, so it must hold the same entries passed to the superclass.
     */
    private final String[] mItems;

    public HelpHowToUseAdapter(Context context, int resource, String[] objects) {
        super(context, resource, objects);
        mItems = objects;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is given; the holder is stored as the
        // root's tag so a recycled view can be cast back to it.
        if (view == null) {
            final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            HelpHowToUseItemBinding helpHowToUseItemBinding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.help_how_to_use_item, parent, false);
            viewHolder = new ViewHolder(helpHowToUseItemBinding);
            viewHolder.view = helpHowToUseItemBinding.getRoot();
            viewHolder.view.setTag(viewHolder);
            helpHowToUseItemBinding.executePendingBindings();
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Each item is "label###description"
        String howToUseItem = mItems[position];
        // split[1] needs at least one separator in every entry. Text after a second separator is
        // dropped, so Add###Tap here###x shows only Tap here.
        String[] split = howToUseItem.split("###");
        viewHolder.binding.setLabel(split[0]);
        viewHolder.binding.setDesc(split[1]);
        return viewHolder.binding.getRoot();
    }
    static class ViewHolder {
        private View view;
        private final HelpHowToUseItemBinding binding;

        public ViewHolder(HelpHowToUseItemBinding helpHowToUseItemBinding) {
            view = helpHowToUseItemBinding.getRoot();
            binding = helpHowToUseItemBinding;
        }
    }
}
