package com.syrodex.mobile.utils;

/**
 * Day part enumeration for Date and Time section.
 */
public enum DayPart {
    AM("AM"),
    PM("PM"),
    SEPARATOR(":"),
    ZERO_RHS("00");

    // declaring private variable for getting values
    private final String value;

    DayPart(final String value) {
        this.value = value;
    }

    /**
     * Returns the raw value, so string concatenation such as SEPARATOR + minutes produces ":" as
     * DateUtils expects.
     */
    public String toString() {
        return this.value;
    }
}
