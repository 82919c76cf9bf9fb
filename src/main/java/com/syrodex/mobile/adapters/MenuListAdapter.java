/*
 * Renders navigation menu labels as data-bound rows, with icons looked up from the label text and
 * the first row drawn in white. getView binds the label and position, and styleText applies the
 * text, colour and icon to a TextView. getImage is the label-to-icon table used by both.
 */
package com.syrodex.mobile.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.databinding.MenuItemBinding;

import java.util.ArrayList;

public class MenuListAdapter extends ArrayAdapter<String> {

    /**
     * Static, so it is shared by every adapter instance and captured only once, from the first
     * TextView styled.
     */
    private static ColorStateList defaultTextColors;

    public MenuListAdapter(Context context, int resource, ArrayList<String> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (view == null) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            MenuItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.menu_item, parent, false);
            viewHolder = new ViewHolder(binding);
            viewHolder.view = binding.getRoot();
            viewHolder.view.setTag(viewHolder);
            binding.executePendingBindings();
            view = viewHolder.view;
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        String menuItem = getItem(position);
        if (menuItem != null) {
            view.setSelected(false);
            // Rows whose label has no icon become focusable and rows with an icon do not;
            // selection is reset on each bind since views are reused.
            view.setFocusable(getImage(menuItem) == 0);
            viewHolder.binding.setText(menuItem);
            viewHolder.binding.setPosition(position);

        }
        return viewHolder.binding.getRoot();
    }

    /**
     * Matches labels against fixed names, ignoring case, and returns 0 when none match, which
     * leaves the row without a left icon.
     */
    private static int getImage(String menuItem) {
        int resId = 0;
        if (menuItem.equalsIgnoreCase(IntentType.ID.toString())) {
            resId = R.drawable.selector_ic_id;
        } else if (menuItem.equalsIgnoreCase("HOME")) {
            resId = R.drawable.selector_ic_home;
        } else if (menuItem.equalsIgnoreCase("REPORT A PROBLEM"))
            resId = R.drawable.selector_ic_report_problem;
        else if (menuItem.equalsIgnoreCase("SETTINGS"))
            resId = R.drawable.selector_ic_settings;
        else if (menuItem.equalsIgnoreCase("LOG OUT"))
            resId = R.drawable.selector_ic_logout;
        else if (menuItem.equalsIgnoreCase("HELP CENTRE"))
            resId = R.drawable.selector_ic_info;
        else if (menuItem.equalsIgnoreCase("EMPLOYEE PORTAL")) {
            resId = R.drawable.selector_emp_portal_link;
        }
        return resId;
    }

    public static void styleText(TextView view, String text, int position) {
        if (text != null) {
            view.setText(text);
            if (defaultTextColors == null) {
                // Captured before any recolouring below, so it holds the layout's own colours even
                // when the first call is for position 0.
                defaultTextColors = view.getTextColors();
            }
            // Only the first position is white; every other row is reset to the cached colours,
            // which matters when a reused view was previously the first row.
            if (position == 0) {
                view.setTextColor(ResourcesCompat.getColor(view.getResources(), android.R.color.white, null));
            } else {
                view.setTextColor(defaultTextColors);
            }
            view.setCompoundDrawablesWithIntrinsicBounds(getImage(text), 0, 0, 0);
        }
    }

    static class ViewHolder {
        private View view;
        private final MenuItemBinding binding;

        public ViewHolder(MenuItemBinding menuItemBinding) {
            view = menuItemBinding.getRoot();
            binding = menuItemBinding;
        }
    }
}
