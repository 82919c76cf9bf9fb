/*
 * Declares the data-binding contract for the upcoming-tasks list layout. It exposes the included
 * form header and the task ListView, and holds the bindable view model that a concrete subclass
 * turns into header data and list click handling. The static factories either inflate the layout
 * or bind an existing view, all resolving to the same layout resource.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.upcomingtasks.UpcomingTasksViewModel;

public abstract class UpcomingTaskListNBinding extends ViewDataBinding {
  @NonNull
  public final FormHeaderBinding header;

  @NonNull
  public final ListView upcomingTasksList;

  @Bindable
  protected UpcomingTasksViewModel mViewmodel;

  /**
   * Registering the header as a contained binding links the included layout's binding to this one,
   * so rebinds here can reach it.
   */
  protected UpcomingTaskListNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormHeaderBinding header, ListView upcomingTasksList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    setContainedBinding(this.header);
    this.upcomingTasksList = upcomingTasksList;
  }

  /**
   * Implementations must store the value in mViewmodel and schedule a rebind; the getter only
   * reads that field.
   */
  public abstract void setViewmodel(@Nullable UpcomingTasksViewModel viewmodel);

  @Nullable
  public UpcomingTasksViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static UpcomingTaskListNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpcomingTaskListNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<UpcomingTaskListNBinding>inflateInternal(inflater, R.layout.upcoming_task_list_n, root, attachToRoot, component);
  }

  @NonNull
  public static UpcomingTaskListNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpcomingTaskListNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<UpcomingTaskListNBinding>inflateInternal(inflater, R.layout.upcoming_task_list_n, null, false, component);
  }

  public static UpcomingTaskListNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpcomingTaskListNBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the list layout resource and casts the result to this binding type.
    return (UpcomingTaskListNBinding)bind(component, view, R.layout.upcoming_task_list_n);
  }
}
