package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.selectprn.SelectPrnActivity;
import com.syrodex.mobile.ui.selectprn.SelectPrnActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a SelectPrnActivitySubcomponent.
 */
@Module(subcomponents = ActivityBuilder_BindSelectPrnActivity.SelectPrnActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSelectPrnActivity {
  private ActivityBuilder_BindSelectPrnActivity() {}

  /**
   * SelectPrnActivity's class is the lookup key. Only one factory per key is allowed in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectPrnActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectPrnActivitySubcomponent.Factory builder);

  /**
   * Bindings from SelectPrnActivityModule stay scoped to this subcomponent's graph.
   */
  @Subcomponent(modules = SelectPrnActivityModule.class)
  public interface SelectPrnActivitySubcomponent extends AndroidInjector<SelectPrnActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelectPrnActivity> {}
  }
}
