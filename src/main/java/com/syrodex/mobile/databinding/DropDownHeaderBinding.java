/*
 * Holds the three text views of the drop_down_header layout under a LinearLayout root. inflate
 * creates the layout and bind finds the instruction, label and value views by id. bind stops at
 * the first view it cannot find and throws a NullPointerException naming that id.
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

public final class DropDownHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compInstr;

  @NonNull
  public final TextView componentLabel;

  @NonNull
  public final TextView componentValue;

  private DropDownHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView compInstr,
      @NonNull TextView componentLabel, @NonNull TextView componentValue) {
    this.rootView = rootView;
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
  public static DropDownHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own LinearLayout;
    // attachToParent with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.drop_down_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The checks run in order comp_instr, component_label, component_value, and id holds
      // whichever one failed.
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

      // Reached only when all three views were found; the root must be a LinearLayout or the cast
      // fails.
      return new DropDownHeaderBinding((LinearLayout) rootView, compInstr, componentLabel,
          componentValue);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
