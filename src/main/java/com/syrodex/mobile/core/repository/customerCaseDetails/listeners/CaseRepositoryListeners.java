package com.syrodex.mobile.core.repository.customerCaseDetails.listeners;

import com.syrodex.mobile.core.api.response.getcases.GetCaseResponse;

/**
 * Receives a case download result: the response on success, otherwise the case id and the error.
 */
public interface CaseRepositoryListeners {

    void onCaseDownloadFailed(String tenantCaseId, Throwable error);
    void onCaseDownloadedSuccessfully(GetCaseResponse getCaseResponse);
}
