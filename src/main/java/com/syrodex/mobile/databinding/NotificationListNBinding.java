/*
 * Declares the binding for the notification list layout, which holds one ExpandableListView and a
 * NotificationsViewModel variable. Every inflate and bind factory resolves to the
 * notification_list_n layout and returns the concrete binding as this type. Overloads without a
 * component use DataBindingUtil's default.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.ui.tabview.fragment.notifications.NotificationsViewModel;

public abstract class NotificationListNBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected NotificationsViewModel mViewmodel;
    /**
     * Assigned once in the constructor from the view located by the subclass.
     */
    @NonNull
    public final ExpandableListView lvExp;

    protected NotificationListNBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableListView lvExp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvExp = lvExp;
    }
    /**
     * Implemented by the concrete binding; getViewmodel returns whatever was last stored.
     */
    public abstract void setViewmodel(@Nullable NotificationsViewModel Viewmodel);
    @Nullable
    public NotificationsViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static NotificationListNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationListNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<com.syrodex.mobile.databinding.NotificationListNBinding>inflateInternal(inflater, com.syrodex.mobile.R.layout.notification_list_n, root, attachToRoot, component);
    }
    @NonNull
    public static NotificationListNBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationListNBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no parent-derived layout parameters.
        return ViewDataBinding.<com.syrodex.mobile.databinding.NotificationListNBinding>inflateInternal(inflater, com.syrodex.mobile.R.layout.notification_list_n, null, false, component);
    }
    /**
     * Wraps an already inflated view; the cast assumes the view came from notification_list_n.
     */
    public static NotificationListNBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationListNBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationListNBinding)bind(component, view, com.syrodex.mobile.R.layout.notification_list_n);
    }
}
