/*
 * Writes the view model into a ReportProblemActivity. injectMembers takes one value from the
 * provider on each call and assigns it to the package-private field directly, so that field cannot
 * be private. The static injectMReportProblemViewModel does the same assignment with a value the
 * caller supplies.
 */
package com.syrodex.mobile.ui.reportproblem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportProblemActivity_MembersInjector implements MembersInjector<ReportProblemActivity> {
  private final Provider<ReportProblemViewModel> mReportProblemViewModelProvider;

  public ReportProblemActivity_MembersInjector(
      Provider<ReportProblemViewModel> mReportProblemViewModelProvider) {
    this.mReportProblemViewModelProvider = mReportProblemViewModelProvider;
  }

  public static MembersInjector<ReportProblemActivity> create(
      Provider<ReportProblemViewModel> mReportProblemViewModelProvider) {
    return new ReportProblemActivity_MembersInjector(mReportProblemViewModelProvider);
  }

  @Override
  public void injectMembers(ReportProblemActivity instance) {
    injectMReportProblemViewModel(instance, mReportProblemViewModelProvider.get());
  }

  public static void injectMReportProblemViewModel(ReportProblemActivity instance,
      ReportProblemViewModel mReportProblemViewModel) {
    instance.mReportProblemViewModel = mReportProblemViewModel;
  }
}
