/*
 * Declares the data-binding contract for the workplan_item layout. It holds final references to
 * the row's views, including the binding of an included visit layout, plus three bindable values:
 * the WorkPlan shown and two click listeners. The setters are abstract, so the concrete subclass
 * decides how each value reaches the views; the getters just return the stored fields. Every
 * static factory ends in ViewDataBinding with the workplan_item layout id, using the default
 * binding component unless one is given.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.entities.WorkPlan;

public abstract class WorkplanItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activitiesLayout;

  @NonNull
  public final TextView activityCnt;

  @NonNull
  public final LinearLayout activityDetails;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView indicatorArrow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView recommended;

  @NonNull
  public final TextView time;

  /**
   * The binding of an included layout rather than a plain view; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final VisitBinding visitLayout;

  @NonNull
  public final TextView week;

  /**
   * Null until setWorkplan runs; getWorkplan returns whatever was last stored.
   */
  @Bindable
  protected WorkPlan mWorkplan;

  /**
   * Listener stored separately from the one for the activity count, so the two can be set or
   * cleared independently.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Listener for the activity count; it stays null until setActivityCountClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mActivityCountClickListener;

  /**
   * Receives views already located by the subclass. Each is assigned once, so the fields keep
   * pointing at the same views for the binding's lifetime.
   */
  protected WorkplanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activitiesLayout, TextView activityCnt, LinearLayout activityDetails,
      TextView date, TextView desc, ImageView indicatorArrow, TextView name, TextView recommended,
      TextView time, VisitBinding visitLayout, TextView week) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesLayout = activitiesLayout;
    this.activityCnt = activityCnt;
    this.activityDetails = activityDetails;
    this.date = date;
    this.desc = desc;
    this.indicatorArrow = indicatorArrow;
    this.name = name;
    this.recommended = recommended;
    this.time = time;
    this.visitLayout = visitLayout;
    this.week = week;
  }

  /**
   * Implemented by the subclass, which stores the plan and is responsible for refreshing the views
   * that depend on it.
   */
  public abstract void setWorkplan(@Nullable WorkPlan workplan);

  @Nullable
  public WorkPlan getWorkplan() {
    return mWorkplan;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setActivityCountClickListener(
      @Nullable View.OnClickListener activityCountClickListener);

  @Nullable
  public View.OnClickListener getActivityCountClickListener() {
    return mActivityCountClickListener;
  }

  @NonNull
  public static WorkplanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. root supplies the layout parameters, and
    // attachToRoot decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WorkplanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkplanItemBinding>inflateInternal(inflater, R.layout.workplan_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkplanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is returned unattached, and its XML layout parameters have no
    // container to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WorkplanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkplanItemBinding>inflateInternal(inflater, R.layout.workplan_item, null, false, component);
  }

  public static WorkplanItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WorkplanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from workplan_item.
    return (WorkplanItemBinding)bind(component, view, R.layout.workplan_item);
  }
}
