package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.casefield.CaseFieldActivity;
import com.syrodex.mobile.ui.casefield.CaseFieldActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a CaseFieldActivitySubcomponent on demand.
 */
@Module(subcomponents = ActivityBuilder_BindCaseFieldActivity.CaseFieldActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCaseFieldActivity {
  private ActivityBuilder_BindCaseFieldActivity() {}

  /**
   * Injection of a CaseFieldActivity looks up this factory by its class key. Duplicate keys fail
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CaseFieldActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CaseFieldActivitySubcomponent.Factory builder);

  /**
   * CaseFieldActivityModule bindings are visible only inside this subcomponent.
   */
  @Subcomponent(modules = CaseFieldActivityModule.class)
  public interface CaseFieldActivitySubcomponent extends AndroidInjector<CaseFieldActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CaseFieldActivity> {}
  }
}
