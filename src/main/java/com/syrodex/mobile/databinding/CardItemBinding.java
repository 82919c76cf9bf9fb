/*
 * Binds the card_item layout, a RelativeLayout whose twelve descendants become final fields: two
 * layouts, a delete ImageButton, an ImageView, a ProgressBar, a plain View and six TextViews.
 * Callers either inflate the layout through one of the inflate overloads or wrap an existing view
 * with bind. Both paths end in bind, which resolves every child by id in a fixed order and only
 * then calls the private constructor, so a constructed binding always holds all twelve views.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class CardItemBinding implements ViewBinding {
  /**
   * The layout's top view, returned unchanged by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout customerInfo;

  @NonNull
  public final LinearLayout customerPhotoLayout;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageView imageViewCustomerImage;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as a plain View, so bind accepts any view class under R.id.separator.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtCompletedActivitiesInfo;

  @NonNull
  public final TextView txtCustomerCaseId;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtLastUpdateTime;

  @NonNull
  public final TextView txtOverdueActivitiesInfo;

  @NonNull
  public final TextView unfollow;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private CardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customerInfo, @NonNull LinearLayout customerPhotoLayout,
      @NonNull ImageButton delete, @NonNull ImageView imageViewCustomerImage,
      @NonNull ProgressBar progress, @NonNull View separator,
      @NonNull TextView txtCompletedActivitiesInfo, @NonNull TextView txtCustomerCaseId,
      @NonNull TextView txtCustomerName, @NonNull TextView txtLastUpdateTime,
      @NonNull TextView txtOverdueActivitiesInfo, @NonNull TextView unfollow) {
    this.rootView = rootView;
    this.customerInfo = customerInfo;
    this.customerPhotoLayout = customerPhotoLayout;
    this.delete = delete;
    this.imageViewCustomerImage = imageViewCustomerImage;
    this.progress = progress;
    this.separator = separator;
    this.txtCompletedActivitiesInfo = txtCompletedActivitiesInfo;
    this.txtCustomerCaseId = txtCustomerCaseId;
    this.txtCustomerName = txtCustomerName;
    this.txtLastUpdateTime = txtLastUpdateTime;
    this.txtOverdueActivitiesInfo = txtOverdueActivitiesInfo;
    this.unfollow = unfollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the card's own RelativeLayout and not parent, then attaches it
    // manually; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Lookups run in constructor-argument order and stop at the first null: if both
    // txtCustomerName and unfollow are missing, only R.id.txtCustomerName reaches the message.
    missingId: {
      id = R.id.customerInfo;
      RelativeLayout customerInfo = ViewBindings.findChildViewById(rootView, id);
      if (customerInfo == null) {
        break missingId;
      }

      id = R.id.customerPhotoLayout;
      LinearLayout customerPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerPhotoLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imageViewCustomerImage;
      ImageView imageViewCustomerImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCustomerImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtCompletedActivitiesInfo;
      TextView txtCompletedActivitiesInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCompletedActivitiesInfo == null) {
        break missingId;
      }

      id = R.id.txtCustomerCaseId;
      TextView txtCustomerCaseId = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerCaseId == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtLastUpdateTime;
      TextView txtLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.txtOverdueActivitiesInfo;
      TextView txtOverdueActivitiesInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtOverdueActivitiesInfo == null) {
        break missingId;
      }

      id = R.id.unfollow;
      TextView unfollow = ViewBindings.findChildViewById(rootView, id);
      if (unfollow == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups, so a root of the wrong type is
      // reported as ClassCastException only when every child was found.
      return new CardItemBinding((RelativeLayout) rootView, customerInfo, customerPhotoLayout,
          delete, imageViewCustomerImage, progress, separator, txtCompletedActivitiesInfo,
          txtCustomerCaseId, txtCustomerName, txtLastUpdateTime, txtOverdueActivitiesInfo,
          unfollow);
    }
    // getResourceName turns the numeric id into the resource's full name, so the message shows a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
