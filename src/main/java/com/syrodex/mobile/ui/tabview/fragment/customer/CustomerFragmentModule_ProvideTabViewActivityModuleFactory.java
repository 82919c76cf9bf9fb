/*
 * Dagger factory that yields the TabViewViewModel for a CustomerFragment. Each get() asks the
 * fragment provider for the fragment and passes it to the module. The result therefore belongs to
 * whichever activity that fragment is attached to when get() runs.
 */
package com.syrodex.mobile.ui.tabview.fragment.customer;

import com.syrodex.mobile.ui.tabview.TabViewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerFragmentModule_ProvideTabViewActivityModuleFactory implements Factory<TabViewViewModel> {
  private final CustomerFragmentModule module;

  private final Provider<CustomerFragment> pFragmentProvider;

  public CustomerFragmentModule_ProvideTabViewActivityModuleFactory(CustomerFragmentModule module,
      Provider<CustomerFragment> pFragmentProvider) {
    this.module = module;
    this.pFragmentProvider = pFragmentProvider;
  }

  @Override
  public TabViewViewModel get() {
    // The fragment is fetched on each call rather than at construction, so the activity lookup
    // happens only when the view model is actually requested.
    return provideTabViewActivityModule(module, pFragmentProvider.get());
  }

  public static CustomerFragmentModule_ProvideTabViewActivityModuleFactory create(
      CustomerFragmentModule module, Provider<CustomerFragment> pFragmentProvider) {
    return new CustomerFragmentModule_ProvideTabViewActivityModuleFactory(module, pFragmentProvider);
  }

  public static TabViewViewModel provideTabViewActivityModule(CustomerFragmentModule instance,
      CustomerFragment tabViewFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideTabViewActivityModule(tabViewFragment));
  }
}
