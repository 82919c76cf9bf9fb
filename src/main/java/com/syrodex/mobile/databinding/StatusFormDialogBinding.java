/*
 * Wraps the status_form_dialog layout, rooted at a LinearLayout, and exposes ten required child
 * views: the edit, duplicate and lock rows with their image buttons and labels, plus a separator.
 * The inflate overloads inflate the layout and call bind, which looks up each child by id in a
 * fixed order and then either builds the binding or throws. The fields are final and set only by
 * the private constructor, which bind calls only after every lookup returns a view.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class StatusFormDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyFormTxt;

  @NonNull
  public final RelativeLayout duplicateForm;

  @NonNull
  public final ImageButton duplicateImg;

  @NonNull
  public final RelativeLayout editForm;

  @NonNull
  public final TextView editFormTxt;

  @NonNull
  public final ImageButton editImg;

  @NonNull
  public final RelativeLayout lockForm;

  @NonNull
  public final ImageButton lockImg;

  @NonNull
  public final TextView lockTxt;

  @NonNull
  public final View separator;

  /**
   * Only bind calls this constructor, after checking that every view is present.
   */
  private StatusFormDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView copyFormTxt,
      @NonNull RelativeLayout duplicateForm, @NonNull ImageButton duplicateImg,
      @NonNull RelativeLayout editForm, @NonNull TextView editFormTxt,
      @NonNull ImageButton editImg, @NonNull RelativeLayout lockForm,
      @NonNull ImageButton lockImg, @NonNull TextView lockTxt, @NonNull View separator) {
    this.rootView = rootView;
    this.copyFormTxt = copyFormTxt;
    this.duplicateForm = duplicateForm;
    this.duplicateImg = duplicateImg;
    this.editForm = editForm;
    this.editFormTxt = editFormTxt;
    this.editImg = editImg;
    this.lockForm = lockForm;
    this.lockImg = lockImg;
    this.lockTxt = lockTxt;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusFormDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params. With attachToParent true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.status_form_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusFormDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view. For example, if editForm is absent, the three earlier lookups succeed and the
    // error names R.id.editForm.
    missingId: {
      id = R.id.copyFormTxt;
      TextView copyFormTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyFormTxt == null) {
        break missingId;
      }

      id = R.id.duplicateForm;
      RelativeLayout duplicateForm = ViewBindings.findChildViewById(rootView, id);
      if (duplicateForm == null) {
        break missingId;
      }

      id = R.id.duplicateImg;
      ImageButton duplicateImg = ViewBindings.findChildViewById(rootView, id);
      if (duplicateImg == null) {
        break missingId;
      }

      id = R.id.editForm;
      RelativeLayout editForm = ViewBindings.findChildViewById(rootView, id);
      if (editForm == null) {
        break missingId;
      }

      id = R.id.editFormTxt;
      TextView editFormTxt = ViewBindings.findChildViewById(rootView, id);
      if (editFormTxt == null) {
        break missingId;
      }

      id = R.id.editImg;
      ImageButton editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.lockForm;
      RelativeLayout lockForm = ViewBindings.findChildViewById(rootView, id);
      if (lockForm == null) {
        break missingId;
      }

      id = R.id.lockImg;
      ImageButton lockImg = ViewBindings.findChildViewById(rootView, id);
      if (lockImg == null) {
        break missingId;
      }

      id = R.id.lockTxt;
      TextView lockTxt = ViewBindings.findChildViewById(rootView, id);
      if (lockTxt == null) {
        break missingId;
      }

      // separator is typed as a plain View, so a view of any type with this id passes.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new StatusFormDialogBinding((LinearLayout) rootView, copyFormTxt, duplicateForm,
          duplicateImg, editForm, editFormTxt, editImg, lockForm, lockImg, lockTxt, separator);
    }
    // Turns the numeric id into its resource name for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
