/*
 * Fills the view model field of a FormViewActivity: create wraps a provider in an injector, and
 * injectMembers takes one value from that provider and passes it to injectMViewModel.
 */
package com.syrodex.mobile.ui.formview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormViewActivity_MembersInjector implements MembersInjector<FormViewActivity> {
  private final Provider<FormViewViewModel> mViewModelProvider;

  public FormViewActivity_MembersInjector(Provider<FormViewViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<FormViewActivity> create(
      Provider<FormViewViewModel> mViewModelProvider) {
    return new FormViewActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(FormViewActivity instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(FormViewActivity instance, FormViewViewModel mViewModel) {
    // Writes the field directly, so the field must not be private on FormViewActivity.
    instance.mViewModel = mViewModel;
  }
}
