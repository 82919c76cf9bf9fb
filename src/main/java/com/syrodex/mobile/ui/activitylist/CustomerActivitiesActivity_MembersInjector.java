/*
 * Injects the view model into CustomerActivitiesActivity's package-visible mViewModel field.
 * injectMembers takes whatever the provider returns at that moment, and the static
 * injectMViewModel performs the plain field assignment, so it can also be called directly with a
 * ready instance.
 */
package com.syrodex.mobile.ui.activitylist;

import com.syrodex.mobile.ui.activitylist.customeractivities.CustomerActivitiesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerActivitiesActivity_MembersInjector implements MembersInjector<CustomerActivitiesActivity> {
  private final Provider<CustomerActivitiesViewModel> mViewModelProvider;

  public CustomerActivitiesActivity_MembersInjector(
      Provider<CustomerActivitiesViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<CustomerActivitiesActivity> create(
      Provider<CustomerActivitiesViewModel> mViewModelProvider) {
    return new CustomerActivitiesActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(CustomerActivitiesActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(CustomerActivitiesActivity instance,
      CustomerActivitiesViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
