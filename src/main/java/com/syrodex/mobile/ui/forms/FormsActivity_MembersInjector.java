/*
 * Injects FormsActivity by taking a FormsViewModel from its provider and writing it straight into
 * the activity's field. This works because the field is package-private and both classes share a
 * package.
 */
package com.syrodex.mobile.ui.forms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormsActivity_MembersInjector implements MembersInjector<FormsActivity> {
  private final Provider<FormsViewModel> mFormsViewModelProvider;

  public FormsActivity_MembersInjector(Provider<FormsViewModel> mFormsViewModelProvider) {
    this.mFormsViewModelProvider = mFormsViewModelProvider;
  }

  public static MembersInjector<FormsActivity> create(
      Provider<FormsViewModel> mFormsViewModelProvider) {
    return new FormsActivity_MembersInjector(mFormsViewModelProvider);
  }

  @Override
  public void injectMembers(FormsActivity instance) {
    injectMFormsViewModel(instance, mFormsViewModelProvider.get());
  }

  public static void injectMFormsViewModel(FormsActivity instance, FormsViewModel mFormsViewModel) {
    instance.mFormsViewModel = mFormsViewModel;
  }
}
