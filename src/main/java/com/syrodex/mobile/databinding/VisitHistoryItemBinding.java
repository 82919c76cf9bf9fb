/*
 * Declares the data-binding contract for the visit_history_item row. It holds final references to
 * the row's eleven views and one bindable VisitHistory value. The concrete subclass implements
 * setVisitHistory and pushes derived values into these views. Every static inflate and bind
 * factory ends in ViewDataBinding with the visit_history_item layout id, using the app-wide
 * default binding component unless the caller passes one.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.VisitHistory;

public abstract class VisitHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView carerCountTxt;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView missed;

  @NonNull
  public final ImageView multiCarer;

  @NonNull
  public final TextView taskNameTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView userTxt;

  @NonNull
  public final TextView wkDescription;

  @NonNull
  public final TextView wkStatus;

  /**
   * The row's current visit, stored by the subclass setter and returned unchanged by
   * getVisitHistory. It is null until a visit is bound.
   */
  @Bindable
  protected VisitHistory mVisitHistory;

  /**
   * Receives views the subclass has already located. They are assigned once here and never
   * reassigned, so each field points at the same view for the binding's whole life.
   */
  protected VisitHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView carerCountTxt, ConstraintLayout clMainLayout, TextView dateTxt,
      TextView missed, ImageView multiCarer, TextView taskNameTxt, TextView timeTxt,
      TextView userTxt, TextView wkDescription, TextView wkStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.carerCountTxt = carerCountTxt;
    this.clMainLayout = clMainLayout;
    this.dateTxt = dateTxt;
    this.missed = missed;
    this.multiCarer = multiCarer;
    this.taskNameTxt = taskNameTxt;
    this.timeTxt = timeTxt;
    this.userTxt = userTxt;
    this.wkDescription = wkDescription;
    this.wkStatus = wkStatus;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. A null visit
   * leaves every derived text and visibility at its default on the next pass.
   */
  public abstract void setVisitHistory(@Nullable VisitHistory visitHistory);

  @Nullable
  public VisitHistory getVisitHistory() {
    return mVisitHistory;
  }

  /**
   * When root is given it supplies the layout parameters for the inflated row; attachToRoot
   * decides whether the row is also added to it.
   */
  @NonNull
  public static VisitHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VisitHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VisitHistoryItemBinding>inflateInternal(inflater, R.layout.visit_history_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the row's XML layout parameters have no container to resolve against, and the
   * view comes back unattached.
   */
  @NonNull
  public static VisitHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VisitHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VisitHistoryItemBinding>inflateInternal(inflater, R.layout.visit_history_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast assumes the view came from
   * visit_history_item.
   */
  public static VisitHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VisitHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VisitHistoryItemBinding)bind(component, view, R.layout.visit_history_item);
  }
}
