/*
 * Declares the view references and the bindable CustomerViewModel for the cases layout: two
 * ImageViews, a ScrollView, a ListView and a TextView. It also offers static factories that
 * inflate that layout or bind an existing view. A subclass receives the already looked-up views
 * through the protected constructor and implements setViewmodel. Every factory ends in the data
 * binding library's inflateInternal or bind, keyed by R.layout.cases.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public abstract class CasesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView caseFolder;
    @NonNull
    public final ImageView dirctionArrow;
    @NonNull
    public final ScrollView emptyScreen;
    @NonNull
    public final ListView lstCustomerCases;
    @NonNull
    public final TextView text;
    @Bindable
    protected com.syrodex.mobile.ui.tabview.fragment.customer.CustomerViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass tracks; the
     * five views are stored exactly as passed.
     */
    protected CasesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView caseFolder
        , ImageView dirctionArrow
        , ScrollView emptyScreen
        , ListView lstCustomerCases
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caseFolder = caseFolder;
        this.dirctionArrow = dirctionArrow;
        this.emptyScreen = emptyScreen;
        this.lstCustomerCases = lstCustomerCases;
        this.text = text;
    }

    /**
     * Implementations store the value, which may be null, and schedule a rebind so the layout's
     * expressions see it.
     */
    public abstract void setViewmodel(@Nullable com.syrodex.mobile.ui.tabview.fragment.customer.CustomerViewModel Viewmodel);
    @Nullable
    public com.syrodex.mobile.ui.tabview.fragment.customer.CustomerViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static CasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot values go straight to the library, which inflates
        // R.layout.cases and builds the matching binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cases, root, attachToRoot, component);
    }
    @NonNull
    public static CasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<CasesBinding>inflateInternal(inflater, R.layout.cases, null, false, component);
    }
    @NonNull
    public static CasesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CasesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view; the result is
        // cast to CasesBinding.
        return (CasesBinding)bind(component, view, R.layout.cases);
    }
}
