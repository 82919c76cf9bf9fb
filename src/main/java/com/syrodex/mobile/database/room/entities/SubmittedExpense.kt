/*
 * Immutable record of one submitted expense, with linked ids, amount, status, timestamps and a
 * sync flag.
 */
package com.syrodex.mobile.database.room.entities

import java.util.Date

/**
 * imageId and the three dates have no defaults, so every caller must pass them, even as null.
 */
data class SubmittedExpense(

    val id: Int = 0,

    val expenseTypeId: Int = 0,
    val taskId: Int = 0,
    val tenantId: Int = 0,
    val imageId: Int?,
    val notes: String = "",
    val value: Double = 0.0,
    val status: String = "",
    val submittedDateTime: Date?,
    val createdDateTime: Date?,
    val updatedDateTime: Date?,
    val isSynced: Boolean = false
)
