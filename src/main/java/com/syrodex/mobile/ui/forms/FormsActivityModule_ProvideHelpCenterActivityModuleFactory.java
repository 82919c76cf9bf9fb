/*
 * Dagger factory for FormsViewModel. Each get() takes the Application from its provider and calls
 * the module's provides method, with no caching, so each get() builds a new view model. The static
 * helper passes the result through Preconditions.checkNotNullFromProvides, so a null from the
 * module fails at this point instead of reaching the activity.
 */
package com.syrodex.mobile.ui.forms;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormsActivityModule_ProvideHelpCenterActivityModuleFactory implements Factory<FormsViewModel> {
  private final FormsActivityModule module;

  private final Provider<Application> applicationProvider;

  public FormsActivityModule_ProvideHelpCenterActivityModuleFactory(FormsActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FormsViewModel get() {
    return provideHelpCenterActivityModule(module, applicationProvider.get());
  }

  public static FormsActivityModule_ProvideHelpCenterActivityModuleFactory create(
      FormsActivityModule module, Provider<Application> applicationProvider) {
    return new FormsActivityModule_ProvideHelpCenterActivityModuleFactory(module, applicationProvider);
  }

  public static FormsViewModel provideHelpCenterActivityModule(FormsActivityModule instance,
      Application application) {
    // This static path lets callers that already hold an Application use the module without a
    // Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideHelpCenterActivityModule(application));
  }
}
