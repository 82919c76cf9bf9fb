/*
 * Dagger factory for TabViewViewModel: it holds the module and an Application provider, asks the
 * provider for the Application on each get call and passes it to the module's provider method. The
 * static create and provide helpers build the factory or call the module directly; if the module
 * returns null, checkNotNullFromProvides throws rather than injecting null.
 */
package com.syrodex.mobile.ui.tabview;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabViewActivityModule_ProvideTabViewActivityModuleFactory implements Factory<TabViewViewModel> {
  private final TabViewActivityModule module;

  private final Provider<Application> applicationProvider;

  public TabViewActivityModule_ProvideTabViewActivityModuleFactory(TabViewActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TabViewViewModel get() {
    return provideTabViewActivityModule(module, applicationProvider.get());
  }

  public static TabViewActivityModule_ProvideTabViewActivityModuleFactory create(
      TabViewActivityModule module, Provider<Application> applicationProvider) {
    return new TabViewActivityModule_ProvideTabViewActivityModuleFactory(module, applicationProvider);
  }

  public static TabViewViewModel provideTabViewActivityModule(TabViewActivityModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideTabViewActivityModule(application));
  }
}
