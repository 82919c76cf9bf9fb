/*
 * Dagger factory for the module's provider method. get pulls an Application from its provider and
 * delegates to the static provideAddNoteActivityModule. That method calls the module and passes
 * the result through Preconditions.checkNotNullFromProvides, so a null from the module raises an
 * error instead of being injected.
 */
package com.syrodex.mobile.ui.activitylist;

import android.app.Application;

import com.syrodex.mobile.ui.activitylist.customeractivities.CustomerActivitiesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerActivitiesModule_ProvideAddNoteActivityModuleFactory implements Factory<CustomerActivitiesViewModel> {
  private final CustomerActivitiesModule module;

  private final Provider<Application> applicationProvider;

  public CustomerActivitiesModule_ProvideAddNoteActivityModuleFactory(
      CustomerActivitiesModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomerActivitiesViewModel get() {
    return provideAddNoteActivityModule(module, applicationProvider.get());
  }

  public static CustomerActivitiesModule_ProvideAddNoteActivityModuleFactory create(
      CustomerActivitiesModule module, Provider<Application> applicationProvider) {
    return new CustomerActivitiesModule_ProvideAddNoteActivityModuleFactory(module, applicationProvider);
  }

  /**
   * Static so generated components can call the module method directly without building a factory
   * object.
   */
  public static CustomerActivitiesViewModel provideAddNoteActivityModule(
      CustomerActivitiesModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddNoteActivityModule(application));
  }
}
