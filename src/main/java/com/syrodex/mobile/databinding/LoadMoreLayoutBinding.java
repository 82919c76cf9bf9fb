/*
 * Declares the data-binding base for load_more_layout, whose only view is the viewMore button and
 * which has no bindable variables. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding. When no component is given, they use the default DataBindingComponent.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public abstract class LoadMoreLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button viewMore;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and viewMore is kept as the only typed
   * view.
   */
  protected LoadMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewMore = viewMore;
  }

  @NonNull
  public static LoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LoadMoreLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.load_more_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated view is returned unattached.
    return (LoadMoreLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.load_more_layout, null, false, bindingComponent);
  }

  public static LoadMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadMoreLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view has to be the root of load_more_layout. The cast depends on the library mapping
    // that layout to a subclass of this type.
    return (LoadMoreLayoutBinding)bind(bindingComponent, view, R.layout.load_more_layout);
  }
}
