/*
 * Dagger module that supplies the customer tab's view models: a new CustomerViewModel each time
 * one is requested, and a TabViewViewModel taken from the fragment's host activity.
 */
package com.syrodex.mobile.ui.tabview.fragment.customer;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.ui.tabview.TabViewViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CustomerFragmentModule {

    @Provides
    CustomerViewModel provideCustomerFragmentModule(Application application){
        return new CustomerViewModel(application, AnalyticsHelper.getInstance());
    }

    @Provides
    TabViewViewModel provideTabViewActivityModule(CustomerFragment tabViewFragment){
        // Using the activity as the ViewModelStoreOwner means every fragment of that activity gets
        // the same TabViewViewModel; getActivity() must be non-null here, so the fragment has to
        // be attached.
        return new ViewModelProvider(tabViewFragment.getActivity()).get(TabViewViewModel.class);
    }
}
