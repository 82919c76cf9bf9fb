/*
 * Gives typed access to the views of the visit_error_dialog layout: two buttons, a title, a
 * message, an icon and the title's container. The inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, and delegate to bind. bind resolves each
 * child by id before building the instance. It throws NullPointerException for the first view it
 * cannot find.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class VisitErrorDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. The layout's top view must be a RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final Button sync;

  @NonNull
  public final RelativeLayout titleContainer;

  private VisitErrorDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button close,
      @NonNull TextView dialogMsg, @NonNull TextView dialogTitle, @NonNull ImageView ivError,
      @NonNull Button sync, @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.close = close;
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
    this.ivError = ivError;
    this.sync = sync;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view without a parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. Inflating with attach true would return
    // the parent instead of the dialog root.
    View root = inflater.inflate(R.layout.visit_error_dialog, parent, false);
    if (attachToParent) {
      // The caller must pass a parent whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitErrorDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in order: close, dialogMsg, dialogTitle, ivError, sync, titleContainer. The
    // first null ends the block.
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.sync;
      Button sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a wrong root type.
      return new VisitErrorDialogBinding((RelativeLayout) rootView, close, dialogMsg, dialogTitle,
          ivError, sync, titleContainer);
    }
    // Example: if sync is absent, id still equals R.id.sync, and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
