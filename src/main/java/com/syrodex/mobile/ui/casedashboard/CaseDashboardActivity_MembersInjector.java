/*
 * Fills in the view model field of a case dashboard activity. `create` wraps a provider, and each
 * `injectMembers` call asks that provider for a value and passes it to `injectMViewModel`.
 */
package com.syrodex.mobile.ui.casedashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseDashboardActivity_MembersInjector implements MembersInjector<CaseDashboardActivity> {
  private final Provider<CaseDashboardViewModel> mViewModelProvider;

  public CaseDashboardActivity_MembersInjector(Provider<CaseDashboardViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<CaseDashboardActivity> create(
      Provider<CaseDashboardViewModel> mViewModelProvider) {
    return new CaseDashboardActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(CaseDashboardActivity instance) {
    // A value is requested from the provider on every injection, so any reuse across activities
    // depends on the provider.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(CaseDashboardActivity instance,
      CaseDashboardViewModel mViewModel) {
    // Writes the field directly, so it must not be private.
    instance.mViewModel = mViewModel;
  }
}
