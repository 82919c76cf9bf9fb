/*
 * Dagger factory that builds ExpenseTypesViewModel through its constructor, from three providers:
 * the Application, the analytics helper and the app preferences. get() resolves all three and
 * hands them to newInstance, which calls the constructor directly. create only wraps the providers
 * and resolves nothing.
 */
package com.syrodex.mobile.ui.expense.expenseTypes;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpenseTypesViewModel_Factory implements Factory<ExpenseTypesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public ExpenseTypesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ExpenseTypesViewModel get() {
    // Providers are resolved in constructor order on every call, so each get() builds a new view
    // model.
    return newInstance(applicationProvider.get(), analyticsHelperProvider.get(), preferencesProvider.get());
  }

  public static ExpenseTypesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new ExpenseTypesViewModel_Factory(applicationProvider, analyticsHelperProvider, preferencesProvider);
  }

  /**
   * Static entry point that lets generated code build the view model from values it already holds,
   * without going through providers.
   */
  public static ExpenseTypesViewModel newInstance(Application application,
      AnalyticsHelper analyticsHelper, AppPreferences preferences) {
    return new ExpenseTypesViewModel(application, analyticsHelper, preferences);
  }
}
