/*
 * Upserts customer cases. The list goes straight into the data payload, and serialization uses the
 * shared Gson from NetworkManager so case dates and fields follow that configuration.
 */
package com.syrodex.mobile.core.api.request;

import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.database.room.entities.CustomerCase;

import java.util.List;

public class UpsertCaseRequest extends BaseRequest {

    public UpsertCaseRequest(long lastSyncTime, List<CustomerCase> customerCases) {
        super(lastSyncTime);
        setData(customerCases);
    }

    @Override
    public String toJson() {
        return NetworkManager.getGson().toJson(this);
    }
}
