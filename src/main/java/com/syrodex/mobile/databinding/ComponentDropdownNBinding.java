/*
 * Defines the binding for a dropdown option row that holds a radio button and a text view, with
 * two bindable values, text and selection, whose setters a subclass supplies. All static inflate
 * and bind methods resolve to the component_dropdown_n layout. When the caller gives no binding
 * component, they pass the default one, so every instance built through them is tied to that
 * single layout.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComponentDropdownNBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton optionRadio;

  @NonNull
  public final TextView optionTxt;

  /**
   * Backing value returned by getText; only the subclass setter writes it, so it stays null until
   * setText is called.
   */
  @Bindable
  protected String mText;

  /**
   * A boxed Boolean, so null is a state separate from false; getSelection returns it as stored,
   * null included.
   */
  @Bindable
  protected Boolean mSelection;

  protected ComponentDropdownNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton optionRadio, TextView optionTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionRadio = optionRadio;
    this.optionTxt = optionTxt;
  }

  /**
   * ComponentDropdownNBindingImpl stores the value in mText, sets its dirty bit and requests a
   * rebind so optionTxt shows it.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setSelection(@Nullable Boolean selection);

  @Nullable
  public Boolean getSelection() {
    return mSelection;
  }

  @NonNull
  public static ComponentDropdownNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDropdownNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the library's generic result to this type; the layout id is fixed here, so
    // the inflated tree must come from component_dropdown_n.
    return (ComponentDropdownNBinding)ViewDataBinding.<ComponentDropdownNBinding>inflateInternal(inflater, com.syrodex.mobile.R.layout.component_dropdown_n, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDropdownNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDropdownNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-taking overload, but it never attaches: it passes a null root and false.
    return (ComponentDropdownNBinding)ViewDataBinding.<ComponentDropdownNBinding>inflateInternal(inflater, com.syrodex.mobile.R.layout.component_dropdown_n, null, false, component);
  }

  public static ComponentDropdownNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDropdownNBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells the library which binding to build for
    // it.
    return (ComponentDropdownNBinding)bind(component, view, com.syrodex.mobile.R.layout.component_dropdown_n);
  }
}
