package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

/**
 * Binding for R.layout.menu_item with two bindable variables, text and position. Subclasses decide
 * how a change to either one reaches the views.
 */
public abstract class MenuItemBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  @Bindable
  protected int mPosition;

  protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getText() {
    return mText;
  }

  public int getPosition() {
    return mPosition;
  }

  public abstract void setText(String text);

  public abstract void setPosition(int position);

  /**
   * This form uses the default binding component, so it gives the same result as the four-argument
   * form called with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.menu_item, root, attachToRoot, bindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (MenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menu_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and never attaches. The caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.menu_item, null, false, bindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menu_item, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated. The cast below assumes the view was inflated from
   * R.layout.menu_item.
   */
  public static MenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent) instead.
   */
  @Deprecated
  public static MenuItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MenuItemBinding)bind(bindingComponent, view, R.layout.menu_item);
  }
}
