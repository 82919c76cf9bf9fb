package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.helpcenter.HelpCenterActivity;
import com.syrodex.mobile.ui.helpcenter.HelpCenterActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph create HelpCenterActivitySubcomponent when a HelpCenterActivity is
 * injected.
 */
@Module(subcomponents = ActivityBuilder_BindHelpCenterActivity.HelpCenterActivitySubcomponent.class)
public abstract class ActivityBuilder_BindHelpCenterActivity {
  private ActivityBuilder_BindHelpCenterActivity() {}

  /**
   * The class key must be HelpCenterActivity itself. A duplicate key in this map is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(HelpCenterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HelpCenterActivitySubcomponent.Factory builder);

  /**
   * HelpCenterActivityModule applies only within this subcomponent.
   */
  @Subcomponent(modules = HelpCenterActivityModule.class)
  public interface HelpCenterActivitySubcomponent extends AndroidInjector<HelpCenterActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HelpCenterActivity> {}
  }
}
