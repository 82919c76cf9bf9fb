/*
 * Unchecked exception carrying only the message it receives.
 */
package com.syrodex.mobile.core.exception;

public class XMLParsingException extends IllegalArgumentException {
    public XMLParsingException(String message) {
        super(message);
    }
}
