/*
 * Declares the data-binding holder for the quick activity layout. It exposes the included form
 * header, a recycler view, a message text view and a QuickActivityUIViewModel variable. Every
 * inflate and bind overload goes through ViewDataBinding with the same layout resource, and the
 * overloads without a component argument pass DataBindingUtil's default component. setViewmodel is
 * left to a subclass; getViewmodel returns whatever mViewmodel holds.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.quickactivityui.QuickActivityUIViewModel;

/**
 * The type Quick activity layout binding.
 */
public abstract class QuickActivityLayoutBinding extends ViewDataBinding {

    /**
     * Binding for the included form header layout, passed in by the subclass constructor.
     */
    public final FormHeaderBinding header;
    public final RecyclerView recyclerView;
    public final TextView txtMessage;

    @Bindable
    protected QuickActivityUIViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, passed through
     * unchanged.
     */
    protected QuickActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FormHeaderBinding header,
                                         RecyclerView recyclerView,
                                         TextView txtMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.txtMessage = txtMessage;
    }

    public abstract void setViewmodel(@Nullable QuickActivityUIViewModel viewmodel);

    @Nullable
    public QuickActivityUIViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default component and may attach the inflated view to root when attachToRoot is
     * true.
     */
    public static QuickActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates quick_activity_layout and returns its binding; component may be null.
     */
    @Deprecated
    public static QuickActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QuickActivityLayoutBinding>inflateInternal(inflater, com.syrodex.mobile.R.layout.quick_activity_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    public static QuickActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuickActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QuickActivityLayoutBinding>inflateInternal(inflater, com.syrodex.mobile.R.layout.quick_activity_layout, null, false, component);
    }

    /**
     * Wraps an already inflated view, using the default component.
     */
    public static QuickActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of the ViewDataBinding bind call. That call is given the
     * quick_activity_layout id, so a view from another layout does not yield this type.
     */
    @Deprecated
    public static QuickActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (QuickActivityLayoutBinding) bind(component, view, com.syrodex.mobile.R.layout.quick_activity_layout);
    }
}
