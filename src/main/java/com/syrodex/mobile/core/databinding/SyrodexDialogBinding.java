package com.syrodex.mobile.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.core.R;

/**
 * Views from the syrodex_dialog layout; every field is non-null, so each of these ids must exist
 * in that layout.
 */
public abstract class SyrodexDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button ok;

  @NonNull
  public final View separator;

  protected SyrodexDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView dialogMsg, TextView dialogTitle, Button ok, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
    this.ok = ok;
    this.separator = separator;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated views are added to
   * root.
   */
  @NonNull
  public static SyrodexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static SyrodexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast follows from the type argument; the result is always a binding for syrodex_dialog.
    return ViewDataBinding.<SyrodexDialogBinding>inflateInternal(inflater, R.layout.syrodex_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SyrodexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyrodexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyrodexDialogBinding>inflateInternal(inflater, R.layout.syrodex_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated syrodex_dialog layout.
   */
  @NonNull
  public static SyrodexDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyrodexDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from syrodex_dialog.
    return (SyrodexDialogBinding)bind(component, view, R.layout.syrodex_dialog);
  }
}
