/*
 * Extends `Case` with a `CaseDataGroups` collection, null until `setCaseDataGroups` is called.
 */
package com.syrodex.mobile.database.domain;

import com.syrodex.mobile.database.domain.lists.CaseDataGroups;

public class CaseDetail extends Case {

    private CaseDataGroups mCaseDataGroups;

    /**
     * Builds an empty case through `Case`'s no-argument constructor, so its static group list is
     * also null.
     */
    public CaseDetail () {}

    public CaseDataGroups getCaseDataGroups() {
        return mCaseDataGroups;
    }

    public void setCaseDataGroups(CaseDataGroups caseDataGroups) {
        this.mCaseDataGroups = caseDataGroups;
    }
}
