/*
 * Mutable holder pairing a string key with a string value, both starting empty.
 */
package com.syrodex.mobile.database.room.model

class TenantPreferenceItem {
    var key: String = ""

    var value: String = ""

}
