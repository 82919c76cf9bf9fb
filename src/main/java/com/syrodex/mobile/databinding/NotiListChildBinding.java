/*
 * Declares the binding for the noti_list_child layout. It exposes the lblListItem TextView and
 * holds a NotificationGroupDetails variable; the concrete subclass decides how that variable
 * reaches the view. The static inflate and bind methods create or attach a binding for that
 * layout, and the short forms pass the default component from DataBindingUtil.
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
import com.syrodex.mobile.database.domain.NotificationGroupDetails;

public abstract class NotiListChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblListItem;

  /**
   * Assigned by the subclass setter, which reports the change through notifyPropertyChanged. The
   * getter only returns it, and it is null until first set.
   */
  @Bindable
  protected NotificationGroupDetails mNotification;

  protected NotiListChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblListItem = lblListItem;
  }

  public abstract void setNotification(@Nullable NotificationGroupDetails notification);

  @Nullable
  public NotificationGroupDetails getNotification() {
    return mNotification;
  }

  @NonNull
  public static NotiListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotiListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to inflation with the same meaning they have for
    // LayoutInflater.
    return ViewDataBinding.<NotiListChildBinding>inflateInternal(inflater, R.layout.noti_list_child, root, attachToRoot, component);
  }

  @NonNull
  public static NotiListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotiListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<NotiListChildBinding>inflateInternal(inflater, R.layout.noti_list_child, null, false, component);
  }

  public static NotiListChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotiListChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes that view came from noti_list_child.
    return (NotiListChildBinding)bind(component, view, R.layout.noti_list_child);
  }
}
