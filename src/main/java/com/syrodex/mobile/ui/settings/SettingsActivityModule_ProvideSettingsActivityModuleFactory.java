package com.syrodex.mobile.ui.settings;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SettingsViewModel instances for injection. Each get() asks the application provider for
 * the Application and passes it to SettingsActivityModule's provider method. The static helper
 * checks the result through Preconditions, so a null from the module fails right here rather than
 * later.
 */
public final class SettingsActivityModule_ProvideSettingsActivityModuleFactory implements Factory<SettingsViewModel> {
  private final SettingsActivityModule module;

  private final Provider<Application> applicationProvider;

  public SettingsActivityModule_ProvideSettingsActivityModuleFactory(SettingsActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsViewModel get() {
    // A new view model is built on every call; nothing is cached here.
    return provideSettingsActivityModule(module, applicationProvider.get());
  }

  public static SettingsActivityModule_ProvideSettingsActivityModuleFactory create(
      SettingsActivityModule module, Provider<Application> applicationProvider) {
    return new SettingsActivityModule_ProvideSettingsActivityModuleFactory(module, applicationProvider);
  }

  public static SettingsViewModel provideSettingsActivityModule(SettingsActivityModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsActivityModule(application));
  }
}
