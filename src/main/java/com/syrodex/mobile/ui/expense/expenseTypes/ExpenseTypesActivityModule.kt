/*
 * Dagger module that builds the screen's view model from the application, passing the
 * AnalyticsHelper and AppPreferences instances returned by their getInstance calls.
 */
package com.syrodex.mobile.ui.expense.expenseTypes

import android.app.Application
import com.syrodex.mobile.database.preference.AppPreferences
import com.syrodex.mobile.database.util.AnalyticsHelper
import dagger.Module
import dagger.Provides

@Module
class ExpenseTypesActivityModule {
    @Provides
    fun providesExpensesActivityTypesViewModel(application: Application): ExpenseTypesViewModel =
        ExpenseTypesViewModel(
            application,
            AnalyticsHelper.getInstance(),
            AppPreferences.getInstance(application)
        )
}
