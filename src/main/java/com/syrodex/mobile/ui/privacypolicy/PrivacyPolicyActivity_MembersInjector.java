/*
 * Writes the view model into a PrivacyPolicyActivity. injectMembers takes one instance from the
 * provider, and the static helper assigns it directly to the activity's field.
 */
package com.syrodex.mobile.ui.privacypolicy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {
  private final Provider<PrivacyPolicyViewModel> mPrivacyPolicyViewModelProvider;

  public PrivacyPolicyActivity_MembersInjector(
      Provider<PrivacyPolicyViewModel> mPrivacyPolicyViewModelProvider) {
    this.mPrivacyPolicyViewModelProvider = mPrivacyPolicyViewModelProvider;
  }

  public static MembersInjector<PrivacyPolicyActivity> create(
      Provider<PrivacyPolicyViewModel> mPrivacyPolicyViewModelProvider) {
    return new PrivacyPolicyActivity_MembersInjector(mPrivacyPolicyViewModelProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    injectMPrivacyPolicyViewModel(instance, mPrivacyPolicyViewModelProvider.get());
  }

  public static void injectMPrivacyPolicyViewModel(PrivacyPolicyActivity instance,
      PrivacyPolicyViewModel mPrivacyPolicyViewModel) {
    // This is a direct assignment, so the activity's field must remain visible to this package.
    instance.mPrivacyPolicyViewModel = mPrivacyPolicyViewModel;
  }
}
