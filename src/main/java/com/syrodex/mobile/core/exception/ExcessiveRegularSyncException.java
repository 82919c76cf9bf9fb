/*
 * Unchecked exception; its single constructor just forwards the message.
 */
package com.syrodex.mobile.core.exception;

public class ExcessiveRegularSyncException extends IllegalArgumentException {
    public ExcessiveRegularSyncException(String message) {
        super(message);
    }
}
