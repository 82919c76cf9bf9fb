/*
 * Adapts CaseFieldActivityModule into a Factory of CaseFieldViewModel. create stores the module
 * and an Application provider. Each get call fetches the Application and invokes the module method
 * again, so every get returns a newly constructed view model. The static
 * provideCaseFieldActivityModule passes the module's result through
 * Preconditions.checkNotNullFromProvides, which throws if the module returns null.
 */
package com.syrodex.mobile.ui.casefield;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CaseFieldActivityModule_ProvideCaseFieldActivityModuleFactory implements Factory<CaseFieldViewModel> {
  private final CaseFieldActivityModule module;

  private final Provider<Application> applicationProvider;

  public CaseFieldActivityModule_ProvideCaseFieldActivityModuleFactory(CaseFieldActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CaseFieldViewModel get() {
    return provideCaseFieldActivityModule(module, applicationProvider.get());
  }

  public static CaseFieldActivityModule_ProvideCaseFieldActivityModuleFactory create(
      CaseFieldActivityModule module, Provider<Application> applicationProvider) {
    return new CaseFieldActivityModule_ProvideCaseFieldActivityModuleFactory(module, applicationProvider);
  }

  public static CaseFieldViewModel provideCaseFieldActivityModule(CaseFieldActivityModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideCaseFieldActivityModule(application));
  }
}
