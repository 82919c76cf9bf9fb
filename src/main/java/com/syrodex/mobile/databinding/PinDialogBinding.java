package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

/**
 * Binding for pin_dialog, the PIN prompt with OK and Cancel buttons.
 */
public abstract class PinDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button ok;

  @NonNull
  public final LinearLayout pinLy;

  @NonNull
  public final EditText pwd;

  protected PinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView dialogTitle, Button ok, LinearLayout pinLy, EditText pwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.dialogTitle = dialogTitle;
    this.ok = ok;
    this.pinLy = pinLy;
    this.pwd = pwd;
  }

  @NonNull
  public static PinDialogBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinDialogBinding>inflateInternal(inflater, R.layout.pin_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static PinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PinDialogBinding>inflateInternal(inflater, R.layout.pin_dialog, null, false, component);
  }

  public static PinDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static PinDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PinDialogBinding)bind(component, view, R.layout.pin_dialog);
  }
}
