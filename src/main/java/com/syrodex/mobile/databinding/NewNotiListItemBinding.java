/*
 * Declares the binding for the new notification list item layout: a CustomExpandableView field
 * plus a bindable NotificationView whose setter a subclass supplies. The static inflate and bind
 * methods create or attach a binding for R.layout.new_noti_list_item. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those
 * call ViewDataBinding and cast the result.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.views.NotificationView;
import com.syrodex.mobile.ui.widget.CustomExpandableView;

public abstract class NewNotiListItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. NewNotiListItemBindingImpl passes in the view from slot 0 of its
   * mapped bindings.
   */
  @NonNull
  public final CustomExpandableView lvExpChild;

  /**
   * Written by setNotification in NewNotiListItemBindingImpl, and null until that runs.
   */
  @Bindable
  protected NotificationView mNotification;

  protected NewNotiListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomExpandableView lvExpChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvExpChild = lvExpChild;
  }

  public NotificationView getNotification() {
    return mNotification;
  }

  public abstract void setNotification(NotificationView notification);

  @NonNull
  public static NewNotiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.new_noti_list_item, root, attachToRoot, bindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static NewNotiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the layout into root, attaching it only when attachToRoot is true. If this layout
    // yields a binding of another class, the cast raises ClassCastException.
    return (NewNotiListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_noti_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewNotiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.new_noti_list_item, null, false, bindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static NewNotiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return (NewNotiListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_noti_list_item, null, false, bindingComponent);
  }

  public static NewNotiListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent) instead.
   */
  @Deprecated
  public static NewNotiListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (NewNotiListItemBinding)bind(bindingComponent, view, R.layout.new_noti_list_item);
  }
}
