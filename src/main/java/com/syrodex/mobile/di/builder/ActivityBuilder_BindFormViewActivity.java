package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.formview.FormViewActivity;
import com.syrodex.mobile.ui.formview.FormViewModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent with the parent graph; the map entry below is how the injector finds
 * it for a FormViewActivity.
 */
@Module(subcomponents = ActivityBuilder_BindFormViewActivity.FormViewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFormViewActivity {
  private ActivityBuilder_BindFormViewActivity() {}

  /**
   * Keyed by FormViewActivity's class. A second entry with the same key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(FormViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FormViewActivitySubcomponent.Factory builder);

  /**
   * The module is FormViewModule, not a name ending in ActivityModule.
   */
  @Subcomponent(modules = FormViewModule.class)
  public interface FormViewActivitySubcomponent extends AndroidInjector<FormViewActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FormViewActivity> {}
  }
}
