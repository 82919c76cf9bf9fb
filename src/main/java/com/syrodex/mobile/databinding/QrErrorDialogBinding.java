/*
 * Holds typed references to the views of a dialog layout: a RelativeLayout root with a message
 * text and an OK text. inflate builds the view tree and hands it to bind, which looks each child
 * up by id and throws if one is absent. The constructor is private and reached only from bind
 * after both lookups succeed, so every instance has all of its fields set.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class QrErrorDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView errorOkBtn;

  private QrErrorDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorMsg,
      @NonNull TextView errorOkBtn) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.errorOkBtn = errorOkBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterwards, so the result stays the dialog
    // root rather than the parent, while a given parent still supplies layout parameters; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qr_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id searched for last, so after a break the message names the exact view
    // that was not found.
    missingId: {
      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.error_ok_btn;
      TextView errorOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorOkBtn == null) {
        break missingId;
      }

      return new QrErrorDialogBinding((RelativeLayout) rootView, errorMsg, errorOkBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
