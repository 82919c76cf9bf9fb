/*
 * Defines the binding for form_component_hidden, a layout that exposes no view fields. It carries
 * four bindable values: dashboard and visit case-field flags, a ComponentWithElement and a
 * COMPONENT_TYPE. Each has an abstract setter for the subclass and a getter that returns the
 * protected field. The static inflate and bind overloads hand off to ViewDataBinding with
 * R.layout.form_component_hidden, using the default binding component when none is passed.
 */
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
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE;

public abstract class FormComponentHiddenBinding extends ViewDataBinding {
  /**
   * A primitive, so it reads false until set and has no null state.
   */
  @Bindable
  protected boolean mIsDashboardCaseField;

  @Bindable
  protected ComponentWithElement mComponent;

  @Bindable
  protected COMPONENT_TYPE mType;

  /**
   * A primitive like the dashboard flag; false until a setter runs.
   */
  @Bindable
  protected boolean mIsVisitCaseField;

  /**
   * Passes only the library arguments, since no child views are exposed.
   */
  protected FormComponentHiddenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass's implementation only stores the flag.
   */
  public abstract void setIsDashboardCaseField(boolean isDashboardCaseField);

  public boolean getIsDashboardCaseField() {
    return mIsDashboardCaseField;
  }

  /**
   * The subclass's implementation only stores the component, with no rebind.
   */
  public abstract void setComponent(@Nullable ComponentWithElement component);

  @Nullable
  public ComponentWithElement getComponent() {
    return mComponent;
  }

  /**
   * The subclass's implementation only stores the type.
   */
  public abstract void setType(@Nullable COMPONENT_TYPE type);

  @Nullable
  public COMPONENT_TYPE getType() {
    return mType;
  }

  /**
   * The subclass's implementation only stores the flag.
   */
  public abstract void setIsVisitCaseField(boolean isVisitCaseField);

  public boolean getIsVisitCaseField() {
    return mIsVisitCaseField;
  }

  @NonNull
  public static FormComponentHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormComponentHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the binding class chosen by R.layout.form_component_hidden.
    return ViewDataBinding.<FormComponentHiddenBinding>inflateInternal(inflater, R.layout.form_component_hidden, root, attachToRoot, component);
  }

  @NonNull
  public static FormComponentHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormComponentHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false leave the view detached.
    return ViewDataBinding.<FormComponentHiddenBinding>inflateInternal(inflater, R.layout.form_component_hidden, null, false, component);
  }

  public static FormComponentHiddenBinding bind(@NonNull View view) {
    // Binds an existing form_component_hidden view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FormComponentHiddenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from form_component_hidden.
    return (FormComponentHiddenBinding)bind(component, view, R.layout.form_component_hidden);
  }
}
