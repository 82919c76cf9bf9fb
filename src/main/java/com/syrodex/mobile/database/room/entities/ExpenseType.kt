/*
 * Room row for an expense type; isActive and isDeleted drive ExpenseTypeDao's active-types query.
 */
package com.syrodex.mobile.database.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "expense_type")
data class ExpenseType(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    val id: Int = 0,

    @ColumnInfo(name = "name")
    val name: String = "",

    @ColumnInfo(name = "type")
    val type: String = "",

    @ColumnInfo(name = "isActive")
    val isActive: Boolean = false,

    @ColumnInfo(name = "isDeleted")
    val isDeleted: Boolean = false,

    @ColumnInfo(name = "tenantId")
    val tenantId: Int = 0,

    val createdDateTime: Date?,

    val updatedDateTime: Date?
)
