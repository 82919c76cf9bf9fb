/*
 * Binds the views of the activity_item_type layout: a LinearLayout root holding a text view, an
 * arrow image, a drop button and a separator view. The inflate overloads build the view tree with
 * the given LayoutInflater and pass its root to bind, which looks up each child by id and stops at
 * the first one that is absent. Callers read the public fields directly once they have an
 * instance.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class ActivityItemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityText;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ImageButton dropButton;

  @NonNull
  public final View viewSeparator;

  private ActivityItemTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView activityText,
      @NonNull ImageView downArrow, @NonNull ImageButton dropButton,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.activityText = activityText;
    this.downArrow = downArrow;
    this.dropButton = dropButton;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root rather than
    // the parent; attaching is done by hand afterwards, so parent must be non-null whenever
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id being
    // searched for, so the error below names the first missing view in the order activityText,
    // downArrow, dropButton, viewSeparator.
    missingId: {
      id = R.id.activityText;
      TextView activityText = ViewBindings.findChildViewById(rootView, id);
      if (activityText == null) {
        break missingId;
      }

      id = R.id.downArrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.dropButton;
      ImageButton dropButton = ViewBindings.findChildViewById(rootView, id);
      if (dropButton == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new ActivityItemTypeBinding((LinearLayout) rootView, activityText, downArrow,
          dropButton, viewSeparator);
    }
    // Turns the numeric id into its resource name so the message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
