/*
 * Registers WorkPlanListActivity for Android injection. Its class key maps to the factory of a
 * subcomponent built with WorkplanListActivityModule, so injecting that activity creates one such
 * subcomponent.
 */
package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.workplan.WorkPlanListActivity;
import com.syrodex.mobile.ui.workplan.WorkplanListActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindWorkPlanListActivityModule.WorkPlanListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWorkPlanListActivityModule {
  private ActivityBuilder_BindWorkPlanListActivityModule() {}

  @Binds
  @IntoMap
  @ClassKey(WorkPlanListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkPlanListActivitySubcomponent.Factory builder);

  @Subcomponent(modules = WorkplanListActivityModule.class)
  public interface WorkPlanListActivitySubcomponent extends AndroidInjector<WorkPlanListActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WorkPlanListActivity> {}
  }
}
