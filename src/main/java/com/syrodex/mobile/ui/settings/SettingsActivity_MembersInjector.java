/*
 * Fills SettingsActivity's injected field: injectMembers takes a SettingsViewModel from the
 * provider and assigns it to mSettingsViewModel. That field is used in onCreate, so this has to
 * run first.
 */
package com.syrodex.mobile.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsViewModel> mSettingsViewModelProvider;

  public SettingsActivity_MembersInjector(Provider<SettingsViewModel> mSettingsViewModelProvider) {
    this.mSettingsViewModelProvider = mSettingsViewModelProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsViewModel> mSettingsViewModelProvider) {
    return new SettingsActivity_MembersInjector(mSettingsViewModelProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectMSettingsViewModel(instance, mSettingsViewModelProvider.get());
  }

  public static void injectMSettingsViewModel(SettingsActivity instance,
      SettingsViewModel mSettingsViewModel) {
    // A direct write works because the field is package-private and this class shares its package.
    instance.mSettingsViewModel = mSettingsViewModel;
  }
}
