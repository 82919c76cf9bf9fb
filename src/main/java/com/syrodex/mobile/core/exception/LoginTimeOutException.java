/*
 * Unchecked exception with only the message supplied at construction.
 */
package com.syrodex.mobile.core.exception;

public class LoginTimeOutException extends IllegalArgumentException {
    public LoginTimeOutException(String message) {
        super(message);
    }
}
