/*
 * Declares the abstract binding for the form_header layout. It holds ten view references, the
 * Header data and the HeaderClickEvents handler. It also exposes static inflate and bind factories
 * that pass DataBindingUtil's default component to the deprecated overloads. The implementing
 * subclass supplies setData and setHeaderEvent and performs the view updates. The getters return
 * the stored fields, so they reflect the last value set even before any rebind has run.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

public abstract class FormHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btBlankSpace;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView filterBadge;

  @NonNull
  public final ImageButton formMenu;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final LinearLayout llOuterLayout;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ImageButton menuBtn;

  @Bindable
  protected Header mData;

  @Bindable
  protected HeaderClickEvents mHeaderEvent;

  /**
   * Passes the binding component, root and count of observed local fields to ViewDataBinding, then
   * keeps each view reference; every reference is final and fixed for the life of the binding.
   */
  protected FormHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btBlankSpace, ConstraintLayout clMainLayout, TextView done, TextView filterBadge,
      ImageButton formMenu, TextView headerName, TextView headerTxt, LinearLayout llOuterLayout,
      ImageView lockImage, ImageButton menuBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBlankSpace = btBlankSpace;
    this.clMainLayout = clMainLayout;
    this.done = done;
    this.filterBadge = filterBadge;
    this.formMenu = formMenu;
    this.headerName = headerName;
    this.headerTxt = headerTxt;
    this.llOuterLayout = llOuterLayout;
    this.lockImage = lockImage;
    this.menuBtn = menuBtn;
  }

  public abstract void setData(@Nullable Header Data);

  @Nullable
  public Header getData() {
    return mData;
  }

  public abstract void setHeaderEvent(@Nullable HeaderClickEvents HeaderEvent);

  @Nullable
  public HeaderClickEvents getHeaderEvent() {
    return mHeaderEvent;
  }

  @NonNull
  public static FormHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the layout is added to root depends on attachToRoot; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormHeaderBinding>inflateInternal(inflater, R.layout.form_header, root, attachToRoot, component);
  }

  @NonNull
  public static FormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, returning a detached root view.
    return ViewDataBinding.<FormHeaderBinding>inflateInternal(inflater, R.layout.form_header, null, false, component);
  }

  @NonNull
  public static FormHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from form_header and casts the result to this type.
    return (FormHeaderBinding)bind(component, view, R.layout.form_header);
  }
}
