/*
 * Offers an observable list of usable expense types, a one-shot list of all rows, and
 * transactional batch saves.
 */
package com.syrodex.mobile.database.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.syrodex.mobile.database.room.entities.ExpenseType

@Dao
abstract class ExpenseTypeDao : AbstractBaseDao<ExpenseType>() {

  /**
   * Booleans sit in the table as 1 or 0, so this keeps active, undeleted rows; Room re-emits the
   * LiveData after the table changes.
   */
  @Query("SELECT * FROM expense_type WHERE isActive = 1 and isDeleted = 0")
  abstract fun getActiveExpenseTypes(): LiveData<List<ExpenseType>>

  @Query("SELECT * FROM expense_type")
  abstract fun getAllExpenseTypes(): List<ExpenseType>

  @Transaction
  open fun upsertExpenseTypes(entityTypes: List<ExpenseType>) {
    upsertWithoutTransaction(entityTypes)
  }

}
