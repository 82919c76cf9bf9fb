/*
 * Adds UseAppActivity to the class-keyed map of Android injector factories. Dagger can then create
 * a subcomponent, using UseAppActivityModule's bindings, whenever an injector is asked to inject
 * that activity.
 */
package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.useapp.UseAppActivity;
import com.syrodex.mobile.ui.useapp.UseAppActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindUseAppActivity.UseAppActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUseAppActivity {
  private ActivityBuilder_BindUseAppActivity() {}

  /**
   * Only one entry may use this class key, because a duplicate key fails the map binding when
   * Dagger validates the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(UseAppActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UseAppActivitySubcomponent.Factory builder);

  @Subcomponent(modules = UseAppActivityModule.class)
  public interface UseAppActivitySubcomponent extends AndroidInjector<UseAppActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UseAppActivity> {}
  }
}
