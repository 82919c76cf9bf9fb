/*
 * Supplies LoginViewModel instances to Dagger. Each get() fetches the Application from its
 * provider and calls the module's provide method through the static helper. The helper wraps the
 * result in a not-null check, so a null from the module fails immediately. Nothing is cached, so
 * every get() yields a separate view model.
 */
package com.syrodex.mobile.ui.login;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivityModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final LoginActivityModule module;

  private final Provider<Application> applicationProvider;

  public LoginActivityModule_ProvideLoginViewModelFactory(LoginActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideLoginViewModel(module, applicationProvider.get());
  }

  public static LoginActivityModule_ProvideLoginViewModelFactory create(LoginActivityModule module,
      Provider<Application> applicationProvider) {
    return new LoginActivityModule_ProvideLoginViewModelFactory(module, applicationProvider);
  }

  public static LoginViewModel provideLoginViewModel(LoginActivityModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel(application));
  }
}
