/*
 * Base type for the task_list_n layout binding. It holds the tasksList RecyclerView and a
 * TaskListViewModel reference, and leaves setViewmodel to the implementation. Each static inflate
 * and bind overload resolves to ViewDataBinding with R.layout.task_list_n, and the shorter
 * overloads pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.tabview.fragment.tasklist.TaskListViewModel;

public abstract class TaskListNBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView tasksList;

    @Bindable
    protected TaskListViewModel mViewmodel;

    protected TaskListNBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView tasksList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksList = tasksList;
    }
    public abstract void setViewmodel(@Nullable TaskListViewModel Viewmodel);

    @Nullable
    public TaskListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static TaskListNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TaskListNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ((TaskListNBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.task_list_n, root, attachToRoot, component));
    }
    @NonNull
    public static TaskListNBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TaskListNBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view comes back detached and no parent layout params
        // are applied.
        return ((TaskListNBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.task_list_n, null, false, component));
    }
    @NonNull
    public static TaskListNBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TaskListNBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from task_list_n, since the binding is resolved
        // by that layout id.
        return (TaskListNBinding)bind(component, view, R.layout.task_list_n);
    }
}
