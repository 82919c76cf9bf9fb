/*
 * Writes the view model into a NonMedicationActivity. injectMembers takes one instance from the
 * provider, and the static helper assigns it directly to the activity's field.
 */
package com.syrodex.mobile.ui.mobizioactivity.nonmedication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NonMedicationActivity_MembersInjector implements MembersInjector<NonMedicationActivity> {
  private final Provider<NonMedicationViewModel> mNonMedicationViewModelProvider;

  public NonMedicationActivity_MembersInjector(
      Provider<NonMedicationViewModel> mNonMedicationViewModelProvider) {
    this.mNonMedicationViewModelProvider = mNonMedicationViewModelProvider;
  }

  public static MembersInjector<NonMedicationActivity> create(
      Provider<NonMedicationViewModel> mNonMedicationViewModelProvider) {
    return new NonMedicationActivity_MembersInjector(mNonMedicationViewModelProvider);
  }

  @Override
  public void injectMembers(NonMedicationActivity instance) {
    injectMNonMedicationViewModel(instance, mNonMedicationViewModelProvider.get());
  }

  public static void injectMNonMedicationViewModel(NonMedicationActivity instance,
      NonMedicationViewModel mNonMedicationViewModel) {
    // This is a plain field assignment, so the activity's field must stay visible to this package
    // for the write to compile.
    instance.mNonMedicationViewModel = mNonMedicationViewModel;
  }
}
