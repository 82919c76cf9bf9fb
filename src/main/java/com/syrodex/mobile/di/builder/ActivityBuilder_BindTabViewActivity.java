package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.tabview.TabViewActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph create TabViewActivitySubcomponent when a TabViewActivity is injected.
 */
@Module(subcomponents = ActivityBuilder_BindTabViewActivity.TabViewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTabViewActivity {
  private ActivityBuilder_BindTabViewActivity() {}

  /**
   * The class key must be TabViewActivity itself. A duplicate key in this map is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(TabViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TabViewActivitySubcomponent.Factory builder);

  /**
   * TabViewActivityModule applies only within this subcomponent.
   */
  @Subcomponent(modules = TabViewActivityModule.class)
  public interface TabViewActivitySubcomponent extends AndroidInjector<TabViewActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TabViewActivity> {}
  }
}
