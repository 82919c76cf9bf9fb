/*
 * Holds direct references to the views of the activity_layout_item_new list-item layout, whose
 * root is a CardView. Callers get an instance through inflate, which builds the view tree and
 * hands it to bind, or they call bind on a tree they already have. bind looks up each of the
 * eleven required children by id and constructs the binding only when every one is found. A
 * missing child stops binding with a NullPointerException naming the absent id, so the layout and
 * these fields must stay in step.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class ActivityLayoutItemNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat clActItemActNameAndTime;

  @NonNull
  public final ConstraintLayout conLayoutActItemTopLevel;

  @NonNull
  public final ImageView imgActItemActivityTypeIcon;

  @NonNull
  public final ImageView imgActItemCatsWarning;

  @NonNull
  public final ImageView imgActItemEdit;

  @NonNull
  public final ImageView imgActItemStatus;

  @NonNull
  public final ImageView imgActItemWarning;

  @NonNull
  public final TextView tvActItemActivityName;

  @NonNull
  public final TextView tvActItemActivityStartAndEndTime;

  @NonNull
  public final TextView tvActItemPRNLabel;

  @NonNull
  public final TextView tvActItemStatusLine;

  /**
   * Private, so instances come only from bind, which checks that every argument is non-null before
   * calling this.
   */
  private ActivityLayoutItemNewBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat clActItemActNameAndTime,
      @NonNull ConstraintLayout conLayoutActItemTopLevel,
      @NonNull ImageView imgActItemActivityTypeIcon, @NonNull ImageView imgActItemCatsWarning,
      @NonNull ImageView imgActItemEdit, @NonNull ImageView imgActItemStatus,
      @NonNull ImageView imgActItemWarning, @NonNull TextView tvActItemActivityName,
      @NonNull TextView tvActItemActivityStartAndEndTime, @NonNull TextView tvActItemPRNLabel,
      @NonNull TextView tvActItemStatusLine) {
    this.rootView = rootView;
    this.clActItemActNameAndTime = clActItemActNameAndTime;
    this.conLayoutActItemTopLevel = conLayoutActItemTopLevel;
    this.imgActItemActivityTypeIcon = imgActItemActivityTypeIcon;
    this.imgActItemCatsWarning = imgActItemCatsWarning;
    this.imgActItemEdit = imgActItemEdit;
    this.imgActItemStatus = imgActItemStatus;
    this.imgActItemWarning = imgActItemWarning;
    this.tvActItemActivityName = tvActItemActivityName;
    this.tvActItemActivityStartAndEndTime = tvActItemActivityStartAndEndTime;
    this.tvActItemPRNLabel = tvActItemPRNLabel;
    this.tvActItemStatusLine = tvActItemStatusLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. The inflater still uses
    // parent to build layout params, and the returned root is the item view rather than parent,
    // which is the view bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_layout_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutItemNewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    // Labelled block: each lookup breaks out on the first null, which skips the return and falls
    // through to the error path with id still holding the failed view. Lookups run in a fixed
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.clActItemActNameAndTime;
      LinearLayoutCompat clActItemActNameAndTime = ViewBindings.findChildViewById(rootView, id);
      if (clActItemActNameAndTime == null) {
        break missingId;
      }

      id = R.id.conLayoutActItemTopLevel;
      ConstraintLayout conLayoutActItemTopLevel = ViewBindings.findChildViewById(rootView, id);
      if (conLayoutActItemTopLevel == null) {
        break missingId;
      }

      id = R.id.imgActItemActivityTypeIcon;
      ImageView imgActItemActivityTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgActItemActivityTypeIcon == null) {
        break missingId;
      }

      id = R.id.imgActItemCatsWarning;
      ImageView imgActItemCatsWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgActItemCatsWarning == null) {
        break missingId;
      }

      id = R.id.imgActItemEdit;
      ImageView imgActItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgActItemEdit == null) {
        break missingId;
      }

      id = R.id.imgActItemStatus;
      ImageView imgActItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgActItemStatus == null) {
        break missingId;
      }

      id = R.id.imgActItemWarning;
      ImageView imgActItemWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgActItemWarning == null) {
        break missingId;
      }

      id = R.id.tvActItemActivityName;
      TextView tvActItemActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActItemActivityName == null) {
        break missingId;
      }

      id = R.id.tvActItemActivityStartAndEndTime;
      TextView tvActItemActivityStartAndEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActItemActivityStartAndEndTime == null) {
        break missingId;
      }

      id = R.id.tvActItemPRNLabel;
      TextView tvActItemPRNLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActItemPRNLabel == null) {
        break missingId;
      }

      id = R.id.tvActItemStatusLine;
      TextView tvActItemStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (tvActItemStatusLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the view passed to bind to be
      // a CardView; otherwise a ClassCastException is thrown.
      return new ActivityLayoutItemNewBinding((CardView) rootView, clActItemActNameAndTime,
          conLayoutActItemTopLevel, imgActItemActivityTypeIcon, imgActItemCatsWarning,
          imgActItemEdit, imgActItemStatus, imgActItemWarning, tvActItemActivityName,
          tvActItemActivityStartAndEndTime, tvActItemPRNLabel, tvActItemStatusLine);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, for example
    // ending in id/tvActItemStatusLine, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
