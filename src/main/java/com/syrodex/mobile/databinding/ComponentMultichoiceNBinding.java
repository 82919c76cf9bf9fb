/*
 * Defines the binding for one row of the multiple-choice list: a check box and a text view, driven
 * by a single bindable MultiChoiceComponentAdapter.MultiSelectItem. The setter is abstract. The
 * inflate and bind overloads all target the component_multichoice_n layout and supply the default
 * binding component when the caller omits it.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.adapters.MultiChoiceComponentAdapter;

public abstract class ComponentMultichoiceNBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox optionCheck;

  @NonNull
  public final TextView optionTxt;

  /**
   * Holds the row's item and is null until set; the subclass shows its value as the text and its
   * isSelected result as the check state.
   */
  @Bindable
  protected MultiChoiceComponentAdapter.MultiSelectItem mMultiSelectItem;

  protected ComponentMultichoiceNBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox optionCheck, TextView optionTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionCheck = optionCheck;
    this.optionTxt = optionTxt;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind; a null item shows an
   * empty, unchecked row.
   */
  public abstract void setMultiSelectItem(
      @Nullable MultiChoiceComponentAdapter.MultiSelectItem multiSelectItem);

  @Nullable
  public MultiChoiceComponentAdapter.MultiSelectItem getMultiSelectItem() {
    return mMultiSelectItem;
  }

  @NonNull
  public static ComponentMultichoiceNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both this and the no-root overload pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMultichoiceNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the library's generic result; the layout id is fixed to
    // component_multichoice_n.
    return (ComponentMultichoiceNBinding)ViewDataBinding.<ComponentMultichoiceNBinding>inflateInternal(inflater, com.syrodex.mobile.R.layout.component_multichoice_n, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentMultichoiceNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMultichoiceNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a tree with no parent: null root and attachToRoot false.
    return (ComponentMultichoiceNBinding)ViewDataBinding.<ComponentMultichoiceNBinding>inflateInternal(inflater, com.syrodex.mobile.R.layout.component_multichoice_n, null, false, component);
  }

  public static ComponentMultichoiceNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentMultichoiceNBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from component_multichoice_n for the returned binding to match it.
    return (ComponentMultichoiceNBinding)bind(component, view, com.syrodex.mobile.R.layout.component_multichoice_n);
  }
}
