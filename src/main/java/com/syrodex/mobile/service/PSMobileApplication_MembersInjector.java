/*
 * Dagger members injector for PSMobileApplication. It holds a provider, and on injectMembers it
 * fetches the DispatchingAndroidInjector from it and assigns it to the application's
 * activityDispatchingAndroidInjector field. The static injectActivityDispatchingAndroidInjector
 * does the field assignment on its own, so it also works with an injector obtained elsewhere.
 */
package com.syrodex.mobile.service;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PSMobileApplication_MembersInjector implements MembersInjector<PSMobileApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider;

  public PSMobileApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<PSMobileApplication> create(
      Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider) {
    return new PSMobileApplication_MembersInjector(activityDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PSMobileApplication instance) {
    // The provider is queried on every injectMembers call, so each injection takes whatever
    // instance the provider returns.
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
  }

  public static void injectActivityDispatchingAndroidInjector(PSMobileApplication instance,
      DispatchingAndroidInjector<Object> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }
}
