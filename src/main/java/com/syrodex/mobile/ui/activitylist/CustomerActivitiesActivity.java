/*
 * Hosts CustomerActivitiesFragment in the customerActvities container of a data-bound layout, with
 * the injected CustomerActivitiesViewModel bound to the viewmodel variable. On first creation it
 * builds the fragment and hands it the launching Intent's extras as arguments. After recreation it
 * looks up the fragment that the FragmentManager restored instead of adding another. Each time the
 * window gains focus it asks the fragment to recentre its view.
 */
package com.syrodex.mobile.ui.activitylist;

import android.os.Bundle;
import android.view.animation.AlphaAnimation;

import androidx.fragment.app.FragmentTransaction;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.databinding.ActivityCustomerActivitiesBinding;
import com.syrodex.mobile.ui.activitylist.customeractivities.CustomerActivitiesFragment;
import com.syrodex.mobile.ui.activitylist.customeractivities.CustomerActivitiesViewModel;

import javax.inject.Inject;

public class CustomerActivitiesActivity extends InjectionActivity<ActivityCustomerActivitiesBinding, CustomerActivitiesViewModel> {

    @Inject
    CustomerActivitiesViewModel mViewModel;

    CustomerActivitiesFragment mCustomerActivitiesFragment;

    protected AlphaAnimation mClick = new AlphaAnimation(1F, 0.5F);

    @Override
    public CustomerActivitiesViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // savedInstanceState is null only on first creation. Otherwise the manager has already
        // restored the fragment, and adding one again would put a duplicate in the same container.
        if (savedInstanceState == null) {
            addCustomerActivitiesFragment();
        } else {
            mCustomerActivitiesFragment = (CustomerActivitiesFragment) getSupportFragmentManager()
                    .findFragmentById(getViewDataBinding().customerActvities.getId());
        }
    }

    private void addCustomerActivitiesFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        mCustomerActivitiesFragment = new CustomerActivitiesFragment();
        mCustomerActivitiesFragment.setArguments(getIntent().getExtras());
        fragmentTransaction.add(getViewDataBinding().customerActvities.getId(), mCustomerActivitiesFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The fragment can still be null if the lookup after recreation found nothing, hence the
        // check.
        if(hasFocus)
        {
            if(mCustomerActivitiesFragment != null)
                mCustomerActivitiesFragment.setViewToCenter();
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_activities;
    }
}
