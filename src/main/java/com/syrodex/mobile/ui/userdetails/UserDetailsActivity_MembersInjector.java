/*
 * Fills UserDetailsActivity's injected field. injectMembers takes one view model from the provider
 * and writes it into the package-private mUserDetailsViewModel, which works because both classes
 * share a package.
 */
package com.syrodex.mobile.ui.userdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsActivity_MembersInjector implements MembersInjector<UserDetailsActivity> {
  private final Provider<UserDetailsViewModel> mUserDetailsViewModelProvider;

  public UserDetailsActivity_MembersInjector(
      Provider<UserDetailsViewModel> mUserDetailsViewModelProvider) {
    this.mUserDetailsViewModelProvider = mUserDetailsViewModelProvider;
  }

  public static MembersInjector<UserDetailsActivity> create(
      Provider<UserDetailsViewModel> mUserDetailsViewModelProvider) {
    return new UserDetailsActivity_MembersInjector(mUserDetailsViewModelProvider);
  }

  @Override
  public void injectMembers(UserDetailsActivity instance) {
    // Calls get() once per injection, so the provider's scope decides whether instances are
    // shared.
    injectMUserDetailsViewModel(instance, mUserDetailsViewModelProvider.get());
  }

  public static void injectMUserDetailsViewModel(UserDetailsActivity instance,
      UserDetailsViewModel mUserDetailsViewModel) {
    instance.mUserDetailsViewModel = mUserDetailsViewModel;
  }
}
