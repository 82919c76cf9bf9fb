/*
 * Declares the included form header binding, the single-choice ListView and the bindable
 * BaseDropDownViewModel of the component_dropdown layout, leaving setViewmodel to the implementing
 * class. The static inflate and bind overloads route to the ViewDataBinding helpers for that
 * layout. When no component is given, they pass DataBindingUtil's default component.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.BaseDropDownViewModel;
import com.syrodex.mobile.R;

public abstract class ComponentDropdownBinding extends ViewDataBinding {
  /**
   * This is the binding of the included form_header layout, not a plain view. The subclass
   * forwards data, events, the lifecycle owner and invalidation to it.
   */
  @NonNull
  public final FormHeaderBinding header;

  @NonNull
  public final ListView singleChoiceLst;

  /**
   * The subclass reads this both when binding the header and when a list item is tapped.
   */
  @Bindable
  protected BaseDropDownViewModel mViewmodel;

  protected ComponentDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormHeaderBinding header, ListView singleChoiceLst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.singleChoiceLst = singleChoiceLst;
  }

  public abstract void setViewmodel(@Nullable BaseDropDownViewModel viewmodel);

  @Nullable
  public BaseDropDownViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ComponentDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDropdownBinding>inflateInternal(inflater, R.layout.component_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and never attached.
    return ViewDataBinding.<ComponentDropdownBinding>inflateInternal(inflater, R.layout.component_dropdown, null, false, component);
  }

  public static ComponentDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentDropdownBinding)bind(component, view, R.layout.component_dropdown);
  }
}
