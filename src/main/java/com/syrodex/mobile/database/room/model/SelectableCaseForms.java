/*
 * Extends a CaseDataGroupSelectedFormsView row with a case data group id and an Integer
 * permission, and folds both into equality and hashing on top of the view's own.
 */
package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.views.CaseDataGroupSelectedFormsView;

import java.util.Objects;

public class SelectableCaseForms extends CaseDataGroupSelectedFormsView {
    private Long caseDataGroupId;
    private Integer permission;

    public Long getCaseDataGroupId() {
        return caseDataGroupId;
    }

    public void setCaseDataGroupId(Long pCaseDataGroupId) {
        this.caseDataGroupId = pCaseDataGroupId;
    }

    public Integer getPermission() {
        return permission;
    }

    public void setPermission(Integer pPermission) {
        this.permission = pPermission;
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) return true;
        // The instanceof test, unlike an exact class check, lets an instance of a subclass pass
        // this step.
        if (!(pO instanceof SelectableCaseForms)) return false;
        if (!super.equals(pO)) return false;
        SelectableCaseForms that = (SelectableCaseForms) pO;
        // The double negation reduces to this: the group ids are equal and the permissions are
        // equal, with null matching null.
        return !(!Objects.equals(getCaseDataGroupId(), that.getCaseDataGroupId()) || !Objects.equals(getPermission(), that.getPermission()));
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), getCaseDataGroupId(), getPermission());
    }
}
