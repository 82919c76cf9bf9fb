/*
 * Defines the expense type contract: a network fetch that reports through a RepositoryCallBack and
 * returns its Call, plus two local database operations.
 */
package com.syrodex.mobile.core.repository.expenses

import androidx.lifecycle.LiveData

import com.syrodex.mobile.core.apiv3.request.expenses.GetExpenseTypesRequestV3
import com.syrodex.mobile.core.repository.BaseRepository
import com.syrodex.mobile.database.room.entities.ExpenseType
import com.syrodex.mobile.database.room.entities.SubmittedExpense

import retrofit2.Call

interface ExpenseTypeRepository {

    /**
     * The Call's type is left open; ExpenseTypeDataRepository returns Call<ExpenseTypeResponse>.
     */
    fun retrieveExpenseTypes(serverUrl: String, accessToken: String, request: GetExpenseTypesRequestV3<*>, callBack: BaseRepository.RepositoryCallBack): Call<*>

    fun getActiveExpenseTypes(): LiveData<List<ExpenseType>>

    fun submitExpense(expense: SubmittedExpense): Long
}
