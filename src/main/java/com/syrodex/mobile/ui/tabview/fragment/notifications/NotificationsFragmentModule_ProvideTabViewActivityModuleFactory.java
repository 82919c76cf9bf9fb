/*
 * Resolves TabViewViewModel through NotificationsFragmentModule for the fragment supplied by its
 * provider. get fetches the fragment on each call, and the static method rejects a null result
 * with NullPointerException.
 */
package com.syrodex.mobile.ui.tabview.fragment.notifications;

import com.syrodex.mobile.ui.tabview.TabViewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsFragmentModule_ProvideTabViewActivityModuleFactory implements Factory<TabViewViewModel> {
  private final NotificationsFragmentModule module;

  private final Provider<NotificationsFragment> pFragmentProvider;

  public NotificationsFragmentModule_ProvideTabViewActivityModuleFactory(
      NotificationsFragmentModule module, Provider<NotificationsFragment> pFragmentProvider) {
    this.module = module;
    this.pFragmentProvider = pFragmentProvider;
  }

  @Override
  public TabViewViewModel get() {
    // The result comes from the activity's ViewModelStore, so fragments within one activity
    // receive the same instance.
    return provideTabViewActivityModule(module, pFragmentProvider.get());
  }

  public static NotificationsFragmentModule_ProvideTabViewActivityModuleFactory create(
      NotificationsFragmentModule module, Provider<NotificationsFragment> pFragmentProvider) {
    return new NotificationsFragmentModule_ProvideTabViewActivityModuleFactory(module, pFragmentProvider);
  }

  public static TabViewViewModel provideTabViewActivityModule(NotificationsFragmentModule instance,
      NotificationsFragment pFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideTabViewActivityModule(pFragment));
  }
}
