/*
 * Maps activity result codes to named outcomes for task details, and fromCode scans the constants
 * in declaration order to find a match.
 */
package com.syrodex.mobile.ui.taskdetails;

public enum TaskResult {

    CARER_STATE(1244),
    ACTIVITY(80),
    VISIT_NOTE(21),
    ACTIVITY_PRN(42),
    ACTIVITY_STATUS(20),
    ACTIVITY_MEDICATION(45),
    ACTIVITY_AD_HOC(43),
    REQUEST_PHONE_CALL(12),
    FORM(11);

    public final int mCode;

    TaskResult(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public static TaskResult fromCode(int code) {
        for (TaskResult taskResult : TaskResult.values()) {
            if (code == taskResult.mCode) {
                return taskResult;
            }
        }
        // An unknown code returns null, so callers must check for null before switching on the
        // result, or the switch throws.
        return null;
    }
}
