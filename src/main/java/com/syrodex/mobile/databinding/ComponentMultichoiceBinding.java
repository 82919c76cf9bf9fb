/*
 * Defines the binding for the multiple-choice screen: three label text views, an included form
 * header binding, a list of choices and a submit button, plus one bindable
 * ComponentMultiChoiceViewModel. The setter is abstract. The inflate and bind overloads all
 * resolve to the component_multichoice layout and fill in the default binding component when none
 * is given.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.ui.componentmultichoice.ComponentMultiChoiceViewModel;

public abstract class ComponentMultichoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView compInstr;

  @NonNull
  public final TextView componentLabel;

  @NonNull
  public final TextView componentValue;

  /**
   * A nested binding for the included form_header layout rather than a plain view; the subclass
   * forwards lifecycle owner, invalidation and execution to it.
   */
  @NonNull
  public final FormHeaderBinding header;

  /**
   * Its rows are the choices; the subclass routes item clicks, with the row position, to the view
   * model.
   */
  @NonNull
  public final ListView multiChoiceLst;

  @NonNull
  public final Button submitBtn;

  /**
   * Null until setViewmodel runs; the subclass reads its header and mReadOnly and calls its submit
   * and changeCheck.
   */
  @Bindable
  protected ComponentMultiChoiceViewModel mViewmodel;

  protected ComponentMultichoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView compInstr, TextView componentLabel, TextView componentValue, FormHeaderBinding header,
      ListView multiChoiceLst, Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compInstr = compInstr;
    this.componentLabel = componentLabel;
    this.componentValue = componentValue;
    this.header = header;
    this.multiChoiceLst = multiChoiceLst;
    this.submitBtn = submitBtn;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Passing null leaves
   * the header data null and the submit button visible.
   */
  public abstract void setViewmodel(@Nullable ComponentMultiChoiceViewModel viewmodel);

  @Nullable
  public ComponentMultiChoiceViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ComponentMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the library's generic result; the layout id is fixed, so the view tree must
    // come from component_multichoice.
    return (ComponentMultichoiceBinding)ViewDataBinding.<ComponentMultichoiceBinding>inflateInternal(inflater, com.syrodex.mobile.R.layout.component_multichoice, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentMultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree: null root and attachToRoot false.
    return (ComponentMultichoiceBinding)ViewDataBinding.<ComponentMultichoiceBinding>inflateInternal(inflater, com.syrodex.mobile.R.layout.component_multichoice, null, false, component);
  }

  public static ComponentMultichoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentMultichoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must have been inflated from component_multichoice for the
    // cast to hold.
    return (ComponentMultichoiceBinding)bind(component, view, com.syrodex.mobile.R.layout.component_multichoice);
  }
}
