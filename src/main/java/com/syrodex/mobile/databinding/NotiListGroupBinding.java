/*
 * Declares the binding for the noti_list_group layout. It exposes a header label, a progress bar,
 * a sync status image and a time label. It also holds three bindable variables: a
 * NotificationsWithProgress, an int position and a message string. The concrete subclass
 * implements the three abstract setters that push these values into the views, while the getters
 * here only return the stored fields. Static inflate and bind methods create or attach a binding
 * for that layout.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.NotificationsWithProgress;

public abstract class NotiListGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblListHeader;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView syncStas;

  @NonNull
  public final TextView time;

  /**
   * Each bindable field is assigned by its subclass setter. The getters return the last value set,
   * which is null before any set.
   */
  @Bindable
  protected NotificationsWithProgress mNoti;

  /**
   * As a primitive, the position starts at 0 and can never be null.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected String mMessage;

  protected NotiListGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblListHeader, ProgressBar progress, ImageView syncStas, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblListHeader = lblListHeader;
    this.progress = progress;
    this.syncStas = syncStas;
    this.time = time;
  }

  public abstract void setNoti(@Nullable NotificationsWithProgress noti);

  @Nullable
  public NotificationsWithProgress getNoti() {
    return mNoti;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static NotiListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotiListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates noti_list_group, passing root and attachToRoot through with LayoutInflater's
    // meaning.
    return ViewDataBinding.<NotiListGroupBinding>inflateInternal(inflater, R.layout.noti_list_group, root, attachToRoot, component);
  }

  @NonNull
  public static NotiListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotiListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<NotiListGroupBinding>inflateInternal(inflater, R.layout.noti_list_group, null, false, component);
  }

  public static NotiListGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotiListGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from noti_list_group, and the result is cast to this type.
    return (NotiListGroupBinding)bind(component, view, R.layout.noti_list_group);
  }
}
