/*
 * Asks for one case by tenant case id. The id is wrapped in CaseData, so the payload serializes as
 * "data": {"tenantCaseId": ...}.
 */
package com.syrodex.mobile.core.api.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GetCaseRequest extends BaseRequest<GetCaseRequest.CaseData> {

    public GetCaseRequest(long lastSyncTime, String tenantCaseId) {
        super(lastSyncTime);
        setData(new CaseData(tenantCaseId));
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Static, so it serializes as a plain value object without a reference to its outer request.
     */
    public static class CaseData {
        @SerializedName("tenantCaseId")
        public String mTenantCaseId;

        public CaseData(String tenantCaseId) {
            mTenantCaseId = tenantCaseId;
        }

        public String getTenantCaseId() {
            return mTenantCaseId;
        }
    }
}
