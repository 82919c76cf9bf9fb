/*
 * Two mismatch issue kinds: something missing, or a failed clean sync.
 */
package com.syrodex.mobile.core.enums;

public enum  MismatchIssueType {

    MISSING,
    CLEAN_SYNC_FAILED

}
