package com.syrodex.mobile.core.exception

/**
 * This class is used to track issue when activity definitions are missing.
 */
class MissingActivityDefinitionsException(message: String?) : IllegalArgumentException(message)
