/*
 * Base type for the binding of the task_n layout. It keeps final references to fourteen views of
 * one task row and a bindable task field, and leaves setTask and the actual view updates to a
 * subclass. Callers get an instance from one of the static inflate or bind methods. Each of these
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.task_n, using the default
 * binding component unless one is given.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.TaskWithUserAddressCaseActivities;

@SuppressWarnings("unchecked")
public abstract class TaskNBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView carerCount;

  @NonNull
  public final TextView customerTxt;

  @NonNull
  public final RelativeLayout multiCarerLayoutList;

  @NonNull
  public final ImageView multiCarerList;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView startTimeTxt;

  @NonNull
  public final RelativeLayout taskBg;

  @NonNull
  public final TextView taskNameTxt;

  @NonNull
  public final TextView taskTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final ImageView timelineImage;

  @NonNull
  public final TextView wkDescription;

  @NonNull
  public final TextView wkStatus;

  /**
   * Holds the last value passed to setTask and getTask returns it unchanged, so it is null until a
   * task is set or after null is set.
   */
  @Bindable
  protected TaskWithUserAddressCaseActivities mTask;

  /**
   * Each view argument is stored exactly as given; the subclass casts them from its bindings
   * array, so the argument order here must match what it passes.
   */
  protected TaskNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTxt, TextView carerCount, TextView customerTxt,
      RelativeLayout multiCarerLayoutList, ImageView multiCarerList, View separator,
      TextView startTimeTxt, RelativeLayout taskBg, TextView taskNameTxt, TextView taskTxt,
      TextView timeTxt, ImageView timelineImage, TextView wkDescription, TextView wkStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTxt = addressTxt;
    this.carerCount = carerCount;
    this.customerTxt = customerTxt;
    this.multiCarerLayoutList = multiCarerLayoutList;
    this.multiCarerList = multiCarerList;
    this.separator = separator;
    this.startTimeTxt = startTimeTxt;
    this.taskBg = taskBg;
    this.taskNameTxt = taskNameTxt;
    this.taskTxt = taskTxt;
    this.timeTxt = timeTxt;
    this.timelineImage = timelineImage;
    this.wkDescription = wkDescription;
    this.wkStatus = wkStatus;
  }

  /**
   * Implementations store the task, mark it dirty and request a rebind; the views change on the
   * next binding pass, not during this call.
   */
  public abstract void setTask(@Nullable TaskWithUserAddressCaseActivities task);

  @Nullable
  public TaskWithUserAddressCaseActivities getTask() {
    return mTask;
  }

  /**
   * Inflates using the default component; when attachToRoot is false, root only supplies layout
   * parameters to the inflated row.
   */
  @NonNull
  public static TaskNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskNBinding>inflateInternal(inflater, R.layout.task_n, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout parameters from
   * a container.
   */
  @NonNull
  public static TaskNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskNBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaskNBinding>inflateInternal(inflater, R.layout.task_n, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from the task_n layout.
   */
  public static TaskNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskNBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskNBinding)bind(component, view, R.layout.task_n);
  }
}
