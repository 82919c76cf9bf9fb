/*
 * Records how far one case's download has got: three public flags for customer, case and overall
 * completion, plus descriptive fields copied from a FindCaseResponse. Callers change the flags
 * directly, as nothing here guards them.
 */
package com.syrodex.mobile.core.repository.customerCaseDetails.models;

import com.syrodex.mobile.core.api.response.findcase.FindCaseResponse;

public class CaseDetailsDownloadStatus {
    public String mCustomerName;
    public String mTenantCaseId;
    public String mTenantCustomerId;
    public boolean isCustomerDownloaded;
    public boolean isCaseDownloaded;
    public boolean isDownloadComplete;

    public String mServiceName;
    public String mLastUpdatedBy;
    public String mLastUpdated;

    /**
     * Reads caseResponse at once, so it must not be null; its values are copied only here and are
     * not kept in step with the response afterwards.
     */
    public CaseDetailsDownloadStatus(FindCaseResponse caseResponse, boolean isCustomerDownloaded, boolean isCaseDownloaded, boolean isDownloadComplete){
        this.mCustomerName = caseResponse.getCustomerName();
        this.mTenantCaseId = caseResponse.getTenantCaseId();
        this.mTenantCustomerId = caseResponse.getTenantCustomerId();
        this.isCustomerDownloaded = isCustomerDownloaded;
        this.isCaseDownloaded = isCaseDownloaded;
        this.isDownloadComplete = isDownloadComplete;
        mServiceName = caseResponse.getServiceName();
        mLastUpdatedBy = caseResponse.getUpdatedBy();
        mLastUpdated = caseResponse.getLastUpdatedDateTime();
    }
}
