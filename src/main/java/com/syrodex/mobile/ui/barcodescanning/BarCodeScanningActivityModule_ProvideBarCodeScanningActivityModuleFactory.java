/*
 * Dagger factory that supplies the barcode scanning view model by delegating to the module's
 * provides method. It holds the module and an Application provider. Each get() fetches the
 * Application again and asks the module for a view model; the module method constructs a new one
 * every time.
 */
package com.syrodex.mobile.ui.barcodescanning;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BarCodeScanningActivityModule_ProvideBarCodeScanningActivityModuleFactory implements Factory<BarCodeScanningViewModel> {
  private final BarCodeScanningActivityModule module;

  private final Provider<Application> applicationProvider;

  public BarCodeScanningActivityModule_ProvideBarCodeScanningActivityModuleFactory(
      BarCodeScanningActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BarCodeScanningViewModel get() {
    return provideBarCodeScanningActivityModule(module, applicationProvider.get());
  }

  public static BarCodeScanningActivityModule_ProvideBarCodeScanningActivityModuleFactory create(
      BarCodeScanningActivityModule module, Provider<Application> applicationProvider) {
    return new BarCodeScanningActivityModule_ProvideBarCodeScanningActivityModuleFactory(module, applicationProvider);
  }

  public static BarCodeScanningViewModel provideBarCodeScanningActivityModule(
      BarCodeScanningActivityModule instance, Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBarCodeScanningActivityModule(application));
  }
}
