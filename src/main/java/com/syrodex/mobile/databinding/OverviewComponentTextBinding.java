/*
 * Declares the data-binding holder for the overview_component_text layout: two text views and two
 * bindable variables, a ComponentWithElement and a COMPONENT_TYPE. The static inflate and bind
 * helpers all end in ViewDataBinding.inflateInternal or bind with this layout id, filling in
 * DataBindingUtil's default component when none is given. Both setters are left to the subclass,
 * which turns them into dirty bits for a later rebind.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.util.Constants;

public abstract class OverviewComponentTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView componentEditPara;

  @NonNull
  public final TextView componentLabel;

  /**
   * Source of both the label text and the value text; read when bindings run.
   */
  @Bindable
  protected ComponentWithElement mComponent;

  /**
   * Chooses how the value is shown: the subclass formats it as a date only when this equals
   * COMPONENT_TYPE.Date.
   */
  @Bindable
  protected Constants.COMPONENT_TYPE mType;

  protected OverviewComponentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView componentEditPara, TextView componentLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentEditPara = componentEditPara;
    this.componentLabel = componentLabel;
  }

  public abstract void setComponent(@Nullable ComponentWithElement component);

  @Nullable
  public ComponentWithElement getComponent() {
    return mComponent;
  }

  /**
   * Implemented by the subclass; setting only the type re-renders the value text but leaves the
   * label alone.
   */
  public abstract void setType(@Nullable Constants.COMPONENT_TYPE type);

  @Nullable
  public Constants.COMPONENT_TYPE getType() {
    return mType;
  }

  @NonNull
  public static OverviewComponentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewComponentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverviewComponentTextBinding>inflateInternal(inflater, R.layout.overview_component_text, root, attachToRoot, component);
  }

  @NonNull
  public static OverviewComponentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewComponentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverviewComponentTextBinding>inflateInternal(inflater, R.layout.overview_component_text, null, false, component);
  }

  @NonNull
  public static OverviewComponentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewComponentTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is overview_component_text.
    return (OverviewComponentTextBinding)bind(component, view, R.layout.overview_component_text);
  }
}
