/*
 * The two stages of a visit mismatch warning: the first warning, and the mismatch still
 * unresolved.
 */
package com.syrodex.mobile.ui.taskdetails;

public enum VisitMismatchEnum {

    INITIAL_WARNING,
    MISMATCH_NOT_RESOLVED
}
