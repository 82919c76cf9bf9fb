/*
 * Holds direct references to the views of the other-carer details dialog: a header container with
 * a title and exit icon, a divider, a notice text and a RecyclerView. The inflate methods inflate
 * the layout and delegate to bind. bind looks up each child by id, fails as soon as one is absent,
 * and otherwise builds a holder whose fields never change.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class OtherCarerDetailsDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOtherCarerDetailsDialogHeaderContainer;

  @NonNull
  public final ImageView ivOtherCarerDetailsDialogExit;

  @NonNull
  public final RecyclerView rvOtherCarerDetailsDialog;

  @NonNull
  public final TextView tvOtherCarerDetailsDialogHeader;

  @NonNull
  public final TextView tvOtherCarerDetailsDialogNotify;

  @NonNull
  public final View viewOtherCarersDialogHeaderDivider;

  private OtherCarerDetailsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOtherCarerDetailsDialogHeaderContainer,
      @NonNull ImageView ivOtherCarerDetailsDialogExit,
      @NonNull RecyclerView rvOtherCarerDetailsDialog,
      @NonNull TextView tvOtherCarerDetailsDialogHeader,
      @NonNull TextView tvOtherCarerDetailsDialogNotify,
      @NonNull View viewOtherCarersDialogHeaderDivider) {
    this.rootView = rootView;
    this.clOtherCarerDetailsDialogHeaderContainer = clOtherCarerDetailsDialogHeaderContainer;
    this.ivOtherCarerDetailsDialogExit = ivOtherCarerDetailsDialogExit;
    this.rvOtherCarerDetailsDialog = rvOtherCarerDetailsDialog;
    this.tvOtherCarerDetailsDialogHeader = tvOtherCarerDetailsDialogHeader;
    this.tvOtherCarerDetailsDialogNotify = tvOtherCarerDetailsDialogNotify;
    this.viewOtherCarersDialogHeaderDivider = viewOtherCarersDialogHeaderDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherCarerDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherCarerDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still gives the root layout parameters from parent, and the view
    // is added afterwards. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.other_carer_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherCarerDetailsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a failure breaks out of the labelled block with
    // id naming the view that was not found.
    missingId: {
      id = R.id.clOtherCarerDetailsDialogHeaderContainer;
      ConstraintLayout clOtherCarerDetailsDialogHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOtherCarerDetailsDialogHeaderContainer == null) {
        break missingId;
      }

      id = R.id.ivOtherCarerDetailsDialogExit;
      ImageView ivOtherCarerDetailsDialogExit = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherCarerDetailsDialogExit == null) {
        break missingId;
      }

      id = R.id.rvOtherCarerDetailsDialog;
      RecyclerView rvOtherCarerDetailsDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherCarerDetailsDialog == null) {
        break missingId;
      }

      id = R.id.tvOtherCarerDetailsDialogHeader;
      TextView tvOtherCarerDetailsDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCarerDetailsDialogHeader == null) {
        break missingId;
      }

      id = R.id.tvOtherCarerDetailsDialogNotify;
      TextView tvOtherCarerDetailsDialogNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCarerDetailsDialogNotify == null) {
        break missingId;
      }

      id = R.id.viewOtherCarersDialogHeaderDivider;
      View viewOtherCarersDialogHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherCarersDialogHeaderDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new OtherCarerDetailsDialogBinding((ConstraintLayout) rootView,
          clOtherCarerDetailsDialogHeaderContainer, ivOtherCarerDetailsDialogExit,
          rvOtherCarerDetailsDialog, tvOtherCarerDetailsDialogHeader,
          tvOtherCarerDetailsDialogNotify, viewOtherCarersDialogHeaderDivider);
    }
    // Converts the numeric id to its resource name so the error names the missing view, then
    // throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
