/*
 * Declares the view handles and the view model slot for the report_problem layout, plus the static
 * ways to create a binding or attach one to an existing view. A subclass must implement
 * setViewmodel and pass the views into the constructor. All inflate and bind forms end in the
 * library calls for R.layout.report_problem. The forms without a component use DataBindingUtil's
 * default component.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.reportproblem.ReportProblemViewModel;

public abstract class ReportProblemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout categoryLayout;

  @NonNull
  public final Spinner categorys;

  @NonNull
  public final FormHeaderBinding header;

  @NonNull
  public final EditText prbDes;

  @NonNull
  public final RelativeLayout reportPbmLy;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Button submitBtn;

  /**
   * Read back by getViewmodel; it stays null until setViewmodel assigns it.
   */
  @Bindable
  protected ReportProblemViewModel mViewmodel;

  protected ReportProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout categoryLayout, Spinner categorys, FormHeaderBinding header, EditText prbDes,
      RelativeLayout reportPbmLy, ScrollView scroll, Button submitBtn) {
    // _localFieldCount is the number of observed slots the subclass registers. header is the
    // binding of the included form header layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLayout = categoryLayout;
    this.categorys = categorys;
    this.header = header;
    this.prbDes = prbDes;
    this.reportPbmLy = reportPbmLy;
    this.scroll = scroll;
    this.submitBtn = submitBtn;
  }

  public abstract void setViewmodel(@Nullable ReportProblemViewModel viewmodel);

  @Nullable
  public ReportProblemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.report_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout params from a container.
    return ViewDataBinding.<ReportProblemBinding>inflateInternal(inflater, R.layout.report_problem, null, false, component);
  }

  public static ReportProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from report_problem; the library result is cast to this
    // binding type.
    return (ReportProblemBinding)bind(component, view, R.layout.report_problem);
  }
}
