/*
 * Supplies VisitHistoryDetailsViewModel to Dagger. Each call to get resolves the Application from
 * its provider and calls the module's provides method again, so no instance is cached here.
 */
package com.syrodex.mobile.ui.visithistorydetails;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitHistoryDetailsModule_ProvideVisitHistoryDetailsModuleFactory implements Factory<VisitHistoryDetailsViewModel> {
  private final VisitHistoryDetailsModule module;

  private final Provider<Application> applicationProvider;

  public VisitHistoryDetailsModule_ProvideVisitHistoryDetailsModuleFactory(
      VisitHistoryDetailsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VisitHistoryDetailsViewModel get() {
    return provideVisitHistoryDetailsModule(module, applicationProvider.get());
  }

  public static VisitHistoryDetailsModule_ProvideVisitHistoryDetailsModuleFactory create(
      VisitHistoryDetailsModule module, Provider<Application> applicationProvider) {
    return new VisitHistoryDetailsModule_ProvideVisitHistoryDetailsModuleFactory(module, applicationProvider);
  }

  public static VisitHistoryDetailsViewModel provideVisitHistoryDetailsModule(
      VisitHistoryDetailsModule instance, Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so whatever is being
    // injected never receives a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitHistoryDetailsModule(application));
  }
}
