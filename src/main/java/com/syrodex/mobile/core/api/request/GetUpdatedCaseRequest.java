/*
 * Sends a list of case id strings directly as the data array, asking for cases updated since the
 * timestamp.
 */
package com.syrodex.mobile.core.api.request;

import com.google.gson.Gson;

import java.util.List;

public class GetUpdatedCaseRequest extends BaseRequest {

    public GetUpdatedCaseRequest(long lastSyncTime, List<String> caseIds) {
        super(lastSyncTime);
        setData(caseIds);
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }
}
