/*
 * Backs an expandable list whose groups are notification headers with progress and whose children
 * are the notification views mapped to each header. setNewItems swaps both collections together.
 * Every child lookup goes through the header at a group position and then the map, so the two must
 * agree. Static helpers spin a sync icon and attach or refresh a NotificationChildAdapter on a
 * nested expandable view.
 */
package com.syrodex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.NotificationsWithProgress;
import com.syrodex.mobile.database.room.views.NotificationView;
import com.syrodex.mobile.databinding.NewNotiListItemBinding;
import com.syrodex.mobile.databinding.NotiListGroupBinding;
import com.syrodex.mobile.ui.widget.CustomExpandableView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Notification adapter used to display notifications
 */
public class NotificationListAdapter extends BaseExpandableListAdapter {

    /**
     * Group order; each entry is also the key into mNotiDetails.
     */
    private List<NotificationsWithProgress> mNotiHeader = new ArrayList<>();
    /**
     * Children per header. Each header in mNotiHeader needs an entry here for getChild and
     * getChildrenCount to read.
     */
    private HashMap<NotificationsWithProgress, List<NotificationView>> mNotiDetails = new HashMap<>();

    @Override
    public NotificationView getChild(int groupPosition, int childPosititon) {
        NotificationsWithProgress notiObj = mNotiHeader.get(groupPosition);
        List<NotificationView> chidrenNoti = mNotiDetails.get(notiObj);
        // childPosititon must be below the size of that header's list.
        return chidrenNoti.get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final NotificationView notification = getChild(groupPosition, childPosition);
        NewNotiListItemBinding mBinding;
        // The binding is kept in the view tag, so recycled rows reuse it instead of inflating
        // again.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.new_noti_list_item,
                    parent,false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (NewNotiListItemBinding) convertView.getTag();
        }
        mBinding.setNotification(notification);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mNotiDetails.get(mNotiHeader.get(groupPosition)).size();
    }

    @Override
    public NotificationsWithProgress getGroup(int groupPosition) {
        return mNotiHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mNotiHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        NotiListGroupBinding mBinding;
        final NotificationsWithProgress notiObj = getGroup(groupPosition);
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.noti_list_group,
                    parent,false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (NotiListGroupBinding) convertView.getTag();
        }
        mBinding.setNoti(notiObj);
        // The group position is passed to the binding alongside the header.
        mBinding.setPosition(groupPosition);
        convertView.setTag(mBinding);

        ((ExpandableListView) parent).expandGroup(groupPosition);
        return convertView;
    }

    /**
     * Spins the icon only for the first group while its status equals the syncing string, ignoring
     * case. For any other group or status the animation is cleared, which also stops the spin on a
     * recycled view.
     */
    public static void applySyncAnimation(final ImageView syncImg, int groupPosition, String status) {
        if (status.equalsIgnoreCase(syncImg.getContext().getString(R.string.syncing))
                && groupPosition == 0) {
            applySyncAnimation(syncImg);
        } else {
            syncImg.clearAnimation();
        }
    }

    public static void setNotificationChildAdapter(CustomExpandableView listView, NotificationView notification) {
        if (listView != null && notification != null) {
            // Sizes the nested list from the notification's count before attaching data.
            listView.setHeight(notification.getCount());
            NotificationChildAdapter adapter;
            // Reuses the existing child adapter when one is set, so only its notification is
            // swapped.
            if (listView.getAdapter() == null) {
                // if there is no adapter present assign new
                adapter = new NotificationChildAdapter(notification);
                listView.setAdapter(adapter);
            } else {
                // else set the new values
                adapter = (NotificationChildAdapter) listView.getExpandableListAdapter();
                adapter.setItems(notification);
            }
        }
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    private static void applySyncAnimation(final ImageView syncImg) {
        // Loads the rotate animation and repeats it without end, restarting each cycle, until
        // clearAnimation stops it.
        final Animation rotateSync = AnimationUtils.loadAnimation(syncImg.getContext(), R.anim.rotate_sync);
        rotateSync.setRepeatMode(Animation.RESTART);
        rotateSync.setRepeatCount(Animation.INFINITE);
        syncImg.startAnimation(rotateSync);
    }

    public void setNewItems(List<NotificationsWithProgress> notiHeaderList,
                            HashMap<NotificationsWithProgress, List<NotificationView>> listHashMap) {
        // Keeps the caller's list and map themselves, not copies, so later changes to them show at
        // the next redraw.
        mNotiHeader = notiHeaderList;
        mNotiDetails = listHashMap;
        notifyDataSetChanged();
    }
}
