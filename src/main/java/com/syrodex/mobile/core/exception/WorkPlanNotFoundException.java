/*
 * BadDataException subtype that hands its ErrorInfo straight to the parent, giving callers a
 * separate type to catch.
 */
package com.syrodex.mobile.core.exception;

import com.syrodex.mobile.database.exception.BadDataException;
import com.syrodex.mobile.database.exception.model.ErrorInfo;

public class WorkPlanNotFoundException extends BadDataException {

    public WorkPlanNotFoundException(ErrorInfo errorInfo) {
        super(errorInfo);
    }
}
