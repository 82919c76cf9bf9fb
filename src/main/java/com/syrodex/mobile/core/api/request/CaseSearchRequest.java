/*
 * Sends a full-name search string as the raw data payload, serialized with a plain Gson.
 */
package com.syrodex.mobile.core.api.request;

import com.google.gson.Gson;

public class CaseSearchRequest extends BaseRequest {

    public CaseSearchRequest(long lastSyncTime,String fullName) {
        super(lastSyncTime);
        setData(fullName);
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }
}
