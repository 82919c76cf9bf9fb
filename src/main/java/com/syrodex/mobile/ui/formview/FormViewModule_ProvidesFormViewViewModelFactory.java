/*
 * Produces FormViewViewModel by delegating to FormViewModule: get takes an Application from its
 * provider on each call and passes it, with the module, to the static providesFormViewViewModel.
 */
package com.syrodex.mobile.ui.formview;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormViewModule_ProvidesFormViewViewModelFactory implements Factory<FormViewViewModel> {
  private final FormViewModule module;

  private final Provider<Application> pApplicationProvider;

  public FormViewModule_ProvidesFormViewViewModelFactory(FormViewModule module,
      Provider<Application> pApplicationProvider) {
    this.module = module;
    this.pApplicationProvider = pApplicationProvider;
  }

  @Override
  public FormViewViewModel get() {
    return providesFormViewViewModel(module, pApplicationProvider.get());
  }

  public static FormViewModule_ProvidesFormViewViewModelFactory create(FormViewModule module,
      Provider<Application> pApplicationProvider) {
    return new FormViewModule_ProvidesFormViewViewModelFactory(module, pApplicationProvider);
  }

  public static FormViewViewModel providesFormViewViewModel(FormViewModule instance,
      Application pApplication) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this factory never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesFormViewViewModel(pApplication));
  }
}
