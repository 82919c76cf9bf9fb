/*
 * Dagger factory for the activity-scoped TabViewViewModel. It takes the fragment from its provider
 * on each get() and hands it to the module's provider method, rejecting a null result.
 */
package com.syrodex.mobile.ui.tabview.fragment.tasklist;

import com.syrodex.mobile.ui.tabview.TabViewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskListFragmentModule_ProvideTabViewActivityModuleFactory implements Factory<TabViewViewModel> {
  private final TaskListFragmentModule module;

  private final Provider<TaskListFragment> pFragmentProvider;

  public TaskListFragmentModule_ProvideTabViewActivityModuleFactory(TaskListFragmentModule module,
      Provider<TaskListFragment> pFragmentProvider) {
    this.module = module;
    this.pFragmentProvider = pFragmentProvider;
  }

  @Override
  public TabViewViewModel get() {
    // The fragment is fetched when get() runs, not when the factory is built, so getActivity()
    // must be non-null by then.
    return provideTabViewActivityModule(module, pFragmentProvider.get());
  }

  /**
   * Static entry point that lets a component create the factory without calling the constructor
   * directly.
   */
  public static TaskListFragmentModule_ProvideTabViewActivityModuleFactory create(
      TaskListFragmentModule module, Provider<TaskListFragment> pFragmentProvider) {
    return new TaskListFragmentModule_ProvideTabViewActivityModuleFactory(module,pFragmentProvider);
  }

  public static TabViewViewModel provideTabViewActivityModule(
      TaskListFragmentModule instance, TaskListFragment pTaskListFragment) {
    // checkNotNullFromProvides throws if the module method returns null, because the @Provides
    // method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideTabViewActivityModule(pTaskListFragment));
  }
}
