/*
 * Wraps TaskDetailsActivityModule as a Factory. Each get() takes the Application from its provider
 * and calls the module's provide method, and a null result is rejected. create is equivalent to
 * the constructor, and the static provideTaskDetailsViewModel lets callers use a module without a
 * factory instance.
 */
package com.syrodex.mobile.ui.taskdetails;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskDetailsActivityModule_ProvideTaskDetailsViewModelFactory implements Factory<TaskDetailsViewModel> {
  private final TaskDetailsActivityModule module;

  private final Provider<Application> applicationProvider;

  public TaskDetailsActivityModule_ProvideTaskDetailsViewModelFactory(
      TaskDetailsActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskDetailsViewModel get() {
    // Nothing is cached, so every get() goes through the module again and returns the new view
    // model it builds.
    return provideTaskDetailsViewModel(module, applicationProvider.get());
  }

  public static TaskDetailsActivityModule_ProvideTaskDetailsViewModelFactory create(
      TaskDetailsActivityModule module, Provider<Application> applicationProvider) {
    return new TaskDetailsActivityModule_ProvideTaskDetailsViewModelFactory(module, applicationProvider);
  }

  public static TaskDetailsViewModel provideTaskDetailsViewModel(
      TaskDetailsActivityModule instance, Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskDetailsViewModel(application));
  }
}
