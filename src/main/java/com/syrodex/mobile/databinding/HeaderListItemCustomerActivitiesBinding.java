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

/**
 * Binding for the section header row of the activity list, also drawn as the sticky header.
 */
public abstract class HeaderListItemCustomerActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtHeaderHeaderListItemCustomerActivities;

  @Bindable
  protected String mHeaderText;

  protected HeaderListItemCustomerActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtHeaderHeaderListItemCustomerActivities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHeaderHeaderListItemCustomerActivities = txtHeaderHeaderListItemCustomerActivities;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  @NonNull
  public static HeaderListItemCustomerActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static HeaderListItemCustomerActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderListItemCustomerActivitiesBinding>inflateInternal(inflater, R.layout.header_list_item_customer_activities, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderListItemCustomerActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static HeaderListItemCustomerActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderListItemCustomerActivitiesBinding>inflateInternal(inflater, R.layout.header_list_item_customer_activities, null, false, component);
  }

  public static HeaderListItemCustomerActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static HeaderListItemCustomerActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderListItemCustomerActivitiesBinding)bind(component, view, R.layout.header_list_item_customer_activities);
  }
}
