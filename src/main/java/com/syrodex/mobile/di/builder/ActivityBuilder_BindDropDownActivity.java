package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.dropdown.DropDownActivity;
import com.syrodex.mobile.ui.dropdown.DropDownActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a DropDownActivitySubcomponent on demand.
 */
@Module(subcomponents = ActivityBuilder_BindDropDownActivity.DropDownActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDropDownActivity {
  private ActivityBuilder_BindDropDownActivity() {}

  /**
   * Injection of a DropDownActivity looks up this factory by its class key. Duplicate keys fail the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(DropDownActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DropDownActivitySubcomponent.Factory builder);

  /**
   * DropDownActivityModule bindings are visible only inside this subcomponent.
   */
  @Subcomponent(modules = DropDownActivityModule.class)
  public interface DropDownActivitySubcomponent extends AndroidInjector<DropDownActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DropDownActivity> {}
  }
}
