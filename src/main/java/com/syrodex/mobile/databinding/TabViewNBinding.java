/*
 * Declares the typed binding for the tab_view_n layout. Each view or included layout that the
 * layout marks for binding is held in a public final field, and a @Bindable viewmodel slot waits
 * for a subclass to fill it. Instances come from the static inflate and bind factories, which pass
 * the layout id to ViewDataBinding so it can create the concrete subclass. Callers then call
 * setViewmodel, whose body and all rebinding work belong to that subclass, while getViewmodel only
 * reads the stored field.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.tabview.TabViewViewModel;

public abstract class TabViewNBinding extends ViewDataBinding {
  @NonNull
  public final Button activitiesBtn;

  @NonNull
  public final TextView badge;

  @NonNull
  public final Button btnNotifications;

  @NonNull
  public final ConstraintLayout clControlLayout;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final Button customersBtn;

  @NonNull
  public final Group grControlBackground;

  /**
   * Holds the binding object of the included header layout, not a View, so the header's own
   * variables and bindings are reached through it.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final TextView lastSync;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final TextView notSynced;

  @NonNull
  public final ConstraintLayout notiLayout;

  @NonNull
  public final ImageView syncImg;

  @NonNull
  public final LinearLayout synclayout;

  @NonNull
  public final TextView synctxt;

  @NonNull
  public final Button tasksBtn;

  @NonNull
  public final TextView txtMismatchDetected;

  /**
   * Written by the subclass's setViewmodel and null until then; getViewmodel returns it unchanged.
   */
  @Bindable
  protected TabViewViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers
   * through updateRegistration; every view argument is stored in the field of the same name
   * without checks.
   */
  protected TabViewNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activitiesBtn, TextView badge, Button btnNotifications,
      ConstraintLayout clControlLayout, ConstraintLayout clMainLayout, Button customersBtn,
      Group grControlBackground, HeaderLayoutBinding header, TextView lastSync,
      FrameLayout layoutContainer, FrameLayout layoutFrame, TextView notSynced,
      ConstraintLayout notiLayout, ImageView syncImg, LinearLayout synclayout, TextView synctxt,
      Button tasksBtn, TextView txtMismatchDetected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesBtn = activitiesBtn;
    this.badge = badge;
    this.btnNotifications = btnNotifications;
    this.clControlLayout = clControlLayout;
    this.clMainLayout = clMainLayout;
    this.customersBtn = customersBtn;
    this.grControlBackground = grControlBackground;
    this.header = header;
    this.lastSync = lastSync;
    this.layoutContainer = layoutContainer;
    this.layoutFrame = layoutFrame;
    this.notSynced = notSynced;
    this.notiLayout = notiLayout;
    this.syncImg = syncImg;
    this.synclayout = synclayout;
    this.synctxt = synctxt;
    this.tasksBtn = tasksBtn;
    this.txtMismatchDetected = txtMismatchDetected;
  }

  /**
   * Each concrete binding must store the model, mark its views for rebinding and notify observers;
   * only the signature is fixed here.
   */
  public abstract void setViewmodel(@Nullable TabViewViewModel viewmodel);

  @Nullable
  public TabViewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TabViewNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set globally through DataBindingUtil, which is null when the app never
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabViewNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.tab_view_n under the given parent, attaching only when
    // attachToRoot is true, and returns the binding created for the new views, typed by the
    // explicit type argument.
    return ViewDataBinding.<TabViewNBinding>inflateInternal(inflater, R.layout.tab_view_n, root, attachToRoot, component);
  }

  @NonNull
  public static TabViewNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabViewNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new root is not attached and gets no layout params from a
    // container; the caller adds it later.
    return ViewDataBinding.<TabViewNBinding>inflateInternal(inflater, R.layout.tab_view_n, null, false, component);
  }

  public static TabViewNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabViewNBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind uses R.layout.tab_view_n to choose the binding for an already inflated view
    // and returns the base type, hence the cast.
    return (TabViewNBinding)bind(component, view, R.layout.tab_view_n);
  }
}
