/*
 * Declares the visit_history_details binding: the included form_header and visit_history_item
 * bindings, a scroll view, and the planned-activity text and layout, plus the view model variable.
 * The inflate and bind overloads hand DataBindingUtil's default component to ViewDataBinding,
 * which builds the binding for R.layout.visit_history_details. A subclass implements setViewmodel,
 * storing the model in mViewmodel and scheduling a rebind.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.visithistorydetails.VisitHistoryDetailsViewModel;

public abstract class VisitHistoryDetailsBinding extends ViewDataBinding {
  /**
   * This is the binding of the included form_header layout, driven through this binding.
   */
  @NonNull
  public final FormHeaderBinding header;

  @NonNull
  public final LinearLayout plannedActLayout;

  @NonNull
  public final TextView plannedActTxt;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is the binding of the included visit_history_item layout, not a single view.
   */
  @NonNull
  public final VisitHistoryItemBinding visit;

  @Bindable
  protected VisitHistoryDetailsViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected VisitHistoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormHeaderBinding header, LinearLayout plannedActLayout, TextView plannedActTxt,
      ScrollView scrollView, VisitHistoryItemBinding visit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.plannedActLayout = plannedActLayout;
    this.plannedActTxt = plannedActTxt;
    this.scrollView = scrollView;
    this.visit = visit;
  }

  public abstract void setViewmodel(@Nullable VisitHistoryDetailsViewModel viewmodel);

  @Nullable
  public VisitHistoryDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static VisitHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.visit_history_details and returns the binding built for
    // it.
    return ViewDataBinding.<VisitHistoryDetailsBinding>inflateInternal(inflater, R.layout.visit_history_details, root, attachToRoot, component);
  }

  @NonNull
  public static VisitHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VisitHistoryDetailsBinding>inflateInternal(inflater, R.layout.visit_history_details, null, false, component);
  }

  @NonNull
  public static VisitHistoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitHistoryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class for an already inflated view.
    return (VisitHistoryDetailsBinding)bind(component, view, R.layout.visit_history_details);
  }
}
