package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.forms.FormsActivity;
import com.syrodex.mobile.ui.forms.FormsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph create FormsActivitySubcomponent when a FormsActivity is injected.
 */
@Module(subcomponents = ActivityBuilder_BindFormsActivity.FormsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFormsActivity {
  private ActivityBuilder_BindFormsActivity() {}

  /**
   * The class key must be FormsActivity itself. A duplicate key in this map is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(FormsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FormsActivitySubcomponent.Factory builder);

  /**
   * FormsActivityModule applies only within this subcomponent.
   */
  @Subcomponent(modules = FormsActivityModule.class)
  public interface FormsActivitySubcomponent extends AndroidInjector<FormsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FormsActivity> {}
  }
}
