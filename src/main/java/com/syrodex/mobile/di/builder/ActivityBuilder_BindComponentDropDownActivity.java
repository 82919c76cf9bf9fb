package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.componentdropdown.ComponentDropDownActivity;
import com.syrodex.mobile.ui.componentdropdown.ComponentDropDownActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a ComponentDropDownActivitySubcomponent on demand.
 */
@Module(subcomponents = ActivityBuilder_BindComponentDropDownActivity.ComponentDropDownActivitySubcomponent.class)
public abstract class ActivityBuilder_BindComponentDropDownActivity {
  private ActivityBuilder_BindComponentDropDownActivity() {}

  /**
   * Injection of a ComponentDropDownActivity looks up this factory by its class key. Duplicate keys
   * fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ComponentDropDownActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComponentDropDownActivitySubcomponent.Factory builder);

  /**
   * ComponentDropDownActivityModule bindings are visible only inside this subcomponent.
   */
  @Subcomponent(modules = ComponentDropDownActivityModule.class)
  public interface ComponentDropDownActivitySubcomponent extends AndroidInjector<ComponentDropDownActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ComponentDropDownActivity> {}
  }
}
