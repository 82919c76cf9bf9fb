/*
 * Parses a JSON reply holding a list of expense types with Gson, then writes that list into the
 * local expense type table through its DAO. When a clean sync is flagged, the table is wiped
 * first. performDBOperation reports whether the write worked.
 */
package com.syrodex.mobile.core.api.response.expenses

import com.google.gson.Gson
import com.syrodex.mobile.core.api.response.V3BaseResponse
import com.syrodex.mobile.database.room.DatabaseClient
import com.syrodex.mobile.database.room.entities.ExpenseType
import com.syrodex.mobile.database.util.AnalyticsHelper
import com.syrodex.mobile.database.util.L
import com.syrodex.mobile.database.util.Utility

class ExpenseTypeResponse : V3BaseResponse<List<ExpenseType>>() {

    override fun performDBOperation(): Boolean {
        // A missing list counts as success: nothing is written and existing rows are kept.
        if (responses == null) {
            return true
        }
        try {

            // delete old and insert
            val clearData = Utility.isCleanSync()
            val dao = DatabaseClient.getDatabase().expenseTypeDao()
            // Rows are removed only when clean sync is on and the table already has data;
            // otherwise the upsert merges the new types into the existing rows.
            if(dao.getAllExpenseTypes().isNotEmpty() && clearData){
                dao.deleteAll()
            }

            DatabaseClient.getDatabase().expenseTypeDao().upsertExpenseTypes(responses!!)

        } catch (e: Exception) {
            // Any failure in the read, delete or upsert is handed on here and reported as false.
            handleDatabaseException(e)
            return false
        }

        return true
    }

    companion object {
        fun fromJson(result: String?): ExpenseTypeResponse? {
            return try {
                Gson().fromJson(result, ExpenseTypeResponse::class.java)
            } catch (e: Exception) {
                // Malformed JSON is logged and sent as an analytics event, so callers get null
                // instead of an exception.
                L.e("fromJson() Error :", e.message)
                val analyticsHelper = AnalyticsHelper()
                analyticsHelper.sendExceptionEvent(e, "ExpenseTypeResponse fromJson")
                null
            }
        }
    }
}
