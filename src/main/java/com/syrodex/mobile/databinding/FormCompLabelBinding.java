/*
 * Defines the typed binding for the form_comp_label layout, which exposes an instruction TextView
 * and a WebView for the component label. It carries three bindable values: a ComponentWithElement,
 * a COMPONENT_TYPE and an ELEMENT_SCREEN. Each has an abstract setter implemented by the subclass
 * and a getter that returns the stored field unchanged. The static inflate and bind overloads fall
 * through to ViewDataBinding with R.layout.form_comp_label and either the given component or the
 * default one.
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
import com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE;
import com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN;

public abstract class FormCompLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView compInstr;

  /**
   * A WebView, not a TextView; the subclass fills it through ElementBindingUtils.designWebLabel
   * whenever the component is marked dirty.
   */
  @NonNull
  public final WebView componentLabel;

  /**
   * The only bindable value the subclass reads when it rebinds; type and screen are kept for the
   * getters.
   */
  @Bindable
  protected ComponentWithElement mComponent;

  @Bindable
  protected COMPONENT_TYPE mType;

  @Bindable
  protected ELEMENT_SCREEN mScreen;

  /**
   * The view arguments come from the subclass's bindings array and are stored unchanged.
   */
  protected FormCompLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView compInstr, WebView componentLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compInstr = compInstr;
    this.componentLabel = componentLabel;
  }

  /**
   * The subclass's version also marks the label for rebinding and notifies property listeners.
   */
  public abstract void setComponent(@Nullable ComponentWithElement component);

  @Nullable
  public ComponentWithElement getComponent() {
    return mComponent;
  }

  /**
   * The subclass's implementation stores the value without scheduling a rebind.
   */
  public abstract void setType(@Nullable COMPONENT_TYPE type);

  @Nullable
  public COMPONENT_TYPE getType() {
    return mType;
  }

  /**
   * The subclass's implementation stores the value without scheduling a rebind.
   */
  public abstract void setScreen(@Nullable ELEMENT_SCREEN screen);

  @Nullable
  public ELEMENT_SCREEN getScreen() {
    return mScreen;
  }

  @NonNull
  public static FormCompLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormCompLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds, so the result is a binding for
    // form_comp_label.
    return ViewDataBinding.<FormCompLabelBinding>inflateInternal(inflater, R.layout.form_comp_label, root, attachToRoot, component);
  }

  @NonNull
  public static FormCompLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding whose root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormCompLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false keep the new view out of any hierarchy until the caller adds
    // it.
    return ViewDataBinding.<FormCompLabelBinding>inflateInternal(inflater, R.layout.form_comp_label, null, false, component);
  }

  /**
   * Binds an already inflated form_comp_label view using the default component.
   */
  public static FormCompLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FormCompLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from form_comp_label.
    return (FormCompLabelBinding)bind(component, view, R.layout.form_comp_label);
  }
}
