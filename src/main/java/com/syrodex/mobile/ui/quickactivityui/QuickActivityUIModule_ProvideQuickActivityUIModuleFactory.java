/*
 * Supplies QuickActivityUIViewModel instances to Dagger. get takes the Application from its
 * provider and passes it, with the held module, to the static provideQuickActivityUIModule. The
 * constructor and create only store references, so no view model is built until get runs. Each get
 * call invokes the module's method again.
 */
package com.syrodex.mobile.ui.quickactivityui;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuickActivityUIModule_ProvideQuickActivityUIModuleFactory implements Factory<QuickActivityUIViewModel> {
  private final QuickActivityUIModule module;

  private final Provider<Application> applicationProvider;

  public QuickActivityUIModule_ProvideQuickActivityUIModuleFactory(QuickActivityUIModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuickActivityUIViewModel get() {
    return provideQuickActivityUIModule(module, applicationProvider.get());
  }

  public static QuickActivityUIModule_ProvideQuickActivityUIModuleFactory create(
      QuickActivityUIModule module, Provider<Application> applicationProvider) {
    return new QuickActivityUIModule_ProvideQuickActivityUIModuleFactory(module, applicationProvider);
  }

  public static QuickActivityUIViewModel provideQuickActivityUIModule(QuickActivityUIModule instance,
      Application application) {
    // checkNotNullFromProvides throws if the module's @Provides method returns null, so callers
    // never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideQuickActivityUIModule(application));
  }
}
