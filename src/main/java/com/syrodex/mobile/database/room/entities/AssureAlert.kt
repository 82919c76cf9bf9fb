/*
 * Room row and Gson shape for one alert; JSON alertType, ts and text map to type, timestamp and
 * description.
 */
package com.syrodex.mobile.database.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "assure_alerts")
data class AssureAlert(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0,

    @ColumnInfo(name = "tenant_id")
    var tenantId: String = "",

    @SerializedName("alertType")
    @ColumnInfo(name = "type")
    var type: String = "",

    @SerializedName("ts")
    @ColumnInfo(name = "timestamp")
    var timestamp: Long = 0,

    @SerializedName("text")
    @ColumnInfo(name = "description")
    var description: String = ""
)
