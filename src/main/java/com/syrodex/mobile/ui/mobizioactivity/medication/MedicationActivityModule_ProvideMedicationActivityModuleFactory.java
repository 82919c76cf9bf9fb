/*
 * Dagger factory for MedicationViewModel. get takes the Application from its provider and calls
 * the module method through the static helper. Each call builds a new view model, because the
 * module method uses new and nothing here caches the result.
 */
package com.syrodex.mobile.ui.mobizioactivity.medication;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MedicationActivityModule_ProvideMedicationActivityModuleFactory implements Factory<MedicationViewModel> {
  private final MedicationActivityModule module;

  private final Provider<Application> applicationProvider;

  public MedicationActivityModule_ProvideMedicationActivityModuleFactory(
      MedicationActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MedicationViewModel get() {
    return provideMedicationActivityModule(module, applicationProvider.get());
  }

  public static MedicationActivityModule_ProvideMedicationActivityModuleFactory create(
      MedicationActivityModule module, Provider<Application> applicationProvider) {
    return new MedicationActivityModule_ProvideMedicationActivityModuleFactory(module, applicationProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so callers never receive a
   * null view model.
   */
  public static MedicationViewModel provideMedicationActivityModule(
      MedicationActivityModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideMedicationActivityModule(application));
  }
}
