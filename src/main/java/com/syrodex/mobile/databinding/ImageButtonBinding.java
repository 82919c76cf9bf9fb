/*
 * Gives typed access to the image_button layout, whose root view is itself the cancel ImageButton,
 * so both fields refer to the same view. inflate builds the view without attaching it, optionally
 * adds it to the parent, then hands it to bind, which only checks for null and casts the root.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrodex.mobile.R;

public final class ImageButtonBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  @NonNull
  public final ImageButton cancelBtn;

  private ImageButtonBinding(@NonNull ImageButton rootView, @NonNull ImageButton cancelBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the value passed to bind is the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonBinding bind(@NonNull View rootView) {
    // Checks explicitly despite the annotation; a root that is not an ImageButton fails with
    // ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageButton cancelBtn = (ImageButton) rootView;

    return new ImageButtonBinding((ImageButton) rootView, cancelBtn);
  }
}
