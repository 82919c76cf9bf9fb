/*
 * Supplies ReportProblemViewModel instances to Dagger. get pulls the Application from its provider
 * and passes it, with the held module, to the static provideReportProblemActivityModule. The
 * constructor and create only store references, so nothing is built before get runs, and each get
 * call asks the module for a new view model.
 */
package com.syrodex.mobile.ui.reportproblem;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportProblemActivityModule_ProvideReportProblemActivityModuleFactory implements Factory<ReportProblemViewModel> {
  private final ReportProblemActivityModule module;

  private final Provider<Application> applicationProvider;

  public ReportProblemActivityModule_ProvideReportProblemActivityModuleFactory(
      ReportProblemActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportProblemViewModel get() {
    return provideReportProblemActivityModule(module, applicationProvider.get());
  }

  public static ReportProblemActivityModule_ProvideReportProblemActivityModuleFactory create(
      ReportProblemActivityModule module, Provider<Application> applicationProvider) {
    return new ReportProblemActivityModule_ProvideReportProblemActivityModuleFactory(module, applicationProvider);
  }

  public static ReportProblemViewModel provideReportProblemActivityModule(
      ReportProblemActivityModule instance, Application application) {
    // checkNotNullFromProvides throws when the module returns null, so a null view model never
    // reaches the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideReportProblemActivityModule(application));
  }
}
