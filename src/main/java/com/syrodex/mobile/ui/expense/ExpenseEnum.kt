package com.syrodex.mobile.ui.expense

/**
 * Enum for various const used in expenses
 */
enum class ExpenseEnum {
    /**
     * The ordinal is used as the request code and the names as extra keys. Reordering or renaming
     * changes both.
     */
    EXPENSE_TYPES_REQUEST, // request code for expense type
    SELECTED_INDEX, // selected index in the expense type list
    EXPENSE_TYPE_LIST, // list of expense types
    TASK_ID, // current task id
    MILEAGE,    //mileage value for calculation
}
