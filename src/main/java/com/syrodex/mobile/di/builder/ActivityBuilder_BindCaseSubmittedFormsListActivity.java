package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.casesubmittedformslist.CaseSubmittedFormsListActivity;
import com.syrodex.mobile.ui.casesubmittedformslist.CaseSubmittedFormsListActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent with the parent graph; the map entry below is how the injector finds
 * it for a CaseSubmittedFormsListActivity.
 */
@Module(subcomponents = ActivityBuilder_BindCaseSubmittedFormsListActivity.CaseSubmittedFormsListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCaseSubmittedFormsListActivity {
  private ActivityBuilder_BindCaseSubmittedFormsListActivity() {}

  /**
   * Keyed by CaseSubmittedFormsListActivity's class. A second entry with the same key fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(CaseSubmittedFormsListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CaseSubmittedFormsListActivitySubcomponent.Factory builder);

  /**
   * CaseSubmittedFormsListActivityModule is installed only in this subcomponent.
   */
  @Subcomponent(modules = CaseSubmittedFormsListActivityModule.class)
  public interface CaseSubmittedFormsListActivitySubcomponent extends AndroidInjector<CaseSubmittedFormsListActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CaseSubmittedFormsListActivity> {}
  }
}
