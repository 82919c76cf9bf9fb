package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.expense.expenseTypes.ExpenseTypesActivity;
import com.syrodex.mobile.ui.expense.expenseTypes.ExpenseTypesActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent with the parent graph; the map entry below is how the injector finds
 * it for a ExpenseTypesActivity.
 */
@Module(subcomponents = ActivityBuilder_BindExpenseTypesActivity.ExpenseTypesActivitySubcomponent.class)
public abstract class ActivityBuilder_BindExpenseTypesActivity {
  private ActivityBuilder_BindExpenseTypesActivity() {}

  /**
   * Keyed by ExpenseTypesActivity's class. A second entry with the same key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ExpenseTypesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExpenseTypesActivitySubcomponent.Factory builder);

  /**
   * ExpenseTypesActivityModule is installed only in this subcomponent.
   */
  @Subcomponent(modules = ExpenseTypesActivityModule.class)
  public interface ExpenseTypesActivitySubcomponent extends AndroidInjector<ExpenseTypesActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ExpenseTypesActivity> {}
  }
}
