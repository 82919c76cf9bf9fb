/*
 * Checked exception whose message is a localized string, resolved from the resource id of an
 * ExceptionType when the exception is built.
 */
package com.syrodex.mobile.core.exception;

import android.content.Context;

import com.syrodex.mobile.core.R;

public class NfcException extends Exception {
    /**
     * The <code>serialVersionUID</code>
     */
    private static final long serialVersionUID = 1L;

    private final String message;

    public NfcException(Context context, ExceptionType type) {
        // A null type falls back to OTHER; resolving the string here means getMessage needs no
        // Context later.
        this.message = context.getString((type == null ? ExceptionType.OTHER : type).messageRes);
    }

    /**
     * Needed because no message is passed to the superclass constructor, so the inherited
     * getMessage would return null.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public enum ExceptionType {
        /**
         * OTHER and UNSUPPORTED_ACTION point at the same string resource.
         */
        OTHER (R.string.nfc_unsupported_action),
        NDEF_NOT_SUPPORTED(R.string.nfc_ndef_not_supported),
        NO_RECORDS_FOUND(R.string.nfc_no_records_found),
        NO_MATCHING_TAG_PRESENT(R.string.nfc_incorrect_tag),
        UNSUPPORTED_ACTION(R.string.nfc_unsupported_action);

        final int messageRes;

        ExceptionType(int message) {
            messageRes = message;
        }
    }
}
