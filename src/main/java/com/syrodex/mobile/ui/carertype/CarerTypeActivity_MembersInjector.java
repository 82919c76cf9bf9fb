/*
 * Assigns the carer type activity's @Inject field from a provider, with one provider call per
 * injectMembers. The static helper writes the field directly, which requires the field to be
 * non-private and in this package.
 */
package com.syrodex.mobile.ui.carertype;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CarerTypeActivity_MembersInjector implements MembersInjector<CarerTypeActivity> {
  private final Provider<CarerTypeViewModel> mCarerTypeViewModelProvider;

  public CarerTypeActivity_MembersInjector(
      Provider<CarerTypeViewModel> mCarerTypeViewModelProvider) {
    this.mCarerTypeViewModelProvider = mCarerTypeViewModelProvider;
  }

  public static MembersInjector<CarerTypeActivity> create(
      Provider<CarerTypeViewModel> mCarerTypeViewModelProvider) {
    return new CarerTypeActivity_MembersInjector(mCarerTypeViewModelProvider);
  }

  @Override
  public void injectMembers(CarerTypeActivity instance) {
    injectMCarerTypeViewModel(instance, mCarerTypeViewModelProvider.get());
  }

  public static void injectMCarerTypeViewModel(CarerTypeActivity instance,
      CarerTypeViewModel mCarerTypeViewModel) {
    // Until this runs the field is null, and onCreate dereferences it immediately.
    instance.mCarerTypeViewModel = mCarerTypeViewModel;
  }
}
