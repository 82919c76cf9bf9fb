/*
 * Fills TabViewActivity's injected view model field: injectMembers takes one TabViewViewModel from
 * the provider and assigns it through the static helper. The field is written directly, so it must
 * stay visible to this package, and each injectMembers call asks the provider again.
 */
package com.syrodex.mobile.ui.tabview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabViewActivity_MembersInjector implements MembersInjector<TabViewActivity> {
  private final Provider<TabViewViewModel> mTabViewViewModelProvider;

  public TabViewActivity_MembersInjector(Provider<TabViewViewModel> mTabViewViewModelProvider) {
    this.mTabViewViewModelProvider = mTabViewViewModelProvider;
  }

  public static MembersInjector<TabViewActivity> create(
      Provider<TabViewViewModel> mTabViewViewModelProvider) {
    return new TabViewActivity_MembersInjector(mTabViewViewModelProvider);
  }

  @Override
  public void injectMembers(TabViewActivity instance) {
    injectMTabViewViewModel(instance, mTabViewViewModelProvider.get());
  }

  public static void injectMTabViewViewModel(TabViewActivity instance,
      TabViewViewModel mTabViewViewModel) {
    instance.mTabViewViewModel = mTabViewViewModel;
  }
}
