/*
 * Holds typed references to the views of the follow_dialog_holder layout: a LinearLayout root,
 * follow and unfollow RelativeLayouts, their image buttons and texts, a count button and a
 * separator. Callers either inflate the layout, optionally attaching it to a parent, or pass an
 * already inflated root to bind. Both routes end in bind, which looks up every child by id before
 * calling the private constructor. A missing child fails with a NullPointerException naming its
 * resource, so the public fields are never null once an instance exists.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class FollowDialogHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout follow;

  @NonNull
  public final Button followCnt;

  @NonNull
  public final ImageButton followImg;

  @NonNull
  public final TextView followTxt;

  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout unfollow;

  @NonNull
  public final ImageButton unfollowImg;

  @NonNull
  public final TextView unfollowTxt;

  /**
   * Private, so bind is the only way in, and it reaches this only after all eight lookups have
   * succeeded.
   */
  private FollowDialogHolderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout follow, @NonNull Button followCnt, @NonNull ImageButton followImg,
      @NonNull TextView followTxt, @NonNull View separator, @NonNull RelativeLayout unfollow,
      @NonNull ImageButton unfollowImg, @NonNull TextView unfollowTxt) {
    this.rootView = rootView;
    this.follow = follow;
    this.followCnt = followCnt;
    this.followImg = followImg;
    this.followTxt = followTxt;
    this.separator = separator;
    this.unfollow = unfollow;
    this.unfollowImg = unfollowImg;
    this.unfollowTxt = unfollowTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was handed to bind, typed as the LinearLayout it was cast to
    // there.
    return rootView;
  }

  @NonNull
  public static FollowDialogHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_* attributes on the XML root are not applied and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowDialogHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards, so root is the
    // layout's own root and not the parent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.follow_dialog_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowDialogHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view
    int id;
    missingId: {
      // The checks run in field order and stop at the first failure, so if several views are
      // absent only the earliest one, starting with follow, is reported.
      id = R.id.follow;
      RelativeLayout follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.followCnt;
      Button followCnt = ViewBindings.findChildViewById(rootView, id);
      if (followCnt == null) {
        break missingId;
      }

      id = R.id.followImg;
      ImageButton followImg = ViewBindings.findChildViewById(rootView, id);
      if (followImg == null) {
        break missingId;
      }

      id = R.id.followTxt;
      TextView followTxt = ViewBindings.findChildViewById(rootView, id);
      if (followTxt == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.unfollow;
      RelativeLayout unfollow = ViewBindings.findChildViewById(rootView, id);
      if (unfollow == null) {
        break missingId;
      }

      id = R.id.unfollowImg;
      ImageButton unfollowImg = ViewBindings.findChildViewById(rootView, id);
      if (unfollowImg == null) {
        break missingId;
      }

      id = R.id.unfollowTxt;
      TextView unfollowTxt = ViewBindings.findChildViewById(rootView, id);
      if (unfollowTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here even when every child was found.
      return new FollowDialogHolderBinding((LinearLayout) rootView, follow, followCnt, followImg,
          followTxt, separator, unfollow, unfollowImg, unfollowTxt);
    }
    // getResourceName turns the integer id into package:type/name form; for example, a missing
    // followImg gives com.syrodex.mobile:id/followImg in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
