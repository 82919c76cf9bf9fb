/*
 * Stores tenant-to-hub pairs keyed on both columns, so each pair appears once; JSON acpId and
 * assureId fill tenantId and hubId.
 */
package com.syrodex.mobile.database.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity(tableName = "assure_hubs", primaryKeys = ["acp_id", "assure_id"])
data class AssureHub(
    @SerializedName("acpId")
    @ColumnInfo(name = "acp_id")
    var tenantId: String = "",

    @SerializedName("assureId")
    @ColumnInfo(name = "assure_id")
    var hubId: String = ""
)
