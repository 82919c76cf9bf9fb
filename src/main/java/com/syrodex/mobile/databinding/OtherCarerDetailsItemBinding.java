/*
 * Wraps an inflated other_carer_details_item layout and holds direct references to ten of its
 * child views. Callers get an instance from inflate, which inflates the layout and optionally adds
 * it to a parent, or from bind, which takes a root that is already inflated; both routes end in
 * bind. bind looks up each required view by id and then either builds the holder or throws, naming
 * the first id it could not find. A returned object therefore never carries a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OtherCarerDetailsItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every public view field below is found
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOtherCarerDetailsItemHeaderContainer;

  @NonNull
  public final ConstraintLayout clOtherCarerDetailsItemPhoneImageAndTel1;

  @NonNull
  public final ConstraintLayout clOtherCarerDetailsItemPhoneImageAndTel2;

  @NonNull
  public final ImageView ivOtherCarerDetailsItemPhone1;

  @NonNull
  public final ImageView ivOtherCarerDetailsItemPhone2;

  @NonNull
  public final CircleImageView ivOtherCarerDetailsItemProfilePic;

  @NonNull
  public final TextView tvOtherCarerDetailsItemCarerName;

  @NonNull
  public final TextView tvOtherCarerDetailsItemCarerTel1;

  @NonNull
  public final TextView tvOtherCarerDetailsItemCarerTel2;

  @NonNull
  public final View viewOtherCarerDetailsItemBottomDivider;

  private OtherCarerDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOtherCarerDetailsItemHeaderContainer,
      @NonNull ConstraintLayout clOtherCarerDetailsItemPhoneImageAndTel1,
      @NonNull ConstraintLayout clOtherCarerDetailsItemPhoneImageAndTel2,
      @NonNull ImageView ivOtherCarerDetailsItemPhone1,
      @NonNull ImageView ivOtherCarerDetailsItemPhone2,
      @NonNull CircleImageView ivOtherCarerDetailsItemProfilePic,
      @NonNull TextView tvOtherCarerDetailsItemCarerName,
      @NonNull TextView tvOtherCarerDetailsItemCarerTel1,
      @NonNull TextView tvOtherCarerDetailsItemCarerTel2,
      @NonNull View viewOtherCarerDetailsItemBottomDivider) {
    this.rootView = rootView;
    this.clOtherCarerDetailsItemHeaderContainer = clOtherCarerDetailsItemHeaderContainer;
    this.clOtherCarerDetailsItemPhoneImageAndTel1 = clOtherCarerDetailsItemPhoneImageAndTel1;
    this.clOtherCarerDetailsItemPhoneImageAndTel2 = clOtherCarerDetailsItemPhoneImageAndTel2;
    this.ivOtherCarerDetailsItemPhone1 = ivOtherCarerDetailsItemPhone1;
    this.ivOtherCarerDetailsItemPhone2 = ivOtherCarerDetailsItemPhone2;
    this.ivOtherCarerDetailsItemProfilePic = ivOtherCarerDetailsItemProfilePic;
    this.tvOtherCarerDetailsItemCarerName = tvOtherCarerDetailsItemCarerName;
    this.tvOtherCarerDetailsItemCarerTel1 = tvOtherCarerDetailsItemCarerTel1;
    this.tvOtherCarerDetailsItemCarerTel2 = tvOtherCarerDetailsItemCarerTel2;
    this.viewOtherCarerDetailsItemBottomDivider = viewOtherCarerDetailsItemBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherCarerDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the caller settles
    // sizing when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherCarerDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent, and bind must receive that root; attaching is then done by hand. parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.other_carer_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherCarerDetailsItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the view that was
    // missing.
    int id;
    // Each required child is looked up in a fixed order, and the first null jumps past the return
    // to the throw below. The block is left normally only through the return.
    missingId: {
      id = R.id.clOtherCarerDetailsItemHeaderContainer;
      ConstraintLayout clOtherCarerDetailsItemHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOtherCarerDetailsItemHeaderContainer == null) {
        break missingId;
      }

      id = R.id.clOtherCarerDetailsItemPhoneImageAndTel1;
      ConstraintLayout clOtherCarerDetailsItemPhoneImageAndTel1 = ViewBindings.findChildViewById(rootView, id);
      if (clOtherCarerDetailsItemPhoneImageAndTel1 == null) {
        break missingId;
      }

      id = R.id.clOtherCarerDetailsItemPhoneImageAndTel2;
      ConstraintLayout clOtherCarerDetailsItemPhoneImageAndTel2 = ViewBindings.findChildViewById(rootView, id);
      if (clOtherCarerDetailsItemPhoneImageAndTel2 == null) {
        break missingId;
      }

      id = R.id.ivOtherCarerDetailsItemPhone1;
      ImageView ivOtherCarerDetailsItemPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherCarerDetailsItemPhone1 == null) {
        break missingId;
      }

      id = R.id.ivOtherCarerDetailsItemPhone2;
      ImageView ivOtherCarerDetailsItemPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherCarerDetailsItemPhone2 == null) {
        break missingId;
      }

      id = R.id.ivOtherCarerDetailsItemProfilePic;
      CircleImageView ivOtherCarerDetailsItemProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherCarerDetailsItemProfilePic == null) {
        break missingId;
      }

      id = R.id.tvOtherCarerDetailsItemCarerName;
      TextView tvOtherCarerDetailsItemCarerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCarerDetailsItemCarerName == null) {
        break missingId;
      }

      id = R.id.tvOtherCarerDetailsItemCarerTel1;
      TextView tvOtherCarerDetailsItemCarerTel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCarerDetailsItemCarerTel1 == null) {
        break missingId;
      }

      id = R.id.tvOtherCarerDetailsItemCarerTel2;
      TextView tvOtherCarerDetailsItemCarerTel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCarerDetailsItemCarerTel2 == null) {
        break missingId;
      }

      id = R.id.viewOtherCarerDetailsItemBottomDivider;
      View viewOtherCarerDetailsItemBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherCarerDetailsItemBottomDivider == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects a ConstraintLayout root; the arguments
      // follow the constructor's parameter order.
      return new OtherCarerDetailsItemBinding((ConstraintLayout) rootView,
          clOtherCarerDetailsItemHeaderContainer, clOtherCarerDetailsItemPhoneImageAndTel1,
          clOtherCarerDetailsItemPhoneImageAndTel2, ivOtherCarerDetailsItemPhone1,
          ivOtherCarerDetailsItemPhone2, ivOtherCarerDetailsItemProfilePic,
          tvOtherCarerDetailsItemCarerName, tvOtherCarerDetailsItemCarerTel1,
          tvOtherCarerDetailsItemCarerTel2, viewOtherCarerDetailsItemBottomDivider);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry. For example, a
    // layout lacking tvOtherCarerDetailsItemCarerTel2 yields a message ending in
    // id/tvOtherCarerDetailsItemCarerTel2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
