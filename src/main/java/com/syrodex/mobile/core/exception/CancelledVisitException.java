/*
 * Unchecked exception; the constructor forwards the message and adds nothing.
 */
package com.syrodex.mobile.core.exception;

public class CancelledVisitException extends IllegalArgumentException {
    public CancelledVisitException(String message) {
        super(message);
    }
}
