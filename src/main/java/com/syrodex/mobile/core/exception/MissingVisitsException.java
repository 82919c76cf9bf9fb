/*
 * Unchecked exception carrying only the message handed to it.
 */
package com.syrodex.mobile.core.exception;

public class MissingVisitsException extends IllegalArgumentException {
    public MissingVisitsException(String message) {
        super(message);
    }
}
