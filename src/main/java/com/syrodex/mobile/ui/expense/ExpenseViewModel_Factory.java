/*
 * Dagger Factory that builds ExpenseViewModel directly through its constructor, with no module in
 * between. Each get call asks the Application, AnalyticsHelper and AppPreferences providers for a
 * value and passes the three values to newInstance. create wraps the three providers into a
 * factory. newInstance can also be called directly with values that are already available, which
 * bypasses the providers.
 */
package com.syrodex.mobile.ui.expense;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpenseViewModel_Factory implements Factory<ExpenseViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public ExpenseViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ExpenseViewModel get() {
    // The providers are read in the constructor's parameter order: context, analytics helper, then
    // preferences.
    return newInstance(applicationProvider.get(), analyticsHelperProvider.get(), preferencesProvider.get());
  }

  public static ExpenseViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new ExpenseViewModel_Factory(applicationProvider, analyticsHelperProvider, preferencesProvider);
  }

  public static ExpenseViewModel newInstance(Application context, AnalyticsHelper analyticsHelper,
      AppPreferences AppPreferences) {
    return new ExpenseViewModel(context, analyticsHelper, AppPreferences);
  }
}
