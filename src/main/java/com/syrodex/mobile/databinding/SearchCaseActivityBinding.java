/*
 * Declares the view handles and the CaseSearchViewModel slot for the search_case_activity layout,
 * including an included HeaderSearchBinding. It also provides the static ways to inflate or bind
 * that layout. A subclass supplies setViewmodel and passes the views into the constructor. Every
 * inflate and bind overload ends in the library's inflateInternal or bind for this layout id, and
 * the overloads without a component use DataBindingUtil's default one.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.casesearch.CaseSearchViewModel;

public abstract class SearchCaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final HeaderSearchBinding header;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtStatusMessage;

  /**
   * Read by getViewmodel; it stays null until the subclass's setViewmodel assigns it.
   */
  @Bindable
  protected CaseSearchViewModel mViewmodel;

  protected SearchCaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderSearchBinding header, LinearLayout layoutB, ListView listView, ProgressBar progressBar,
      TextView txtStatusMessage) {
    // _localFieldCount tells the base class how many observed slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.layoutB = layoutB;
    this.listView = listView;
    this.progressBar = progressBar;
    this.txtStatusMessage = txtStatusMessage;
  }

  public abstract void setViewmodel(@Nullable CaseSearchViewModel viewmodel);

  @Nullable
  public CaseSearchViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SearchCaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_case_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<SearchCaseActivityBinding>inflateInternal(inflater, R.layout.search_case_activity, null, false, component);
  }

  public static SearchCaseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from search_case_activity, and the library result is cast to this binding
    // type.
    return (SearchCaseActivityBinding)bind(component, view, R.layout.search_case_activity);
  }
}
