/*
 * Dagger factory for AddNoteViewModel. get() takes the Application from its provider and delegates
 * to AddNoteActivityModule.provideAddNoteActivityModule, so each get() call runs the module method
 * again, and that method constructs a new view model.
 */
package com.syrodex.mobile.ui.addnote;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddNoteActivityModule_ProvideAddNoteActivityModuleFactory implements Factory<AddNoteViewModel> {
  private final AddNoteActivityModule module;

  private final Provider<Application> applicationProvider;

  public AddNoteActivityModule_ProvideAddNoteActivityModuleFactory(AddNoteActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddNoteViewModel get() {
    return provideAddNoteActivityModule(module, applicationProvider.get());
  }

  public static AddNoteActivityModule_ProvideAddNoteActivityModuleFactory create(
      AddNoteActivityModule module, Provider<Application> applicationProvider) {
    return new AddNoteActivityModule_ProvideAddNoteActivityModuleFactory(module, applicationProvider);
  }

  public static AddNoteViewModel provideAddNoteActivityModule(AddNoteActivityModule instance,
      Application application) {
    // checkNotNullFromProvides throws instead of letting a null returned by the module method be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAddNoteActivityModule(application));
  }
}
