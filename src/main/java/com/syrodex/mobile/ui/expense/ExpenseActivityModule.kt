/*
 * Provides the ExpenseViewModel for injection, built from the Application plus what
 * AnalyticsHelper.getInstance and AppPreferences.getInstance return; with no scope annotation,
 * each injection builds a new view model.
 */
package com.syrodex.mobile.ui.expense

import android.app.Application

import com.syrodex.mobile.database.preference.AppPreferences
import com.syrodex.mobile.database.util.AnalyticsHelper

import dagger.Module
import dagger.Provides

/**
 * Expense Activity Module to return the viewmodel instance.
 */
@Module
class ExpenseActivityModule {
    @Provides
    fun providesExpensesActivityViewModel(application: Application): ExpenseViewModel {
        return ExpenseViewModel(application,AnalyticsHelper.getInstance(),AppPreferences.getInstance(application))
    }
}
