/*
 * Takes the id of a newly created entity from the response location and adds it to the shared
 * health-check holder.
 */
package com.syrodex.mobile.core.api.response.mismatch;

import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.core.datahealthcheck.HealthCheckVisitsHolder;

public class PostMismatchResponse extends V3BaseResponse {

    @Override
    public boolean performDBOperation() {
        // A location ending in "/items/42" yields "42". With no slash, lastIndexOf gives -1, so
        // the whole location is used.
        String mismatchEntityId = getLocation().substring(getLocation().lastIndexOf('/') + 1);

        HealthCheckVisitsHolder.mismatchEntityIds.add(mismatchEntityId);
        return true;
    }
}
