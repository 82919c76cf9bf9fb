/*
 * Holds the activity id, customer name and tenant customer id shared by activity-detail view
 * models. It turns the user's Completed or Not Complete choice into a saved Activity record.
 * insertActivity stamps the record with the current user, status, code, visit and times, and marks
 * it unsynced. For a negative id it also fills creation fields before writing through a new
 * ActivityDataRepository. addEvent writes a log-file line and sends an analytics event carrying a
 * timestamp and the activity id.
 */
package com.syrodex.mobile.ui.activitydetails;

import android.app.Application;
import android.content.Intent;

import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.entities.Activity;
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.database.room.entities.CreatedBy;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.events.HeaderClickEvents;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivityDetailsViewModel<N> extends BaseAndroidViewModel<N>
        implements HeaderClickEvents {

    protected Long mActivityId;
    protected String mCustomerName;
    protected String mTenantCustomerId;

    public BaseActivityDetailsViewModel(Application application, AnalyticsHelper analyticsHelper, AppPreferences appPreferences) {
        super(application, analyticsHelper, appPreferences);
    }

    public Long getActivityId() {
        return mActivityId;
    }

    public void setActivityId(Long activityId) {
        mActivityId = activityId;
    }

    public String getCustomerName() {
        return mCustomerName;
    }

    public String getTenantCustomerId() {
        return mTenantCustomerId;
    }

    /**
     * Called by the screen with its launch intent; in this class only setActivityId otherwise
     * assigns one of these fields.
     */
    public abstract void readExtra(Intent intent);

    protected void addEvent(String event, String id) {
        // The status text in this log line is fixed to Completed, whatever status the caller
        // stores.
        LogFile.log(getApplication(), event, ":", id, " Status:", "Completed");
        Map<String, String> eventInfo = new HashMap<>();
        // Milliseconds since the epoch, sent as a string along with the id under activity_ids.
        eventInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
        eventInfo.put("activity_ids", id);
        getAnalyticsHelper().sendEvent(event, eventInfo);
    }

    /**
     * Returns whatever the repository returns: updateActivity when isInsert is true,
     * upsertActivity otherwise. The note is always reset to empty.
     */
    protected Long insertActivity(boolean isInsert, Activity activity, boolean userCompleted, ActivityCode code, String tenantVisitId) {
        int userId = Prefs.INSTANCE.getUserId();
        activity.setCompletedById(userId);
        activity.setTenantCustomerId(mTenantCustomerId);
        activity.setStatus((userCompleted) ? "Completed" : "Not Complete");
        activity.setNote("");
        // A null code and a code whose id is null both store a null code id.
        activity.setActivityCodeId((code == null || code.getId() == null) ? null : code.getId());
        activity.setTenantVisitId(tenantVisitId);
        activity.setCompletedDateTime(new Date());
        activity.setUpdatedDateTime(new Date());
        activity.setIsSynced(false);
        activity.setIsDeleted(false);
        activity.setIsFlagged(false);
        activity.setAssigneeId(userId);
        // Reuses the record's existing completedBy object if present, otherwise a new one; either
        // way its id and name are overwritten with the current user's.
        CreatedBy completedBy = activity.getCompletedBy();
        if (completedBy == null) completedBy = new CreatedBy();
        completedBy.setId(userId);
        completedBy.setBy(Prefs.INSTANCE.getDisplayName());
        // mActivityId must be non-null, since it is unboxed here. For example, -5 with isInsert
        // false logs ad_hoc_activity_created with id -5, sets the record id to -5, then fills the
        // planned, expected, creator and local-creation fields.
        if (mActivityId < 0) {
            if (!isInsert) {
                addEvent("ad_hoc_activity_created", String.valueOf(mActivityId));
                activity.setId(mActivityId);
            }
            activity.setPlannedStartDateTime(new Date());
            activity.setExpectedCompletionDateTime(new Date());
            activity.setCreatedBy(completedBy);
            activity.setIsLocallyCreated(true);
        }
        // Set after the negative-id branch, so for those records createdBy and completedBy are the
        // same object.
        activity.setCompletedBy(completedBy);
        if (isInsert) {
            ActivityDataRepository repo = new ActivityDataRepository();
            return repo.updateActivity(activity);
        } else {
            ActivityDataRepository repo = new ActivityDataRepository();
            return repo.upsertActivity(activity);
        }
    }
}
