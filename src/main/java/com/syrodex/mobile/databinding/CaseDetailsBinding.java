/*
 * Abstract data-binding holder for the case_details layout. It exposes the included form header's
 * own binding, the renderer LinearLayout and its RecyclerView as final fields, plus a bindable
 * CaseDetailsViewModel. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.case_details, and the bind overloads wrap an already inflated view. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and a subclass must implement
 * setViewmodel.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.casedetails.CaseDetailsViewModel;

@SuppressWarnings("unchecked")
public abstract class CaseDetailsBinding extends ViewDataBinding {
  /**
   * This is the nested binding of the included form header; the header's own views and variables
   * are reached through it.
   */
  @NonNull
  public final FormHeaderBinding header;

  @NonNull
  public final LinearLayout rendererLayout;

  @NonNull
  public final RecyclerView rendererRV;

  /**
   * Null until a subclass's setViewmodel stores a value; getViewmodel returns it as is.
   */
  @Bindable
  protected CaseDetailsViewModel mViewmodel;

  /**
   * Subclasses pass views already found in the inflated tree, and the fields stay fixed for the
   * binding's lifetime.
   */
  protected CaseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormHeaderBinding header, LinearLayout rendererLayout, RecyclerView rendererRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rendererLayout = rendererLayout;
    this.rendererRV = rendererRV;
  }

  public abstract void setViewmodel(@Nullable CaseDetailsViewModel viewmodel);

  @Nullable
  public CaseDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaseDetailsBinding>inflateInternal(inflater, R.layout.case_details, root, attachToRoot, component);
  }

  @NonNull
  public static CaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<CaseDetailsBinding>inflateInternal(inflater, R.layout.case_details, null, false, component);
  }

  @NonNull
  public static CaseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated case_details layout, because the lookup is keyed on
    // that layout id.
    return (CaseDetailsBinding)bind(component, view, R.layout.case_details);
  }
}
