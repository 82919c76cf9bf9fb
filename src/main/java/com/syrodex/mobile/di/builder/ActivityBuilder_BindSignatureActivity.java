package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.signature.SignatureActivity;
import com.syrodex.mobile.ui.signature.SignatureActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a SignatureActivitySubcomponent on demand.
 */
@Module(subcomponents = ActivityBuilder_BindSignatureActivity.SignatureActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSignatureActivity {
  private ActivityBuilder_BindSignatureActivity() {}

  /**
   * Injection of a SignatureActivity looks up this factory by its class key. Duplicate keys fail
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SignatureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignatureActivitySubcomponent.Factory builder);

  /**
   * SignatureActivityModule bindings are visible only inside this subcomponent.
   */
  @Subcomponent(modules = SignatureActivityModule.class)
  public interface SignatureActivitySubcomponent extends AndroidInjector<SignatureActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SignatureActivity> {}
  }
}
