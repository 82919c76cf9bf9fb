/*
 * Asks for customers belonging to a list of tenant case ids. The ids go inside a nested object
 * under "tenantCaseIds".
 */
package com.syrodex.mobile.core.api.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCustomersRequest extends BaseRequest<GetCustomersRequest.CustomerRequest> {

    public GetCustomersRequest(long lastSyncTime, List<String> tenantCaseIds) {
        super(lastSyncTime);
        setData(new CustomerRequest(tenantCaseIds));
    }

    /**
     * Package-private, so only classes in this package can build the nested object directly.
     */
    static class CustomerRequest {
        @SerializedName("tenantCaseIds")
        List<String> mTenantCaseIds;

        public CustomerRequest(List<String> tenantCaseIds) {
            mTenantCaseIds = tenantCaseIds;
        }
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }
}
