/*
 * Puts a LoginViewModel into a LoginActivity. create wraps a provider. Each injectMembers call
 * asks that provider for a value and passes it to the static setter, which can also be called on
 * its own with any instance and model.
 */
package com.syrodex.mobile.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns LoginActivity.mLoginViewModel directly, so that field must stay non-private and in this
 * package.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginViewModel> mLoginViewModelProvider;

  public LoginActivity_MembersInjector(Provider<LoginViewModel> mLoginViewModelProvider) {
    this.mLoginViewModelProvider = mLoginViewModelProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginViewModel> mLoginViewModelProvider) {
    return new LoginActivity_MembersInjector(mLoginViewModelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The provider is read at injection time, not in the constructor, so each activity gets what
    // the provider yields at that moment.
    injectMLoginViewModel(instance, mLoginViewModelProvider.get());
  }

  public static void injectMLoginViewModel(LoginActivity instance,
      LoginViewModel mLoginViewModel) {
    instance.mLoginViewModel = mLoginViewModel;
  }
}
