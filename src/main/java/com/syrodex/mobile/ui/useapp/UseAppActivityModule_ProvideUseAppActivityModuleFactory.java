/*
 * Adapts UseAppActivityModule's provides method to a Factory. Each get() takes the Application
 * from its provider and calls the module again, so every call yields a new UseAppViewModel. The
 * static method can also be called on its own.
 */
package com.syrodex.mobile.ui.useapp;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseAppActivityModule_ProvideUseAppActivityModuleFactory implements Factory<UseAppViewModel> {
  private final UseAppActivityModule module;

  private final Provider<Application> applicationProvider;

  public UseAppActivityModule_ProvideUseAppActivityModuleFactory(UseAppActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UseAppViewModel get() {
    return provideUseAppActivityModule(module, applicationProvider.get());
  }

  public static UseAppActivityModule_ProvideUseAppActivityModuleFactory create(
      UseAppActivityModule module, Provider<Application> applicationProvider) {
    return new UseAppActivityModule_ProvideUseAppActivityModuleFactory(module, applicationProvider);
  }

  public static UseAppViewModel provideUseAppActivityModule(UseAppActivityModule instance,
      Application application) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.provideUseAppActivityModule(application));
  }
}
