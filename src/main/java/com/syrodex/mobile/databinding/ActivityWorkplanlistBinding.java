/*
 * Declares the typed handle to the work plan list layout. It holds the included header binding,
 * the list view, the constraint layout root, and a bindable view model slot that getViewmodel
 * reads back. The static inflate and bind methods pass the layout resource to the data binding
 * runtime. The runtime builds the concrete subclass and supplies the view references through the
 * protected constructor.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.workplan.WorkplanListViewModel;

public abstract class ActivityWorkplanlistBinding extends ViewDataBinding {
  /**
   * Binding of the included form header, through which header data and the event handler are set.
   */
  @NonNull
  public final FormHeaderBinding header;

  @NonNull
  public final ListView lstWorkplans;

  @NonNull
  public final ConstraintLayout relativeLayout3;

  /**
   * Last model passed to setViewmodel; null until then.
   */
  @Bindable
  protected WorkplanListViewModel mViewmodel;

  protected ActivityWorkplanlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormHeaderBinding header, ListView lstWorkplans, ConstraintLayout relativeLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.lstWorkplans = lstWorkplans;
    this.relativeLayout3 = relativeLayout3;
  }

  /**
   * The subclass stores the model, raises its dirty bit and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable WorkplanListViewModel viewmodel);

  @Nullable
  public WorkplanListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component, so the application's registered binding adapters apply.
   */
  @NonNull
  public static ActivityWorkplanlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Layout id activity_workplanlist selects which binding the runtime builds.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkplanlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkplanlistBinding>inflateInternal(inflater, R.layout.activity_workplanlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkplanlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkplanlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkplanlistBinding>inflateInternal(inflater, R.layout.activity_workplanlist, null, false, component);
  }

  public static ActivityWorkplanlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_workplanlist.
   */
  @Deprecated
  public static ActivityWorkplanlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWorkplanlistBinding)bind(component, view, R.layout.activity_workplanlist);
  }
}
