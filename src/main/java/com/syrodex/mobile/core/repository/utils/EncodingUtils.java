package com.syrodex.mobile.core.repository.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Utility helper methods for string encoding operations within the mobile core layer.
 */
public class EncodingUtils {

    /** Encodes the supplied string as a Base64 UTF-8 byte stream without line-wrapping.
     * @param value Plain-text string to encode.
     * @return Base64-encoded representation of {@code value}.
     */
    public static String getEncodedString(String value) {
        // NO_WRAP keeps the output on a single line with no inserted line breaks. A null value
        // throws NullPointerException from getBytes.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
