package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.casefeed.CaseFeedActivity;
import com.syrodex.mobile.ui.casefeed.CaseFeedActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent with the parent graph; the map entry below is how the injector finds
 * it for a CaseFeedActivity.
 */
@Module(subcomponents = ActivityBuilder_BindCaseFeedActivity.CaseFeedActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCaseFeedActivity {
  private ActivityBuilder_BindCaseFeedActivity() {}

  /**
   * Keyed by CaseFeedActivity's class. A second entry with the same key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CaseFeedActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CaseFeedActivitySubcomponent.Factory builder);

  /**
   * CaseFeedActivityModule is installed only in this subcomponent.
   */
  @Subcomponent(modules = CaseFeedActivityModule.class)
  public interface CaseFeedActivitySubcomponent extends AndroidInjector<CaseFeedActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CaseFeedActivity> {}
  }
}
