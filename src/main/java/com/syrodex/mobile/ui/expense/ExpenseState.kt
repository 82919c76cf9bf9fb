/*
 * Immutable snapshot of the add-expense form: the loaded expense types, the chosen index and its
 * name, the mileage flag that picks the value hint, the amount and note text, and the task id. Its
 * default values read strings through App's context, so that context must be available before the
 * first instance is built.
 */
package com.syrodex.mobile.ui.expense

import com.syrodex.mobile.R
import com.syrodex.mobile.database.App
import com.syrodex.mobile.database.room.entities.ExpenseType

data class ExpenseState(
        val expenseTypeList: List<ExpenseType>,
        val isExpenseTypeMileage: ExpType = ExpType.OTHER,
        val expenseValueHint: String = App.getContext().getString(R.string.amount),
        val expenseName: String = "",
        val selectedIndex: Int = -1,
        val expenseValue: String? = App.getContext().getString(R.string.blank),
        val expenseNote: String? = App.getContext().getString(R.string.blank),
        val taskId: Int? = 0
) {
    enum class ExpenseStatus {
        OPEN, REJECTED, EXPIRED, APPROVED
    }

    enum class ExpType {
        MILEAGE, OTHER
    }

    /**
     * Valid needs a non-blank name and an amount that is not just the dot string and parses above
     * zero, so "0.00" fails.
     */
    fun isInputValid(): Boolean {
        return !expenseValue!!.isBlank()
                && expenseValue!! != App.getContext().getString(R.string.dot)
                && !expenseName.isBlank() && expenseValue!!.toDouble() > 0
    }

    /**
     * Type names in the order of expenseTypeList; an empty list gives a new empty list.
     */
    val expenseTypeList_2: ArrayList<String>
        get() {
            val list = ArrayList<String>()
            if (!expenseTypeList.isEmpty()) {
                for (expenseType in expenseTypeList) {
                    list.add(expenseType.name)
                }
            }
            return list
        }
}
