/*
 * Declares the abstract binding for the form_component_section layout. It holds the four view
 * references found in that layout and the component, type and screen variables, and offers static
 * inflate and bind factories. Subclasses implement the setters, and the getters return the stored
 * fields, so they reflect the last value set even before a rebind. Each factory without a
 * component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one, and that overload does the work against R.layout.form_component_section.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.utils.ElementBindingUtils;

public abstract class FormComponentSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RvSectionChildren;

  @NonNull
  public final TextView compInstr;

  @NonNull
  public final TextView componentLabel;

  @NonNull
  public final LinearLayout sectionChildrenLayout;

  @Bindable
  protected ComponentWithElement mComponent;

  @Bindable
  protected Constants.COMPONENT_TYPE mType;

  @Bindable
  protected ElementBindingUtils.ELEMENT_SCREEN mScreen;

  protected FormComponentSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RvSectionChildren, TextView compInstr, TextView componentLabel,
      LinearLayout sectionChildrenLayout) {
    // Passes the binding component, root and count of observed local fields to ViewDataBinding,
    // then keeps each view reference; the references are final, so they stay fixed for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.RvSectionChildren = RvSectionChildren;
    this.compInstr = compInstr;
    this.componentLabel = componentLabel;
    this.sectionChildrenLayout = sectionChildrenLayout;
  }

  public abstract void setComponent(@Nullable ComponentWithElement Component);

  @Nullable
  public ComponentWithElement getComponent() {
    return mComponent;
  }

  public abstract void setType(@Nullable Constants.COMPONENT_TYPE Type);

  @Nullable
  public Constants.COMPONENT_TYPE getType() {
    return mType;
  }

  public abstract void setScreen(@Nullable ElementBindingUtils.ELEMENT_SCREEN Screen);

  @Nullable
  public ElementBindingUtils.ELEMENT_SCREEN getScreen() {
    return mScreen;
  }

  @NonNull
  public static FormComponentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormComponentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormComponentSectionBinding>inflateInternal(inflater, R.layout.form_component_section, root, attachToRoot, component);
  }

  @NonNull
  public static FormComponentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormComponentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<FormComponentSectionBinding>inflateInternal(inflater, R.layout.form_component_section, null, false, component);
  }

  @NonNull
  public static FormComponentSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormComponentSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from form_component_section and casts the result to this type.
    return (FormComponentSectionBinding)bind(component, view, R.layout.form_component_section);
  }
}
