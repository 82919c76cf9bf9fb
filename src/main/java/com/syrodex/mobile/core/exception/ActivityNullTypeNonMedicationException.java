/*
 * Unchecked exception that only forwards its message to the superclass.
 */
package com.syrodex.mobile.core.exception;

public class ActivityNullTypeNonMedicationException extends IllegalArgumentException {
    public ActivityNullTypeNonMedicationException(String message) {
        super(message);
    }
}
