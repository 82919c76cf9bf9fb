/*
 * Dagger factory that builds an ExpenseTypesViewModel by passing the Application from its provider
 * to the module's provides method. The instance get() and the static helper share that one path,
 * so either way the module decides how the view model is made.
 */
package com.syrodex.mobile.ui.expense.expenseTypes;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpenseTypesActivityModule_ProvidesExpensesActivityTypesViewModelFactory implements Factory<ExpenseTypesViewModel> {
  private final ExpenseTypesActivityModule module;

  private final Provider<Application> applicationProvider;

  public ExpenseTypesActivityModule_ProvidesExpensesActivityTypesViewModelFactory(
      ExpenseTypesActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExpenseTypesViewModel get() {
    // The Application is fetched and the module method runs again on every get() call, and this
    // factory keeps no cached result.
    return providesExpensesActivityTypesViewModel(module, applicationProvider.get());
  }

  public static ExpenseTypesActivityModule_ProvidesExpensesActivityTypesViewModelFactory create(
      ExpenseTypesActivityModule module, Provider<Application> applicationProvider) {
    return new ExpenseTypesActivityModule_ProvidesExpensesActivityTypesViewModelFactory(module, applicationProvider);
  }

  public static ExpenseTypesViewModel providesExpensesActivityTypesViewModel(
      ExpenseTypesActivityModule instance, Application application) {
    // Dagger's null check makes a null return from the module method fail at once here, instead of
    // later in the activity.
    return Preconditions.checkNotNullFromProvides(instance.providesExpensesActivityTypesViewModel(application));
  }
}
