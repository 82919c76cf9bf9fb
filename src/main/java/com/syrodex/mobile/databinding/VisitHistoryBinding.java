/*
 * Declares the visit_history binding: the screen's past and future visit labels, the visit list,
 * the refresh container, the empty-result text and the included header binding, plus the view
 * model variable. The static inflate and bind overloads pass DataBindingUtil's default component
 * into ViewDataBinding, which creates the binding registered for R.layout.visit_history. Setting
 * the view model is left abstract; the subclass stores it, marks its views dirty and schedules a
 * rebind.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.visithistory.VisitHistoryViewModel;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public abstract class VisitHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView futureVisits;

  /**
   * This is the binding object of the included form_header layout, not a plain view. Its rebinding
   * is driven through this binding.
   */
  @NonNull
  public final FormHeaderBinding header;

  @NonNull
  public final ListView historyList;

  @NonNull
  public final TextView pastVisits;

  @NonNull
  public final SwipyRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoResult;

  @Bindable
  protected VisitHistoryViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected VisitHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView futureVisits, FormHeaderBinding header, ListView historyList, TextView pastVisits,
      SwipyRefreshLayout swipeContainer, TextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.futureVisits = futureVisits;
    this.header = header;
    this.historyList = historyList;
    this.pastVisits = pastVisits;
    this.swipeContainer = swipeContainer;
    this.tvNoResult = tvNoResult;
  }

  public abstract void setViewmodel(@Nullable VisitHistoryViewModel viewmodel);

  @Nullable
  public VisitHistoryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static VisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.visit_history and returns the binding built for that
    // layout.
    return ViewDataBinding.<VisitHistoryBinding>inflateInternal(inflater, R.layout.visit_history, root, attachToRoot, component);
  }

  @NonNull
  public static VisitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VisitHistoryBinding>inflateInternal(inflater, R.layout.visit_history, null, false, component);
  }

  @NonNull
  public static VisitHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id lets the matching binding class be chosen.
    return (VisitHistoryBinding)bind(component, view, R.layout.visit_history);
  }
}
