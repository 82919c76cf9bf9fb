package com.syrodex.mobile.core.repository.customerCaseDetails.listeners;

import com.syrodex.mobile.core.repository.customerCaseDetails.models.CustomerDetailsData;

/**
 * Receives a customer details lookup result: the data on success, otherwise the data and the
 * throwable.
 */
public interface CustomerDetailsListeners {
    void onRetrieveCustomerDetailsSuccess(CustomerDetailsData response);
    void onRetrieveCustomerDetailsError(CustomerDetailsData customerDetails, Throwable thr);
}
