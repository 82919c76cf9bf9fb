package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;

/**
 * Binding for one tile of the quick activity grid, showing the activity definition's name.
 */
public abstract class QuickActivityListRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityName;

  @Bindable
  protected ActivityDefinition mActivityDefinition;

  protected QuickActivityListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
  }

  public abstract void setActivityDefinition(@Nullable ActivityDefinition activityDefinition);

  @Nullable
  public ActivityDefinition getActivityDefinition() {
    return mActivityDefinition;
  }

  @NonNull
  public static QuickActivityListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static QuickActivityListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickActivityListRowBinding>inflateInternal(inflater, R.layout.quick_activity_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static QuickActivityListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static QuickActivityListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuickActivityListRowBinding>inflateInternal(inflater, R.layout.quick_activity_list_row, null, false, component);
  }

  public static QuickActivityListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static QuickActivityListRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuickActivityListRowBinding)bind(component, view, R.layout.quick_activity_list_row);
  }
}
