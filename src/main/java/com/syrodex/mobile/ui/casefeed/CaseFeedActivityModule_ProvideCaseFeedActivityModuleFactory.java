/*
 * Adapts CaseFeedActivityModule into a Factory of CaseFeedViewModel. create stores the module and
 * an Application provider. Each get call fetches the Application and calls the module method
 * again, so every get returns a newly constructed view model. The static
 * provideCaseFeedActivityModule passes the module's result through
 * Preconditions.checkNotNullFromProvides, which throws if the module returns null.
 */
package com.syrodex.mobile.ui.casefeed;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CaseFeedActivityModule_ProvideCaseFeedActivityModuleFactory implements Factory<CaseFeedViewModel> {
  private final CaseFeedActivityModule module;

  private final Provider<Application> applicationProvider;

  public CaseFeedActivityModule_ProvideCaseFeedActivityModuleFactory(CaseFeedActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CaseFeedViewModel get() {
    return provideCaseFeedActivityModule(module, applicationProvider.get());
  }

  public static CaseFeedActivityModule_ProvideCaseFeedActivityModuleFactory create(
      CaseFeedActivityModule module, Provider<Application> applicationProvider) {
    return new CaseFeedActivityModule_ProvideCaseFeedActivityModuleFactory(module, applicationProvider);
  }

  public static CaseFeedViewModel provideCaseFeedActivityModule(CaseFeedActivityModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideCaseFeedActivityModule(application));
  }
}
