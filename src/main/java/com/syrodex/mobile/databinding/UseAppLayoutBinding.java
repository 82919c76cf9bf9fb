/*
 * Base type for the binding of use_app_layout. It holds the nested FormHeaderBinding of the
 * included header, the lstHelp ListView and a bindable UseAppViewModel, and leaves setViewmodel to
 * the subclass. Its static inflate and bind methods all resolve to ViewDataBinding.inflateInternal
 * or bind with R.layout.use_app_layout. They use the default component unless one is given.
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

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.useapp.UseAppViewModel;

@SuppressWarnings("unchecked")
public abstract class UseAppLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included form_header layout, not a plain view; the subclass forwards data,
   * invalidation and lifecycle calls to it.
   */
  @NonNull
  public final FormHeaderBinding header;

  @NonNull
  public final ListView lstHelp;

  /**
   * Last value given to setViewmodel; getViewmodel returns it as is, and it stays null until set.
   */
  @Bindable
  protected UseAppViewModel mViewmodel;

  protected UseAppLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormHeaderBinding header, ListView lstHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.lstHelp = lstHelp;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; the header is updated on
   * the next binding pass.
   */
  public abstract void setViewmodel(@Nullable UseAppViewModel viewmodel);

  @Nullable
  public UseAppViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static UseAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UseAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UseAppLayoutBinding>inflateInternal(inflater, R.layout.use_app_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UseAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UseAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UseAppLayoutBinding>inflateInternal(inflater, R.layout.use_app_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes it came from use_app_layout.
   */
  public static UseAppLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UseAppLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UseAppLayoutBinding)bind(component, view, R.layout.use_app_layout);
  }
}
