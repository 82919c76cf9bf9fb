/*
 * Gives typed access to the views of the component_renderer layout: the included form header's own
 * binding, the renderer LinearLayout and the submit button. It also holds a bindable
 * ComponentEditableViewModel, which a concrete subclass applies through setViewmodel. Callers get
 * an instance from the static inflate or bind factories. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the
 * work.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.componenteditable.ComponentEditableViewModel;

public abstract class ComponentRendererBinding extends ViewDataBinding {
  @NonNull
  public final FormHeaderBinding header;

  @NonNull
  public final LinearLayout rendererLayout;

  @NonNull
  public final Button submitBtn;

  /**
   * Read by getViewmodel; only the subclass setter writes it, so it stays null until setViewmodel
   * is called.
   */
  @Bindable
  protected ComponentEditableViewModel mViewmodel;

  protected ComponentRendererBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormHeaderBinding header, LinearLayout rendererLayout, Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rendererLayout = rendererLayout;
    this.submitBtn = submitBtn;
  }

  /**
   * Implementations store the model in mViewmodel and schedule a rebind so the views pick it up.
   */
  public abstract void setViewmodel(@Nullable ComponentEditableViewModel viewmodel);

  @Nullable
  public ComponentEditableViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ComponentRendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentRendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ComponentRendererBinding>inflateInternal(inflater, R.layout.component_renderer, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentRendererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentRendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentRendererBinding>inflateInternal(inflater, R.layout.component_renderer, null, false, component);
  }

  public static ComponentRendererBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentRendererBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from component_renderer; the cast narrows the ViewDataBinding
    // that the base bind returns.
    return (ComponentRendererBinding)bind(component, view, R.layout.component_renderer);
  }
}
