/*
 * Supplies HelpCenterViewModel instances to Dagger. Each get() takes the Application from the
 * provider and hands it to the module's provide method. The static helper wraps the result in a
 * not-null check, so a null from the module fails at once instead of being injected.
 */
package com.syrodex.mobile.ui.helpcenter;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpCenterActivityModule_ProvideHelpCenterActivityModuleFactory implements Factory<HelpCenterViewModel> {
  private final HelpCenterActivityModule module;

  private final Provider<Application> applicationProvider;

  public HelpCenterActivityModule_ProvideHelpCenterActivityModuleFactory(
      HelpCenterActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HelpCenterViewModel get() {
    // Nothing is cached here: each call reaches the module again, and since the module uses new,
    // every call yields a separate view model.
    return provideHelpCenterActivityModule(module, applicationProvider.get());
  }

  public static HelpCenterActivityModule_ProvideHelpCenterActivityModuleFactory create(
      HelpCenterActivityModule module, Provider<Application> applicationProvider) {
    return new HelpCenterActivityModule_ProvideHelpCenterActivityModuleFactory(module, applicationProvider);
  }

  // This is static so a caller that already holds the module and Application can get a view model
  // without building a factory.
  public static HelpCenterViewModel provideHelpCenterActivityModule(
      HelpCenterActivityModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelpCenterActivityModule(application));
  }
}
