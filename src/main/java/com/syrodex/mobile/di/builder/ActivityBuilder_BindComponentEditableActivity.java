package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.componenteditable.ComponentEditableActivity;
import com.syrodex.mobile.ui.componenteditable.ComponentEditableActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent with the parent graph; the map entry below is how the injector finds
 * it for a ComponentEditableActivity.
 */
@Module(subcomponents = ActivityBuilder_BindComponentEditableActivity.ComponentEditableActivitySubcomponent.class)
public abstract class ActivityBuilder_BindComponentEditableActivity {
  private ActivityBuilder_BindComponentEditableActivity() {}

  /**
   * Keyed by ComponentEditableActivity's class. A second entry with the same key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ComponentEditableActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComponentEditableActivitySubcomponent.Factory builder);

  /**
   * ComponentEditableActivityModule is installed only in this subcomponent.
   */
  @Subcomponent(modules = ComponentEditableActivityModule.class)
  public interface ComponentEditableActivitySubcomponent extends AndroidInjector<ComponentEditableActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ComponentEditableActivity> {}
  }
}
