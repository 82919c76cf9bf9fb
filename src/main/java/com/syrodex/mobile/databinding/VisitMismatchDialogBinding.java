/*
 * Holds typed references to the views of the visit_mismatch_dialog layout, whose root is a
 * ScrollView holding two buttons, a warning image and four text views. Every factory ends in bind,
 * which looks up each child id in a fixed order. It either builds the binding once all seven are
 * found or throws, naming the first id that is absent. inflate always inflates without attaching
 * and then adds the root itself, so a given parent still supplies layout parameters.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class VisitMismatchDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnVisitMismatchDialogCleanSync;

  @NonNull
  public final Button btnVisitMismatchDialogClose;

  @NonNull
  public final AppCompatImageView imgVisitMismatchDialogWarningTriangle;

  @NonNull
  public final TextView txtVisitMismatchDialogHeader;

  @NonNull
  public final TextView txtVisitMismatchDialogPleasePerformCleanSync;

  @NonNull
  public final TextView txtVisitMismatchDialogRedWarning;

  @NonNull
  public final TextView txtVisitMismatchDialogSubheading;

  /**
   * Private, so instances only come from bind, after every required view has been found.
   */
  private VisitMismatchDialogBinding(@NonNull ScrollView rootView,
      @NonNull Button btnVisitMismatchDialogCleanSync, @NonNull Button btnVisitMismatchDialogClose,
      @NonNull AppCompatImageView imgVisitMismatchDialogWarningTriangle,
      @NonNull TextView txtVisitMismatchDialogHeader,
      @NonNull TextView txtVisitMismatchDialogPleasePerformCleanSync,
      @NonNull TextView txtVisitMismatchDialogRedWarning,
      @NonNull TextView txtVisitMismatchDialogSubheading) {
    this.rootView = rootView;
    this.btnVisitMismatchDialogCleanSync = btnVisitMismatchDialogCleanSync;
    this.btnVisitMismatchDialogClose = btnVisitMismatchDialogClose;
    this.imgVisitMismatchDialogWarningTriangle = imgVisitMismatchDialogWarningTriangle;
    this.txtVisitMismatchDialogHeader = txtVisitMismatchDialogHeader;
    this.txtVisitMismatchDialogPleasePerformCleanSync = txtVisitMismatchDialogPleasePerformCleanSync;
    this.txtVisitMismatchDialogRedWarning = txtVisitMismatchDialogRedWarning;
    this.txtVisitMismatchDialogSubheading = txtVisitMismatchDialogSubheading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitMismatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout parameters have no container to resolve against, and
    // the dialog view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitMismatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than the parent, which bind needs.
    // Attachment is then done by hand below.
    View root = inflater.inflate(R.layout.visit_mismatch_dialog, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitMismatchDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so after a break id still names the view that was
    // not found. Reaching the return means all seven views were present.
    missingId: {
      id = R.id.btnVisitMismatchDialogCleanSync;
      // findChildViewById searches the descendants of rootView and skips rootView itself.
      Button btnVisitMismatchDialogCleanSync = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitMismatchDialogCleanSync == null) {
        break missingId;
      }

      id = R.id.btnVisitMismatchDialogClose;
      Button btnVisitMismatchDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitMismatchDialogClose == null) {
        break missingId;
      }

      id = R.id.imgVisitMismatchDialogWarningTriangle;
      AppCompatImageView imgVisitMismatchDialogWarningTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgVisitMismatchDialogWarningTriangle == null) {
        break missingId;
      }

      id = R.id.txtVisitMismatchDialogHeader;
      TextView txtVisitMismatchDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitMismatchDialogHeader == null) {
        break missingId;
      }

      id = R.id.txtVisitMismatchDialogPleasePerformCleanSync;
      TextView txtVisitMismatchDialogPleasePerformCleanSync = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitMismatchDialogPleasePerformCleanSync == null) {
        break missingId;
      }

      id = R.id.txtVisitMismatchDialogRedWarning;
      TextView txtVisitMismatchDialogRedWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitMismatchDialogRedWarning == null) {
        break missingId;
      }

      id = R.id.txtVisitMismatchDialogSubheading;
      TextView txtVisitMismatchDialogSubheading = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitMismatchDialogSubheading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view's root is not a ScrollView.
      return new VisitMismatchDialogBinding((ScrollView) rootView, btnVisitMismatchDialogCleanSync,
          btnVisitMismatchDialogClose, imgVisitMismatchDialogWarningTriangle,
          txtVisitMismatchDialogHeader, txtVisitMismatchDialogPleasePerformCleanSync,
          txtVisitMismatchDialogRedWarning, txtVisitMismatchDialogSubheading);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, so the exception
    // names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
