/*
 * Holds the header text, the expense type list and the selected index for the picker screen,
 * filled from the launch intent by retrieveExtra. Header left taps go to the navigator, and right
 * taps do nothing.
 */
package com.syrodex.mobile.ui.expense.expenseTypes

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import com.syrodex.mobile.R
import com.syrodex.mobile.core.BaseAndroidViewModel
import com.syrodex.mobile.database.preference.AppPreferences
import com.syrodex.mobile.database.util.AnalyticsHelper
import com.syrodex.mobile.database.util.Utility
import com.syrodex.mobile.events.HeaderClickEvents
import com.syrodex.mobile.model.Header
import com.syrodex.mobile.ui.expense.ExpenseEnum
import javax.inject.Inject

class ExpenseTypesViewModel @Inject constructor(
    application: Application,
    analyticsHelper: AnalyticsHelper,
    preferences: AppPreferences
) : BaseAndroidViewModel<ExpenseTypesNavigator>(
    application, analyticsHelper,
    preferences
), HeaderClickEvents {
    val header = Header()
    /**
     * Stays -1 until retrieveExtra runs. No row position matches -1, so no check mark shows.
     */
    var selectedIndex = -1
    var list = arrayListOf<String>()

    override fun onLeftClick(view: View) {
        navigator.menuClick(view)
    }

    override fun onRightClick(view: View) {

    }

    fun setHeader(context: Context) {
        header.headerTxt = Utility.toTitleCase(context.getString(R.string.select_expense_type))
    }

    fun retrieveExtra(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            // getInt returns 0 when the key is missing, so a bundle without SELECTED_INDEX marks
            // the first row.
            selectedIndex = bundle.getInt(ExpenseEnum.SELECTED_INDEX.toString())
            list = bundle.getStringArrayList(ExpenseEnum.EXPENSE_TYPE_LIST.toString()) as ArrayList<String>
        }
    }
}
