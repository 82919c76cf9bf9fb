/*
 * Reads all hub rows and saves hub batches through the inherited upsert helper.
 */
package com.syrodex.mobile.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.syrodex.mobile.database.room.entities.AssureHub

@Dao
abstract class AssureHubDao : AbstractBaseDao<AssureHub>() {

    @Query("SELECT * FROM assure_hubs")
    abstract fun getAssureHubs(): List<AssureHub>

    /**
     * Runs as one Room transaction, so a failed write leaves no partial batch behind.
     */
    @Transaction
    open fun upsertAssureHubs(entityTypes: List<AssureHub>) {
        upsertWithoutTransaction(entityTypes)
    }

}
