/*
 * Defines the binding for form_component_layout, which exposes a base LinearLayout and three
 * TextViews for the instruction, the label and the selected value. Five bindable values travel
 * with it: the component, its type, the screen, and read-only-form and tenant-admin flags. Each is
 * stored in a protected field by the subclass's setter and returned unchanged by its getter. The
 * static inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.form_component_layout, supplying the default binding component when the caller passes
 * none.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE;
import com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN;

public abstract class FormComponentLayoutBinding extends ViewDataBinding {
  /**
   * A child LinearLayout exposed by its id, distinct from whatever getRoot returns.
   */
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final TextView compInstr;

  @NonNull
  public final TextView componentLabel;

  /**
   * Exposed alongside the label so callers can show the chosen value next to it.
   */
  @NonNull
  public final TextView componentSelectValue;

  /**
   * The component whose data the layout's bindings read.
   */
  @Bindable
  protected ComponentWithElement mComponent;

  @Bindable
  protected COMPONENT_TYPE mType;

  @Bindable
  protected ELEMENT_SCREEN mScreen;

  /**
   * A primitive boolean, so it is false until the subclass's setter runs.
   */
  @Bindable
  protected boolean mIsReadOnlyForm;

  /**
   * Also false by default; it has no null state.
   */
  @Bindable
  protected boolean mIsTenantAdmin;

  /**
   * Each view argument is stored unchanged into its public final field.
   */
  protected FormComponentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLayout, TextView compInstr, TextView componentLabel,
      TextView componentSelectValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.compInstr = compInstr;
    this.componentLabel = componentLabel;
    this.componentSelectValue = componentSelectValue;
  }

  /**
   * Implemented by the subclass, which decides whether a change schedules a rebind.
   */
  public abstract void setComponent(@Nullable ComponentWithElement component);

  @Nullable
  public ComponentWithElement getComponent() {
    return mComponent;
  }

  /**
   * Implemented by the subclass; the getter returns whatever it stored.
   */
  public abstract void setType(@Nullable COMPONENT_TYPE type);

  @Nullable
  public COMPONENT_TYPE getType() {
    return mType;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setScreen(@Nullable ELEMENT_SCREEN screen);

  @Nullable
  public ELEMENT_SCREEN getScreen() {
    return mScreen;
  }

  /**
   * Implemented by the subclass; pairs with getIsReadOnlyForm.
   */
  public abstract void setIsReadOnlyForm(boolean isReadOnlyForm);

  public boolean getIsReadOnlyForm() {
    return mIsReadOnlyForm;
  }

  /**
   * Implemented by the subclass; pairs with getIsTenantAdmin.
   */
  public abstract void setIsTenantAdmin(boolean isTenantAdmin);

  public boolean getIsTenantAdmin() {
    return mIsTenantAdmin;
  }

  @NonNull
  public static FormComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the library build the binding class for form_component_layout.
    return ViewDataBinding.<FormComponentLayoutBinding>inflateInternal(inflater, R.layout.form_component_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FormComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding with a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false keep the new view outside any hierarchy.
    return ViewDataBinding.<FormComponentLayoutBinding>inflateInternal(inflater, R.layout.form_component_layout, null, false, component);
  }

  public static FormComponentLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated form_component_layout view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FormComponentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from form_component_layout.
    return (FormComponentLayoutBinding)bind(component, view, R.layout.form_component_layout);
  }
}
