/*
 * Base type for the task_details_validation layout binding. It exposes the message TextView and
 * the bound TaskDetailsValidation, and leaves setData to the implementation. Every static inflate
 * and bind overload resolves to inflateInternal or bind with R.layout.task_details_validation, and
 * the shorter overloads supply DataBindingUtil's default component.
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

import com.syrodex.mobile.R;
import com.syrodex.mobile.model.TaskDetailsValidation;

public abstract class TaskDetailsValidationBinding extends ViewDataBinding {
    @NonNull
    public final TextView message;

    @Bindable
    protected TaskDetailsValidation mData;

    protected TaskDetailsValidationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
    }
    public abstract void setData(@Nullable TaskDetailsValidation Data);

    @Nullable
    public TaskDetailsValidation getData() {
        return mData;
    }

    @NonNull
    public static TaskDetailsValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the new view is attached to root is decided entirely by attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TaskDetailsValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((TaskDetailsValidationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.task_details_validation, root, attachToRoot, component));
    }
    @NonNull
    public static TaskDetailsValidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TaskDetailsValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with false returns a detached view, and no parent layout params
        // are applied.
        return ((TaskDetailsValidationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.task_details_validation, null, false, component));
    }
    @NonNull
    public static TaskDetailsValidationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TaskDetailsValidationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from task_details_validation, since bind looks
        // up the binding by that layout id.
        return (TaskDetailsValidationBinding)bind(component, view, R.layout.task_details_validation);
    }
}
