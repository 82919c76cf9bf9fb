package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.casesearch.CaseSearchActivity;
import com.syrodex.mobile.ui.casesearch.CaseSearchActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph create CaseSearchActivitySubcomponent when a CaseSearchActivity is
 * injected.
 */
@Module(subcomponents = ActivityBuilder_BindCaseSearchActivity.CaseSearchActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCaseSearchActivity {
  private ActivityBuilder_BindCaseSearchActivity() {}

  /**
   * The class key must be CaseSearchActivity itself. A duplicate key in this map is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(CaseSearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CaseSearchActivitySubcomponent.Factory builder);

  /**
   * CaseSearchActivityModule applies only within this subcomponent.
   */
  @Subcomponent(modules = CaseSearchActivityModule.class)
  public interface CaseSearchActivitySubcomponent extends AndroidInjector<CaseSearchActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CaseSearchActivity> {}
  }
}
