/*
 * Base for the submit_button layout binding, exposing its single button, submitBtn, which the
 * subclass passes in. Every static inflate and bind overload goes through ViewDataBinding with
 * R.layout.submit_button, using DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class SubmitButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button submitBtn;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and submitBtn is stored as given.
   */
  protected SubmitButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static SubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<SubmitButtonBinding>inflateInternal(inflater, R.layout.submit_button, root, attachToRoot, component);
  }

  @NonNull
  public static SubmitButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the result is never attached.
    return ViewDataBinding.<SubmitButtonBinding>inflateInternal(inflater, R.layout.submit_button, null, false, component);
  }

  public static SubmitButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmitButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from the submit_button layout.
    return (SubmitButtonBinding)bind(component, view, R.layout.submit_button);
  }
}
