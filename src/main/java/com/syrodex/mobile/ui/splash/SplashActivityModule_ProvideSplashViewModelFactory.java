/*
 * Dagger factory for SplashViewModel: it keeps the module and an Application provider, fetches the
 * Application on every get call and hands it to the module's provider method. The static helpers
 * let callers build the factory or call the module directly, and a null result from the module
 * throws instead of being injected.
 */
package com.syrodex.mobile.ui.splash;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideSplashViewModelFactory implements Factory<SplashViewModel> {
  private final SplashActivityModule module;

  private final Provider<Application> applicationProvider;

  public SplashActivityModule_ProvideSplashViewModelFactory(SplashActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashViewModel get() {
    return provideSplashViewModel(module, applicationProvider.get());
  }

  public static SplashActivityModule_ProvideSplashViewModelFactory create(SplashActivityModule module,
      Provider<Application> applicationProvider) {
    return new SplashActivityModule_ProvideSplashViewModelFactory(module, applicationProvider);
  }

  public static SplashViewModel provideSplashViewModel(SplashActivityModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashViewModel(application));
  }
}
