package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.activityfilters.ActivityFiltersActivity;
import com.syrodex.mobile.ui.activityfilters.ActivityFiltersActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a ActivityFiltersActivitySubcomponent.
 */
@Module(subcomponents = ActivityBuilder_BindActivityFiltersActivityModule.ActivityFiltersActivitySubcomponent.class)
public abstract class ActivityBuilder_BindActivityFiltersActivityModule {
  private ActivityBuilder_BindActivityFiltersActivityModule() {}

  /**
   * ActivityFiltersActivity's class is the lookup key. Only one factory per key is allowed in the
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityFiltersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityFiltersActivitySubcomponent.Factory builder);

  /**
   * Bindings from ActivityFiltersActivityModule stay scoped to this subcomponent's graph.
   */
  @Subcomponent(modules = ActivityFiltersActivityModule.class)
  public interface ActivityFiltersActivitySubcomponent extends AndroidInjector<ActivityFiltersActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ActivityFiltersActivity> {}
  }
}
