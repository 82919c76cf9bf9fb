/*
 * Records one visit's start and end as Long values with its carer id, one row per visit_id.
 */
package com.syrodex.mobile.database.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "assure_visits")
data class AssureVisit(
    @ColumnInfo(name = "start_datetime")
    var startDateTime: Long = 0,

    @ColumnInfo(name = "end_datetime")
    var endDateTime: Long = 0,

    @ColumnInfo(name = "tenant_carer_id")
    var tenantCarerId: String = "",

    @PrimaryKey
    @ColumnInfo(name = "visit_id")
    var visitId: String = ""
)
