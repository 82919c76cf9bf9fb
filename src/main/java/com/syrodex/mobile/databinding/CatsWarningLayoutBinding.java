/*
 * Binds the views of the cats_warning_layout resource. inflate builds the view tree and hands its
 * root to bind, which finds each required child by id and keeps them together with the root. If a
 * child is missing, bind stops with a NullPointerException naming that id's resource.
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

public final class CatsWarningLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView catsWarningImage;

  @NonNull
  public final TextView catsWarningLabel;

  @NonNull
  public final RelativeLayout catsWarningLayout;

  @NonNull
  public final TextView catsWarningMsg;

  private CatsWarningLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView catsWarningImage, @NonNull TextView catsWarningLabel,
      @NonNull RelativeLayout catsWarningLayout, @NonNull TextView catsWarningMsg) {
    this.rootView = rootView;
    this.catsWarningImage = catsWarningImage;
    this.catsWarningLabel = catsWarningLabel;
    this.catsWarningLayout = catsWarningLayout;
    this.catsWarningMsg = catsWarningMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatsWarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form never attaches the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatsWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cats_warning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatsWarningLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first child
    // that was not found.
    missingId: {
      id = R.id.catsWarningImage;
      ImageView catsWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (catsWarningImage == null) {
        break missingId;
      }

      id = R.id.catsWarningLabel;
      TextView catsWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (catsWarningLabel == null) {
        break missingId;
      }

      // The root itself serves as catsWarningLayout; it is cast rather than looked up, so the root
      // must be a RelativeLayout.
      RelativeLayout catsWarningLayout = (RelativeLayout) rootView;

      id = R.id.catsWarningMsg;
      TextView catsWarningMsg = ViewBindings.findChildViewById(rootView, id);
      if (catsWarningMsg == null) {
        break missingId;
      }

      return new CatsWarningLayoutBinding((RelativeLayout) rootView, catsWarningImage,
          catsWarningLabel, catsWarningLayout, catsWarningMsg);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
