/*
 * Fills HelpCenterActivity's injected view-model field. injectMembers pulls one value from the
 * provider and writes it straight into the field. That direct assignment is why the activity's
 * field can't be private. The static helper lets a caller assign a ready instance without a
 * provider.
 */
package com.syrodex.mobile.ui.helpcenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
  private final Provider<HelpCenterViewModel> mHelpCenterViewModelProvider;

  public HelpCenterActivity_MembersInjector(
      Provider<HelpCenterViewModel> mHelpCenterViewModelProvider) {
    this.mHelpCenterViewModelProvider = mHelpCenterViewModelProvider;
  }

  public static MembersInjector<HelpCenterActivity> create(
      Provider<HelpCenterViewModel> mHelpCenterViewModelProvider) {
    return new HelpCenterActivity_MembersInjector(mHelpCenterViewModelProvider);
  }

  @Override
  public void injectMembers(HelpCenterActivity instance) {
    // Each injection asks the provider again, so two activity instances may get different view
    // models.
    injectMHelpCenterViewModel(instance, mHelpCenterViewModelProvider.get());
  }

  public static void injectMHelpCenterViewModel(HelpCenterActivity instance,
      HelpCenterViewModel mHelpCenterViewModel) {
    instance.mHelpCenterViewModel = mHelpCenterViewModel;
  }
}
