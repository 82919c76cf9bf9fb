/*
 * Unchecked exception that stores nothing but the caller's message.
 */
package com.syrodex.mobile.core.exception;

public class ExcessiveDataUsageException extends IllegalArgumentException {
    public ExcessiveDataUsageException(String message) {
        super(message);
    }
}
