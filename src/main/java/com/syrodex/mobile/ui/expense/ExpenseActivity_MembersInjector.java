/*
 * Dagger MembersInjector that fills ExpenseActivity's mExpenseViewModel field. injectMembers asks
 * the provider for a view model each time it runs. The static injectMExpenseViewModel does the
 * plain field assignment and can be called directly with an existing instance.
 */
package com.syrodex.mobile.ui.expense;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpenseActivity_MembersInjector implements MembersInjector<ExpenseActivity> {
  private final Provider<ExpenseViewModel> mExpenseViewModelProvider;

  public ExpenseActivity_MembersInjector(Provider<ExpenseViewModel> mExpenseViewModelProvider) {
    this.mExpenseViewModelProvider = mExpenseViewModelProvider;
  }

  public static MembersInjector<ExpenseActivity> create(
      Provider<ExpenseViewModel> mExpenseViewModelProvider) {
    return new ExpenseActivity_MembersInjector(mExpenseViewModelProvider);
  }

  @Override
  public void injectMembers(ExpenseActivity instance) {
    injectMExpenseViewModel(instance, mExpenseViewModelProvider.get());
  }

  public static void injectMExpenseViewModel(ExpenseActivity instance,
      ExpenseViewModel mExpenseViewModel) {
    instance.mExpenseViewModel = mExpenseViewModel;
  }
}
