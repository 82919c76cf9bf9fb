/*
 * Dagger members injector for SelectPrnActivity that assigns a view model from the provider
 * straight into the activity's mSelectPrnViewModel field. onCreate reads that field, so injection
 * has to happen before it runs.
 */
package com.syrodex.mobile.ui.selectprn;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPrnActivity_MembersInjector implements MembersInjector<SelectPrnActivity> {
  private final Provider<SelectPrnViewModel> mSelectPrnViewModelProvider;

  public SelectPrnActivity_MembersInjector(
      Provider<SelectPrnViewModel> mSelectPrnViewModelProvider) {
    this.mSelectPrnViewModelProvider = mSelectPrnViewModelProvider;
  }

  public static MembersInjector<SelectPrnActivity> create(
      Provider<SelectPrnViewModel> mSelectPrnViewModelProvider) {
    return new SelectPrnActivity_MembersInjector(mSelectPrnViewModelProvider);
  }

  @Override
  public void injectMembers(SelectPrnActivity instance) {
    injectMSelectPrnViewModel(instance, mSelectPrnViewModelProvider.get());
  }

  public static void injectMSelectPrnViewModel(SelectPrnActivity instance,
      SelectPrnViewModel mSelectPrnViewModel) {
    // Direct assignment works only because the field is not private.
    instance.mSelectPrnViewModel = mSelectPrnViewModel;
  }
}
