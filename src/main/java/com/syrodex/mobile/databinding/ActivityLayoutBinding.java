/*
 * Declares the binding contract for the activity_layout layout: three view references plus three
 * bindable variables, which are an activity label, a state label and a click listener. Subclasses
 * implement the setters, which store the value and schedule a rebind, and the getters here return
 * the stored fields. The static inflate and bind overloads all go through ViewDataBinding, using
 * either the default binding component from DataBindingUtil or one passed in explicitly.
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

public abstract class ActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView optionTxt;

  @NonNull
  public final TextView txtStateActivityLayout;

  /**
   * Backing fields for the bindable variables; only subclass setters write them, so a getter
   * called before its setter returns null.
   */
  @Bindable
  protected String mActivity;

  @Bindable
  protected String mState;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView optionTxt, TextView txtStateActivityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.optionTxt = optionTxt;
    this.txtStateActivityLayout = txtStateActivityLayout;
  }

  /**
   * Abstract so the subclass can record which variable changed before requesting a rebind.
   */
  public abstract void setActivity(@Nullable String Activity);

  @Nullable
  public String getActivity() {
    return mActivity;
  }

  public abstract void setState(@Nullable String State);

  @Nullable
  public String getState() {
    return mState;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Delegates with the default binding component; with attachToRoot false the layout is inflated
   * against root without being added to it.
   */
  @NonNull
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_layout and returns the binding typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityLayoutBinding>inflateInternal(inflater, R.layout.activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the returned root has no
    // parent.
    return ViewDataBinding.<ActivityLayoutBinding>inflateInternal(inflater, R.layout.activity_layout, null, false, component);
  }

  @NonNull
  public static ActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, so view should be a root inflated from activity_layout.
    return (ActivityLayoutBinding)bind(component, view, R.layout.activity_layout);
  }
}
