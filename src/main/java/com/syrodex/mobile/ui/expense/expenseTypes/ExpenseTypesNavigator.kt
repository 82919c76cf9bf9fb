/*
 * Lets the view model forward header left taps to the hosting screen.
 */
package com.syrodex.mobile.ui.expense.expenseTypes

import android.view.View
import com.syrodex.mobile.BaseNavigator

interface ExpenseTypesNavigator : BaseNavigator {
    fun menuClick(view: View)
}
