/*
 * Mutable record describing a user, with tenant, names, role and flags; every field is nullable
 * and has no default.
 */
package com.syrodex.mobile.database.room.entities

data class UpdatedBy(
    var id: Int?,
    var tenant_id: Int?,
    var first_name: String?,
    var last_name:  String?,
    var user_name: String?,
    var role:  String?,
    var is_active: Boolean?,
    var is_shared: Boolean?,
    var tenant_carer_id: String?
)
