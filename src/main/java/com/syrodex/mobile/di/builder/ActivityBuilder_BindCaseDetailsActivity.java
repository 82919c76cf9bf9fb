package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.casedetails.CaseDetailsActivity;
import com.syrodex.mobile.ui.casedetails.CaseDetailsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a CaseDetailsActivitySubcomponent.
 */
@Module(subcomponents = ActivityBuilder_BindCaseDetailsActivity.CaseDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCaseDetailsActivity {
  private ActivityBuilder_BindCaseDetailsActivity() {}

  /**
   * CaseDetailsActivity's class is the lookup key. Only one factory per key is allowed in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(CaseDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CaseDetailsActivitySubcomponent.Factory builder);

  /**
   * Bindings from CaseDetailsActivityModule stay scoped to this subcomponent's graph.
   */
  @Subcomponent(modules = CaseDetailsActivityModule.class)
  public interface CaseDetailsActivitySubcomponent extends AndroidInjector<CaseDetailsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CaseDetailsActivity> {}
  }
}
