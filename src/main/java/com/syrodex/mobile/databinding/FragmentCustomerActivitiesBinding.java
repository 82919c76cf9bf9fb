/*
 * Exposes the views of the fragment_customer_activities layout and the bound
 * CustomerActivitiesViewModel. The views are two FrameLayouts (llDim and rootLayout), the
 * lvCustomerActivities RecyclerView and the binding of the included toolbar. setViewmodel is left
 * to a concrete subclass, and getViewmodel returns whatever was last stored in mViewmodel. The
 * inflate and bind overloads use R.layout.fragment_customer_activities and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.activitylist.customeractivities.CustomerActivitiesViewModel;

public abstract class FragmentCustomerActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llDim;

  @NonNull
  public final RecyclerView lvCustomerActivities;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Binding of an included layout rather than a view, so the toolbar's own views are reached
   * through this object.
   */
  @Nullable
  public final FormHeaderBinding toolbar;

  /**
   * Null until setViewmodel stores a model.
   */
  @Bindable
  protected CustomerActivitiesViewModel mViewmodel;

  /**
   * Stores the views and the toolbar binding exactly as the subclass passes them.
   */
  protected FragmentCustomerActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout llDim, RecyclerView lvCustomerActivities,
      FrameLayout rootLayout, FormHeaderBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDim = llDim;
    this.lvCustomerActivities = lvCustomerActivities;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations are expected to store the model in mViewmodel, which getViewmodel reads back.
   */
  public abstract void setViewmodel(@Nullable CustomerActivitiesViewModel viewmodel);

  @Nullable
  public CustomerActivitiesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCustomerActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot work as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_customer_activities and returns its typed binding.
    return ViewDataBinding.<FragmentCustomerActivitiesBinding>inflateInternal(inflater, R.layout.fragment_customer_activities, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached.
    return ViewDataBinding.<FragmentCustomerActivitiesBinding>inflateInternal(inflater, R.layout.fragment_customer_activities, null, false, component);
  }

  public static FragmentCustomerActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view expected to come from R.layout.fragment_customer_activities.
    return (FragmentCustomerActivitiesBinding)bind(component, view, R.layout.fragment_customer_activities);
  }
}
