/*
 * An expense-type request that adds nothing to the base request; toJson serializes the inherited
 * fields with a fresh Gson instance.
 */
package com.syrodex.mobile.core.apiv3.request.expenses

import com.google.gson.Gson
import com.syrodex.mobile.core.apiv3.request.BaseV3Request

class GetExpenseTypesRequestV3<T>(lastSyncTime: Long) : BaseV3Request<T>(lastSyncTime) {
    override fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
}
