/*
 * Base activity that injects its dependencies, then inflates a data-bound layout and binds a view
 * model into it during creation. Subclasses supply the layout id, the binding variable id and the
 * view model, and the resulting binding is exposed to them after onCreate.
 */
package com.syrodex.mobile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.ui.ParentActivity;

import dagger.android.AndroidInjection;

public abstract class InjectionActivity<T extends ViewDataBinding, V extends BaseAndroidViewModel> extends ParentActivity {

    private V mViewModel;
    private T mViewDataBinding;

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V getViewModel();

    public void performDependencyInjection() {

        try {
            // Any exception from injection is printed and creation continues.
            AndroidInjection.inject(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void performDataBinding() {

        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());

        this.mViewModel = mViewModel == null ? getViewModel() : mViewModel;

        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);

        mViewDataBinding.executePendingBindings();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate, so injected fields are already set when the
        // parent's creation logic and getViewModel run.
        performDependencyInjection();

        super.onCreate(savedInstanceState);

        performDataBinding();

    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }
}
