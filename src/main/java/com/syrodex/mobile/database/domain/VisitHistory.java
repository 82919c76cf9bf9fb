/*
 * Builds a Task from a past visit's details and adds the name of the user tied to that visit.
 */
package com.syrodex.mobile.database.domain;

import com.syrodex.mobile.database.domain.lists.WorkPlanActivities;

public class VisitHistory extends Task {

    final private String mUserName;

    public VisitHistory(int id, String tenantCode, String name, String address, String note, String arrivalTime, String tenantTaskId, String tenantCustId, String scheduledDate, String scheduledTime, String type, String statusCode, String duration, float latitude, float longitude, String userName, WorkPlanActivities workPlanActivities, String statusColor, String checkInTime, String checkOutTime, int status, String additionalInfo, Boolean repeat, String repeatEndDate) {
        // The -1 and the two empty strings fill Task constructor parameters that this visit data
        // does not supply. The note, check-in and check-out times, tenant ids and activities go
        // through setters once super has run.
        super(id, tenantCode, name, address, arrivalTime, scheduledDate, scheduledTime, type, statusCode, duration, latitude, longitude, -1, "", "", status, statusColor, additionalInfo, repeat, repeatEndDate);
        setNote(note);
        setCheckInTime(checkInTime);
        setCheckOutTime(checkOutTime);
        setTenantCustId(tenantCustId);
        setTenantTaskId(tenantTaskId);
        setWorkplanActivities(workPlanActivities);
        // Final, so the name is fixed at construction, and the overriding getUserName returns it
        // in place of Task's version.
        mUserName = userName;
    }

    @Override
    public String getUserName() {
        return mUserName;
    }

}
