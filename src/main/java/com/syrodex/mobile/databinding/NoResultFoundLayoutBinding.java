/*
 * Wraps a layout whose root is itself a single TextView and exposes that view both as the root and
 * as txtStatusMessage.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrodex.mobile.R;

public final class NoResultFoundLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtStatusMessage;

  private NoResultFoundLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView txtStatusMessage) {
    this.rootView = rootView;
    this.txtStatusMessage = txtStatusMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoResultFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the TextView itself. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.no_result_found_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoResultFoundLayoutBinding bind(@NonNull View rootView) {
    // The explicit check throws with the argument name instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootView2 = (TextView) rootView;

    // The same view fills both fields, since there are no child views to look up.
    return new NoResultFoundLayoutBinding(rootView2, rootView2);
  }
}
