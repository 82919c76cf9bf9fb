/*
 * Declares the views of the customer case details layout and its CustomerCaseDetailsViewModel
 * variable, with static inflate and bind entry points for R.layout.customer_details_n. Every view
 * reference is final and set once by the protected constructor that a subclass must call. Two of
 * these references, caseDetailsBtn and header, are bindings of included layouts rather than views.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated ones that accept one.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.customercasedetails.CustomerCaseDetailsViewModel;

public abstract class CustomerDetailsNBinding extends ViewDataBinding {
  /**
   * Written through the subclass's setViewmodel. getViewmodel returns the last value set, or null
   * before any.
   */
  @Bindable
  protected CustomerCaseDetailsViewModel mViewmodel;

  @NonNull
  public final LinearLayout CaseDataGroupLayout;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView associatedCaseTxt;

  @NonNull
  public final TextView associatedCasesTxt;

  /**
   * This is the binding of an included layout, so that layout's views are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final CaseDataGrpBtnBinding caseDetailsBtn;

  @NonNull
  public final TextView caseId;

  @NonNull
  public final LinearLayout customerCasesLayout;

  @NonNull
  public final LinearLayout dobLayout;

  @NonNull
  public final TextView dobTxt;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final FrameLayout imageFM;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final Button unscheduledTaskBtn;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView yrsTxt;

  protected CustomerDetailsNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout CaseDataGroupLayout, @NonNull TextView addressTxt,
      @NonNull TextView associatedCaseTxt, @NonNull TextView associatedCasesTxt,
      CaseDataGrpBtnBinding caseDetailsBtn, @NonNull TextView caseId,
      @NonNull LinearLayout customerCasesLayout, @NonNull LinearLayout dobLayout,
      @NonNull TextView dobTxt, HeaderLayoutBinding header, @NonNull FrameLayout imageFM,
      @NonNull TextView nameTxt, @NonNull TextView phoneTxt, @NonNull ImageView photo,
      @NonNull Button unscheduledTaskBtn, @NonNull LinearLayout userLayout,
      @NonNull TextView yrsTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CaseDataGroupLayout = CaseDataGroupLayout;
    this.addressTxt = addressTxt;
    this.associatedCaseTxt = associatedCaseTxt;
    this.associatedCasesTxt = associatedCasesTxt;
    this.caseDetailsBtn = caseDetailsBtn;
    this.caseId = caseId;
    this.customerCasesLayout = customerCasesLayout;
    this.dobLayout = dobLayout;
    this.dobTxt = dobTxt;
    this.header = header;
    this.imageFM = imageFM;
    this.nameTxt = nameTxt;
    this.phoneTxt = phoneTxt;
    this.photo = photo;
    this.unscheduledTaskBtn = unscheduledTaskBtn;
    this.userLayout = userLayout;
    this.yrsTxt = yrsTxt;
  }

  /**
   * A subclass decides what a new view model refreshes; callers may pass null.
   */
  public abstract void setViewmodel(@Nullable CustomerCaseDetailsViewModel viewmodel);

  @Nullable
  public CustomerCaseDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CustomerDetailsNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerDetailsNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. Both inflate forms end in
    // inflateInternal with the customer_details_n layout id.
    return ViewDataBinding.<CustomerDetailsNBinding>inflateInternal(inflater, R.layout.customer_details_n, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerDetailsNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerDetailsNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the result is never attached.
    return ViewDataBinding.<CustomerDetailsNBinding>inflateInternal(inflater, R.layout.customer_details_n, null, false, component);
  }

  public static CustomerDetailsNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerDetailsNBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from customer_details_n, the layout id
    // passed to bind.
    return (CustomerDetailsNBinding)bind(component, view, R.layout.customer_details_n);
  }
}
