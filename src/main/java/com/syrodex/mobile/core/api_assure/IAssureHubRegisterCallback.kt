package com.syrodex.mobile.core.api_assure

/**
 * Result of registerHomeHub; onFailure also fires when either id is blank.
 */
interface IAssureHubRegisterCallback {
    /**
     * Registration success
     * @param assureHubId
     * @param tenantId
     */
    fun onSuccess(assureHubId:String, tenantId:String)

    /**
     * General webservice call fail
     */
    fun onFailure()

    /**
     * Hub was conflicted during registration.
     */
    fun onHubConflict()

    /**
     * Hub was not found.
     */
    fun onHubNotFound()
}
