/*
 * Lets Dagger fill SplashActivity's view-model field from a provider. The constructor and create
 * only store the provider, and nothing is fetched until injectMembers runs. injectMembers calls
 * get once per injection and hands the result to the static setter, which assigns the field
 * directly, so that field must stay reachable from this package.
 */
package com.syrodex.mobile.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SplashActivity.mSplashViewModel. onCreate hands that field the navigator straight away, so
 * injection must finish first.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashViewModel> mSplashViewModelProvider;

  public SplashActivity_MembersInjector(Provider<SplashViewModel> mSplashViewModelProvider) {
    this.mSplashViewModelProvider = mSplashViewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashViewModel> mSplashViewModelProvider) {
    return new SplashActivity_MembersInjector(mSplashViewModelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectMSplashViewModel(instance, mSplashViewModelProvider.get());
  }

  public static void injectMSplashViewModel(SplashActivity instance,
      SplashViewModel mSplashViewModel) {
    instance.mSplashViewModel = mSplashViewModel;
  }
}
