/*
 * Injects an activity's view model by taking a value from the provider in injectMembers and
 * writing it straight into the field. Because the assignment is direct, mCaseSearchViewModel in
 * CaseSearchActivity cannot be private. The injection has to happen before onCreate reads the
 * field, or setNavigator would fail on null.
 */
package com.syrodex.mobile.ui.casesearch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseSearchActivity_MembersInjector implements MembersInjector<CaseSearchActivity> {
  private final Provider<CaseSearchViewModel> mCaseSearchViewModelProvider;

  public CaseSearchActivity_MembersInjector(
      Provider<CaseSearchViewModel> mCaseSearchViewModelProvider) {
    this.mCaseSearchViewModelProvider = mCaseSearchViewModelProvider;
  }

  public static MembersInjector<CaseSearchActivity> create(
      Provider<CaseSearchViewModel> mCaseSearchViewModelProvider) {
    return new CaseSearchActivity_MembersInjector(mCaseSearchViewModelProvider);
  }

  @Override
  public void injectMembers(CaseSearchActivity instance) {
    injectMCaseSearchViewModel(instance, mCaseSearchViewModelProvider.get());
  }

  public static void injectMCaseSearchViewModel(CaseSearchActivity instance,
      CaseSearchViewModel mCaseSearchViewModel) {
    instance.mCaseSearchViewModel = mCaseSearchViewModel;
  }
}
