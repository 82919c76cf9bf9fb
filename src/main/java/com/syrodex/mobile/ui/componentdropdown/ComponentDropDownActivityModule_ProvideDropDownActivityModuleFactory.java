/*
 * Dagger factory that produces ComponentDropDownViewModel by calling the module's provider method
 * with an Application taken from its provider. A new view model is built on every get call, and a
 * null return from the module method becomes an exception rather than being handed out.
 */
package com.syrodex.mobile.ui.componentdropdown;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComponentDropDownActivityModule_ProvideDropDownActivityModuleFactory implements Factory<ComponentDropDownViewModel> {
  private final ComponentDropDownActivityModule module;

  private final Provider<Application> applicationProvider;

  public ComponentDropDownActivityModule_ProvideDropDownActivityModuleFactory(ComponentDropDownActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ComponentDropDownViewModel get() {
    return provideDropDownActivityModule(module, applicationProvider.get());
  }

  public static ComponentDropDownActivityModule_ProvideDropDownActivityModuleFactory create(ComponentDropDownActivityModule module,
      Provider<Application> applicationProvider) {
    return new ComponentDropDownActivityModule_ProvideDropDownActivityModuleFactory(module, applicationProvider);
  }

  public static ComponentDropDownViewModel provideDropDownActivityModule(
      ComponentDropDownActivityModule instance, Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDropDownActivityModule(application));
  }
}
