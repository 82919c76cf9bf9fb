package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.casedashboard.CaseDashboardActivity;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph create CaseDashboardActivitySubcomponent when a CaseDashboardActivity is
 * injected.
 */
@Module(subcomponents = ActivityBuilder_BindCaseDashboardActivity.CaseDashboardActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCaseDashboardActivity {
  private ActivityBuilder_BindCaseDashboardActivity() {}

  /**
   * The class key must be CaseDashboardActivity itself. A duplicate key in this map is a build
   * error.
   */
  @Binds
  @IntoMap
  @ClassKey(CaseDashboardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CaseDashboardActivitySubcomponent.Factory builder);

  /**
   * The module is CaseDashboardModule, not a name ending in ActivityModule.
   */
  @Subcomponent(modules = CaseDashboardModule.class)
  public interface CaseDashboardActivitySubcomponent extends AndroidInjector<CaseDashboardActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CaseDashboardActivity> {}
  }
}
