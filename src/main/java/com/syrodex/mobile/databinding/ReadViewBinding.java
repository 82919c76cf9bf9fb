/*
 * Wraps the read_view layout so callers reach its three TextViews through fields instead of
 * repeated lookups. Both inflate overloads end in bind, which finds each child by ID in a fixed
 * order and builds the binding only when all three exist.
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

/**
 * Holds direct references to the children of read_view: a component's label, its instructions and
 * its value.
 */
public final class ReadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compInstr;

  @NonNull
  public final TextView componentEditPara;

  @NonNull
  public final TextView componentLabel;

  private ReadViewBinding(@NonNull LinearLayout rootView, @NonNull TextView compInstr,
      @NonNull TextView componentEditPara, @NonNull TextView componentLabel) {
    this.rootView = rootView;
    this.compInstr = compInstr;
    this.componentEditPara = componentEditPara;
    this.componentLabel = componentLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, so the parent's layout
    // params still apply and addView does the attaching. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.read_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out past the constructor with id holding the first missing child's
    // ID; e.g. if only component_edit_para is absent, id is R.id.component_edit_para.
    missingId: {
      id = R.id.comp_instr;
      TextView compInstr = ViewBindings.findChildViewById(rootView, id);
      if (compInstr == null) {
        break missingId;
      }

      id = R.id.component_edit_para;
      TextView componentEditPara = ViewBindings.findChildViewById(rootView, id);
      if (componentEditPara == null) {
        break missingId;
      }

      id = R.id.component_label;
      TextView componentLabel = ViewBindings.findChildViewById(rootView, id);
      if (componentLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root isn't a LinearLayout.
      return new ReadViewBinding((LinearLayout) rootView, compInstr, componentEditPara,
          componentLabel);
    }
    // Gives the missing ID's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
