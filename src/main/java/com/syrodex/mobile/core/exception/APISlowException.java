/*
 * Unchecked exception carrying only the caller's message, with no extra fields.
 */
package com.syrodex.mobile.core.exception;

public class APISlowException extends IllegalArgumentException {
    public APISlowException(String message) {
        super(message);
    }
}
