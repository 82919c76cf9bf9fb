/*
 * Dagger factory for TaskListViewModel. It reads the Application from its provider on each get()
 * and delegates to the module, which builds a new view model each time.
 */
package com.syrodex.mobile.ui.tabview.fragment.tasklist;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskListFragmentModule_ProvideTaskListFragmentModuleFactory implements Factory<TaskListViewModel> {
  private final TaskListFragmentModule module;

  private final Provider<Application> applicationProvider;

  public TaskListFragmentModule_ProvideTaskListFragmentModuleFactory(TaskListFragmentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskListViewModel get() {
    // Each call produces a fresh view model, as the module method constructs one directly rather
    // than caching it.
    return provideTaskListFragmentModule(module, applicationProvider.get());
  }

  public static TaskListFragmentModule_ProvideTaskListFragmentModuleFactory create(
      TaskListFragmentModule module, Provider<Application> applicationProvider) {
    return new TaskListFragmentModule_ProvideTaskListFragmentModuleFactory(module, applicationProvider);
  }

  /**
   * Rejects a null return from the module through checkNotNullFromProvides.
   */
  public static TaskListViewModel provideTaskListFragmentModule(
      TaskListFragmentModule instance, Application lApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskListFragmentModule(lApplication));
  }
}
