/*
 * Abstract binding for the expense_types layout. It exposes the included form header binding, two
 * ConstraintLayouts and the RecyclerView of expense types, along with a bindable
 * ExpenseTypesViewModel. Subclasses implement setViewmodel. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.expense_types, using
 * DataBindingUtil's default component when none is given.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.expense.expenseTypes.ExpenseTypesViewModel;

public abstract class ExpenseTypesBinding extends ViewDataBinding {
    /**
     * This is the binding object of the included form header, not a view.
     */
    @NonNull
    public final FormHeaderBinding header;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final RecyclerView rvExpenseTypes;

    /**
     * Written by the subclass's setViewmodel and read back by getViewmodel; it is null until a
     * view model is set.
     */
    @Bindable
    protected ExpenseTypesViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observed slots the subclass uses; ExpenseTypesBindingImpl
     * passes 2.
     */
    protected ExpenseTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FormHeaderBinding header, ConstraintLayout innerLayout, ConstraintLayout mainLayout,
            RecyclerView rvExpenseTypes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.innerLayout = innerLayout;
        this.mainLayout = mainLayout;
        this.rvExpenseTypes = rvExpenseTypes;
    }

    public abstract void setViewmodel(@Nullable ExpenseTypesViewModel viewmodel);

    @Nullable
    public ExpenseTypesViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ExpenseTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the component currently set on DataBindingUtil, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExpenseTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.expense_types and returns the binding built for that layout, cast to
        // this type.
        return ViewDataBinding.<ExpenseTypesBinding>inflateInternal(inflater, R.layout.expense_types, parent, attachToParent, component);
    }

    @NonNull
    public static ExpenseTypesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExpenseTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above, with no parent and without attaching.
        return ViewDataBinding.<ExpenseTypesBinding>inflateInternal(inflater, R.layout.expense_types, null, false, component);
    }

    public static ExpenseTypesBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpenseTypesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from R.layout.expense_types; the result is cast to this
        // abstract type.
        return (ExpenseTypesBinding)bind(component, view, R.layout.expense_types);
    }
}
