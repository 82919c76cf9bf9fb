/*
 * Sets TaskDetailsActivity's mTaskDetailsViewModel from a provider. injectMembers asks the
 * provider for a value on every call, and the static helper does the plain field assignment so it
 * can also be used without an injector instance.
 */
package com.syrodex.mobile.ui.taskdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailsActivity_MembersInjector implements MembersInjector<TaskDetailsActivity> {
  private final Provider<TaskDetailsViewModel> mTaskDetailsViewModelProvider;

  public TaskDetailsActivity_MembersInjector(
      Provider<TaskDetailsViewModel> mTaskDetailsViewModelProvider) {
    this.mTaskDetailsViewModelProvider = mTaskDetailsViewModelProvider;
  }

  public static MembersInjector<TaskDetailsActivity> create(
      Provider<TaskDetailsViewModel> mTaskDetailsViewModelProvider) {
    return new TaskDetailsActivity_MembersInjector(mTaskDetailsViewModelProvider);
  }

  @Override
  public void injectMembers(TaskDetailsActivity instance) {
    injectMTaskDetailsViewModel(instance, mTaskDetailsViewModelProvider.get());
  }

  public static void injectMTaskDetailsViewModel(TaskDetailsActivity instance,
      TaskDetailsViewModel mTaskDetailsViewModel) {
    // This is a direct field write, so the field must not be private and must be visible from this
    // package.
    instance.mTaskDetailsViewModel = mTaskDetailsViewModel;
  }
}
