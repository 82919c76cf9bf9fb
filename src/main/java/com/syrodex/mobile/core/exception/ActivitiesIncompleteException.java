/*
 * Unchecked exception whose only content is the message passed in.
 */
package com.syrodex.mobile.core.exception;

public class ActivitiesIncompleteException extends IllegalArgumentException {
    public ActivitiesIncompleteException(String message) {
        super(message);
    }
}
