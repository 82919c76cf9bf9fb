/*
 * Declares the typed handle for the item_resident_list layout, exposing its image and name text
 * views and a bindable User. Static factories inflate or bind the layout through ViewDataBinding
 * and cast the result to this type. Callers then set the user, and the subclass stores it and
 * schedules the view update.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.entities.User;

public abstract class ItemResidentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResidentImage;

  @NonNull
  public final TextView tvCommentUserName;

  @Bindable
  protected User mUser;

  protected ItemResidentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResidentImage, TextView tvCommentUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResidentImage = ivResidentImage;
    this.tvCommentUserName = tvCommentUserName;
  }

  /**
   * The shown subclass records the user, marks the binding dirty and requests a rebind, which
   * later copies the display name into tvCommentUserName.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ItemResidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so this behaves like the
    // four-argument form given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemResidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ItemResidentListBinding>inflateInternal(inflater, R.layout.item_resident_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResidentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemResidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemResidentListBinding>inflateInternal(inflater, R.layout.item_resident_list, null, false, component);
  }

  @NonNull
  public static ItemResidentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemResidentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the layout id selects which binding the runtime builds for it before
    // the cast.
    return (ItemResidentListBinding)bind(component, view, R.layout.item_resident_list);
  }
}
