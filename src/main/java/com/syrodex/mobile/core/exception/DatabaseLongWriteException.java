/*
 * Unchecked exception with no state beyond the supplied message.
 */
package com.syrodex.mobile.core.exception;

public class DatabaseLongWriteException extends IllegalArgumentException {
    public DatabaseLongWriteException(String message) {
        super(message);
    }
}
