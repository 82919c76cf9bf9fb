package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.createtask.CreateTaskActivity;
import com.syrodex.mobile.ui.createtask.CreateTaskActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a CreateTaskActivitySubcomponent on demand.
 */
@Module(subcomponents = ActivityBuilder_BindCreateTaskActivity.CreateTaskActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCreateTaskActivity {
  private ActivityBuilder_BindCreateTaskActivity() {}

  /**
   * Injection of a CreateTaskActivity looks up this factory by its class key. Duplicate keys fail
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateTaskActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateTaskActivitySubcomponent.Factory builder);

  /**
   * CreateTaskActivityModule bindings are visible only inside this subcomponent.
   */
  @Subcomponent(modules = CreateTaskActivityModule.class)
  public interface CreateTaskActivitySubcomponent extends AndroidInjector<CreateTaskActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreateTaskActivity> {}
  }
}
