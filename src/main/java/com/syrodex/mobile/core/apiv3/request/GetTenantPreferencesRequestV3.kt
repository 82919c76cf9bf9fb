/*
 * A tenant-preferences request that adds no fields; toJson emits the inherited fields through a
 * new Gson.
 */
package com.syrodex.mobile.core.apiv3.request

import com.google.gson.Gson

class GetTenantPreferencesRequestV3<T>(lastSyncTime: Long) : BaseV3Request<T>(lastSyncTime){
    override fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
}
