package com.syrodex.mobile.database.exception;

import com.syrodex.mobile.database.exception.model.ErrorInfo;

/**
 * Data on the device that contradicts what the server sent, such as a visit whose activities are
 * missing. It carries an ErrorInfo snapshot that is reported to analytics.
 */
public class BadDataException extends RuntimeException {

    private final ErrorInfo mErrorInfo;

    public BadDataException(ErrorInfo pErrorInfo) {
        super(pErrorInfo == null ? null : "Visit " + pErrorInfo.getVisitId());
        mErrorInfo = pErrorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return mErrorInfo;
    }
}
