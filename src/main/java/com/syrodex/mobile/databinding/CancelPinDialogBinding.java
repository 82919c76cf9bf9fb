/*
 * Binds the cancel_pin_dialog layout: a RelativeLayout root holding two TextViews, an EditText, a
 * LinearLayout and two Buttons, each exposed as a final field. The inflate overloads create the
 * view tree and hand its root to bind. bind resolves all six children by id and builds the binding
 * only when every one of them exists.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class CancelPinDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * default dialog msg Text View
   */
  @NonNull
  public final TextView dialogMsg;

  /**
   * default Dialog Title Text View
   */
  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button ok;

  @NonNull
  public final LinearLayout pinLy;

  @NonNull
  public final EditText pwd;

  private CancelPinDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull TextView dialogMsg, @NonNull TextView dialogTitle, @NonNull Button ok,
      @NonNull LinearLayout pinLy, @NonNull EditText pwd) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
    this.ok = ok;
    this.pinLy = pinLy;
    this.pwd = pwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelPinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelPinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so root stays the layout's own top view rather than parent,
    // and is then added by hand, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.cancel_pin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelPinDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup and leaves the block on the first null, so id
    // holds the first missing view; for example, with no ok view the three earlier lookups succeed
    // and the message names R.id.ok.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialogMsg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.pinLy;
      LinearLayout pinLy = ViewBindings.findChildViewById(rootView, id);
      if (pinLy == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      return new CancelPinDialogBinding((RelativeLayout) rootView, cancel, dialogMsg, dialogTitle,
          ok, pinLy, pwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
