/*
 * Dagger members injector that puts a view model from the provider into the activity's mViewModel
 * field. injectMembers asks the provider on each call and hands the result to the static
 * injectMViewModel. That method writes the field directly, so the field must not be private.
 */
package com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityWithoutSubcategories_MembersInjector implements MembersInjector<ActivityWithoutSubcategories> {
  private final Provider<ActivityWithoutSubcategoriesViewModel> mViewModelProvider;

  public ActivityWithoutSubcategories_MembersInjector(
      Provider<ActivityWithoutSubcategoriesViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<ActivityWithoutSubcategories> create(
      Provider<ActivityWithoutSubcategoriesViewModel> mViewModelProvider) {
    return new ActivityWithoutSubcategories_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(ActivityWithoutSubcategories instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(ActivityWithoutSubcategories instance,
      ActivityWithoutSubcategoriesViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
