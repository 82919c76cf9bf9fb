/*
 * Shows a single notification as the only group row of an expandable list, with no child rows.
 * getGroupView binds the held notification into a reused or newly inflated row. setItems swaps the
 * notification and asks the list to redraw.
 */
package com.syrodex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.domain.NotificationGroupDetails;
import com.syrodex.mobile.database.room.views.NotificationView;
import com.syrodex.mobile.databinding.NotiListChildBinding;
import com.syrodex.mobile.databinding.NotiListChildItemBinding;

public class NotificationChildAdapter extends BaseExpandableListAdapter {

    /**
     * The sole group item, replaced by setItems.
     */
    private NotificationView mNotification;

    NotificationChildAdapter(NotificationView notification) {
        mNotification = notification;
    }

    @Override
    public NotificationGroupDetails getChild(int groupPosition, int childPosition) {
        // Always null; with getChildrenCount at zero the list does not ask for child rows.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final NotificationGroupDetails notification = getChild(groupPosition, childPosition);
        NotiListChildBinding mBinding;
        // Inflates once per new row and stores the binding in the view tag, so a reused row skips
        // inflation and the view lookup.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.noti_list_child,
                    parent,false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (NotiListChildBinding) convertView.getTag();
        }
        mBinding.setNotification(notification);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public NotificationView getGroup(int groupPosition) {
        return mNotification;
    }

    @Override
    public int getGroupCount() {
        // Exactly one group, the held notification, whatever its content.
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        NotiListChildItemBinding mBinding;
        final NotificationView notification = getGroup(groupPosition);
        // Same tag reuse as getChildView: a fresh row stores its binding and a reused row reads it
        // back.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.noti_list_child_item,
                    parent,false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (NotiListChildItemBinding) convertView.getTag();
        }
        mBinding.setNotification(notification);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    void setItems(NotificationView notification) {
        this.mNotification = notification;
        // Tells the list to rebuild its rows with the new notification.
        notifyDataSetChanged();
    }
}
