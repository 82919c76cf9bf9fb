/*
 * Wraps the button layout, whose root must be a LinearLayout containing an ImageButton with id
 * ib_add_btn, and exposes that button as a field. Both inflate overloads end in bind, which looks
 * the button up under the root and throws at once if it is absent.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class ButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibAddBtn;

  private ButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibAddBtn) {
    this.rootView = rootView;
    this.ibAddBtn = ibAddBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps root pointing at the layout's own top view rather than parent,
    // while passing parent still supplies layout params; attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after the break, it still names the missing view for
      // the exception message.
      id = R.id.ib_add_btn;
      ImageButton ibAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibAddBtn == null) {
        break missingId;
      }

      return new ButtonBinding((LinearLayout) rootView, ibAddBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
