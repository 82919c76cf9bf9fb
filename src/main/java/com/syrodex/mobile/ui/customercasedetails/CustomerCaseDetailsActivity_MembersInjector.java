/*
 * Puts a CustomerCaseDetailsViewModel into the activity's mViewModel field. injectMembers asks the
 * wrapped provider for an instance on each call and hands it to injectMViewModel, which writes the
 * package-visible field directly. The field must be filled before the activity's onCreate uses it.
 */
package com.syrodex.mobile.ui.customercasedetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerCaseDetailsActivity_MembersInjector implements MembersInjector<CustomerCaseDetailsActivity> {
  private final Provider<CustomerCaseDetailsViewModel> mViewModelProvider;

  public CustomerCaseDetailsActivity_MembersInjector(
      Provider<CustomerCaseDetailsViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<CustomerCaseDetailsActivity> create(
      Provider<CustomerCaseDetailsViewModel> mViewModelProvider) {
    return new CustomerCaseDetailsActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(CustomerCaseDetailsActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(
      CustomerCaseDetailsActivity instance, CustomerCaseDetailsViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
