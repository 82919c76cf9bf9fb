/*
 * Fills CaseFieldActivity's injected field. injectMembers takes a CaseFieldViewModel from the
 * stored provider and assigns it directly to mCaseFieldViewModel, which works because the field is
 * package-private and this class is in the same package. This must run before onCreate
 * dereferences the field.
 */
package com.syrodex.mobile.ui.casefield;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseFieldActivity_MembersInjector implements MembersInjector<CaseFieldActivity> {
  private final Provider<CaseFieldViewModel> mCaseFieldViewModelProvider;

  public CaseFieldActivity_MembersInjector(
      Provider<CaseFieldViewModel> mCaseFieldViewModelProvider) {
    this.mCaseFieldViewModelProvider = mCaseFieldViewModelProvider;
  }

  public static MembersInjector<CaseFieldActivity> create(
      Provider<CaseFieldViewModel> mCaseFieldViewModelProvider) {
    return new CaseFieldActivity_MembersInjector(mCaseFieldViewModelProvider);
  }

  @Override
  public void injectMembers(CaseFieldActivity instance) {
    injectMCaseFieldViewModel(instance, mCaseFieldViewModelProvider.get());
  }

  public static void injectMCaseFieldViewModel(CaseFieldActivity instance,
      CaseFieldViewModel mCaseFieldViewModel) {
    instance.mCaseFieldViewModel = mCaseFieldViewModel;
  }
}
