/*
 * Holds typed references to the views of the workplan_activity_definition_item layout: a
 * LinearLayout root with two activity-name text views and a nested secondActivity LinearLayout.
 * inflate adds the root to the parent itself when asked. bind resolves the three ids in order and
 * throws NullPointerException naming the first one it cannot find.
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

public final class WorkplanActivityDefinitionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityNameOne;

  @NonNull
  public final TextView activityNameTwo;

  /**
   * A nested LinearLayout rather than a text view; it is looked up like the others, and bind fails
   * if it is absent.
   */
  @NonNull
  public final LinearLayout secondActivity;

  private WorkplanActivityDefinitionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityNameOne, @NonNull TextView activityNameTwo,
      @NonNull LinearLayout secondActivity) {
    this.rootView = rootView;
    this.activityNameOne = activityNameOne;
    this.activityNameTwo = activityNameTwo;
    this.secondActivity = secondActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkplanActivityDefinitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkplanActivityDefinitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root, then attaches it by hand
    // when asked. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.workplan_activity_definition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkplanActivityDefinitionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If, say, activityNameTwo is absent, id holds its value when the block breaks, so the thrown
    // message names that view.
    missingId: {
      id = R.id.activityNameOne;
      TextView activityNameOne = ViewBindings.findChildViewById(rootView, id);
      if (activityNameOne == null) {
        break missingId;
      }

      id = R.id.activityNameTwo;
      TextView activityNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (activityNameTwo == null) {
        break missingId;
      }

      id = R.id.secondActivity;
      LinearLayout secondActivity = ViewBindings.findChildViewById(rootView, id);
      if (secondActivity == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new WorkplanActivityDefinitionItemBinding((LinearLayout) rootView, activityNameOne,
          activityNameTwo, secondActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
