package com.syrodex.mobile.core.apiv3.request

/**
 * Base of the v3 request bodies. The repository fills mql and start before it sends the request.
 */
abstract class BaseV3Request<T>(val lastSyncTime: Long) {

    var mql: String? = null

    var start: Int = 0

    abstract fun toJson(): String
}
