/*
 * Declares the binding surface for the activity_case_field layout: a value TextView, the included
 * form header as its own FormHeaderBinding, the ConstraintLayout container, and a bindable
 * CaseFieldViewModel slot. Every static inflate and bind overload resolves through
 * ViewDataBinding.inflateInternal or bind with this layout id. When no component is given,
 * DataBindingUtil's default component is passed. The concrete subclass that is returned supplies
 * setViewmodel and the actual view updates.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.casefield.CaseFieldViewModel;

public abstract class ActivityCaseFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextView fieldVal;

  @NonNull
  public final FormHeaderBinding header;

  @NonNull
  public final ConstraintLayout linearLayout3;

  /**
   * Written only by the subclass's setViewmodel and read back by getViewmodel; it stays null until
   * a view model is set.
   */
  @Bindable
  protected CaseFieldViewModel mViewmodel;

  /**
   * _localFieldCount is handed to ViewDataBinding and must match the number of observable slots
   * the subclass registers.
   */
  protected ActivityCaseFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fieldVal, FormHeaderBinding header, ConstraintLayout linearLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldVal = fieldVal;
    this.header = header;
    this.linearLayout3 = linearLayout3;
  }

  public abstract void setViewmodel(@Nullable CaseFieldViewModel viewmodel);

  @Nullable
  public CaseFieldViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCaseFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaseFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaseFieldBinding>inflateInternal(inflater, R.layout.activity_case_field, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaseFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaseFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityCaseFieldBinding>inflateInternal(inflater, R.layout.activity_case_field, null, false, component);
  }

  public static ActivityCaseFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCaseFieldBinding)bind(component, view, R.layout.activity_case_field);
  }
}
