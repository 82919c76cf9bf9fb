/*
 * Gson fills mError from the JSON "description" key and mLocation from "location".
 */
package com.syrodex.mobile.core.apiv3.response.task

import com.google.gson.annotations.SerializedName

class PatchTaskV3Response {
    @SerializedName("description")
    val mError: String? = null

    @SerializedName("location")
    val mLocation: String? = null
}
