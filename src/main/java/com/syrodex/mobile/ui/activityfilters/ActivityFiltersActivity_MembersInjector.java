/*
 * Injects the filter activity's view model. Each injectMembers call asks the provider for one
 * instance and writes it straight into the activity's annotated field. The activity's onCreate
 * dereferences that field, so injection has to have run by then.
 */
package com.syrodex.mobile.ui.activityfilters;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFiltersActivity_MembersInjector implements MembersInjector<ActivityFiltersActivity> {
  private final Provider<ActivityFiltersViewModel> mActivityFiltersViewModelProvider;

  public ActivityFiltersActivity_MembersInjector(
      Provider<ActivityFiltersViewModel> mActivityFiltersViewModelProvider) {
    this.mActivityFiltersViewModelProvider = mActivityFiltersViewModelProvider;
  }

  public static MembersInjector<ActivityFiltersActivity> create(
      Provider<ActivityFiltersViewModel> mActivityFiltersViewModelProvider) {
    return new ActivityFiltersActivity_MembersInjector(mActivityFiltersViewModelProvider);
  }

  @Override
  public void injectMembers(ActivityFiltersActivity instance) {
    injectMActivityFiltersViewModel(instance, mActivityFiltersViewModelProvider.get());
  }

  public static void injectMActivityFiltersViewModel(ActivityFiltersActivity instance,
      ActivityFiltersViewModel mActivityFiltersViewModel) {
    // This is a plain field assignment, which requires the field to be non-private and in this
    // package.
    instance.mActivityFiltersViewModel = mActivityFiltersViewModel;
  }
}
