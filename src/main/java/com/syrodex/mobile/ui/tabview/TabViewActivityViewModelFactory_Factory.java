/*
 * Dagger factory for TabViewActivityViewModelFactory: get asks the Application provider for a
 * value and passes it to newInstance, so each call builds a fresh factory object. create wraps a
 * provider, and newInstance lets callers build one from an Application they already hold.
 */
package com.syrodex.mobile.ui.tabview;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabViewActivityViewModelFactory_Factory implements Factory<TabViewActivityViewModelFactory> {
  private final Provider<Application> pContextProvider;

  public TabViewActivityViewModelFactory_Factory(Provider<Application> pContextProvider) {
    this.pContextProvider = pContextProvider;
  }

  @Override
  public TabViewActivityViewModelFactory get() {
    return newInstance(pContextProvider.get());
  }

  public static TabViewActivityViewModelFactory_Factory create(
      Provider<Application> pContextProvider) {
    return new TabViewActivityViewModelFactory_Factory(pContextProvider);
  }

  public static TabViewActivityViewModelFactory newInstance(Application pContext) {
    return new TabViewActivityViewModelFactory(pContext);
  }
}
