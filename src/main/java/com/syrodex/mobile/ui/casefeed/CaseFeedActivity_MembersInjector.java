/*
 * Fills CaseFeedActivity's injected field. injectMembers asks the stored provider for a
 * CaseFeedViewModel and assigns it directly to mCaseFeedViewModel, which works because the field
 * is package-private and this class is in the same package. This must run before onCreate
 * dereferences the field.
 */
package com.syrodex.mobile.ui.casefeed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseFeedActivity_MembersInjector implements MembersInjector<CaseFeedActivity> {
  private final Provider<CaseFeedViewModel> mCaseFeedViewModelProvider;

  public CaseFeedActivity_MembersInjector(Provider<CaseFeedViewModel> mCaseFeedViewModelProvider) {
    this.mCaseFeedViewModelProvider = mCaseFeedViewModelProvider;
  }

  public static MembersInjector<CaseFeedActivity> create(
      Provider<CaseFeedViewModel> mCaseFeedViewModelProvider) {
    return new CaseFeedActivity_MembersInjector(mCaseFeedViewModelProvider);
  }

  @Override
  public void injectMembers(CaseFeedActivity instance) {
    injectMCaseFeedViewModel(instance, mCaseFeedViewModelProvider.get());
  }

  public static void injectMCaseFeedViewModel(CaseFeedActivity instance,
      CaseFeedViewModel mCaseFeedViewModel) {
    instance.mCaseFeedViewModel = mCaseFeedViewModel;
  }
}
