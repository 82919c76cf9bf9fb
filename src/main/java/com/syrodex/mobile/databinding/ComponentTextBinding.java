/*
 * Holds direct references to the four child views of the component_text layout, whose root is a
 * LinearLayout, found once by id so callers avoid repeated lookups. inflate creates the layout and
 * hands the root to bind, which checks each required view and builds the holder.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class ComponentTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compInstr;

  @NonNull
  public final EditText componentEdittxt;

  @NonNull
  public final TextView componentLabel;

  @NonNull
  public final TextView componentValue;

  private ComponentTextBinding(@NonNull LinearLayout rootView, @NonNull TextView compInstr,
      @NonNull EditText componentEdittxt, @NonNull TextView componentLabel,
      @NonNull TextView componentValue) {
    this.rootView = rootView;
    this.compInstr = compInstr;
    this.componentEdittxt = componentEdittxt;
    this.componentLabel = componentLabel;
    this.componentValue = componentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added here instead;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.component_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in a fixed order and id is updated before each lookup, so breaking out
    // reports the first missing one.
    missingId: {
      id = R.id.comp_instr;
      TextView compInstr = ViewBindings.findChildViewById(rootView, id);
      if (compInstr == null) {
        break missingId;
      }

      id = R.id.component_edittxt;
      EditText componentEdittxt = ViewBindings.findChildViewById(rootView, id);
      if (componentEdittxt == null) {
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

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ComponentTextBinding((LinearLayout) rootView, compInstr, componentEdittxt,
          componentLabel, componentValue);
    }
    // Example: if component_label is absent, id still holds R.id.component_label here and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
