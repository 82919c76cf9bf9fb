/*
 * Adds a submit count and a submitted form id to the completed-forms view row. Equality covers
 * those two fields plus the inherited submitted date-time.
 */
package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.views.CaseDataGroupCompletedFormsView;

import java.util.Objects;

public class CaseDataGroupCompletedForm extends CaseDataGroupCompletedFormsView
{
    private Integer submitCount;
    private Long submittedFormId;

    public Integer getSubmitCount() {
        return submitCount;
    }

    public Long getSubmittedFormId() {
        return submittedFormId;
    }

    public void setSubmitCount(Integer submitCount) {
        this.submitCount = submitCount;
    }

    public void setSubmittedFormId(Long submittedFormId) {
        this.submittedFormId = submittedFormId;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        CaseDataGroupCompletedForm that = (CaseDataGroupCompletedForm) o;
        // Other inherited fields are not compared, so two rows that differ only in them are equal.
        return Objects.equals(submitCount, that.submitCount) &&
                Objects.equals(submittedFormId, that.submittedFormId) && Objects.equals(getSubmittedDateTime(), that.getSubmittedDateTime());
    }

    @Override
    public int hashCode()
    {
        // Leaves out the submitted date-time, yet equal objects still hash alike, because equals
        // checks every field hashed here.
        return Objects.hash(submitCount, submittedFormId);
    }
}
