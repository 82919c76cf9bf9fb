/*
 * Adapts the module's provider method to a Factory that holds the module and an Application
 * provider. Each get() resolves the Application and hands it to the static helper, which calls the
 * module and checks the result.
 */
package com.syrodex.mobile.ui.activitydetails.activitywithsubcategories;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityWithSubcategoriesModule_ProvideActivityWithSubcategoriesModuleFactory implements Factory<ActivityWithSubcategoriesViewModel> {
  private final ActivityWithSubcategoriesModule module;

  private final Provider<Application> applicationProvider;

  public ActivityWithSubcategoriesModule_ProvideActivityWithSubcategoriesModuleFactory(
      ActivityWithSubcategoriesModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityWithSubcategoriesViewModel get() {
    // Nothing here stores the result, so each call returns whatever the module method builds,
    // which as written is a new view model every time.
    return provideActivityWithSubcategoriesModule(module, applicationProvider.get());
  }

  public static ActivityWithSubcategoriesModule_ProvideActivityWithSubcategoriesModuleFactory create(
      ActivityWithSubcategoriesModule module, Provider<Application> applicationProvider) {
    return new ActivityWithSubcategoriesModule_ProvideActivityWithSubcategoriesModuleFactory(module, applicationProvider);
  }

  public static ActivityWithSubcategoriesViewModel provideActivityWithSubcategoriesModule(
      ActivityWithSubcategoriesModule instance, Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so a null view model can
    // never reach the graph unnoticed.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithSubcategoriesModule(application));
  }
}
