package com.syrodex.mobile.core.apiv3.request

import com.google.gson.Gson

/**
 * Base of the v3 request bodies. The repository fills mql and start before it sends the request.
 */
open class BaseV3Request<T>(val lastSyncTime: Long) {

    var mql: String? = null

    var start: Int = 0

    open fun toJson(): String {
        return Gson().toJson(this)
    }
}
