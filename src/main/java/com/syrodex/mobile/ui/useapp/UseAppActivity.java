/*
 * Shows a how-to-use help screen. The activity binds use_app_layout to the injected view model and
 * fills the lstHelp list from the how_to_use string array. Through the navigator interface, the
 * header's left button is routed to the inherited back click listener.
 */
package com.syrodex.mobile.ui.useapp;

import android.os.Bundle;
import android.view.View;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.HelpHowToUseAdapter;
import com.syrodex.mobile.databinding.UseAppLayoutBinding;

import javax.inject.Inject;

public class UseAppActivity extends InjectionActivity<UseAppLayoutBinding, UseAppViewModel>
        implements UseAppNavigator {

    @Inject
    UseAppViewModel mUseAppViewModel;

    @Override
    public UseAppViewModel getViewModel() {
        return mUseAppViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setNavigator must run before any header click, because the view model's onLeftClick
        // calls straight into menuClick here.
        initUI();
        mUseAppViewModel.setNavigator(this);
        mUseAppViewModel.setHeader();
    }

    private void initUI(){
        // Each entry of the how_to_use string array becomes one row of the list, and R.id.lstHelp
        // is passed as the adapter's resource id.
        HelpHowToUseAdapter helpHowToUseAdapter = new HelpHowToUseAdapter(this,
                R.id.lstHelp,getResources().getStringArray(R.array.how_to_use));
        getViewDataBinding().lstHelp.setAdapter(helpHowToUseAdapter);
    }


    @Override
    public void menuClick(View view) {
        // On this screen the left header button acts as back, while the user details screen uses
        // it to toggle the menu.
        mBackClickListener.onClick(view);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.use_app_layout;
    }


}
