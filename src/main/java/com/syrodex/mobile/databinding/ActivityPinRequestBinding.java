/*
 * Holds typed references to the five views of the PIN request screen and its ConstraintLayout
 * root. It has no data variables and no observers. inflate creates the layout and delegates to
 * bind. bind looks up each view by id in turn and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class ActivityPinRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPinRequestLogOut;

  @NonNull
  public final Button btnPinRequestOK;

  @NonNull
  public final EditText etPinRequestEnterPin;

  @NonNull
  public final ImageView ivPinRequestLogo;

  @NonNull
  public final TextView tvPinRequestPrompt;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityPinRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPinRequestLogOut, @NonNull Button btnPinRequestOK,
      @NonNull EditText etPinRequestEnterPin, @NonNull ImageView ivPinRequestLogo,
      @NonNull TextView tvPinRequestPrompt) {
    this.rootView = rootView;
    this.btnPinRequestLogOut = btnPinRequestLogOut;
    this.btnPinRequestOK = btnPinRequestOK;
    this.etPinRequestEnterPin = etPinRequestEnterPin;
    this.ivPinRequestLogo = ivPinRequestLogo;
    this.tvPinRequestPrompt = tvPinRequestPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no layout parameters from a container.
   */
  @NonNull
  public static ActivityPinRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attaching. This lets a given parent
   * supply layout parameters while the actual attach happens separately, before the views are
   * looked up.
   */
  @NonNull
  public static ActivityPinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pin_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view is required. No partial binding is ever returned.
   */
  @NonNull
  public static ActivityPinRequestBinding bind(@NonNull View rootView) {
    // The id of the last view looked up is kept for the error message.
    int id;
    // Each lookup leaves this labelled block on the first null, so the statement after it sees the
    // missing id. Reaching the return means all five were found.
    missingId: {
      id = R.id.btnPinRequestLogOut;
      Button btnPinRequestLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnPinRequestLogOut == null) {
        break missingId;
      }

      id = R.id.btnPinRequestOK;
      Button btnPinRequestOK = ViewBindings.findChildViewById(rootView, id);
      if (btnPinRequestOK == null) {
        break missingId;
      }

      id = R.id.etPinRequestEnterPin;
      EditText etPinRequestEnterPin = ViewBindings.findChildViewById(rootView, id);
      if (etPinRequestEnterPin == null) {
        break missingId;
      }

      id = R.id.ivPinRequestLogo;
      ImageView ivPinRequestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPinRequestLogo == null) {
        break missingId;
      }

      id = R.id.tvPinRequestPrompt;
      TextView tvPinRequestPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPinRequestPrompt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view from a layout with the same ids but a
      // different root type fails here.
      return new ActivityPinRequestBinding((ConstraintLayout) rootView, btnPinRequestLogOut,
          btnPinRequestOK, etPinRequestEnterPin, ivPinRequestLogo, tvPinRequestPrompt);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entryName
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
