package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.reportproblem.ReportProblemActivity;
import com.syrodex.mobile.ui.reportproblem.ReportProblemActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a ReportProblemActivitySubcomponent.
 */
@Module(subcomponents = ActivityBuilder_BindReportProblemActivity.ReportProblemActivitySubcomponent.class)
public abstract class ActivityBuilder_BindReportProblemActivity {
  private ActivityBuilder_BindReportProblemActivity() {}

  /**
   * ReportProblemActivity's class is the lookup key. Only one factory per key is allowed in the
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportProblemActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportProblemActivitySubcomponent.Factory builder);

  /**
   * Bindings from ReportProblemActivityModule stay scoped to this subcomponent's graph.
   */
  @Subcomponent(modules = ReportProblemActivityModule.class)
  public interface ReportProblemActivitySubcomponent extends AndroidInjector<ReportProblemActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReportProblemActivity> {}
  }
}
