/*
 * Injects VisitHistoryActivity's view model field from a Provider. injectMembers must run before
 * onCreate reads mVisitHistoryViewModel, or the activity hits a null field.
 */
package com.syrodex.mobile.ui.visithistory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VisitHistoryActivity_MembersInjector implements MembersInjector<VisitHistoryActivity> {
  private final Provider<VisitHistoryViewModel> mVisitHistoryViewModelProvider;

  public VisitHistoryActivity_MembersInjector(
      Provider<VisitHistoryViewModel> mVisitHistoryViewModelProvider) {
    this.mVisitHistoryViewModelProvider = mVisitHistoryViewModelProvider;
  }

  public static MembersInjector<VisitHistoryActivity> create(
      Provider<VisitHistoryViewModel> mVisitHistoryViewModelProvider) {
    return new VisitHistoryActivity_MembersInjector(mVisitHistoryViewModelProvider);
  }

  @Override
  public void injectMembers(VisitHistoryActivity instance) {
    // Each injection calls the provider again, so the view model it returns depends on how the
    // provider is scoped.
    injectMVisitHistoryViewModel(instance, mVisitHistoryViewModelProvider.get());
  }

  public static void injectMVisitHistoryViewModel(VisitHistoryActivity instance,
      VisitHistoryViewModel mVisitHistoryViewModel) {
    // This writes the package-private field directly, which is why the injector shares the
    // activity's package.
    instance.mVisitHistoryViewModel = mVisitHistoryViewModel;
  }
}
