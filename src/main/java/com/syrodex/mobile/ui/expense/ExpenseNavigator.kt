package com.syrodex.mobile.ui.expense

import android.view.View

import com.syrodex.mobile.BaseNavigator

/**
 * Expense Navigator
 */
interface ExpenseNavigator: BaseNavigator {
    /**
     * Click event on back
     * @param view View
     */
    fun menuClick(view: View)

    /**
     * Restrict the user to delete the last decimal value
     */
    fun restrictDecimalPlaces()
}
