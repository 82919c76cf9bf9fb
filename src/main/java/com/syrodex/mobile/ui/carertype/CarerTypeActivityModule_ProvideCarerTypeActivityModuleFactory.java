/*
 * Dagger factory for the carer type view model. It keeps the module and an Application provider.
 * Each get() resolves the Application and calls the module's provides method, which constructs a
 * new view model every time.
 */
package com.syrodex.mobile.ui.carertype;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CarerTypeActivityModule_ProvideCarerTypeActivityModuleFactory implements Factory<CarerTypeViewModel> {
  private final CarerTypeActivityModule module;

  private final Provider<Application> applicationProvider;

  public CarerTypeActivityModule_ProvideCarerTypeActivityModuleFactory(
      CarerTypeActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CarerTypeViewModel get() {
    return provideCarerTypeActivityModule(module, applicationProvider.get());
  }

  public static CarerTypeActivityModule_ProvideCarerTypeActivityModuleFactory create(
      CarerTypeActivityModule module, Provider<Application> applicationProvider) {
    return new CarerTypeActivityModule_ProvideCarerTypeActivityModuleFactory(module, applicationProvider);
  }

  public static CarerTypeViewModel provideCarerTypeActivityModule(
      CarerTypeActivityModule instance, Application application) {
    // Throws NullPointerException if the module returns null, instead of passing null on to the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideCarerTypeActivityModule(application));
  }
}
