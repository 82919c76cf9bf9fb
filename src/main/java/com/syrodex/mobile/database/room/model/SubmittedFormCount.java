/*
 * Holds a submit count keyed by case id, case data group id and form id, as four boxed fields that
 * stay null until their setters run.
 */
package com.syrodex.mobile.database.room.model;

public class SubmittedFormCount {
    private Long caseId;
    private Long caseDataGroupId;
    private Integer submitCount;
    private Long  formId;


    public Long getCaseId() {
        return caseId;
    }

    public Long getCaseDataGroupId() {
        return caseDataGroupId;
    }

    public Long getFormId() {
        return formId;
    }

    /**
     * Returns an Integer, so a count that was never set is null rather than zero, and unboxing it
     * without a check throws.
     */
    public Integer getSubmitCount() {
        return submitCount;
    }
    public void setCaseId(Long pCaseId) {
        this.caseId = pCaseId;
    }

    public void setCaseDataGroupId(Long pCaseDataGroupId) {
        this.caseDataGroupId = pCaseDataGroupId;
    }

    public void setFormId(Long pFormId) {
        this.formId = pFormId;
    }

    public void setSubmitCount(Integer pSubmitCount) {
        this.submitCount = pSubmitCount;
    }
}
