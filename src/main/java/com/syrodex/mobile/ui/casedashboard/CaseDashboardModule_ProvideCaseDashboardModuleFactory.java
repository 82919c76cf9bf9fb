/*
 * Lazily produces the case dashboard view model by delegating to the module's provides method.
 * `get` fetches the application from its provider at call time and passes it with the stored
 * module instance to the static `provideCaseDashboardModule`. That method rejects a null result,
 * so every returned view model is non-null.
 */
package com.syrodex.mobile.ui.casedashboard;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CaseDashboardModule_ProvideCaseDashboardModuleFactory implements Factory<CaseDashboardViewModel> {
  private final CaseDashboardModule module;

  private final Provider<Application> applicationProvider;

  public CaseDashboardModule_ProvideCaseDashboardModuleFactory(CaseDashboardModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CaseDashboardViewModel get() {
    return provideCaseDashboardModule(module, applicationProvider.get());
  }

  public static CaseDashboardModule_ProvideCaseDashboardModuleFactory create(
      CaseDashboardModule module, Provider<Application> applicationProvider) {
    return new CaseDashboardModule_ProvideCaseDashboardModuleFactory(module, applicationProvider);
  }

  public static CaseDashboardViewModel provideCaseDashboardModule(CaseDashboardModule instance,
      Application app) {
    // Dagger's check throws a `NullPointerException` if the module method returns null, instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideCaseDashboardModule(app));
  }
}
