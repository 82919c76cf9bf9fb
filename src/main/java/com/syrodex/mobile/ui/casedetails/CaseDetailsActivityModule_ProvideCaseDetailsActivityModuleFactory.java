/*
 * Dagger factory for the ViewModel. It holds the module and an Application provider. Each get()
 * asks the provider for the Application and calls the module's provide method through the static
 * helper, so every call yields a new ViewModel.
 */
package com.syrodex.mobile.ui.casedetails;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CaseDetailsActivityModule_ProvideCaseDetailsActivityModuleFactory implements Factory<CaseDetailsViewModel> {
  private final CaseDetailsActivityModule module;

  private final Provider<Application> applicationProvider;

  public CaseDetailsActivityModule_ProvideCaseDetailsActivityModuleFactory(
      CaseDetailsActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CaseDetailsViewModel get() {
    return provideCaseDetailsActivityModule(module, applicationProvider.get());
  }

  public static CaseDetailsActivityModule_ProvideCaseDetailsActivityModuleFactory create(
      CaseDetailsActivityModule module, Provider<Application> applicationProvider) {
    return new CaseDetailsActivityModule_ProvideCaseDetailsActivityModuleFactory(module, applicationProvider);
  }

  public static CaseDetailsViewModel provideCaseDetailsActivityModule(
      CaseDetailsActivityModule instance, Application application) {
    // checkNotNullFromProvides throws if the module method returns null, instead of handing null
    // to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCaseDetailsActivityModule(application));
  }
}
