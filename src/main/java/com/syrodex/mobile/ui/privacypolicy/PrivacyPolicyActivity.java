/*
 * Screen that shows the privacy policy. The injected view model is used only after super.onCreate.
 * The activity registers itself as that view model's navigator, so a left header click routes back
 * to goBack, which behaves like the back button. The layout receives the view model under
 * BR.viewmodel.
 */
package com.syrodex.mobile.ui.privacypolicy;

import android.os.Bundle;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.R;
import com.syrodex.mobile.databinding.PrivacyPolicyBinding;

import javax.inject.Inject;

public class PrivacyPolicyActivity extends InjectionActivity<PrivacyPolicyBinding, PrivacyPolicyViewModel>
        implements PrivacyPolicyNavigator {

    @Inject
    PrivacyPolicyViewModel mPrivacyPolicyViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any header click, because onLeftClick calls getNavigator().
        mPrivacyPolicyViewModel.setNavigator(this);
        mPrivacyPolicyViewModel.setHeader();
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.privacy_policy;
    }

    @Override
    public PrivacyPolicyViewModel getViewModel() {
        return mPrivacyPolicyViewModel;
    }

}
