/*
 * Declares the binding for the noti_list_child_item layout. It exposes one lblListItem TextView
 * and holds a NotificationView variable, and the concrete subclass pushes that variable into the
 * view. The static inflate and bind methods build or attach a binding for that layout, and the
 * short forms supply DataBindingUtil's default component.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.views.NotificationView;

public abstract class NotiListChildItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblListItem;

  /**
   * Written only by the subclass setter, which also notifies listeners of the bindable change. The
   * getter returns null until the first set.
   */
  @Bindable
  protected NotificationView mNotification;

  protected NotiListChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblListItem = lblListItem;
  }

  public abstract void setNotification(@Nullable NotificationView notification);

  @Nullable
  public NotificationView getNotification() {
    return mNotification;
  }

  @NonNull
  public static NotiListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotiListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflation, with the usual LayoutInflater
    // meaning.
    return ViewDataBinding.<NotiListChildItemBinding>inflateInternal(inflater, R.layout.noti_list_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotiListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotiListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<NotiListChildItemBinding>inflateInternal(inflater, R.layout.noti_list_child_item, null, false, component);
  }

  public static NotiListChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotiListChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes it came from noti_list_child_item.
    return (NotiListChildItemBinding)bind(component, view, R.layout.noti_list_child_item);
  }
}
