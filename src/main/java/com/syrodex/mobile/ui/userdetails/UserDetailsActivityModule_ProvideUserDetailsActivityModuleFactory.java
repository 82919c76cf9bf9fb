/*
 * Adapts UserDetailsActivityModule's provides method to a Factory. Each get() takes the
 * Application from its provider and calls the module again, so every call yields a new
 * UserDetailsViewModel. The static method can also be called on its own.
 */
package com.syrodex.mobile.ui.userdetails;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDetailsActivityModule_ProvideUserDetailsActivityModuleFactory implements Factory<UserDetailsViewModel> {
  private final UserDetailsActivityModule module;

  private final Provider<Application> applicationProvider;

  public UserDetailsActivityModule_ProvideUserDetailsActivityModuleFactory(
      UserDetailsActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserDetailsViewModel get() {
    return provideUserDetailsActivityModule(module, applicationProvider.get());
  }

  public static UserDetailsActivityModule_ProvideUserDetailsActivityModuleFactory create(
      UserDetailsActivityModule module, Provider<Application> applicationProvider) {
    return new UserDetailsActivityModule_ProvideUserDetailsActivityModuleFactory(module, applicationProvider);
  }

  public static UserDetailsViewModel provideUserDetailsActivityModule(
      UserDetailsActivityModule instance, Application application) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDetailsActivityModule(application));
  }
}
