/*
 * Plain view binding for customer_cases_layout, with no data variables: it holds the root
 * LinearLayout, the case text view and the sync button. inflate creates the layout and hands the
 * root to bind. bind finds each required child by id and throws if one is absent.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class CustomerCasesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerCasetxt;

  @NonNull
  public final ImageButton syncBtn;

  private CustomerCasesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerCasetxt, @NonNull ImageButton syncBtn) {
    this.rootView = rootView;
    this.customerCasetxt = customerCasetxt;
    this.syncBtn = syncBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerCasesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerCasesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added afterwards. parent must therefore be
    // non-null whenever attachToParent is true, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.customer_cases_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerCasesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup leave early with id holding the first missing view. The
    // code after the block turns that id into a resource name for the exception.
    missingId: {
      id = R.id.customerCasetxt;
      TextView customerCasetxt = ViewBindings.findChildViewById(rootView, id);
      if (customerCasetxt == null) {
        break missingId;
      }

      id = R.id.syncBtn;
      ImageButton syncBtn = ViewBindings.findChildViewById(rootView, id);
      if (syncBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new CustomerCasesLayoutBinding((LinearLayout) rootView, customerCasetxt, syncBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
