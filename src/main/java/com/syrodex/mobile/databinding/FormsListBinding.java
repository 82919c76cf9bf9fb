/*
 * Exposes the views of the forms_list layout and the bound FormsViewModel. The views are a
 * RecyclerView, the root RelativeLayout, a permission text and the binding of the included header
 * layout. The subclass implements setViewmodel, which feeds the model and its header into
 * headerLayout. The inflate and bind overloads use R.layout.forms_list and
 * DataBindingUtil.getDefaultComponent() unless a component is given.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.forms.FormsViewModel;

public abstract class FormsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView compFroms;

  @NonNull
  public final RelativeLayout forms;

  /**
   * Binding of the included header_layout rather than a plain view. The subclass forwards the
   * lifecycle owner, invalidation and pending-state checks to it.
   */
  @Nullable
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView permissionText;

  /**
   * Changed only through setViewmodel. Its header and the model itself are passed into
   * headerLayout.
   */
  @Bindable
  protected FormsViewModel mViewmodel;

  /**
   * The subclass passes 2 for _localFieldCount: one slot watches headerLayout and one watches the
   * view model's header.
   */
  protected FormsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView compFroms, RelativeLayout forms, HeaderLayoutBinding headerLayout,
      TextView permissionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compFroms = compFroms;
    this.forms = forms;
    this.headerLayout = headerLayout;
    this.permissionText = permissionText;
  }

  public abstract void setViewmodel(@Nullable FormsViewModel viewmodel);

  @Nullable
  public FormsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FormsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot work as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormsListBinding>inflateInternal(inflater, R.layout.forms_list, root, attachToRoot, component);
  }

  @NonNull
  public static FormsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached.
    return ViewDataBinding.<FormsListBinding>inflateInternal(inflater, R.layout.forms_list, null, false, component);
  }

  public static FormsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view expected to come from R.layout.forms_list.
    return (FormsListBinding)bind(component, view, R.layout.forms_list);
  }
}
