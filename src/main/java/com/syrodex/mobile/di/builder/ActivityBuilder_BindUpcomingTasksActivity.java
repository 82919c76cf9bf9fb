/*
 * A Dagger module that declares a subcomponent for injecting UpcomingTasksActivity, configured by
 * UpcomingTasksActivityModule. The subcomponent's builder is bound into a multibound map keyed by
 * the activity class, which lets dagger.android look up the injector factory by class.
 */
package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.upcomingtasks.UpcomingTasksActivity;
import com.syrodex.mobile.ui.upcomingtasks.UpcomingTasksActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindUpcomingTasksActivity.UpcomingTasksActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindUpcomingTasksActivity {
  /**
   * Never instantiated; Dagger reads only the annotations.
   */
  private ActivityBuilder_BindUpcomingTasksActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UpcomingTasksActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpcomingTasksActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = UpcomingTasksActivityModule.class
  )
  public interface UpcomingTasksActivitySubcomponent extends AndroidInjector<UpcomingTasksActivity> {
    /**
     * Because the builder extends AndroidInjector.Builder, it is usable as the factory type bound
     * above.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpcomingTasksActivity> {}
  }
}
