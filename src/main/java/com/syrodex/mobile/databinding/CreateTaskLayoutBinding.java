/*
 * Gives typed access to the views of the create_task_layout layout. These cover the task-type
 * spinner, the start and end time fields, the create button and the included form header binding.
 * It also holds a bindable CreateTaskViewModel, which a concrete subclass applies through
 * setViewmodel. The class only stores references. Inflating or binding goes through the static
 * factories; the overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call inflateInternal or bind with R.layout.create_task_layout.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.createtask.CreateTaskViewModel;

public abstract class CreateTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEndTime;

  @NonNull
  public final ConstraintLayout clInnerLayout;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ConstraintLayout clStartTime;

  @NonNull
  public final ConstraintLayout clTaskType;

  @NonNull
  public final Button createTask;

  @NonNull
  public final TextView endTime;

  /**
   * A binding for the included form header layout rather than a plain view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final FormHeaderBinding header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labelTaskType;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Spinner taskType;

  @NonNull
  public final TextView taskTypeText;

  @NonNull
  public final TextView txtEndTimeLabel;

  @NonNull
  public final TextView txtStatTimeLabel;

  /**
   * Stays null until setViewmodel runs; getViewmodel returns it as is.
   */
  @Bindable
  protected CreateTaskViewModel mViewmodel;

  protected CreateTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEndTime, ConstraintLayout clInnerLayout, ConstraintLayout clMainLayout,
      ConstraintLayout clStartTime, ConstraintLayout clTaskType, Button createTask,
      TextView endTime, FormHeaderBinding header, ImageView image, TextView labelTaskType,
      ScrollView scrollView, TextView startTime, Spinner taskType, TextView taskTypeText,
      TextView txtEndTimeLabel, TextView txtStatTimeLabel) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEndTime = clEndTime;
    this.clInnerLayout = clInnerLayout;
    this.clMainLayout = clMainLayout;
    this.clStartTime = clStartTime;
    this.clTaskType = clTaskType;
    this.createTask = createTask;
    this.endTime = endTime;
    this.header = header;
    this.image = image;
    this.labelTaskType = labelTaskType;
    this.scrollView = scrollView;
    this.startTime = startTime;
    this.taskType = taskType;
    this.taskTypeText = taskTypeText;
    this.txtEndTimeLabel = txtEndTimeLabel;
    this.txtStatTimeLabel = txtStatTimeLabel;
  }

  /**
   * Subclasses store the model in mViewmodel and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable CreateTaskViewModel viewmodel);

  @Nullable
  public CreateTaskViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CreateTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false keeps it detached while root still
    // provides layout parameters.
    return ViewDataBinding.<CreateTaskLayoutBinding>inflateInternal(inflater, R.layout.create_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CreateTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<CreateTaskLayoutBinding>inflateInternal(inflater, R.layout.create_task_layout, null, false, component);
  }

  public static CreateTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from create_task_layout; the cast narrows the ViewDataBinding
    // result.
    return (CreateTaskLayoutBinding)bind(component, view, R.layout.create_task_layout);
  }
}
