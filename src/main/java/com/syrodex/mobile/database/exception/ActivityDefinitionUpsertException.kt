/*
 * IllegalArgumentException subtype with a message, letting callers catch this case separately.
 */
package com.syrodex.mobile.database.exception

class ActivityDefinitionUpsertException(message: String) : IllegalArgumentException(message) {
}
