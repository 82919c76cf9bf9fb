/*
 * Dagger MembersInjector that fills DropDownActivity's package-private mDropDownViewModel field.
 * injectMembers asks the provider for a view model each time it runs. The static
 * injectMDropDownViewModel does the plain field assignment and can be called directly with an
 * existing instance.
 */
package com.syrodex.mobile.ui.dropdown;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropDownActivity_MembersInjector implements MembersInjector<DropDownActivity> {
  private final Provider<DropDownViewModel> mDropDownViewModelProvider;

  public DropDownActivity_MembersInjector(Provider<DropDownViewModel> mDropDownViewModelProvider) {
    this.mDropDownViewModelProvider = mDropDownViewModelProvider;
  }

  public static MembersInjector<DropDownActivity> create(
      Provider<DropDownViewModel> mDropDownViewModelProvider) {
    return new DropDownActivity_MembersInjector(mDropDownViewModelProvider);
  }

  @Override
  public void injectMembers(DropDownActivity instance) {
    injectMDropDownViewModel(instance, mDropDownViewModelProvider.get());
  }

  public static void injectMDropDownViewModel(DropDownActivity instance,
      DropDownViewModel mDropDownViewModel) {
    instance.mDropDownViewModel = mDropDownViewModel;
  }
}
