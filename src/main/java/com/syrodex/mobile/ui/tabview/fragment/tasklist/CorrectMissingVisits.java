/*
 * Turns a stored numeric setting into one of three modes for correcting missing visits. An unknown
 * value falls back to OFF. TODAY_TOMORROW is on only while tomorrow's list is being processed.
 */
package com.syrodex.mobile.ui.tabview.fragment.tasklist;

public enum CorrectMissingVisits {
    OFF(0), TODAY_TOMORROW(1), ON(2);

    private final long value;

    CorrectMissingVisits(int lDays) {
        value = lDays;
    }

    public boolean isEnabled(boolean processTomorrow) {
        return this == ON || (this == TODAY_TOMORROW && processTomorrow);
    }

    public static CorrectMissingVisits getCorrectMissingVisits(long lValueForSearch){
        for (CorrectMissingVisits lFlag : values()) {
            if (lFlag.value == lValueForSearch) return lFlag;
        }
        return OFF;
    }
}
