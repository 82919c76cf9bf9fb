/*
 * Abstract binding for the expenses layout. It exposes the background views, the expense type,
 * value and note inputs, the submit button, the image and message views, the included form header
 * binding and a bindable ExpenseViewModel. Subclasses implement setViewmodel. The static inflate
 * and bind overloads resolve R.layout.expenses through ViewDataBinding and fall back to
 * DataBindingUtil's default component.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.expense.ExpenseViewModel;

public abstract class ExpensesBinding extends ViewDataBinding {
    /**
     * bg2, bg3, bg4 and bgExpenseType are typed only as View, so just the base View API is
     * available on them.
     */
    @NonNull
    public final View bg2;

    @NonNull
    public final View bg3;

    @NonNull
    public final View bg4;

    @NonNull
    public final View bgExpenseType;

    @NonNull
    public final Button btnAddExpenseSubmit;

    @NonNull
    public final EditText etAddExpenseNote;

    @NonNull
    public final EditText etAddExpenseValue;

    @NonNull
    public final EditText etExpenseType;

    /**
     * This is the binding object of the included form header, not a view.
     */
    @NonNull
    public final FormHeaderBinding header;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final ImageView ivExpenseImage;

    @NonNull
    public final ImageView ivExpenseType;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ScrollView scrollLayout;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvExpenseImage;

    @NonNull
    public final TextView tvExpensesMsg;

    /**
     * Written by the subclass's setViewmodel and returned by getViewmodel; it is null until a view
     * model is set.
     */
    @Bindable
    protected ExpenseViewModel mViewmodel;

    /**
     * Stores each view as given, so the subclass must pass the views in exactly this parameter
     * order.
     */
    protected ExpensesBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg2,
            View bg3, View bg4, View bgExpenseType, Button btnAddExpenseSubmit,
            EditText etAddExpenseNote, EditText etAddExpenseValue, EditText etExpenseType,
            FormHeaderBinding header, ConstraintLayout innerLayout, ImageView ivExpenseImage,
            ImageView ivExpenseType, ConstraintLayout mainLayout, ScrollView scrollLayout,
            TextView tv, TextView tvExpenseImage, TextView tvExpensesMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg2 = bg2;
        this.bg3 = bg3;
        this.bg4 = bg4;
        this.bgExpenseType = bgExpenseType;
        this.btnAddExpenseSubmit = btnAddExpenseSubmit;
        this.etAddExpenseNote = etAddExpenseNote;
        this.etAddExpenseValue = etAddExpenseValue;
        this.etExpenseType = etExpenseType;
        this.header = header;
        this.innerLayout = innerLayout;
        this.ivExpenseImage = ivExpenseImage;
        this.ivExpenseType = ivExpenseType;
        this.mainLayout = mainLayout;
        this.scrollLayout = scrollLayout;
        this.tv = tv;
        this.tvExpenseImage = tvExpenseImage;
        this.tvExpensesMsg = tvExpensesMsg;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewmodel(@Nullable ExpenseViewModel viewmodel);

    @Nullable
    public ExpenseViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ExpensesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's current default component, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExpensesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.expenses and returns the binding built for that layout, cast to this
        // type.
        return ViewDataBinding.<ExpensesBinding>inflateInternal(inflater, R.layout.expenses, parent, attachToParent, component);
    }

    @NonNull
    public static ExpensesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExpensesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above, with no parent and without attaching.
        return ViewDataBinding.<ExpensesBinding>inflateInternal(inflater, R.layout.expenses, null, false, component);
    }

    public static ExpensesBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpensesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from R.layout.expenses; the result is cast to this abstract
        // type.
        return (ExpensesBinding)bind(component, view, R.layout.expenses);
    }
}
