/*
 * Dagger Factory that supplies ExpenseViewModel by calling ExpenseActivityModule's
 * providesExpensesActivityViewModel. get resolves the Application from its provider on every call
 * and delegates to the static method of the same name. create pairs a module instance with an
 * Application provider.
 */
package com.syrodex.mobile.ui.expense;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpenseActivityModule_ProvidesExpensesActivityViewModelFactory implements Factory<ExpenseViewModel> {
  private final ExpenseActivityModule module;

  private final Provider<Application> applicationProvider;

  public ExpenseActivityModule_ProvidesExpensesActivityViewModelFactory(ExpenseActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExpenseViewModel get() {
    return providesExpensesActivityViewModel(module, applicationProvider.get());
  }

  public static ExpenseActivityModule_ProvidesExpensesActivityViewModelFactory create(
      ExpenseActivityModule module, Provider<Application> applicationProvider) {
    return new ExpenseActivityModule_ProvidesExpensesActivityViewModelFactory(module, applicationProvider);
  }

  public static ExpenseViewModel providesExpensesActivityViewModel(ExpenseActivityModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module's provides method
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesExpensesActivityViewModel(application));
  }
}
