/*
 * Fills the activity's injected ViewModel field. injectMembers asks the provider for an instance
 * on each call and assigns it through the static helper. CaseDetailsActivity.onCreate dereferences
 * that field, so injection has to happen before that point.
 */
package com.syrodex.mobile.ui.casedetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseDetailsActivity_MembersInjector implements MembersInjector<CaseDetailsActivity> {
  private final Provider<CaseDetailsViewModel> mCaseDetailsViewModelProvider;

  public CaseDetailsActivity_MembersInjector(
      Provider<CaseDetailsViewModel> mCaseDetailsViewModelProvider) {
    this.mCaseDetailsViewModelProvider = mCaseDetailsViewModelProvider;
  }

  public static MembersInjector<CaseDetailsActivity> create(
      Provider<CaseDetailsViewModel> mCaseDetailsViewModelProvider) {
    return new CaseDetailsActivity_MembersInjector(mCaseDetailsViewModelProvider);
  }

  @Override
  public void injectMembers(CaseDetailsActivity instance) {
    injectMCaseDetailsViewModel(instance, mCaseDetailsViewModelProvider.get());
  }

  public static void injectMCaseDetailsViewModel(CaseDetailsActivity instance,
      CaseDetailsViewModel mCaseDetailsViewModel) {
    // A direct field write, which works because the field is package-private and this class shares
    // its package.
    instance.mCaseDetailsViewModel = mCaseDetailsViewModel;
  }
}
