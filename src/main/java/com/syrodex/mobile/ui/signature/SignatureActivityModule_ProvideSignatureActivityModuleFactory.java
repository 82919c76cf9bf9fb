/*
 * Adapts the module's provider method to a Factory. Each get() pulls the Application from its
 * provider, asks the module for a view model, and fails through Preconditions if the module
 * returns null.
 */
package com.syrodex.mobile.ui.signature;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignatureActivityModule_ProvideSignatureActivityModuleFactory implements Factory<SignatureViewModel> {
  private final SignatureActivityModule module;

  private final Provider<Application> applicationProvider;

  public SignatureActivityModule_ProvideSignatureActivityModuleFactory(SignatureActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SignatureViewModel get() {
    // Nothing is cached here, so every call builds a new SignatureViewModel.
    return provideSignatureActivityModule(module, applicationProvider.get());
  }

  public static SignatureActivityModule_ProvideSignatureActivityModuleFactory create(
      SignatureActivityModule module, Provider<Application> applicationProvider) {
    return new SignatureActivityModule_ProvideSignatureActivityModuleFactory(module, applicationProvider);
  }

  public static SignatureViewModel provideSignatureActivityModule(
      SignatureActivityModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignatureActivityModule(application));
  }
}
