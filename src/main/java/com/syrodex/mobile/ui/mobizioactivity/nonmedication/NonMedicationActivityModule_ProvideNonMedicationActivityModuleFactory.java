/*
 * Supplies NonMedicationViewModel instances to Dagger. get() asks the Application provider for the
 * current Application and passes it, with the stored module, to the static provide method. That
 * method calls the module's provider method and rejects a null result.
 */
package com.syrodex.mobile.ui.mobizioactivity.nonmedication;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NonMedicationActivityModule_ProvideNonMedicationActivityModuleFactory implements Factory<NonMedicationViewModel> {
  private final NonMedicationActivityModule module;

  private final Provider<Application> applicationProvider;

  public NonMedicationActivityModule_ProvideNonMedicationActivityModuleFactory(
      NonMedicationActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NonMedicationViewModel get() {
    // Nothing is cached in this factory, so each get() goes through the module again.
    return provideNonMedicationActivityModule(module, applicationProvider.get());
  }

  public static NonMedicationActivityModule_ProvideNonMedicationActivityModuleFactory create(
      NonMedicationActivityModule module, Provider<Application> applicationProvider) {
    return new NonMedicationActivityModule_ProvideNonMedicationActivityModuleFactory(module, applicationProvider);
  }

  public static NonMedicationViewModel provideNonMedicationActivityModule(
      NonMedicationActivityModule instance, Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so a null view model
    // never reaches the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideNonMedicationActivityModule(application));
  }
}
