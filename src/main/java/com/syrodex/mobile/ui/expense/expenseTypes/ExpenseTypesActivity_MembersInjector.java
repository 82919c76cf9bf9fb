/*
 * Dagger injector that fills the view model field of ExpenseTypesActivity. injectMembers asks the
 * provider for a view model and writes it straight into the field, so it must run before the
 * activity reads that field.
 */
package com.syrodex.mobile.ui.expense.expenseTypes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpenseTypesActivity_MembersInjector implements MembersInjector<ExpenseTypesActivity> {
  private final Provider<ExpenseTypesViewModel> mExpenseTypesViewModelProvider;

  public ExpenseTypesActivity_MembersInjector(
      Provider<ExpenseTypesViewModel> mExpenseTypesViewModelProvider) {
    this.mExpenseTypesViewModelProvider = mExpenseTypesViewModelProvider;
  }

  public static MembersInjector<ExpenseTypesActivity> create(
      Provider<ExpenseTypesViewModel> mExpenseTypesViewModelProvider) {
    return new ExpenseTypesActivity_MembersInjector(mExpenseTypesViewModelProvider);
  }

  @Override
  public void injectMembers(ExpenseTypesActivity instance) {
    // Each injection makes its own provider call, so two activities may get different view models,
    // depending on the provider.
    injectMExpenseTypesViewModel(instance, mExpenseTypesViewModelProvider.get());
  }

  public static void injectMExpenseTypesViewModel(ExpenseTypesActivity instance,
      ExpenseTypesViewModel mExpenseTypesViewModel) {
    // A plain field write, which is why the activity field cannot be private.
    instance.mExpenseTypesViewModel = mExpenseTypesViewModel;
  }
}
