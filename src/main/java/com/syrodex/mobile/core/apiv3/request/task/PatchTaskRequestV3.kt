/*
 * Wraps a PatchTask and serializes only the task, not the wrapper, to JSON.
 */
package com.syrodex.mobile.core.apiv3.request.task

import com.syrodex.mobile.core.repository.NetworkManager

open class PatchTaskRequestV3(val task: PatchTask) {
    fun toJson(): String {
        val gson = NetworkManager.getGson()
        return gson.toJson(task)
    }
}
