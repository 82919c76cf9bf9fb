/*
 * Groups a draft form's metadata in public fields and has no logic of its own. The two-argument
 * constructor sets only header and originalSubmittedFormId and leaves the other fields at their
 * defaults.
 */
package com.syrodex.mobile.core.repository;

/* this is just a holder to keep the form metadata together.*/
public class DraftFormMetadata {
    public String header;
    public long originalSubmittedFormId;
    public long tenantId;
    public long customerId;
    public String customerName;
    public long ownerId;
    public long caseDataGroupId;
    public DraftFormOwner ownerType;

    public DraftFormMetadata() {

    }

    public DraftFormMetadata(String header, long originalSubmittedFormId) {
        this.header = header;
        this.originalSubmittedFormId = originalSubmittedFormId;
    }

    public enum DraftFormOwner {
        CASE, TASK
    }
}
