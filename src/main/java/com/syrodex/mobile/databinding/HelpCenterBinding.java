package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.helpcenter.HelpCenterViewModel;

/**
 * Binding for help_center: the included form header and the list of help topics.
 */
public abstract class HelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final FormHeaderBinding header;

  @NonNull
  public final ListView lstHelp;

  @Bindable
  protected HelpCenterViewModel mViewmodel;

  protected HelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormHeaderBinding header, ListView lstHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.lstHelp = lstHelp;
  }

  public abstract void setViewmodel(@Nullable HelpCenterViewModel viewmodel);

  @Nullable
  public HelpCenterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static HelpCenterBinding inflate(@NonNull LayoutInflater inflater,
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
  public static HelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpCenterBinding>inflateInternal(inflater, R.layout.help_center, root, attachToRoot, component);
  }

  @NonNull
  public static HelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static HelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HelpCenterBinding>inflateInternal(inflater, R.layout.help_center, null, false, component);
  }

  public static HelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static HelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpCenterBinding)bind(component, view, R.layout.help_center);
  }
}
