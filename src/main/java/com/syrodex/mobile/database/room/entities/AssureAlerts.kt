/*
 * Alert list whose setTenantId overwrites each element's tenantId in place, doing nothing when
 * empty.
 */
package com.syrodex.mobile.database.room.entities

import java.util.ArrayList

class AssureAlerts : ArrayList<AssureAlert>() {
    fun setTenantId(tenantId: String) {
        for (assureAlert in this) {
            assureAlert.tenantId = tenantId
        }
    }
}
