/*
 * Wraps an inflated NFC success dialog and exposes its animation image and message text under a
 * RelativeLayout root. inflate defers to bind, which finds both required children or throws naming
 * the missing one.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class NfcSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSuccessAnim;

  @NonNull
  public final TextView visitText;

  private NfcSuccessDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSuccessAnim, @NonNull TextView visitText) {
    this.rootView = rootView;
    this.imgSuccessAnim = imgSuccessAnim;
    this.visitText = visitText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NfcSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NfcSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.nfc_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfcSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, image first and then text, so a break leaves it pointing at
    // the view that was not found.
    missingId: {
      id = R.id.img_success_anim;
      ImageView imgSuccessAnim = ViewBindings.findChildViewById(rootView, R.id.img_success_anim);
      if (imgSuccessAnim == null) {
        break missingId;
      }

      id = R.id.visitText;
      TextView visitText = ViewBindings.findChildViewById(rootView, R.id.visitText);
      if (visitText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws.
      return new NfcSuccessDialogBinding((RelativeLayout) rootView, imgSuccessAnim, visitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
