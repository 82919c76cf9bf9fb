/*
 * Declares the data-binding base for list_item_reason_codes rows. It exposes three views and four
 * bindable values: the activity code, the row position, the view model and a list of other codes.
 * The setters are abstract and implemented by the concrete subclass, which also applies the values
 * to the views; each getter returns the last value stored. The static inflate and bind methods go
 * through ViewDataBinding, so the object returned is whatever implementation the data-binding
 * library maps to this layout.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategoriesViewModel;

import java.util.List;

public abstract class ListItemReasonCodesBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView ctvCode;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final View vSeparator;

    @Bindable
    protected ActivityCode mActivityCode;

    @Bindable
    protected int mPosition;

    @Bindable
    protected ActivityWithSubcategoriesViewModel mViewModel;

    /**
     * A raw List. The subclass compares its size with mPosition to decide whether the separator is
     * shown.
     */
    @Bindable
    protected List mOtherCodes;


    /**
     * _localFieldCount is passed unchanged to ViewDataBinding; it is the number of observable
     * fields the subclass tracks.
     */
    protected ListItemReasonCodesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView ctvCode, TextView tvAction, View vSeparator
    ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.ctvCode = ctvCode;
        this.tvAction = tvAction;
        this.vSeparator = vSeparator;
    }
    public abstract void setActivityCode(@Nullable ActivityCode activityCode);

    @Nullable
    public ActivityCode getActivityCode() {
        return mActivityCode;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable ActivityWithSubcategoriesViewModel viewModel);

    @Nullable
    public ActivityWithSubcategoriesViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setOtherCodes(@Nullable List otherCodes);
    @Nullable
    public List getOtherCodes() {
        return mOtherCodes;
    }

    @NonNull
    public static ListItemReasonCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent currently set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemReasonCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding. The cast depends on the
        // library mapping this layout to a subclass of this type.
        return (ListItemReasonCodesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_reason_codes, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemReasonCodesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemReasonCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated row is returned unattached.
        return (ListItemReasonCodesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_reason_codes, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemReasonCodesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemReasonCodesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the view has to be the root of
        // list_item_reason_codes.
        return (ListItemReasonCodesBinding)bind(bindingComponent, view, R.layout.list_item_reason_codes);
    }
}
