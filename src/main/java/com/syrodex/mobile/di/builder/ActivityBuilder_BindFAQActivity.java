package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.faq.FAQActivity;
import com.syrodex.mobile.ui.faq.FAQActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a FAQActivitySubcomponent.
 */
@Module(subcomponents = ActivityBuilder_BindFAQActivity.FAQActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFAQActivity {
  private ActivityBuilder_BindFAQActivity() {}

  /**
   * FAQActivity's class is the lookup key. Only one factory per key is allowed in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(FAQActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FAQActivitySubcomponent.Factory builder);

  /**
   * Bindings from FAQActivityModule stay scoped to this subcomponent's graph.
   */
  @Subcomponent(modules = FAQActivityModule.class)
  public interface FAQActivitySubcomponent extends AndroidInjector<FAQActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FAQActivity> {}
  }
}
