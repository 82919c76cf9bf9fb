/*
 * Fills the subcategory activity's view model field. Each injectMembers call takes one instance
 * from the provider and assigns it straight into the activity's package-visible field, so the
 * activity must not read that field before injection has run.
 */
package com.syrodex.mobile.ui.activitydetails.activitywithsubcategories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityWithSubcategories_MembersInjector implements MembersInjector<ActivityWithSubcategories> {
  private final Provider<ActivityWithSubcategoriesViewModel> mViewModelProvider;

  public ActivityWithSubcategories_MembersInjector(
      Provider<ActivityWithSubcategoriesViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<ActivityWithSubcategories> create(
      Provider<ActivityWithSubcategoriesViewModel> mViewModelProvider) {
    return new ActivityWithSubcategories_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(ActivityWithSubcategories instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(ActivityWithSubcategories instance,
      ActivityWithSubcategoriesViewModel mViewModel) {
    // This is a direct field write from another class, which is why the field cannot be private.
    instance.mViewModel = mViewModel;
  }
}
