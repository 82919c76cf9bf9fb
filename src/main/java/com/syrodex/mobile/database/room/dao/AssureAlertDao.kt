/*
 * Reads all alert rows and saves alert batches through the inherited upsert helper.
 */
package com.syrodex.mobile.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.syrodex.mobile.database.room.entities.AssureAlert

@Dao
abstract class AssureAlertDao : AbstractBaseDao<AssureAlert>() {

    @Query("SELECT * FROM assure_alerts")
    abstract fun getAssureAlerts(): List<AssureAlert>

    /**
     * Room wraps this call in one transaction, so a batch commits or fails as a unit.
     */
    @Transaction
    open fun upsertAssureAlerts(entityTypes: List<AssureAlert>) {
        upsertWithoutTransaction(entityTypes)
    }

}
