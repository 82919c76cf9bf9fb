/*
 * Message is the fixed prefix joined to the argument with no separator, so ": id 5" yields "Visit
 * clean sync failed: id 5".
 */
package com.syrodex.mobile.core.exception.datahealthcheck;

public class VisitMismatchCleanSyncFailedException extends IllegalArgumentException {
    private static final String MESSAGE_PREFIX = "Visit clean sync failed";

    public VisitMismatchCleanSyncFailedException(String message) {
        super(MESSAGE_PREFIX + message);
    }
}
