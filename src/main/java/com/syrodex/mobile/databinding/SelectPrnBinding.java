/*
 * Declares the binding for the select_prn layout: a nested FormHeaderBinding, the selectPrnView
 * RecyclerView and a bindable SelectPrnViewModel held in mViewmodel. A concrete subclass
 * implements setViewmodel. The static methods inflate the layout or attach to an existing view and
 * return it typed as this class, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.selectprn.SelectPrnViewModel;

public abstract class SelectPrnBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the header's own views are reached through it.
   */
  @NonNull
  public final FormHeaderBinding header;

  @NonNull
  public final RecyclerView selectPrnView;

  /**
   * Returned by getViewmodel; null until a view model is set.
   */
  @Bindable
  protected SelectPrnViewModel mViewmodel;

  protected SelectPrnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormHeaderBinding header, RecyclerView selectPrnView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.selectPrnView = selectPrnView;
  }

  public abstract void setViewmodel(@Nullable SelectPrnViewModel viewmodel);

  @Nullable
  public SelectPrnViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SelectPrnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPrnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<SelectPrnBinding>inflateInternal(inflater, R.layout.select_prn, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPrnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPrnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller adds getRoot() to a view tree.
    return ViewDataBinding.<SelectPrnBinding>inflateInternal(inflater, R.layout.select_prn, null, false, component);
  }

  @NonNull
  public static SelectPrnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPrnBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated select_prn layout for this cast to match.
    return (SelectPrnBinding)bind(component, view, R.layout.select_prn);
  }
}
