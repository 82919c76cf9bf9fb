package com.syrodex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.syrodex.mobile.databinding.HelpListItemBinding;
import com.syrodex.mobile.ui.helpcenter.HelpCenterActivity;

/**
 * Rows of the help centre. A tap on a row hands its position to the screen's view model, which
 * picks the screen to open.
 */
public class HelpCenterAdapter extends ArrayAdapter<String> {

    private final String[] mItems;

    public HelpCenterAdapter(Context context, int resource, String[] objects) {
        super(context, resource, objects);
        mItems = objects;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        HelpListItemBinding binding;
        // Recycled rows carry their binding in the view tag, so only new rows are inflated.
        if (view == null) {
            binding = HelpListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (HelpListItemBinding) view.getTag();
        }
        binding.setNameText(mItems[position]);
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(v ->
                ((HelpCenterActivity) getContext()).getViewModel().onSelectItem(position));
        return binding.getRoot();
    }
}
