/*
 * Dagger injector that writes a FAQViewModel from its provider into FAQActivity's field, which
 * must happen before onCreate uses that field.
 */
package com.syrodex.mobile.ui.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FAQActivity_MembersInjector implements MembersInjector<FAQActivity> {
  private final Provider<FAQViewModel> mFAQViewModelProvider;

  public FAQActivity_MembersInjector(Provider<FAQViewModel> mFAQViewModelProvider) {
    this.mFAQViewModelProvider = mFAQViewModelProvider;
  }

  public static MembersInjector<FAQActivity> create(
      Provider<FAQViewModel> mFAQViewModelProvider) {
    return new FAQActivity_MembersInjector(mFAQViewModelProvider);
  }

  @Override
  public void injectMembers(FAQActivity instance) {
    injectMFAQViewModel(instance, mFAQViewModelProvider.get());
  }

  public static void injectMFAQViewModel(FAQActivity instance,
      FAQViewModel mFAQViewModel) {
    // A direct field write, so the activity field has to stay non-private.
    instance.mFAQViewModel = mFAQViewModel;
  }
}
