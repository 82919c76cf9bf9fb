/*
 * Dagger members injector for CustomerActivitiesFragment. It holds a provider of
 * CustomerActivitiesViewModel, and on injectMembers it takes one instance from that provider and
 * writes it straight into the fragment's mViewModel field.
 */
package com.syrodex.mobile.ui.activitylist.customeractivities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerActivitiesFragment_MembersInjector
    implements MembersInjector<CustomerActivitiesFragment> {
  private final Provider<CustomerActivitiesViewModel> mViewModelProvider;

  public CustomerActivitiesFragment_MembersInjector(
      Provider<CustomerActivitiesViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<CustomerActivitiesFragment> create(
      Provider<CustomerActivitiesViewModel> mViewModelProvider) {
    return new CustomerActivitiesFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(CustomerActivitiesFragment instance) {
    // The provider is called on every injection, so whether the fragment gets a shared or a fresh
    // view model depends on how that provider is bound.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(CustomerActivitiesFragment instance,
      CustomerActivitiesViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
