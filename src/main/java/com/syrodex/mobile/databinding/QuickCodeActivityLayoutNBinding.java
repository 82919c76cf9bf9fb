package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategoriesViewModel;

/**
 * Binding for quick_code_activity_layout_n, the screen of an activity with sub categories: the
 * included form header, the code rows container, the included footer with the fluid, vitals,
 * weight, blood sugar and note fields, and the confirm button.
 */
public abstract class QuickCodeActivityLayoutNBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout codeView;

  @NonNull
  public final QuickActivityFooterListRowBinding footer;

  @NonNull
  public final FormHeaderBinding header;

  @Bindable
  protected ActivityWithSubcategoriesViewModel mViewmodel;

  protected QuickCodeActivityLayoutNBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, LinearLayout codeView,
      QuickActivityFooterListRowBinding footer, FormHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.codeView = codeView;
    this.footer = footer;
    this.header = header;
  }

  public abstract void setViewmodel(@Nullable ActivityWithSubcategoriesViewModel viewmodel);

  @Nullable
  public ActivityWithSubcategoriesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static QuickCodeActivityLayoutNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static QuickCodeActivityLayoutNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickCodeActivityLayoutNBinding>inflateInternal(inflater, R.layout.quick_code_activity_layout_n, root, attachToRoot, component);
  }

  @NonNull
  public static QuickCodeActivityLayoutNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static QuickCodeActivityLayoutNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuickCodeActivityLayoutNBinding>inflateInternal(inflater, R.layout.quick_code_activity_layout_n, null, false, component);
  }

  public static QuickCodeActivityLayoutNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static QuickCodeActivityLayoutNBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuickCodeActivityLayoutNBinding)bind(component, view, R.layout.quick_code_activity_layout_n);
  }
}
