/*
 * Declares the data-binding holder for the overview_comp_label layout: a text view, a web view and
 * one bindable ComponentWithElement variable. The static inflate and bind helpers all reduce to
 * ViewDataBinding.inflateInternal or bind with this layout id, passing DataBindingUtil's default
 * component when the caller gives none. The concrete subclass supplies setComponent and the
 * rebinding logic.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.ComponentWithElement;

public abstract class OverviewCompLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView compInstr;

  @NonNull
  public final WebView componentLabel;

  /**
   * Value last passed to setComponent; getComponent returns it, and the subclass reads it when
   * bindings run.
   */
  @Bindable
  protected ComponentWithElement mComponent;

  protected OverviewCompLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView compInstr, WebView componentLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compInstr = compInstr;
    this.componentLabel = componentLabel;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind rather than
   * updating the web view at once.
   */
  public abstract void setComponent(@Nullable ComponentWithElement component);

  @Nullable
  public ComponentWithElement getComponent() {
    return mComponent;
  }

  @NonNull
  public static OverviewCompLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that fills in the default binding component for the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewCompLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverviewCompLabelBinding>inflateInternal(inflater, R.layout.overview_comp_label, root, attachToRoot, component);
  }

  @NonNull
  public static OverviewCompLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewCompLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverviewCompLabelBinding>inflateInternal(inflater, R.layout.overview_comp_label, null, false, component);
  }

  @NonNull
  public static OverviewCompLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewCompLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the binding class for that layout, then casts
    // the result to this type.
    return (OverviewCompLabelBinding)bind(component, view, R.layout.overview_comp_label);
  }
}
