/*
 * Shows the help center screen: a list filled from the help_center string array, a header whose
 * left button is a menu button, and links to the how-to-use and FAQ screens. onCreate builds the
 * UI first, then registers itself as the injected view model's navigator and asks it to fill the
 * header text. After that the view model calls back into menuClick, moveToHowToUseApp or
 * moveToFAQ.
 */
package com.syrodex.mobile.ui.helpcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.HelpCenterAdapter;
import com.syrodex.mobile.databinding.HelpCenterBinding;
import com.syrodex.mobile.ui.faq.FAQActivity;
import com.syrodex.mobile.ui.useapp.UseAppActivity;

import javax.inject.Inject;

public class HelpCenterActivity extends InjectionActivity<HelpCenterBinding, HelpCenterViewModel>
        implements HelpCenterNavigator {

    @Inject
    HelpCenterViewModel mHelpCenterViewModel;

    @Override
    public HelpCenterViewModel getViewModel() {
        // The field is filled by HelpCenterActivity_MembersInjector and stays null until that
        // injection has run.
        return mHelpCenterViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.help_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();

        // The navigator must be in place before any click reaches the view model, because the view
        // model calls getNavigator() without a null check.
        mHelpCenterViewModel.setNavigator(this);
        mHelpCenterViewModel.setHeader();
    }

    private void initUI() {
        addSlidingMenu();

        // The theme argument is null, so the menu drawable is loaded without resolving theme
        // attributes.
        getViewDataBinding().header.menuBtn
                .setImageDrawable(ResourcesCompat.
                        getDrawable(getResources(), R.drawable.selector_ic_menu, null));

        // The adapter gets the list view's id and the raw help_center string entries; list
        // positions follow the order of that array.
        HelpCenterAdapter adapter = new HelpCenterAdapter(
                this,
                getViewDataBinding().lstHelp.getId(),
                getResources().getStringArray(R.array.help_center));

        getViewDataBinding().lstHelp.setAdapter(adapter);
    }

    @Override
    public void menuClick(View v) {
        // Reached from HelpCenterViewModel.onLeftClick, which passes on the header's left-button
        // view.
        mSlidingMenu.toggle();
    }

    @Override
    public void moveToHowToUseApp() {
        startActivity(new Intent(this, UseAppActivity.class));
    }

    @Override
    public void moveToFAQ() {
        startActivity(new Intent(this, FAQActivity.class));
    }

}
