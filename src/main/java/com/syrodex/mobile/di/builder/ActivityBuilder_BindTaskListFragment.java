/*
 * Registers a Dagger subcomponent for injecting TaskListFragment, keyed by the fragment's class in
 * the injector-factory map. A dispatching Android injector looks up the factory by the fragment's
 * runtime class and builds a subcomponent that carries the bindings of TaskListFragmentModule.
 */
package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.tabview.fragment.tasklist.TaskListFragment;
import com.syrodex.mobile.ui.tabview.fragment.tasklist.TaskListFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindTaskListFragment.TaskListFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindTaskListFragment {
  /**
   * The private constructor blocks instantiation, because Dagger reads only this class's
   * declarations.
   */
  private ActivityBuilder_BindTaskListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TaskListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = TaskListFragmentModule.class)
  public interface TaskListFragmentSubcomponent extends AndroidInjector<TaskListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TaskListFragment> {}
  }
}
