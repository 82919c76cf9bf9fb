/*
 * A case request that adds a tenant case id to the base sync time; Gson serializes both fields.
 */
package com.syrodex.mobile.core.apiv3.request

import com.google.gson.Gson

class GetCasesRequestV3<T>(lastSyncTime: Long): BaseV3Request<T>(lastSyncTime) {
    var tenantCaseId : String = ""

    override fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
}
