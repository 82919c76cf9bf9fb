/*
 * Dagger factory that builds a CustomerViewModel through CustomerFragmentModule, fetching the
 * Application from its provider on each get() call. The static helper does the actual module call,
 * so the instance path and any direct static caller share one route and one null check.
 */
package com.syrodex.mobile.ui.tabview.fragment.customer;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerFragmentModule_ProvideCustomerFragmentModuleFactory implements Factory<CustomerViewModel> {
  private final CustomerFragmentModule module;

  private final Provider<Application> applicationProvider;

  public CustomerFragmentModule_ProvideCustomerFragmentModuleFactory(CustomerFragmentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomerViewModel get() {
    return provideCustomerFragmentModule(module, applicationProvider.get());
  }

  public static CustomerFragmentModule_ProvideCustomerFragmentModuleFactory create(
      CustomerFragmentModule module, Provider<Application> applicationProvider) {
    return new CustomerFragmentModule_ProvideCustomerFragmentModuleFactory(module, applicationProvider);
  }

  public static CustomerViewModel provideCustomerFragmentModule(CustomerFragmentModule instance,
      Application application) {
    // checkNotNullFromProvides throws if the module method returns null, because a @Provides
    // method may not yield null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerFragmentModule(application));
  }
}
