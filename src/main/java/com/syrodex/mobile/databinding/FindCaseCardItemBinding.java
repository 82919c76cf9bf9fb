/*
 * Declares the data-binding type for find_case_card_item. It exposes the card's case id, customer
 * name and time text views, the follow button, the progress views, the separator and the bindable
 * FindCaseResponse. The static inflate and bind overloads route to ViewDataBinding with the
 * default DataBindingUtil component or one passed in, and the concrete subclass supplies
 * setCustomerCase.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.api.response.findcase.FindCaseResponse;

public abstract class FindCaseCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView caseId;

  @NonNull
  public final RelativeLayout circularProgress;

  @NonNull
  public final LinearLayout customerInfo;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ImageButton followCase;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView time;

  /**
   * The case shown on the card; set through setCustomerCase and returned by getCustomerCase.
   */
  @Bindable
  protected FindCaseResponse mCustomerCase;

  /**
   * Stores the views in parameter order; the subclass passes them from the slots produced by view
   * mapping, so that order must match.
   */
  protected FindCaseCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caseId, RelativeLayout circularProgress, LinearLayout customerInfo,
      TextView customerName, ImageButton followCase, ProgressBar progress, View separator,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseId = caseId;
    this.circularProgress = circularProgress;
    this.customerInfo = customerInfo;
    this.customerName = customerName;
    this.followCase = followCase;
    this.progress = progress;
    this.separator = separator;
    this.time = time;
  }

  /**
   * The subclass stores the response and schedules a rebind that refreshes the three text views.
   */
  public abstract void setCustomerCase(@Nullable FindCaseResponse customerCase);

  @Nullable
  public FindCaseResponse getCustomerCase() {
    return mCustomerCase;
  }

  @NonNull
  public static FindCaseCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component configured on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindCaseCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build.
    return ViewDataBinding.<FindCaseCardItemBinding>inflateInternal(inflater, R.layout.find_case_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static FindCaseCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindCaseCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the card is detached until the caller adds it, for example to
    // a list item holder.
    return ViewDataBinding.<FindCaseCardItemBinding>inflateInternal(inflater, R.layout.find_case_card_item, null, false, component);
  }

  public static FindCaseCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindCaseCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated and casts the result to this type.
    return (FindCaseCardItemBinding)bind(component, view, R.layout.find_case_card_item);
  }
}
