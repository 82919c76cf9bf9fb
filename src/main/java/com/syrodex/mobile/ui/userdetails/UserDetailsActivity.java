/*
 * Shows the signed-in user's profile with a sliding side menu. It binds user_profile to the
 * injected view model, puts the menu icon on the header button and loads the tenant logo into
 * tenantLogo. The header's left button toggles the menu.
 */
package com.syrodex.mobile.ui.userdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.api.helpers.ImageLoader;
import com.syrodex.mobile.databinding.UserProfileBinding;

import javax.inject.Inject;

public class UserDetailsActivity extends InjectionActivity<UserProfileBinding, UserDetailsViewModel>
        implements UserDetailsNavigator {

    @Inject
    UserDetailsViewModel mUserDetailsViewModel;

    @Override
    public UserDetailsViewModel getViewModel() {
        return mUserDetailsViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUI asks the view model for the logo path, so mUserDetailsViewModel must already be
        // injected at this point.
        initUI();
        mUserDetailsViewModel.setNavigator(this);
        mUserDetailsViewModel.setHeader();
    }

    private void initUI() {
        addSlidingMenu();
        getViewDataBinding().header.menuBtn.setImageDrawable(getResources()
                .getDrawable(R.drawable.selector_ic_menu));
        ImageLoader imageLoader = ImageLoader.getInstance(this);
        // The view model gives a relative path such as /rest/v3/tenants/42/logo/400, which is
        // passed to ImageLoader as it is.
        imageLoader.loadTenantLogo(mUserDetailsViewModel.getTenantLogoUrl(),
                (ImageView) findViewById(R.id.tenantLogo));
    }

    @Override
    public void menuClick(View view) {
        // Each left header click flips the menu between open and closed.
        mSlidingMenu.toggle();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_profile;
    }
}
