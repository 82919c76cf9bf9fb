/*
 * Dagger members injector that fills the activity's view model field with one value from the
 * provider on each injectMembers call.
 */
package com.syrodex.mobile.ui.createtask;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateTaskActivity_MembersInjector implements MembersInjector<CreateTaskActivity> {
  private final Provider<CreateTaskViewModel> mCreateTaskViewModelProvider;

  public CreateTaskActivity_MembersInjector(
      Provider<CreateTaskViewModel> mCreateTaskViewModelProvider) {
    this.mCreateTaskViewModelProvider = mCreateTaskViewModelProvider;
  }

  public static MembersInjector<CreateTaskActivity> create(
      Provider<CreateTaskViewModel> mCreateTaskViewModelProvider) {
    return new CreateTaskActivity_MembersInjector(mCreateTaskViewModelProvider);
  }

  @Override
  public void injectMembers(CreateTaskActivity instance) {
    injectMCreateTaskViewModel(instance, mCreateTaskViewModelProvider.get());
  }

  public static void injectMCreateTaskViewModel(CreateTaskActivity instance,
      CreateTaskViewModel mCreateTaskViewModel) {
    // Writes the field directly, which is why the activity's field cannot be private.
    instance.mCreateTaskViewModel = mCreateTaskViewModel;
  }
}
