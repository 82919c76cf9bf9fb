package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.barcodescanning.BarCodeScanningActivity;
import com.syrodex.mobile.ui.barcodescanning.BarCodeScanningActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent with the parent graph; the map entry below is how the injector finds
 * it for a BarCodeScanningActivity.
 */
@Module(subcomponents = ActivityBuilder_BindBarCodeScanningActivity.BarCodeScanningActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBarCodeScanningActivity {
  private ActivityBuilder_BindBarCodeScanningActivity() {}

  /**
   * Keyed by BarCodeScanningActivity's class. A second entry with the same key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(BarCodeScanningActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BarCodeScanningActivitySubcomponent.Factory builder);

  /**
   * BarCodeScanningActivityModule is installed only in this subcomponent.
   */
  @Subcomponent(modules = BarCodeScanningActivityModule.class)
  public interface BarCodeScanningActivitySubcomponent extends AndroidInjector<BarCodeScanningActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BarCodeScanningActivity> {}
  }
}
