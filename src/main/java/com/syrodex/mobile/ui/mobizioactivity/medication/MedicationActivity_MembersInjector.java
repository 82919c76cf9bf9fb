/*
 * Dagger members injector that fills MedicationActivity's mMedicationViewModel field from a
 * provider. The field is package-private, so the static injectMMedicationViewModel in the same
 * package can assign it directly.
 */
package com.syrodex.mobile.ui.mobizioactivity.medication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationActivity_MembersInjector implements MembersInjector<MedicationActivity> {
  private final Provider<MedicationViewModel> mMedicationViewModelProvider;

  public MedicationActivity_MembersInjector(
      Provider<MedicationViewModel> mMedicationViewModelProvider) {
    this.mMedicationViewModelProvider = mMedicationViewModelProvider;
  }

  public static MembersInjector<MedicationActivity> create(
      Provider<MedicationViewModel> mMedicationViewModelProvider) {
    return new MedicationActivity_MembersInjector(mMedicationViewModelProvider);
  }

  @Override
  public void injectMembers(MedicationActivity instance) {
    // Asks the provider for one value on each injection.
    injectMMedicationViewModel(instance, mMedicationViewModelProvider.get());
  }

  public static void injectMMedicationViewModel(MedicationActivity instance,
      MedicationViewModel mMedicationViewModel) {
    instance.mMedicationViewModel = mMedicationViewModel;
  }
}
