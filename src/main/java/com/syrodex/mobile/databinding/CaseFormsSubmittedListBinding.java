/*
 * Declares the header binding, the RecyclerView and the bindable CaseSubmittedFormsListViewModel
 * for the case_forms_submitted_list layout, plus static factories to inflate that layout or bind
 * an existing view. A subclass stores the views through the protected constructor and implements
 * setViewmodel. All factories end in the data binding library's inflateInternal or bind with
 * R.layout.case_forms_submitted_list.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public abstract class CaseFormsSubmittedListBinding extends ViewDataBinding {
    @NonNull
    public final com.syrodex.mobile.databinding.FormHeaderBinding header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected com.syrodex.mobile.ui.casesubmittedformslist.CaseSubmittedFormsListViewModel mViewmodel;

    /**
     * _localFieldCount is how many observed objects the subclass tracks; header and recyclerView
     * are stored as passed in.
     */
    protected CaseFormsSubmittedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syrodex.mobile.databinding.FormHeaderBinding header
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations keep the value, which may be null, flag it dirty and request a rebind.
     */
    public abstract void setViewmodel(@Nullable com.syrodex.mobile.ui.casesubmittedformslist.CaseSubmittedFormsListViewModel Viewmodel);
    @Nullable
    public com.syrodex.mobile.ui.casesubmittedformslist.CaseSubmittedFormsListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static CaseFormsSubmittedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CaseFormsSubmittedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.case_forms_submitted_list, root, attachToRoot, component);
    }
    @NonNull
    public static CaseFormsSubmittedListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CaseFormsSubmittedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CaseFormsSubmittedListBinding>inflateInternal(inflater, R.layout.case_forms_submitted_list, null, false, component);
    }
    @NonNull
    public static CaseFormsSubmittedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CaseFormsSubmittedListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class the library creates for the view; the result is
        // cast to this type.
        return (CaseFormsSubmittedListBinding)bind(component, view, R.layout.case_forms_submitted_list);
    }
}
