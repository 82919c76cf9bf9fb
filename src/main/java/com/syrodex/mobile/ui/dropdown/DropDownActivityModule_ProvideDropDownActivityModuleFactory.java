/*
 * Dagger Factory that supplies DropDownViewModel by calling DropDownActivityModule's provides
 * method. get resolves the Application from its provider on every call and delegates to the static
 * provideDropDownActivityModule. create pairs a module instance with an Application provider.
 */
package com.syrodex.mobile.ui.dropdown;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DropDownActivityModule_ProvideDropDownActivityModuleFactory implements Factory<DropDownViewModel> {
  private final DropDownActivityModule module;

  private final Provider<Application> applicationProvider;

  public DropDownActivityModule_ProvideDropDownActivityModuleFactory(DropDownActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DropDownViewModel get() {
    return provideDropDownActivityModule(module, applicationProvider.get());
  }

  public static DropDownActivityModule_ProvideDropDownActivityModuleFactory create(
      DropDownActivityModule module, Provider<Application> applicationProvider) {
    return new DropDownActivityModule_ProvideDropDownActivityModuleFactory(module, applicationProvider);
  }

  public static DropDownViewModel provideDropDownActivityModule(DropDownActivityModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module's provides method
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDropDownActivityModule(application));
  }
}
