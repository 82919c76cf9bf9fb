/*
 * Adapts the module's provides-method to Dagger's Factory interface. Each get call resolves an
 * Application from its provider and passes it, with the module, to the static provide method. That
 * method calls the module and throws if the result is null.
 */
package com.syrodex.mobile.ui.customercasedetails;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerCaseDetailsModule_ProvideCustomerCaseDetailsActivityModuleFactory
    implements Factory<CustomerCaseDetailsViewModel> {
  private final CustomerCaseDetailsModule module;

  private final Provider<Application> applicationProvider;

  public CustomerCaseDetailsModule_ProvideCustomerCaseDetailsActivityModuleFactory(
      CustomerCaseDetailsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomerCaseDetailsViewModel get() {
    // Nothing is cached, so each get builds a new view model.
    return provideCustomerCaseDetailsActivityModule(module, applicationProvider.get());
  }

  public static CustomerCaseDetailsModule_ProvideCustomerCaseDetailsActivityModuleFactory create(
      CustomerCaseDetailsModule module, Provider<Application> applicationProvider) {
    return new CustomerCaseDetailsModule_ProvideCustomerCaseDetailsActivityModuleFactory(
        module, applicationProvider);
  }

  public static CustomerCaseDetailsViewModel provideCustomerCaseDetailsActivityModule(
      CustomerCaseDetailsModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCustomerCaseDetailsActivityModule(application));
  }
}
