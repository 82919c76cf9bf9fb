/*
 * Declares the view references and the bindable CaseFeedViewModel for the case_feed_activity
 * layout, and offers static factories that inflate that layout or bind an existing view to it. A
 * subclass fills the final view fields through the protected constructor and supplies
 * setViewmodel. Every factory ends in the data binding library's inflateInternal or bind, keyed by
 * R.layout.case_feed_activity.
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

public abstract class CaseFeedActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView caseFeedRecyclerView;
    @NonNull
    public final com.syrodex.mobile.databinding.FormHeaderBinding header;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout5;
    @Bindable
    protected com.syrodex.mobile.ui.casefeed.CaseFeedViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass tracks; the
     * three views arrive already looked up and are stored as given.
     */
    protected CaseFeedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView caseFeedRecyclerView
        , com.syrodex.mobile.databinding.FormHeaderBinding header
        , androidx.constraintlayout.widget.ConstraintLayout linearLayout5
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caseFeedRecyclerView = caseFeedRecyclerView;
        this.header = header;
        this.linearLayout5 = linearLayout5;
    }

    /**
     * Implementations store the value, which may be null, mark it dirty and request a rebind.
     */
    public abstract void setViewmodel(@Nullable com.syrodex.mobile.ui.casefeed.CaseFeedViewModel Viewmodel);
    @Nullable
    public com.syrodex.mobile.ui.casefeed.CaseFeedViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static CaseFeedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default binding component from DataBindingUtil and passes it to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CaseFeedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.case_feed_activity, root, attachToRoot, component);
    }
    @NonNull
    public static CaseFeedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CaseFeedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CaseFeedActivityBinding>inflateInternal(inflater, R.layout.case_feed_activity, null, false, component);
    }
    @NonNull
    public static CaseFeedActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CaseFeedActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view; the result is
        // then cast to this type.
        return (CaseFeedActivityBinding)bind(component, view, R.layout.case_feed_activity);
    }
}
