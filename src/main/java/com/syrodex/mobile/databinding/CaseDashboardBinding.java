/*
 * Abstract data-binding holder for the case_dashboard layout. It gives typed access to the root
 * ConstraintLayout, the included header's own binding and the news RecyclerView, plus one bindable
 * view-model slot. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.case_dashboard, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 * CaseDashboardBindingImpl supplies setViewmodel and pushes the model into the header binding.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardViewModel;

@SuppressWarnings("unchecked")
public abstract class CaseDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout caseDashboard;

  /**
   * This is the binding of the included header layout rather than a plain view, so the header's
   * own variables are set through this object.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView newsRecyclerView;

  /**
   * Null until setViewmodel stores a value; getViewmodel returns whatever was last stored.
   */
  @Bindable
  protected CaseDashboardViewModel mViewmodel;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; the fields are
   * final and stay fixed for the binding's lifetime.
   */
  protected CaseDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout caseDashboard, HeaderLayoutBinding headerLayout,
      RecyclerView newsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseDashboard = caseDashboard;
    this.headerLayout = headerLayout;
    this.newsRecyclerView = newsRecyclerView;
  }

  public abstract void setViewmodel(@Nullable CaseDashboardViewModel viewmodel);

  @Nullable
  public CaseDashboardViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CaseDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaseDashboardBinding>inflateInternal(inflater, R.layout.case_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static CaseDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<CaseDashboardBinding>inflateInternal(inflater, R.layout.case_dashboard, null, false, component);
  }

  @NonNull
  public static CaseDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated case_dashboard layout, because the lookup is keyed
    // on that layout id.
    return (CaseDashboardBinding)bind(component, view, R.layout.case_dashboard);
  }
}
