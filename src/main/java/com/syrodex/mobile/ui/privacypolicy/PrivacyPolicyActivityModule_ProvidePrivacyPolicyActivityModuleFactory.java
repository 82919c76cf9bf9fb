/*
 * Supplies PrivacyPolicyViewModel instances to Dagger. get() fetches the Application from its
 * provider and passes it, with the stored module, to the static provide method. That method
 * delegates to the module's provider method, which creates a new view model, and wraps the call in
 * a null check.
 */
package com.syrodex.mobile.ui.privacypolicy;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacyPolicyActivityModule_ProvidePrivacyPolicyActivityModuleFactory implements Factory<PrivacyPolicyViewModel> {
  private final PrivacyPolicyActivityModule module;

  private final Provider<Application> applicationProvider;

  public PrivacyPolicyActivityModule_ProvidePrivacyPolicyActivityModuleFactory(
      PrivacyPolicyActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    return providePrivacyPolicyActivityModule(module, applicationProvider.get());
  }

  public static PrivacyPolicyActivityModule_ProvidePrivacyPolicyActivityModuleFactory create(
      PrivacyPolicyActivityModule module, Provider<Application> applicationProvider) {
    return new PrivacyPolicyActivityModule_ProvidePrivacyPolicyActivityModuleFactory(module, applicationProvider);
  }

  public static PrivacyPolicyViewModel providePrivacyPolicyActivityModule(
      PrivacyPolicyActivityModule instance, Application application) {
    // checkNotNullFromProvides throws if the module returns null, so the activity never receives a
    // null view model.
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyPolicyActivityModule(application));
  }
}
