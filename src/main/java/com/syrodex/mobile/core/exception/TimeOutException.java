/*
 * Unchecked exception with no state other than its message.
 */
package com.syrodex.mobile.core.exception;

public class TimeOutException extends IllegalArgumentException {
    public TimeOutException(String message) {
        super(message);
    }
}
