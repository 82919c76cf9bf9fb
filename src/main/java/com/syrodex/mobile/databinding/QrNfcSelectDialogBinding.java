/*
 * Gives typed access to the five text views of a dialog whose root is a LinearLayout. inflate
 * creates the view tree from the layout and passes it to bind, which resolves each view by id in a
 * fixed order and stops at the first one it cannot find. The root passed to bind is cast to
 * LinearLayout without a check, so any other root type fails with a ClassCastException.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class QrNfcSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView selectCheckInMethod;

  @NonNull
  public final TextView selectNfc;

  @NonNull
  public final TextView selectQrCode;

  @NonNull
  public final TextView startVisitManually;

  private QrNfcSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView selectCheckInMethod, @NonNull TextView selectNfc,
      @NonNull TextView selectQrCode, @NonNull TextView startVisitManually) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.selectCheckInMethod = selectCheckInMethod;
    this.selectNfc = selectNfc;
    this.selectQrCode = selectQrCode;
    this.startVisitManually = startVisitManually;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrNfcSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrNfcSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the returned view this
    // layout's root, not the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.qr_nfc_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrNfcSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the last id assigned. For example, if selectNfc is absent, the
    // lookups for cancel and selectCheckInMethod have already succeeded, the error names
    // selectNfc, and the later lookups are never tried.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.selectCheckInMethod;
      TextView selectCheckInMethod = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckInMethod == null) {
        break missingId;
      }

      id = R.id.selectNfc;
      TextView selectNfc = ViewBindings.findChildViewById(rootView, id);
      if (selectNfc == null) {
        break missingId;
      }

      id = R.id.selectQrCode;
      TextView selectQrCode = ViewBindings.findChildViewById(rootView, id);
      if (selectQrCode == null) {
        break missingId;
      }

      id = R.id.startVisitManually;
      TextView startVisitManually = ViewBindings.findChildViewById(rootView, id);
      if (startVisitManually == null) {
        break missingId;
      }

      return new QrNfcSelectDialogBinding((LinearLayout) rootView, cancel, selectCheckInMethod,
          selectNfc, selectQrCode, startVisitManually);
    }
    // getResourceName turns the numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
