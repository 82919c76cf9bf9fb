/*
 * Declares the typed handle for the list_item_all_activities layout, exposing many of its views as
 * final fields and one bindable WorkPlanActivity value. The static factories inflate or bind the
 * layout through ViewDataBinding with the default or a given component, and cast the result to
 * this type. Callers reach the views through the fields and set the activity through the abstract
 * setter, whose implementation decides which views respond.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemAllActivitiesBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, and each is typed by its widget
   * class in the layout, so callers use them without casting.
   */
  @NonNull
  public final LinearLayout activityItem;

  @NonNull
  public final RelativeLayout activityView;

  /**
   * MaterialCardView from the Material Components library; as a FrameLayout subclass it adds card
   * styling such as corner radius and stroke.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView castWarning;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final AppCompatTextView ctvCode;

  @NonNull
  public final LinearLayout flagLayout;

  @NonNull
  public final FrameLayout imageFM;

  @NonNull
  public final ImageView ivActivityStatus;

  /**
   * CircleImageView from the hdodenhof library extends ImageView, so any ImageView operation
   * applies to it.
   */
  @NonNull
  public final CircleImageView ivCommentUserImage;

  @NonNull
  public final ImageView ivCustomerImage;

  @NonNull
  public final ImageView ivFlagComment;

  @NonNull
  public final ImageView ivMedication;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final FrameLayout layCustomerImage;

  @NonNull
  public final FrameLayout layImage;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final AppCompatTextView nameInitial;

  /**
   * prn and separator are typed as plain View, so only generic View operations such as visibility
   * changes are available on them.
   */
  @NonNull
  public final View prn;

  @NonNull
  public final RelativeLayout rlFlag;

  @NonNull
  public final LinearLayout rlTime;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final AppCompatTextView tvActivityCode;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCnt;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDash;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final ImageView warning;

  @Bindable
  protected WorkPlanActivity mWorkPlanActivity;

  protected ListItemAllActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityItem, RelativeLayout activityView,
      MaterialCardView cardView, ImageView castWarning, RelativeLayout commentLayout,
      AppCompatTextView ctvCode, LinearLayout flagLayout, FrameLayout imageFM,
      ImageView ivActivityStatus, CircleImageView ivCommentUserImage, ImageView ivCustomerImage,
      ImageView ivFlagComment, ImageView ivMedication, ImageView ivUserImage,
      FrameLayout layCustomerImage, FrameLayout layImage, LinearLayout llImage, LinearLayout llName,
      AppCompatTextView nameInitial, View prn, RelativeLayout rlFlag, LinearLayout rlTime,
      View separator, LinearLayout taskLayout, AppCompatTextView tvActivityCode, TextView tvComment,
      TextView tvCommentCnt, TextView tvCommentUserName, TextView tvCustomerName, TextView tvDash,
      TextView tvEndTime, TextView tvStartTime, TextView tvTaskName, ImageView warning) {
    // The local field count goes to ViewDataBinding for its observed-field tracking; the views
    // arrive already located, in the parameter order above.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityItem = activityItem;
    this.activityView = activityView;
    this.cardView = cardView;
    this.castWarning = castWarning;
    this.commentLayout = commentLayout;
    this.ctvCode = ctvCode;
    this.flagLayout = flagLayout;
    this.imageFM = imageFM;
    this.ivActivityStatus = ivActivityStatus;
    this.ivCommentUserImage = ivCommentUserImage;
    this.ivCustomerImage = ivCustomerImage;
    this.ivFlagComment = ivFlagComment;
    this.ivMedication = ivMedication;
    this.ivUserImage = ivUserImage;
    this.layCustomerImage = layCustomerImage;
    this.layImage = layImage;
    this.llImage = llImage;
    this.llName = llName;
    this.nameInitial = nameInitial;
    this.prn = prn;
    this.rlFlag = rlFlag;
    this.rlTime = rlTime;
    this.separator = separator;
    this.taskLayout = taskLayout;
    this.tvActivityCode = tvActivityCode;
    this.tvComment = tvComment;
    this.tvCommentCnt = tvCommentCnt;
    this.tvCommentUserName = tvCommentUserName;
    this.tvCustomerName = tvCustomerName;
    this.tvDash = tvDash;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTaskName = tvTaskName;
    this.warning = warning;
  }

  /**
   * Declared without a body; the implementing class holds the rules for storing the value and
   * refreshing the views, while getWorkPlanActivity only returns mWorkPlanActivity.
   */
  public abstract void setWorkPlanActivity(@Nullable WorkPlanActivity workPlanActivity);

  @Nullable
  public WorkPlanActivity getWorkPlanActivity() {
    return mWorkPlanActivity;
  }

  @NonNull
  public static ListItemAllActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been registered for
    // the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemAllActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return ViewDataBinding.<ListItemAllActivitiesBinding>inflateInternal(inflater, R.layout.list_item_all_activities, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAllActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemAllActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created without parent layout parameters and is left for
    // the caller to attach.
    return ViewDataBinding.<ListItemAllActivitiesBinding>inflateInternal(inflater, R.layout.list_item_all_activities, null, false, component);
  }

  @NonNull
  public static ListItemAllActivitiesBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be the root of a
    // list_item_all_activities layout for the cast in the two-argument form to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemAllActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding runtime which binding to build for the view before it
    // is cast to this type.
    return (ListItemAllActivitiesBinding)bind(component, view, R.layout.list_item_all_activities);
  }
}
