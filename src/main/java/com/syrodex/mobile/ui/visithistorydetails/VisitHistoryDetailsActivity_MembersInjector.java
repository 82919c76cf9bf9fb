/*
 * Puts the view model into a VisitHistoryDetailsActivity. injectMembers takes a fresh value from
 * the provider on each call and writes it into the package-visible mViewModel field, which
 * onCreate then relies on.
 */
package com.syrodex.mobile.ui.visithistorydetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitHistoryDetailsActivity_MembersInjector implements MembersInjector<VisitHistoryDetailsActivity> {
  private final Provider<VisitHistoryDetailsViewModel> mViewModelProvider;

  public VisitHistoryDetailsActivity_MembersInjector(
      Provider<VisitHistoryDetailsViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<VisitHistoryDetailsActivity> create(
      Provider<VisitHistoryDetailsViewModel> mViewModelProvider) {
    return new VisitHistoryDetailsActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(VisitHistoryDetailsActivity instance) {
    // The provider is asked once for each injection, so each activity instance gets whatever that
    // call returns.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(VisitHistoryDetailsActivity instance,
      VisitHistoryDetailsViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
