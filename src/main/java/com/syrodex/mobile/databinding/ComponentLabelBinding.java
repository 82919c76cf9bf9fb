/*
 * Wraps the component_label layout, a LinearLayout with four text views, as plain view binding
 * with no bound data. inflate creates the views and hands the root to bind. bind looks up each
 * child by id and throws as soon as one is absent, so a returned instance always has all four
 * references non-null.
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

public final class ComponentLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compInstr;

  @NonNull
  public final TextView componentEdittxt;

  @NonNull
  public final TextView componentLabel;

  @NonNull
  public final TextView componentValue;

  private ComponentLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView compInstr,
      @NonNull TextView componentEdittxt, @NonNull TextView componentLabel,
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
  public static ComponentLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards leaves attachToParent in charge
    // of attachment; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.component_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLabelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the missing view's id, so
    // the code after the block can name it. Lookups run in a fixed order, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.comp_instr;
      TextView compInstr = ViewBindings.findChildViewById(rootView, id);
      if (compInstr == null) {
        break missingId;
      }

      id = R.id.component_edittxt;
      TextView componentEdittxt = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the passed view to be a LinearLayout; any other root type fails with
      // ClassCastException rather than the missing-id error.
      return new ComponentLabelBinding((LinearLayout) rootView, compInstr, componentEdittxt,
          componentLabel, componentValue);
    }
    // getResourceName turns the numeric id into its resource name; for example, a missing
    // comp_instr view yields a message ending in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
