/*
 * Unchecked IllegalArgumentException subtype carrying only the given message.
 */
package com.syrodex.mobile.core.exception;

public class ExcessiveCleanSyncException extends IllegalArgumentException {
    public ExcessiveCleanSyncException(String message) {
        super(message);
    }
}
