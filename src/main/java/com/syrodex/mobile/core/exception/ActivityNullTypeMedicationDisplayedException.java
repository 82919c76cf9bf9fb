/*
 * Unchecked IllegalArgumentException subtype holding just the message it is given.
 */
package com.syrodex.mobile.core.exception;

public class ActivityNullTypeMedicationDisplayedException extends IllegalArgumentException {
    public ActivityNullTypeMedicationDisplayedException(String message) {
        super(message);
    }
}
