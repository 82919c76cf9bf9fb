/*
 * Declares the binding contract for the activity_layout_item layout: eleven view references and
 * four bindable variables, which are a top-space flag, a click listener, a Task and a
 * WorkPlanActivity. The setters are abstract, and the subclass implements them to record the
 * change and request a rebind; the getters return the stored fields. The static inflate and bind
 * overloads go through ViewDataBinding with either the default binding component or one passed in.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;

public abstract class ActivityLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityName;

  @NonNull
  public final ImageView catsWarning;

  @NonNull
  public final TextView colorLine;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View prn;

  @NonNull
  public final ImageView status;

  @NonNull
  public final View vwBlank;

  @NonNull
  public final ImageView warning;

  /**
   * False until setAddTopSpace is called; the implementation turns it into the height of the
   * spacer view.
   */
  @Bindable
  protected boolean mAddTopSpace;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The Task and the WorkPlanActivity are kept as references and read when bindings run; the
   * binding tracks only the setter calls, not later changes inside these objects.
   */
  @Bindable
  protected Task mTask;

  @Bindable
  protected WorkPlanActivity mActivity;

  protected ActivityLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityName, ImageView catsWarning, TextView colorLine, ImageView edit,
      RelativeLayout itemLayout, LinearLayout llItem, LinearLayout llTop, View prn,
      ImageView status, View vwBlank, ImageView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
    this.catsWarning = catsWarning;
    this.colorLine = colorLine;
    this.edit = edit;
    this.itemLayout = itemLayout;
    this.llItem = llItem;
    this.llTop = llTop;
    this.prn = prn;
    this.status = status;
    this.vwBlank = vwBlank;
    this.warning = warning;
  }

  /**
   * Each abstract setter is implemented to set its own dirty bit and notify its variable id, so
   * values must be changed through these setters for the views to update.
   */
  public abstract void setAddTopSpace(boolean addTopSpace);

  public boolean getAddTopSpace() {
    return mAddTopSpace;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTask(@Nullable Task task);

  @Nullable
  public Task getTask() {
    return mTask;
  }

  public abstract void setActivity(@Nullable WorkPlanActivity activity);

  @Nullable
  public WorkPlanActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component; with attachToRoot false the inflated row is not added to
   * root.
   */
  @NonNull
  public static ActivityLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_layout_item and returns the binding typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityLayoutItemBinding>inflateInternal(inflater, R.layout.activity_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ActivityLayoutItemBinding>inflateInternal(inflater, R.layout.activity_layout_item, null, false, component);
  }

  @NonNull
  public static ActivityLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, so view should be a root inflated from activity_layout_item.
    return (ActivityLayoutItemBinding)bind(component, view, R.layout.activity_layout_item);
  }
}
