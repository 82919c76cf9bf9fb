/*
 * Declares the views and the two bindable variables, form and hideCount, of the completed_forms_n
 * layout, leaving the setters to the implementing binding class. The static inflate and bind
 * methods all end in the ViewDataBinding helpers for that layout. The overloads without a
 * component pass DataBindingUtil's default component.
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
import com.syrodex.mobile.database.room.model.CaseDataGroupCompletedForm;

public abstract class CompletedFormsNBinding extends ViewDataBinding {
  @NonNull
  public final TextView completedFormNameTxt;

  @NonNull
  public final LinearLayout formInfoLayout;

  @NonNull
  public final TextView formUpdatedByTxt;

  @NonNull
  public final TextView formUpdatedDateTxt;

  @NonNull
  public final TextView inactive;

  @NonNull
  public final TextView submitCntTxt;

  /**
   * The current form row. The subclass reads it to fill the name, updater, date, submit-count and
   * inactive views.
   */
  @Bindable
  protected CaseDataGroupCompletedForm mForm;

  /**
   * Boxed so that it can be null; the subclass treats null as false, which leaves the count
   * visible.
   */
  @Bindable
  protected Boolean mHideCount;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views come from
   * the subclass's bindings array.
   */
  protected CompletedFormsNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completedFormNameTxt, LinearLayout formInfoLayout, TextView formUpdatedByTxt,
      TextView formUpdatedDateTxt, TextView inactive, TextView submitCntTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedFormNameTxt = completedFormNameTxt;
    this.formInfoLayout = formInfoLayout;
    this.formUpdatedByTxt = formUpdatedByTxt;
    this.formUpdatedDateTxt = formUpdatedDateTxt;
    this.inactive = inactive;
    this.submitCntTxt = submitCntTxt;
  }

  public abstract void setForm(@Nullable CaseDataGroupCompletedForm form);

  @Nullable
  public CaseDataGroupCompletedForm getForm() {
    return mForm;
  }

  public abstract void setHideCount(@Nullable Boolean hideCount);

  @Nullable
  public Boolean getHideCount() {
    return mHideCount;
  }

  @NonNull
  public static CompletedFormsNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and honours attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompletedFormsNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompletedFormsNBinding>inflateInternal(inflater, R.layout.completed_forms_n, root, attachToRoot, component);
  }

  @NonNull
  public static CompletedFormsNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompletedFormsNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the XML root are not resolved against a
    // container, and the view is not attached.
    return ViewDataBinding.<CompletedFormsNBinding>inflateInternal(inflater, R.layout.completed_forms_n, null, false, component);
  }

  public static CompletedFormsNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompletedFormsNBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a base ViewDataBinding for the layout id, hence the cast.
    return (CompletedFormsNBinding)bind(component, view, R.layout.completed_forms_n);
  }
}
