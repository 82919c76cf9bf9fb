package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.quickactivityui.QuickActivityUI;
import com.syrodex.mobile.ui.quickactivityui.QuickActivityUIModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph create QuickActivityUISubcomponent when a QuickActivityUI is injected.
 */
@Module(subcomponents = ActivityBuilder_BindQuickActivityUI.QuickActivityUISubcomponent.class)
public abstract class ActivityBuilder_BindQuickActivityUI {
  private ActivityBuilder_BindQuickActivityUI() {}

  /**
   * The class key must be QuickActivityUI itself. A duplicate key in this map is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(QuickActivityUI.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuickActivityUISubcomponent.Factory builder);

  /**
   * QuickActivityUIModule applies only within this subcomponent.
   */
  @Subcomponent(modules = QuickActivityUIModule.class)
  public interface QuickActivityUISubcomponent extends AndroidInjector<QuickActivityUI> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<QuickActivityUI> {}
  }
}
