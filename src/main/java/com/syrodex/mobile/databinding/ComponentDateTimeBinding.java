/*
 * Binds the component_date_time layout. inflate creates the view tree and passes its root to bind.
 * bind looks up the clear button and the instruction, label and value texts by id, and keeps them
 * with the root LinearLayout. The first child that is not found stops bind with a
 * NullPointerException naming its resource id.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class ComponentDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clear;

  @NonNull
  public final TextView compInstr;

  @NonNull
  public final TextView componentLabel;

  @NonNull
  public final TextView componentValue;

  private ComponentDateTimeBinding(@NonNull LinearLayout rootView, @NonNull Button clear,
      @NonNull TextView compInstr, @NonNull TextView componentLabel,
      @NonNull TextView componentValue) {
    this.rootView = rootView;
    this.clear = clear;
    this.compInstr = compInstr;
    this.componentLabel = componentLabel;
    this.componentValue = componentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. With attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.component_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDateTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, in the order clear, comp_instr, component_label,
    // component_value. A break therefore reports only the first missing child.
    missingId: {
      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.comp_instr;
      TextView compInstr = ViewBindings.findChildViewById(rootView, id);
      if (compInstr == null) {
        break missingId;
      }

      id = R.id.component_label;
      TextView componentLabel = ViewBindings.findChildViewById(rootView, id);
      if (componentLabel == null) {
        break missingId;
      }

      id = R.id.component_value;
      TextView componentValue = ViewBindings.findChildViewById(rootView, id);
      if (componentValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type fails here with
      // ClassCastException.
      return new ComponentDateTimeBinding((LinearLayout) rootView, clear, compInstr, componentLabel,
          componentValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
