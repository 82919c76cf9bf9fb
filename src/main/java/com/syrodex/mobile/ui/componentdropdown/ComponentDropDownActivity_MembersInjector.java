/*
 * Dagger members injector that fills in the activity's view model field. injectMembers asks the
 * provider for a view model on each call and writes it straight into the field, which works only
 * because the field has package access and this class shares the package.
 */
package com.syrodex.mobile.ui.componentdropdown;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComponentDropDownActivity_MembersInjector implements MembersInjector<ComponentDropDownActivity> {
  private final Provider<ComponentDropDownViewModel> mComponentDropDownViewModelProvider;

  public ComponentDropDownActivity_MembersInjector(
      Provider<ComponentDropDownViewModel> mComponentDropDownViewModelProvider) {
    this.mComponentDropDownViewModelProvider = mComponentDropDownViewModelProvider;
  }

  public static MembersInjector<ComponentDropDownActivity> create(
      Provider<ComponentDropDownViewModel> mComponentDropDownViewModelProvider) {
    return new ComponentDropDownActivity_MembersInjector(mComponentDropDownViewModelProvider);
  }

  @Override
  public void injectMembers(ComponentDropDownActivity instance) {
    injectMComponentDropDownViewModel(instance, mComponentDropDownViewModelProvider.get());
  }

  public static void injectMComponentDropDownViewModel(ComponentDropDownActivity instance,
      ComponentDropDownViewModel mComponentDropDownViewModel) {
    // Plain field assignment; nothing else on the activity is touched.
    instance.mComponentDropDownViewModel = mComponentDropDownViewModel;
  }
}
