/*
 * Holds the single button of the visit layout and a bindable click listener. Static factories
 * either inflate the layout or bind an existing view through ViewDataBinding with R.layout.visit.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), and putting the
 * listener on the button is left to the subclass's setOnClickListener.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public abstract class VisitBinding extends ViewDataBinding {

  @NonNull
  final public Button visit;

  /**
   * getOnClickListener returns this field, but assigning it directly does not reach the button.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button visit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visit = visit;
  }

  public @Nullable View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static VisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VisitBinding>inflateInternal(inflater, R.layout.visit, root, attachToRoot, component);
  }

  @NonNull
  public static VisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<VisitBinding>inflateInternal(inflater, R.layout.visit, null, false, component);
  }

  public static VisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view hierarchy already inflated from the visit layout instead of inflating a new
    // one.
    return (VisitBinding)bind(component, view, R.layout.visit);
  }
}
