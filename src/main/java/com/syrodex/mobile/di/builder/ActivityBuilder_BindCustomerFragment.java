package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.tabview.fragment.customer.CustomerFragment;
import com.syrodex.mobile.ui.tabview.fragment.customer.CustomerFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a CustomerFragmentSubcomponent. The fragment is keyed in the same map
 * as the activities.
 */
@Module(subcomponents = ActivityBuilder_BindCustomerFragment.CustomerFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindCustomerFragment {
  private ActivityBuilder_BindCustomerFragment() {}

  /**
   * Keyed by CustomerFragment's class. A second entry with the same key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerFragmentSubcomponent.Factory builder);

  /**
   * CustomerFragmentModule is installed only in this subcomponent.
   */
  @Subcomponent(modules = CustomerFragmentModule.class)
  public interface CustomerFragmentSubcomponent extends AndroidInjector<CustomerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CustomerFragment> {}
  }
}
