package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.componentmultichoice.ComponentMultiChoiceActivity;
import com.syrodex.mobile.ui.componentmultichoice.ComponentMultiChoiceActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a ComponentMultiChoiceActivitySubcomponent.
 */
@Module(subcomponents = ActivityBuilder_BindComponentMultiChoiceActivity.ComponentMultiChoiceActivitySubcomponent.class)
public abstract class ActivityBuilder_BindComponentMultiChoiceActivity {
  private ActivityBuilder_BindComponentMultiChoiceActivity() {}

  /**
   * ComponentMultiChoiceActivity's class is the lookup key. Only one factory per key is allowed in
   * the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ComponentMultiChoiceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComponentMultiChoiceActivitySubcomponent.Factory builder);

  /**
   * Bindings from ComponentMultiChoiceActivityModule stay scoped to this subcomponent's graph.
   */
  @Subcomponent(modules = ComponentMultiChoiceActivityModule.class)
  public interface ComponentMultiChoiceActivitySubcomponent extends AndroidInjector<ComponentMultiChoiceActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ComponentMultiChoiceActivity> {}
  }
}
