/*
 * Declares an IllegalArgumentException subtype that forwards its nullable message to the parent.
 */
package com.syrodex.mobile.core.exception

class HealthCheckVisitQueryMismatchException(message: String?) : IllegalArgumentException(message)
