/*
 * Injects the activity's view model field from a provider. SignatureActivity.onCreate dereferences
 * that field immediately, so injectMembers has to run before it.
 */
package com.syrodex.mobile.ui.signature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignatureActivity_MembersInjector implements MembersInjector<SignatureActivity> {
  private final Provider<SignatureViewModel> mSignatureViewModelProvider;

  public SignatureActivity_MembersInjector(
      Provider<SignatureViewModel> mSignatureViewModelProvider) {
    this.mSignatureViewModelProvider = mSignatureViewModelProvider;
  }

  public static MembersInjector<SignatureActivity> create(
      Provider<SignatureViewModel> mSignatureViewModelProvider) {
    return new SignatureActivity_MembersInjector(mSignatureViewModelProvider);
  }

  @Override
  public void injectMembers(SignatureActivity instance) {
    injectMSignatureViewModel(instance, mSignatureViewModelProvider.get());
  }

  public static void injectMSignatureViewModel(SignatureActivity instance,
      SignatureViewModel mSignatureViewModel) {
    // This plain field write works because the field is package-private and this class is in the
    // same package.
    instance.mSignatureViewModel = mSignatureViewModel;
  }
}
