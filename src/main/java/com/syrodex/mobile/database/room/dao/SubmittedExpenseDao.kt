/*
 * Submitted-expense DAO with no queries beyond those inherited from the base DAO.
 */
package com.syrodex.mobile.database.room.dao

import androidx.room.Dao
import com.syrodex.mobile.database.room.entities.SubmittedExpense

@Dao
abstract class SubmittedExpenseDao : AbstractBaseDao<SubmittedExpense>()
