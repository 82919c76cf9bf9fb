/*
 * Declares the binding surface for the activity_complete layout: three buttons, a note EditText, a
 * reason-code LinearLayout, a ScrollView, separators and backgrounds, the included form header as
 * toolbar, and a bindable ActivityWithoutSubcategoriesViewModel slot. The static inflate and bind
 * overloads all resolve through ViewDataBinding with this layout id, using the default component
 * when none is passed. A concrete subclass supplies setViewmodel and the view updates.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategoriesViewModel;

public abstract class ActivityCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnNotComplete;

  @NonNull
  public final ConstraintLayout clInnerLayout;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final LinearLayout llReasonCodes;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separator;

  /**
   * Unlike the other fields, this is a nested binding for the included header, not a View;
   * toolbar.getRoot() gives the view itself.
   */
  @NonNull
  public final FormHeaderBinding toolbar;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSelectCode;

  @NonNull
  public final View vButtonBackground;

  @NonNull
  public final View vSeparatorBottom;

  @NonNull
  public final View vSeparatorNote;

  @NonNull
  public final View vSeparatorTop;

  /**
   * Set only through the subclass's setViewmodel and returned by getViewmodel; it is null until
   * then.
   */
  @Bindable
  protected ActivityWithoutSubcategoriesViewModel mViewmodel;

  /**
   * Views arrive in alphabetical field order. A subclass must pass them in exactly this order,
   * because several parameters share a type and a swap would still compile.
   */
  protected ActivityCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComplete, Button btnConfirm, Button btnNotComplete, ConstraintLayout clInnerLayout,
      ConstraintLayout clMainLayout, EditText etNote, LinearLayout llReasonCodes,
      ScrollView scrollView, View separator, FormHeaderBinding toolbar, TextView tvNote,
      TextView tvSelectCode, View vButtonBackground, View vSeparatorBottom, View vSeparatorNote,
      View vSeparatorTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.btnConfirm = btnConfirm;
    this.btnNotComplete = btnNotComplete;
    this.clInnerLayout = clInnerLayout;
    this.clMainLayout = clMainLayout;
    this.etNote = etNote;
    this.llReasonCodes = llReasonCodes;
    this.scrollView = scrollView;
    this.separator = separator;
    this.toolbar = toolbar;
    this.tvNote = tvNote;
    this.tvSelectCode = tvSelectCode;
    this.vButtonBackground = vButtonBackground;
    this.vSeparatorBottom = vSeparatorBottom;
    this.vSeparatorNote = vSeparatorNote;
    this.vSeparatorTop = vSeparatorTop;
  }

  public abstract void setViewmodel(@Nullable ActivityWithoutSubcategoriesViewModel viewmodel);

  @Nullable
  public ActivityWithoutSubcategoriesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument form marked @Deprecated does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteBinding>inflateInternal(inflater, R.layout.activity_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<ActivityCompleteBinding>inflateInternal(inflater, R.layout.activity_complete, null, false, component);
  }

  public static ActivityCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_complete view instead of inflating a new one; the general
    // ViewDataBinding result is cast to this type.
    return (ActivityCompleteBinding)bind(component, view, R.layout.activity_complete);
  }
}
