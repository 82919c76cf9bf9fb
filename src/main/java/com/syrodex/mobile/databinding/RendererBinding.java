package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.formview.FormViewViewModel;

/**
 * Binding for renderer, the form screen: the included form header, the introduction read view,
 * the frame that is dimmed under popups and the list of form components.
 */
public abstract class RendererBinding extends ViewDataBinding {
  @NonNull
  public final FormHeaderBinding header;

  @NonNull
  public final ReadViewBinding introduction;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final RecyclerView rendererRV;

  @Bindable
  protected FormViewViewModel mViewmodel;

  protected RendererBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormHeaderBinding header, ReadViewBinding introduction, FrameLayout layoutFrame,
      RecyclerView rendererRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.introduction = introduction;
    this.layoutFrame = layoutFrame;
    this.rendererRV = rendererRV;
  }

  public abstract void setViewmodel(@Nullable FormViewViewModel viewmodel);

  @Nullable
  public FormViewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static RendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static RendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RendererBinding>inflateInternal(inflater, R.layout.renderer, root, attachToRoot, component);
  }

  @NonNull
  public static RendererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static RendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RendererBinding>inflateInternal(inflater, R.layout.renderer, null, false, component);
  }

  public static RendererBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static RendererBinding bind(@NonNull View view, @Nullable Object component) {
    return (RendererBinding)bind(component, view, R.layout.renderer);
  }
}
