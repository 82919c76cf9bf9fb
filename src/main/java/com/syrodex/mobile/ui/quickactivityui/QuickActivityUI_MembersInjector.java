/*
 * Writes the view model into a QuickActivityUI. injectMembers takes one value from the provider on
 * each call and assigns it to the package-private field directly, which is why that field cannot
 * be private. The static injectMQuickActivityUIViewModel performs the same assignment with a value
 * the caller supplies.
 */
package com.syrodex.mobile.ui.quickactivityui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickActivityUI_MembersInjector implements MembersInjector<QuickActivityUI> {
  private final Provider<QuickActivityUIViewModel> mQuickActivityUIViewModelProvider;

  public QuickActivityUI_MembersInjector(
      Provider<QuickActivityUIViewModel> mQuickActivityUIViewModelProvider) {
    this.mQuickActivityUIViewModelProvider = mQuickActivityUIViewModelProvider;
  }

  public static MembersInjector<QuickActivityUI> create(
      Provider<QuickActivityUIViewModel> mQuickActivityUIViewModelProvider) {
    return new QuickActivityUI_MembersInjector(mQuickActivityUIViewModelProvider);
  }

  @Override
  public void injectMembers(QuickActivityUI instance) {
    injectMQuickActivityUIViewModel(instance, mQuickActivityUIViewModelProvider.get());
  }

  public static void injectMQuickActivityUIViewModel(QuickActivityUI instance,
      QuickActivityUIViewModel mQuickActivityUIViewModel) {
    instance.mQuickActivityUIViewModel = mQuickActivityUIViewModel;
  }
}
