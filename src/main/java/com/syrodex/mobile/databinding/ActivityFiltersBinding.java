/*
 * Abstract data binding for the activity_filters layout. It exposes the layout's autocomplete
 * field, reset text view, chip group, included header, radio buttons and four RadioGroups, plus a
 * bindable ActivityFiltersViewModel. A generated subclass supplies setViewmodel. The static
 * inflate and bind methods build instances through the ViewDataBinding helpers. The short
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take the component explicitly.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel;
import com.syrodex.mobile.ui.widget.InstantAutoCompleteTextView;

public abstract class ActivityFiltersBinding extends ViewDataBinding {
  @NonNull
  public final InstantAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final TextView btReset;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * header is the binding of an included layout rather than a plain view, so the header's own
   * views are reached through this object.
   */
  @NonNull
  public final FormHeaderBinding header;

  @NonNull
  public final AppCompatRadioButton rbAll;

  @NonNull
  public final RadioButton rbCompleted;

  @NonNull
  public final AppCompatRadioButton rbLastWeek;

  @NonNull
  public final RadioButton rbMedication;

  @NonNull
  public final RadioButton rbNonMedication;

  @NonNull
  public final RadioButton rbNotCompleted;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbOutstanding;

  @NonNull
  public final RadioButton rbOverdue;

  @NonNull
  public final AppCompatRadioButton rbThisWeek;

  @NonNull
  public final AppCompatRadioButton rbToday;

  @NonNull
  public final AppCompatRadioButton rbYesterday;

  @NonNull
  public final RadioGroup rgDate;

  @NonNull
  public final RadioGroup rgOtherContainer;

  @NonNull
  public final RadioGroup rgStatusContainer;

  @NonNull
  public final RadioGroup rgTypeContainer;

  @Bindable
  protected ActivityFiltersViewModel mViewmodel;

  /**
   * A generated subclass calls this after mapping the views. Every view argument is stored
   * unchanged in the matching final field, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActivityFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InstantAutoCompleteTextView autoCompleteTextView, TextView btReset, ChipGroup chipGroup,
      FormHeaderBinding header, AppCompatRadioButton rbAll, RadioButton rbCompleted,
      AppCompatRadioButton rbLastWeek, RadioButton rbMedication, RadioButton rbNonMedication,
      RadioButton rbNotCompleted, RadioButton rbOther, RadioButton rbOutstanding,
      RadioButton rbOverdue, AppCompatRadioButton rbThisWeek, AppCompatRadioButton rbToday,
      AppCompatRadioButton rbYesterday, RadioGroup rgDate, RadioGroup rgOtherContainer,
      RadioGroup rgStatusContainer, RadioGroup rgTypeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextView = autoCompleteTextView;
    this.btReset = btReset;
    this.chipGroup = chipGroup;
    this.header = header;
    this.rbAll = rbAll;
    this.rbCompleted = rbCompleted;
    this.rbLastWeek = rbLastWeek;
    this.rbMedication = rbMedication;
    this.rbNonMedication = rbNonMedication;
    this.rbNotCompleted = rbNotCompleted;
    this.rbOther = rbOther;
    this.rbOutstanding = rbOutstanding;
    this.rbOverdue = rbOverdue;
    this.rbThisWeek = rbThisWeek;
    this.rbToday = rbToday;
    this.rbYesterday = rbYesterday;
    this.rgDate = rgDate;
    this.rgOtherContainer = rgOtherContainer;
    this.rgStatusContainer = rgStatusContainer;
    this.rgTypeContainer = rgTypeContainer;
  }

  /**
   * Left abstract so the generated implementation decides how a new view model is stored and what
   * it marks for rebinding.
   */
  public abstract void setViewmodel(@Nullable ActivityFiltersViewModel viewmodel);

  @Nullable
  public ActivityFiltersViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload here uses this same layout resource, so the overloads differ only in
    // parent, attach flag and component.
    return ViewDataBinding.<ActivityFiltersBinding>inflateInternal(inflater, R.layout.activity_filters, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is attached nowhere, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityFiltersBinding>inflateInternal(inflater, R.layout.activity_filters, null, false, component);
  }

  @NonNull
  public static ActivityFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the ViewDataBinding bind helper for the activity_filters layout id is cast to
    // this class, so view is expected to be the root of an inflated activity_filters layout.
    return (ActivityFiltersBinding)bind(component, view, R.layout.activity_filters);
  }
}
