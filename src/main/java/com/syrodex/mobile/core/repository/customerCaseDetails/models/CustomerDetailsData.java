/*
 * Pairs a FindCaseResponse with a user pin, both final; it is the value handed back through
 * CustomerDetailsListeners on success and on error.
 */
package com.syrodex.mobile.core.repository.customerCaseDetails.models;

import com.syrodex.mobile.core.api.response.findcase.FindCaseResponse;

public class CustomerDetailsData {

    private final String mUserPIn;
    private final FindCaseResponse mCaseResponse;

    public CustomerDetailsData(FindCaseResponse caseResponse, String userPin){
        this.mCaseResponse = caseResponse;
        this.mUserPIn = userPin;
    }

    public String getUserPin() {
        return mUserPIn;
    }

    public FindCaseResponse getCaseResponse() {
        return mCaseResponse;
    }
}
