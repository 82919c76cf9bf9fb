/*
 * Dagger factory for SelectPrnViewModel. On each get() it takes the Application from its provider
 * and calls the module's method, which builds a new instance every time. The static helper turns a
 * null from the module into an error through checkNotNullFromProvides instead of returning it.
 */
package com.syrodex.mobile.ui.selectprn;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectPrnActivityModule_ProvideSelectPrnActivityModuleFactory
        implements Factory<SelectPrnViewModel> {
  private final SelectPrnActivityModule module;

  private final Provider<Application> applicationProvider;

  public SelectPrnActivityModule_ProvideSelectPrnActivityModuleFactory(
      SelectPrnActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectPrnViewModel get() {
    // No caching happens here, so repeated get() calls yield separate view model instances.
    return provideSelectPrnActivityModule(module, applicationProvider.get());
  }

  public static SelectPrnActivityModule_ProvideSelectPrnActivityModuleFactory create(
      SelectPrnActivityModule module, Provider<Application> applicationProvider) {
    return new SelectPrnActivityModule_ProvideSelectPrnActivityModuleFactory(module, applicationProvider);
  }

  public static SelectPrnViewModel provideSelectPrnActivityModule(SelectPrnActivityModule instance,
      Application prApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectPrnActivityModule(prApplication));
  }
}
