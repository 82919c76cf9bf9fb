/*
 * Declares the typed binding for the task_details_n layout. Views and included layouts marked for
 * binding are held in public final fields, and a @Bindable TaskDetailsViewModel slot waits for a
 * subclass's setViewmodel. Instances come from the static inflate and bind factories, which pass
 * R.layout.task_details_n to ViewDataBinding so it can create the concrete subclass for the views;
 * getViewmodel only returns the stored field.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.taskdetails.TaskDetailsViewModel;

public abstract class TaskDetailsNBinding extends ViewDataBinding {
  /**
   * This class sets no adapter or layout manager on ActivitiesRV, expensesRV, plannedActRV or
   * rendererRV; whoever holds the binding must attach them.
   */
  @NonNull
  public final RecyclerView ActivitiesRV;

  @NonNull
  public final TextView activities;

  /**
   * Several fields are bindings of included layouts rather than Views. activityValidation and
   * visitNoteValidation share the TaskDetailsValidationBinding type, and btnStartAdHocActivities,
   * carerType and prn share FormBtnBinding, so each include is a separate instance with its own
   * variables.
   */
  @NonNull
  public final TaskDetailsValidationBinding activityValidation;

  @NonNull
  public final TextView actualTimeTxt;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final FormBtnBinding btnStartAdHocActivities;

  /**
   * Binding of an included layout; its views are reached through this object's own fields.
   */
  @NonNull
  public final AddExpensesItemHeaderBinding btnStartAddExpensesActivities;

  @NonNull
  public final TextView carerCountTxt;

  @NonNull
  public final FormBtnBinding carerType;

  @NonNull
  public final TextView carerTypeHeader;

  @NonNull
  public final TextView caseFieldHeader;

  @NonNull
  public final TextView caseRecord;

  @NonNull
  public final TextView caseTxt;

  @NonNull
  public final RelativeLayout customerSubLayout;

  @NonNull
  public final TextView customerTxt;

  @NonNull
  public final RecyclerView expensesRV;

  @NonNull
  public final TextView expensesTxt;

  @NonNull
  public final TextView formHeader;

  @NonNull
  public final LinearLayout formsLayout;

  @NonNull
  public final LinearLayout formsdynamicLayout;

  @NonNull
  public final ImageView grayRightArrow;

  /**
   * Included header binding, the same HeaderLayoutBinding type that the tab_view_n binding holds.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final ImageView multiCarer;

  @NonNull
  public final RelativeLayout multiCarerLayout;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final LinearLayout plannedActLayout;

  @NonNull
  public final RecyclerView plannedActRV;

  @NonNull
  public final TextView plannedActTxt;

  @NonNull
  public final FormBtnBinding prn;

  @NonNull
  public final RecyclerView rendererRV;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView rotaNote;

  @NonNull
  public final TextView rotaNoteLabel;

  @NonNull
  public final TextView scheduleTxt;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final Button visitMsg;

  /**
   * Typed as androidx.emoji's EmojiTextView, a TextView subclass, rather than a plain TextView.
   */
  @NonNull
  public final EmojiTextView visitNote;

  @NonNull
  public final TaskDetailsValidationBinding visitNoteValidation;

  @NonNull
  public final ImageView visitStatus;

  /**
   * Written only by the subclass's setViewmodel and null until then.
   */
  @Bindable
  protected TaskDetailsViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; every other
   * argument is stored in the field of the same name without checks.
   */
  protected TaskDetailsNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ActivitiesRV, TextView activities,
      TaskDetailsValidationBinding activityValidation, TextView actualTimeTxt, TextView addressTxt,
      FormBtnBinding btnStartAdHocActivities,
      AddExpensesItemHeaderBinding btnStartAddExpensesActivities, TextView carerCountTxt,
      FormBtnBinding carerType, TextView carerTypeHeader, TextView caseFieldHeader,
      TextView caseRecord, TextView caseTxt, RelativeLayout customerSubLayout, TextView customerTxt,
      RecyclerView expensesRV, TextView expensesTxt, TextView formHeader, LinearLayout formsLayout,
      LinearLayout formsdynamicLayout, ImageView grayRightArrow, HeaderLayoutBinding header,
      ImageView multiCarer, RelativeLayout multiCarerLayout, TextView nameTxt,
      LinearLayout plannedActLayout, RecyclerView plannedActRV, TextView plannedActTxt,
      FormBtnBinding prn, RecyclerView rendererRV, FrameLayout rootLayout, TextView rotaNote,
      TextView rotaNoteLabel, TextView scheduleTxt, NestedScrollView scrollView, TextView timeTxt,
      Button visitMsg, EmojiTextView visitNote, TaskDetailsValidationBinding visitNoteValidation,
      ImageView visitStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ActivitiesRV = ActivitiesRV;
    this.activities = activities;
    this.activityValidation = activityValidation;
    this.actualTimeTxt = actualTimeTxt;
    this.addressTxt = addressTxt;
    this.btnStartAdHocActivities = btnStartAdHocActivities;
    this.btnStartAddExpensesActivities = btnStartAddExpensesActivities;
    this.carerCountTxt = carerCountTxt;
    this.carerType = carerType;
    this.carerTypeHeader = carerTypeHeader;
    this.caseFieldHeader = caseFieldHeader;
    this.caseRecord = caseRecord;
    this.caseTxt = caseTxt;
    this.customerSubLayout = customerSubLayout;
    this.customerTxt = customerTxt;
    this.expensesRV = expensesRV;
    this.expensesTxt = expensesTxt;
    this.formHeader = formHeader;
    this.formsLayout = formsLayout;
    this.formsdynamicLayout = formsdynamicLayout;
    this.grayRightArrow = grayRightArrow;
    this.header = header;
    this.multiCarer = multiCarer;
    this.multiCarerLayout = multiCarerLayout;
    this.nameTxt = nameTxt;
    this.plannedActLayout = plannedActLayout;
    this.plannedActRV = plannedActRV;
    this.plannedActTxt = plannedActTxt;
    this.prn = prn;
    this.rendererRV = rendererRV;
    this.rootLayout = rootLayout;
    this.rotaNote = rotaNote;
    this.rotaNoteLabel = rotaNoteLabel;
    this.scheduleTxt = scheduleTxt;
    this.scrollView = scrollView;
    this.timeTxt = timeTxt;
    this.visitMsg = visitMsg;
    this.visitNote = visitNote;
    this.visitNoteValidation = visitNoteValidation;
    this.visitStatus = visitStatus;
  }

  /**
   * The concrete subclass stores the model, flags its views for rebinding and notifies observers;
   * only the signature is fixed here.
   */
  public abstract void setViewmodel(@Nullable TaskDetailsViewModel viewmodel);

  @Nullable
  public TaskDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TaskDetailsNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's global default component, which is null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDetailsNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.task_details_n under the given parent, attaching only when
    // attachToRoot is true, and returns the binding created for the new tree.
    return ViewDataBinding.<TaskDetailsNBinding>inflateInternal(inflater, R.layout.task_details_n, root, attachToRoot, component);
  }

  @NonNull
  public static TaskDetailsNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDetailsNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view is not attached and gets no layout params from
    // a container.
    return ViewDataBinding.<TaskDetailsNBinding>inflateInternal(inflater, R.layout.task_details_n, null, false, component);
  }

  public static TaskDetailsNBinding bind(@NonNull View view) {
    // For a view already inflated from task_details_n; delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDetailsNBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared ViewDataBinding.bind chooses the binding by R.layout.task_details_n and returns
    // the base type, hence the cast.
    return (TaskDetailsNBinding)bind(component, view, R.layout.task_details_n);
  }
}
