package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.taskdetails.TaskDetailsActivity;
import com.syrodex.mobile.ui.taskdetails.TaskDetailsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent with the parent graph; the map entry below is how the injector finds
 * it for a TaskDetailsActivity.
 */
@Module(subcomponents = ActivityBuilder_BindTaskDetailsActivity.TaskDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTaskDetailsActivity {
  private ActivityBuilder_BindTaskDetailsActivity() {}

  /**
   * Keyed by TaskDetailsActivity's class. A second entry with the same key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskDetailsActivitySubcomponent.Factory builder);

  /**
   * TaskDetailsActivityModule is installed only in this subcomponent.
   */
  @Subcomponent(modules = TaskDetailsActivityModule.class)
  public interface TaskDetailsActivitySubcomponent extends AndroidInjector<TaskDetailsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TaskDetailsActivity> {}
  }
}
