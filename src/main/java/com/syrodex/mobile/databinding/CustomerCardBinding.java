/*
 * Declares the view fields and the caseName variable for the customer_card layout, plus the static
 * ways to get a binding. The inflate overloads create the layout from R.layout.customer_card, and
 * bind attaches to a view that already exists. Overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one
 * explicitly.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public abstract class CustomerCardBinding extends ViewDataBinding {
  /**
   * Set by the concrete subclass's setCaseName. getCaseName returns whatever was last set, or null
   * before any call.
   */
  @Bindable
  protected String mCaseName;

  public final LinearLayout cases;

  public final TextView serviceName;

  protected CustomerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cases, TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cases = cases;
    this.serviceName = serviceName;
  }

  public abstract void setCaseName(@Nullable String caseName);

  @Nullable
  public String getCaseName() {
    return mCaseName;
  }

  @NonNull
  public static CustomerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, with the same layout id.
    return ViewDataBinding.<CustomerCardBinding>inflateInternal(inflater, R.layout.customer_card, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the result is never attached.
    return ViewDataBinding.<CustomerCardBinding>inflateInternal(inflater, R.layout.customer_card, null, false, component);
  }

  public static CustomerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from customer_card, the layout id passed along.
    return (CustomerCardBinding)bind(component, view, R.layout.customer_card);
  }
}
