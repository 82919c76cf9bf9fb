/*
 * Shows one case field's label and value on its own screen. onCreate makes the value text view
 * scrollable, registers itself as the view model's navigator, and hands the launching intent to
 * the view model. The view model then fills the header text and the bound value, and routes header
 * left clicks back through menuClick.
 */
package com.syrodex.mobile.ui.casefield;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.databinding.ActivityCaseFieldBinding;

import javax.inject.Inject;

/**
 * Activity to show field details and its explanation
 *
 */
public class CaseFieldActivity extends
        InjectionActivity<ActivityCaseFieldBinding, CaseFieldViewModel> implements CaseFieldNavigator {

    @Inject
    CaseFieldViewModel mCaseFieldViewModel;

    @Override
    public CaseFieldViewModel getViewModel() {
        return mCaseFieldViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        mCaseFieldViewModel.setNavigator(this);
        mCaseFieldViewModel.init(getIntent());
    }

    /**
     * Initializes the ui components.
     */
    private void initUI() {

        TextView fieldVal = getViewDataBinding().fieldVal;
        //make scrollable
        fieldVal.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void menuClick(View view) {
        // Reached from CaseFieldViewModel.onLeftClick, this reuses the base activity's back-click
        // listener.
        mBackClickListener.onClick(view);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_case_field;
    }
}
