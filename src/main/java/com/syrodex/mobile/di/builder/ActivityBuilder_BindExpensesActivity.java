package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.expense.ExpenseActivity;
import com.syrodex.mobile.ui.expense.ExpenseActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph create ExpenseActivitySubcomponent when a ExpenseActivity is injected.
 */
@Module(subcomponents = ActivityBuilder_BindExpensesActivity.ExpenseActivitySubcomponent.class)
public abstract class ActivityBuilder_BindExpensesActivity {
  private ActivityBuilder_BindExpensesActivity() {}

  /**
   * The class key must be ExpenseActivity itself. A duplicate key in this map is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(ExpenseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExpenseActivitySubcomponent.Factory builder);

  /**
   * ExpenseActivityModule applies only within this subcomponent.
   */
  @Subcomponent(modules = ExpenseActivityModule.class)
  public interface ExpenseActivitySubcomponent extends AndroidInjector<ExpenseActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ExpenseActivity> {}
  }
}
