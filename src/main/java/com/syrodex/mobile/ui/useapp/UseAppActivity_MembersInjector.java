/*
 * Fills UseAppActivity's injected field. injectMembers takes one view model from the provider and
 * writes it into the package-private mUseAppViewModel, which works because both classes share a
 * package.
 */
package com.syrodex.mobile.ui.useapp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseAppActivity_MembersInjector implements MembersInjector<UseAppActivity> {
  private final Provider<UseAppViewModel> mUseAppViewModelProvider;

  public UseAppActivity_MembersInjector(
      Provider<UseAppViewModel> mUseAppViewModelProvider) {
    this.mUseAppViewModelProvider = mUseAppViewModelProvider;
  }

  public static MembersInjector<UseAppActivity> create(
      Provider<UseAppViewModel> mUseAppViewModelProvider) {
    return new UseAppActivity_MembersInjector(mUseAppViewModelProvider);
  }

  @Override
  public void injectMembers(UseAppActivity instance) {
    // Calls get() once per injection, so the provider's scope decides whether activities share an
    // instance.
    injectMUseAppViewModel(instance, mUseAppViewModelProvider.get());
  }

  public static void injectMUseAppViewModel(UseAppActivity instance,
      UseAppViewModel mUseAppViewModel) {
    instance.mUseAppViewModel = mUseAppViewModel;
  }
}
