/*
 * Holds the views of faq_q_layout, which has the same shape as the answer row: a LinearLayout root
 * with one TextView, txtLbl. Inflation never attaches through the inflater; the view is added to
 * the parent afterwards only on request, and bind fails with a NullPointerException naming the
 * resource when txtLbl is missing.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class FaqQLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLbl;

  private FaqQLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txtLbl) {
    this.rootView = rootView;
    this.txtLbl = txtLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqQLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqQLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the value returned is the row's own root, which bind requires.
    View root = inflater.inflate(R.layout.faq_q_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqQLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block jumps to the exception when the lookup below returns null.
    missingId: {
      id = R.id.txtLbl;
      TextView txtLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtLbl == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast.
      return new FaqQLayoutBinding((LinearLayout) rootView, txtLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
