/*
 * Unchecked exception; the constructor only passes the message upward.
 */
package com.syrodex.mobile.core.exception;

public class TaskActivityResultException extends IllegalArgumentException {
    public TaskActivityResultException(String message) {
        super(message);
    }
}
