/*
 * Binds the card_item_holder layout, which exposes no child views, so the binding carries only its
 * LinearLayout root. inflate creates the view and passes it to bind, which checks it for null and
 * casts it.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrodex.mobile.R;

public final class CardItemHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CardItemHolderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the holder's own LinearLayout; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemHolderBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null view despite the
    // NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CardItemHolderBinding((LinearLayout) rootView);
  }
}
