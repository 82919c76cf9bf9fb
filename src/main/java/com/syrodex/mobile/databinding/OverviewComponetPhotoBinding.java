/*
 * Declares the data-binding holder for the overview_componet_photo layout: a text view for the
 * label, an image view for the value and one bindable ComponentWithElement. Every static inflate
 * and bind helper funnels into ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is passed. The subclass supplies setComponent and
 * the rebind logic.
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
import com.syrodex.mobile.database.room.model.ComponentWithElement;

public abstract class OverviewComponetPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView componentLabel;

  @NonNull
  public final ImageView componentSelectValue;

  /**
   * Last value given to setComponent; both views are filled from it when bindings run.
   */
  @Bindable
  protected ComponentWithElement mComponent;

  protected OverviewComponetPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView componentLabel, ImageView componentSelectValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentLabel = componentLabel;
    this.componentSelectValue = componentSelectValue;
  }

  /**
   * The subclass stores the value and requests a rebind instead of touching the views directly.
   */
  public abstract void setComponent(@Nullable ComponentWithElement component);

  @Nullable
  public ComponentWithElement getComponent() {
    return mComponent;
  }

  @NonNull
  public static OverviewComponetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that fills in the default binding component for the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewComponetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverviewComponetPhotoBinding>inflateInternal(inflater, R.layout.overview_componet_photo, root, attachToRoot, component);
  }

  @NonNull
  public static OverviewComponetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewComponetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverviewComponetPhotoBinding>inflateInternal(inflater, R.layout.overview_componet_photo, null, false, component);
  }

  @NonNull
  public static OverviewComponetPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewComponetPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from overview_componet_photo.
    return (OverviewComponetPhotoBinding)bind(component, view, R.layout.overview_componet_photo);
  }
}
