/*
 * Wraps the filter module's provider method as a Factory that holds the module and an Application
 * provider. Each get() resolves the Application and delegates to the static helper, which calls
 * the module.
 */
package com.syrodex.mobile.ui.activityfilters;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityFiltersActivityModule_ProvideFilterActivityModuleFactory implements Factory<ActivityFiltersViewModel> {
  private final ActivityFiltersActivityModule module;

  private final Provider<Application> applicationProvider;

  public ActivityFiltersActivityModule_ProvideFilterActivityModuleFactory(
      ActivityFiltersActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityFiltersViewModel get() {
    // No instance is kept, so every call produces a new view model.
    return provideFilterActivityModule(module, applicationProvider.get());
  }

  public static ActivityFiltersActivityModule_ProvideFilterActivityModuleFactory create(
      ActivityFiltersActivityModule module, Provider<Application> applicationProvider) {
    return new ActivityFiltersActivityModule_ProvideFilterActivityModuleFactory(module, applicationProvider);
  }

  public static ActivityFiltersViewModel provideFilterActivityModule(
      ActivityFiltersActivityModule instance, Application application) {
    // Throws as soon as the module returns null, so the activity's injected field is never
    // silently left null.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterActivityModule(application));
  }
}
