/*
 * Unchecked exception holding nothing but the supplied message.
 */
package com.syrodex.mobile.core.exception;

public class PlannedActivityException extends IllegalArgumentException {
    public PlannedActivityException(String message) {
        super(message);
    }
}
