/*
 * Drives the add-expense screen by replacing the ExpenseState in state with an updated copy on
 * each user action. Reading expenseTypes fetches active types from the repository and keeps that
 * LiveData, and the screen passes the loaded list back through setExpenseTypeList. setSelection,
 * the mileage check and expenseObject index into the kept LiveData's value, so types must be
 * loaded before a selection or a submit. submitExpense builds a SubmittedExpense on the database
 * write executor and posts the repository's Long return into result.
 */
package com.syrodex.mobile.ui.expense

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.syrodex.mobile.R
import com.syrodex.mobile.core.BaseAndroidViewModel
import com.syrodex.mobile.core.repository.SingleLiveEvent
import com.syrodex.mobile.core.repository.expenses.ExpenseTypeDataRepository
import com.syrodex.mobile.core.util.InputValidationUtil
import com.syrodex.mobile.database.preference.AppPreferences
import com.syrodex.mobile.database.room.DatabaseClient
import com.syrodex.mobile.database.room.entities.ExpenseType
import com.syrodex.mobile.database.room.entities.SubmittedExpense
import com.syrodex.mobile.database.util.AnalyticsHelper
import com.syrodex.mobile.database.util.Utility
import com.syrodex.mobile.events.HeaderClickEvents
import com.syrodex.mobile.model.Header
import com.syrodex.mobile.ui.expense.ExpenseState.ExpType
import com.syrodex.mobile.ui.expense.ExpenseState.ExpenseStatus
import java.util.Date
import javax.inject.Inject

class ExpenseViewModel @Inject constructor(
        application: Application,
        analyticsHelper: AnalyticsHelper,
        preferences: AppPreferences
) : BaseAndroidViewModel<ExpenseNavigator>(application, analyticsHelper, preferences), HeaderClickEvents {

    val header = Header()
    val label = ObservableField<String>()

    /**
     * Stays an empty placeholder until expenseTypes is first read. Every selectedIndex lookup goes
     * against this field's current value.
     */
    private var mExpenseTypes: LiveData<List<ExpenseType>> = SingleLiveEvent()

    val state = MediatorLiveData<ExpenseState>()
    val result = MediatorLiveData<Long>()

    init {
        // Gives the setters a non-null state to copy from, and gives result a starting value of 0.
        state.value = ExpenseState(emptyList())
        result.value = 0L
    }

    override fun onLeftClick(view: View) {
        navigator.menuClick(view)
    }

    override fun onRightClick(view: View) {

    }

    fun setHeader(context: Context) {
        header.headerTxt = Utility.toTitleCase(context.getString(R.string.add_expense))
    }

    fun retrieveExtra(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            // The task id arrives as a Long under the TASK_ID key and is narrowed with toInt. A
            // missing key reads as 0 through Bundle.getLong's default.
            state.value = state.value
                    ?.copy(taskId = bundle.getLong(ExpenseEnum.TASK_ID.toString()).toInt())
        }
    }

    val expenseTypes: LiveData<List<ExpenseType>>
        get() {
            mExpenseTypes = ExpenseTypeDataRepository().getActiveExpenseTypes()
            return mExpenseTypes
        }

    fun setExpenseTypeList(list: List<ExpenseType>) {
        state.value = state.value?.copy(expenseTypeList = list)
    }

    fun setExpenseValue(text: String) {
        // Only text that passes the two-decimal check is stored, and it is stored trimmed.
        // Otherwise the previous value stays and the navigator is told to restrict decimal places.
        if (InputValidationUtil.validateUserInputDecimal(text, 2)) {
            state.value = state.value?.copy(expenseValue = text.trim())
        } else {
            navigator.restrictDecimalPlaces()
        }
    }

    fun setExpenseNote(text: String) {
        state.value = state.value?.copy(expenseNote = text.trim())
    }

    /**
     * The steps must run in this order: store the index, take the name at that index, set the
     * mileage flag, then set the hint, because the hint reads the flag just set.
     */
    fun setSelection(position: Int) {
        state.value = state.value?.copy(selectedIndex = position)
        state.value = mExpenseTypes.value?.get(state.value!!.selectedIndex)?.name?.let { name ->
            state.value?.copy(expenseName = name)
        }
        setIsExpenseTypeMileage()
        setExpenseValueHint()
    }

    fun setIsExpenseTypeMileage() {
        val state = this.state.value
        state.let {
            // A negative index, such as the default -1, leaves the state unchanged.
            if (it!!.selectedIndex >= 0) {
                var isMileage = false
                if (mExpenseTypes.value != null) {
                    val expenseType = mExpenseTypes.value!![it.selectedIndex]
                    if (expenseType != null) {
                        val type = expenseType.type
                        // A type string such as "mileage" matches MILEAGE because case is ignored.
                        // A null type, or a list that is not loaded, gives OTHER.
                        isMileage = type != null && type.equals(ExpenseEnum.MILEAGE.toString(), ignoreCase = true)
                    }
                }
                if (isMileage) {
                    this.state.value = it.copy(isExpenseTypeMileage = ExpType.MILEAGE)
                } else {
                    this.state.value = it.copy(isExpenseTypeMileage = ExpType.OTHER)
                }
            }
        }
    }

    fun setExpenseValueHint() {
        val state = this.state.value
        state.let {
            // MILEAGE selects the distance hint, and every other type selects the amount hint.
            if (it!!.isExpenseTypeMileage == ExpType.MILEAGE) {
                this.state.value = it.copy(expenseValueHint = getApplication<Application>().getString(R.string.miles_or_kilometer))
            } else {
                this.state.value = it.copy(expenseValueHint = getApplication<Application>().getString(R.string.amount))
            }
        }
    }

    fun submitExpense() {
        // The expense is built and submitted on the executor thread, so result is updated with
        // postValue.
        DatabaseClient.databaseExecutorWrite.execute {
            result.postValue(ExpenseTypeDataRepository().submitExpense(
                    expenseObject))
        }
    }

    private val expenseObject: SubmittedExpense
        get() {
            // One Date feeds both the id and all three timestamps, so they hold the same instant.
            val currentDate = Date()
            // Negative time-based id for an expense not yet stored on the server
            val generatedId = -1 - (currentDate.time % Int.MAX_VALUE).toInt()

            // Type id and tenant id come from the entry at selectedIndex. The amount is parsed to
            // Double, and the status starts as OPEN.
            return SubmittedExpense(generatedId,
                    (if (mExpenseTypes.value != null) mExpenseTypes.value!![state.value!!.selectedIndex]?.id else null)!!,
                    state.value!!.taskId!!,
                    (if (mExpenseTypes.value != null) mExpenseTypes.value!![state.value!!.selectedIndex]?.tenantId else null)!!,
                    null,
                    state.value!!.expenseNote!!,
                    state.value!!.expenseValue!!.toDouble(),
                    ExpenseStatus.OPEN.toString(),
                    currentDate, currentDate, currentDate, false)

        }
}
