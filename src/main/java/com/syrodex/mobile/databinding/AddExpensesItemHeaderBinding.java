package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

/**
 * Binding for add_expenses_item_header, the "add expense" row that the visit screens include.
 * Its root view is layAddExpense, which the screens hide when expenses are not offered.
 */
public abstract class AddExpensesItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layAddExpense;

  protected AddExpensesItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layAddExpense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layAddExpense = layAddExpense;
  }

  @NonNull
  public static AddExpensesItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AddExpensesItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddExpensesItemHeaderBinding>inflateInternal(inflater, R.layout.add_expenses_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static AddExpensesItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static AddExpensesItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddExpensesItemHeaderBinding>inflateInternal(inflater, R.layout.add_expenses_item_header, null, false, component);
  }

  public static AddExpensesItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static AddExpensesItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddExpensesItemHeaderBinding)bind(component, view, R.layout.add_expenses_item_header);
  }
}
