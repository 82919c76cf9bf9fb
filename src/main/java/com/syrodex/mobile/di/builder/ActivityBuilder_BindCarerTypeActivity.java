package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.carertype.CarerTypeActivity;
import com.syrodex.mobile.ui.carertype.CarerTypeActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a CarerTypeActivitySubcomponent on demand.
 */
@Module(subcomponents = ActivityBuilder_BindCarerTypeActivity.CarerTypeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCarerTypeActivity {
  private ActivityBuilder_BindCarerTypeActivity() {}

  /**
   * Injection of a CarerTypeActivity looks up this factory by its class key. Duplicate keys fail
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CarerTypeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarerTypeActivitySubcomponent.Factory builder);

  /**
   * CarerTypeActivityModule bindings are visible only inside this subcomponent.
   */
  @Subcomponent(modules = CarerTypeActivityModule.class)
  public interface CarerTypeActivitySubcomponent extends AndroidInjector<CarerTypeActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CarerTypeActivity> {}
  }
}
