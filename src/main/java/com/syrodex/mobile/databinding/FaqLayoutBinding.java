/*
 * Declares the data-binding type for faq_layout: the ExpandableListView and a bindable
 * FAQViewModel variable whose setter is left to a subclass. The static inflate and bind overloads
 * all route to ViewDataBinding, using either the default DataBindingUtil component or one passed
 * by the caller, and they identify the layout by R.layout.faq_layout.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.faq.FAQViewModel;

public abstract class FaqLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView lvExp;

  /**
   * Written by the subclass's setViewmodel and returned by getViewmodel.
   */
  @Bindable
  protected FAQViewModel mViewmodel;

  /**
   * _localFieldCount sets how many observable objects the subclass can register for change
   * tracking.
   */
  protected FaqLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView lvExp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvExp = lvExp;
  }

  /**
   * The subclass stores the value, marks its dirty flag and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable FAQViewModel viewmodel);

  @Nullable
  public FAQViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FaqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding create the matching concrete binding for
    // faq_layout.
    return ViewDataBinding.<FaqLayoutBinding>inflateInternal(inflater, R.layout.faq_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FaqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and the caller must add it to a
    // view tree.
    return ViewDataBinding.<FaqLayoutBinding>inflateInternal(inflater, R.layout.faq_layout, null, false, component);
  }

  public static FaqLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the result is cast to this type.
    return (FaqLayoutBinding)bind(component, view, R.layout.faq_layout);
  }
}
