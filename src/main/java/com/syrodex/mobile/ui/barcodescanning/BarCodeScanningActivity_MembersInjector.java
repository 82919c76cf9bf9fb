/*
 * Sets the barcode activity's @Inject view model field from a provider, with one provider call per
 * injectMembers. The static helper writes the field directly. This requires the activity field to
 * stay non-private and in this package.
 */
package com.syrodex.mobile.ui.barcodescanning;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BarCodeScanningActivity_MembersInjector implements MembersInjector<BarCodeScanningActivity> {
  private final Provider<BarCodeScanningViewModel> mBarCodeScanningViewModelProvider;

  public BarCodeScanningActivity_MembersInjector(
      Provider<BarCodeScanningViewModel> mBarCodeScanningViewModelProvider) {
    this.mBarCodeScanningViewModelProvider = mBarCodeScanningViewModelProvider;
  }

  public static MembersInjector<BarCodeScanningActivity> create(
      Provider<BarCodeScanningViewModel> mBarCodeScanningViewModelProvider) {
    return new BarCodeScanningActivity_MembersInjector(mBarCodeScanningViewModelProvider);
  }

  @Override
  public void injectMembers(BarCodeScanningActivity instance) {
    injectMBarCodeScanningViewModel(instance, mBarCodeScanningViewModelProvider.get());
  }

  public static void injectMBarCodeScanningViewModel(BarCodeScanningActivity instance,
      BarCodeScanningViewModel mBarCodeScanningViewModel) {
    // Until this runs the field is null, and onCreate dereferences it right away through initUI
    // and setNavigator.
    instance.mBarCodeScanningViewModel = mBarCodeScanningViewModel;
  }
}
