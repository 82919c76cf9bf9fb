/*
 * Builds CaseSearchViewModel instances for the injector by calling the module's provider method.
 * get resolves the Application from its provider on every call and delegates to the static method.
 * Because the module method constructs a new view model each time, every get returns a fresh
 * instance. checkNotNullFromProvides makes a null return from the module fail immediately, so it
 * cannot slip through as an injected value.
 */
package com.syrodex.mobile.ui.casesearch;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CaseSearchActivityModule_ProvideCaseSearchActivityModuleFactory implements Factory<CaseSearchViewModel> {
  private final CaseSearchActivityModule module;

  private final Provider<Application> applicationProvider;

  public CaseSearchActivityModule_ProvideCaseSearchActivityModuleFactory(
      CaseSearchActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CaseSearchViewModel get() {
    return provideCaseSearchActivityModule(module, applicationProvider.get());
  }

  public static CaseSearchActivityModule_ProvideCaseSearchActivityModuleFactory create(
      CaseSearchActivityModule module, Provider<Application> applicationProvider) {
    return new CaseSearchActivityModule_ProvideCaseSearchActivityModuleFactory(module, applicationProvider);
  }

  public static CaseSearchViewModel provideCaseSearchActivityModule(
      CaseSearchActivityModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideCaseSearchActivityModule(application));
  }
}
