/*
 * Declares the binding surface for the activity_customer_activities layout: a single FrameLayout
 * container and a bindable CustomerActivitiesViewModel slot. Every static inflate and bind
 * overload resolves through ViewDataBinding with this layout id, supplying DataBindingUtil's
 * default component when the caller passes none. The concrete subclass that is returned implements
 * setViewmodel.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.activitylist.customeractivities.CustomerActivitiesViewModel;

public abstract class ActivityCustomerActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout customerActvities;

  /**
   * Holds whatever the subclass's setViewmodel last stored; getViewmodel returns it, or null
   * before any call.
   */
  @Bindable
  protected CustomerActivitiesViewModel mViewmodel;

  /**
   * The local field count is forwarded to ViewDataBinding, which sizes its observable
   * registrations from it.
   */
  protected ActivityCustomerActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout customerActvities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerActvities = customerActvities;
  }

  public abstract void setViewmodel(@Nullable CustomerActivitiesViewModel viewmodel);

  @Nullable
  public CustomerActivitiesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCustomerActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; either way, root provides the
    // layout params when it is non-null.
    return ViewDataBinding.<ActivityCustomerActivitiesBinding>inflateInternal(inflater, R.layout.activity_customer_activities, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityCustomerActivitiesBinding>inflateInternal(inflater, R.layout.activity_customer_activities, null, false, component);
  }

  public static ActivityCustomerActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one; the general
    // ViewDataBinding result is cast to this type.
    return (ActivityCustomerActivitiesBinding)bind(component, view, R.layout.activity_customer_activities);
  }
}
