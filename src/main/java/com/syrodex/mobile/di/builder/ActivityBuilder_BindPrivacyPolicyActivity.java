package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.privacypolicy.PrivacyPolicyActivity;
import com.syrodex.mobile.ui.privacypolicy.PrivacyPolicyActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a PrivacyPolicyActivitySubcomponent on demand.
 */
@Module(subcomponents = ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPrivacyPolicyActivity {
  private ActivityBuilder_BindPrivacyPolicyActivity() {}

  /**
   * Injection of a PrivacyPolicyActivity looks up this factory by its class key. Duplicate keys
   * fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PrivacyPolicyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivacyPolicyActivitySubcomponent.Factory builder);

  /**
   * PrivacyPolicyActivityModule bindings are visible only inside this subcomponent.
   */
  @Subcomponent(modules = PrivacyPolicyActivityModule.class)
  public interface PrivacyPolicyActivitySubcomponent extends AndroidInjector<PrivacyPolicyActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PrivacyPolicyActivity> {}
  }
}
