/*
 * Exposes the views of the form_sbm_pin_dialog layout as final fields for the code that shows the
 * dialog: title and message text, an image, a PIN container with its password EditText, an OK
 * button and a log-out text. It declares no bindable variable, so this binding only provides the
 * views. The inflate and bind overloads use R.layout.form_sbm_pin_dialog and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public abstract class FormSbmPinDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final Button ok;

  @NonNull
  public final LinearLayout pinLy;

  /**
   * EditText for the PIN entry. No binding expression writes to it, so its text comes only from
   * the user or the caller.
   */
  @NonNull
  public final EditText pwd;

  /**
   * Stores the views in the order the subclass passes them. The subclass casts each one from its
   * bindings array.
   */
  protected FormSbmPinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogMsg, TextView dialogTitle, ImageView image, TextView logOut, Button ok,
      LinearLayout pinLy, EditText pwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
    this.image = image;
    this.logOut = logOut;
    this.ok = ok;
    this.pinLy = pinLy;
    this.pwd = pwd;
  }

  @NonNull
  public static FormSbmPinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot work as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormSbmPinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.form_sbm_pin_dialog and returns its typed binding.
    return ViewDataBinding.<FormSbmPinDialogBinding>inflateInternal(inflater, R.layout.form_sbm_pin_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FormSbmPinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormSbmPinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached.
    return ViewDataBinding.<FormSbmPinDialogBinding>inflateInternal(inflater, R.layout.form_sbm_pin_dialog, null, false, component);
  }

  public static FormSbmPinDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormSbmPinDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view expected to come from R.layout.form_sbm_pin_dialog.
    return (FormSbmPinDialogBinding)bind(component, view, R.layout.form_sbm_pin_dialog);
  }
}
