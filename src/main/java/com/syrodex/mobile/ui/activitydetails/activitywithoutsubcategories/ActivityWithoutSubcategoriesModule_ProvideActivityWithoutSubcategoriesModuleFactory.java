/*
 * Dagger Factory that builds the view model on each get by taking an Application from its provider
 * and passing it to the module's provider method. The static create method wires a factory from a
 * module and a provider. The static provide method lets callers invoke the module directly. It
 * passes the result through Preconditions.checkNotNullFromProvides, which throws instead of
 * letting a null reach an injection site.
 */
package com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityWithoutSubcategoriesModule_ProvideActivityWithoutSubcategoriesModuleFactory
    implements Factory<ActivityWithoutSubcategoriesViewModel> {
  private final ActivityWithoutSubcategoriesModule module;

  private final Provider<Application> applicationProvider;

  public ActivityWithoutSubcategoriesModule_ProvideActivityWithoutSubcategoriesModuleFactory(
      ActivityWithoutSubcategoriesModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityWithoutSubcategoriesViewModel get() {
    // The Application provider is queried on every call rather than once, and each call returns a
    // new view model.
    return provideActivityWithoutSubcategoriesModule(module, applicationProvider.get());
  }

  public static ActivityWithoutSubcategoriesModule_ProvideActivityWithoutSubcategoriesModuleFactory create(
      ActivityWithoutSubcategoriesModule module, Provider<Application> applicationProvider) {
    return new ActivityWithoutSubcategoriesModule_ProvideActivityWithoutSubcategoriesModuleFactory(
        module, applicationProvider);
  }

  public static ActivityWithoutSubcategoriesViewModel
      provideActivityWithoutSubcategoriesModule(
          ActivityWithoutSubcategoriesModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideActivityWithoutSubcategoriesModule(application));
  }
}
