/*
 * Declares the binding for one row of an activity-code list. It holds the row's views and four
 * bindable variables: the row's code, the whole code list, the row's position and a view model.
 * Getters live here, while the setters are left to a subclass that turns variable changes into
 * view updates. Static inflate and bind methods create instances through the data-binding runtime
 * for the row layout, so callers receive a concrete binding typed as this class.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategoriesViewModel;

import java.util.ArrayList;

public abstract class QuickActivityCodeListRowBinding extends ViewDataBinding {
  @Bindable
  protected ActivityCode mActivityCode;

  /**
   * A raw ArrayList; the row position is compared against its size to recognise the last row.
   */
  @Bindable
  protected ArrayList mActivityCodes;

  /**
   * Index of this row within mActivityCodes; it is 0 until a value is set.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected ActivityWithSubcategoriesViewModel mViewModel;

  @NonNull
  public final AppCompatTextView ctvCode;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final View vSeparator;

  protected QuickActivityCodeListRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView ctvCode, ImageView icon, LinearLayout layout,
      TextView tvAction, View vSeparator) {
    // The local-field count tells the runtime how many observable fields this binding tracks for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCode = ctvCode;
    this.icon = icon;
    this.layout = layout;
    this.tvAction = tvAction;
    this.vSeparator = vSeparator;
  }

  public ActivityCode getActivityCode() {
    return mActivityCode;
  }

  public abstract void setActivityCode(@Nullable ActivityCode activityCode);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setPosition(int position);

  public ActivityWithSubcategoriesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ActivityWithSubcategoriesViewModel viewModel);

  public ArrayList getActivityCodes() {
    return mActivityCodes;
  }

  public abstract void setActivityCodes(@Nullable ArrayList activityCodes);

  @NonNull
  public static QuickActivityCodeListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so any component set through DataBindingUtil also
    // applies to rows inflated this way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickActivityCodeListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickActivityCodeListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the binding the runtime creates for it;
    // with attachToRoot true the view is also added to root.
    return ViewDataBinding.<QuickActivityCodeListRowBinding>inflateInternal(inflater, R.layout.quick_activity_code_list_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuickActivityCodeListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuickActivityCodeListRowBinding>inflateInternal(inflater, R.layout.quick_activity_code_list_row, null, false, component);
  }

  public static QuickActivityCodeListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickActivityCodeListRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated row view: the runtime picks the binding for the row layout id, and
    // the cast narrows the result to this type.
    return (QuickActivityCodeListRowBinding)bind(component, view, R.layout.quick_activity_code_list_row);
  }
}
