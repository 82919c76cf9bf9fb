/*
 * Holds an immutable customer id and time window for a visit query.
 */
package com.syrodex.mobile.core.api.request;

import com.syrodex.mobile.database.util.Strings;

import java.util.Date;

public class VisitRequest {
    final public String mTenantCustomerId;
    final public Date mStartTime;
    final public Date mEndTime;

    public VisitRequest(String tenantCustomerId, Date startTime, Date endTime) {
        mTenantCustomerId = tenantCustomerId;
        mStartTime = startTime;
        mEndTime = endTime;
    }

    @Override
    public String toString() {
        // mEndTime is not printed, so logs show only the customer id and start time.
        return Strings.toCommaSeparatedString("mTenantCustomerId", mTenantCustomerId, "mStartTime", mStartTime);
    }
}
