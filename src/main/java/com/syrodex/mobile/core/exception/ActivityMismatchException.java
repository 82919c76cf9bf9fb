/*
 * Gives callers a distinct BadDataException type to catch, handing the ErrorInfo straight to the
 * parent without adding fields.
 */
package com.syrodex.mobile.core.exception;

import com.syrodex.mobile.database.exception.BadDataException;
import com.syrodex.mobile.database.exception.model.ErrorInfo;

/**
 * {@link BadDataException} for an activity mismatch
 */
public class ActivityMismatchException extends BadDataException {

    public ActivityMismatchException(ErrorInfo errorInfo) {
        super(errorInfo);
    }
}
