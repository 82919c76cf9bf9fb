/*
 * Static helpers for blank checks, fixed-length splitting, joining values with a separator and
 * title-casing text, plus blank checks on an EditText's current text. Blank means null or only
 * whitespace, and every blank check goes through empty(String).
 */
package com.syrodex.mobile.database.util;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class Strings {

    //Check empty strings

    public static boolean empty(final String s) {
        // Trims first, so "  " counts as empty, as do "" and null.
        return s == null || s.trim().isEmpty();
    }

    public static boolean notEmpty(final String s) {
        return !empty(s);
    }

    /**
     * True when every argument is blank; with no arguments it returns true.
     */
    public static boolean emptyAll(final String... strings) {
        for (String s : strings) {
            if (!empty(s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True as soon as one argument is blank; with no arguments it returns false.
     */
    public static boolean emptyAny(final String... strings) {
        for (String s : strings) {
            if (empty(s)) {
                return true;
            }
        }
        return false;
    }

    //Split by length

    /**
     * Split a string into multiple strings based on max length per string
     *
     * @param s         The original string
     * @param maxLength The maximum length of each added string
     * @return List of all the strings (including the original string if it is smaller than maxLength)
     */
    public static List<String> splitByLength(final String s, final int maxLength) {
        // Null text or a non-positive length gives an empty list, and so does "" because the loop
        // never runs.
        if (s == null || maxLength <= 0) {
            return new ArrayList<>();
        }
        final List<String> list = new ArrayList<>();
        int index = 0;
        while (index < s.length()) {
            // Each piece is maxLength characters except possibly the last, e.g. "abcdefg" with 3
            // gives abc, def, g.
            list.add(s.substring(index, Math.min(s.length(), index + maxLength)));
            index += maxLength;
        }
        return list;
    }

    //List to string

    public static String toCommaSeparatedString(final Object... data) {
        return toSeparatedString(", ", data);
    }

    public static String toSpaceSeparatedString(final Object... data) {
        return toSeparatedString(" ", data);
    }

    /**
     * Nulls are written as "null"; the separator depends on whether anything has been written yet,
     * so leading values with empty text add none, e.g. ("", "a", "b") gives "a, b".
     */
    private static String toSeparatedString(final String separator, final Object... data) {
        if (data == null || data.length == 0) {
            return "";
        }
        final StringBuilder builder = new StringBuilder();
        for (Object obj : data) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(String.valueOf(obj));
        }
        return builder.toString();
    }

    public static String convertToTitleCase(String stringToBeConverted) {
        StringBuilder stringBuffer = new StringBuilder();
        if (stringToBeConverted == null)
            return null;
        if (stringToBeConverted.length() > 0) {
            // Upper-cases the first character and any character straight after a space, leaving
            // the rest as they are, e.g. "hello wORLD" gives "Hello WORLD"; only a space counts as
            // a break, not tabs or newlines.
            stringBuffer.append(String.valueOf(stringToBeConverted.charAt(0)).toUpperCase());
            for (int i = 1; i < stringToBeConverted.length(); i++) {
                if (stringToBeConverted.charAt(i - 1) == ' ')
                    stringBuffer.append(String.valueOf(stringToBeConverted.charAt(i)).toUpperCase());
                else
                    stringBuffer.append(stringToBeConverted.charAt(i));
            }
        }
        return stringBuffer.toString();
    }

    public static boolean empty(EditText pEt) {
        // False when the field or its text is null, so a missing field does not count as blank.
        return pEt != null && pEt.getText() != null && empty(pEt.getText().toString());
    }

    public static boolean empty(Object data, EditText editText) {
        // True only when the field holds blank text and data is non-null.
        return Strings.empty(editText) && data != null;
    }
}
