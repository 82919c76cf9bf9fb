/*
 * Holds one workplan as Gson reads it from JSON, with each private field filled from its
 * @SerializedName key. It is read-only: there are no setters, so its values come only from
 * deserialization. Each weekday has a boolean flag and a separate Integer value, and the plan
 * carries its activity definitions as an array. Dates and times stay as the strings received, with
 * no parsing or null replacement here.
 */
package com.syrodex.mobile.core.api.response.workplan;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.api.response.CreatedBy;
import com.syrodex.mobile.core.api.response.activitydefinition.ActivityDefinition;

public class Workplan {

    /**
     * Returned exactly as received, so callers must handle null themselves; unlike some Visit
     * getters, nothing here passes values through Utility.updateNull.
     */
    public String getWorkplanActivitiesCreatedUntil() {
        return mWorkplanActivitiesCreatedUntil;
    }

    /**
     * Day flags are primitive booleans, so a day missing from the JSON reads as false.
     */
    public boolean isOnMonday() {
        return mOnMonday;
    }

    public boolean isOnTuesday() {
        return mOnTuesday;
    }

    public boolean isOnWednesday() {
        return mOnWednesday;
    }

    public boolean isOnThursday() {
        return mOnThursday;
    }

    public boolean isOnFriday() {
        return mOnFriday;
    }

    public boolean isOnSaturday() {
        return mOnSaturday;
    }

    public boolean isOnSunday() {
        return mOnSunday;
    }

    public boolean isDeleted() {
        return mIsDeleted;
    }

    /**
     * Returns the deserialized array itself, not a copy, so changing its elements changes this
     * workplan. It is null when activityDefinitions is absent.
     */
    public ActivityDefinition[] getDefinitions() {
        return mDefinitions;
    }

    public String getTenantCustomerId() {
        return mTenantCustomerId;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    /**
     * Primitive ints, so an absent id or tenantId reads as 0.
     */
    public int getId() {
        return mId;
    }

    public int getTenantId() {
        return mTenantId;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getCreatedDateTime() {
        return mCreatedDateTime;
    }

    public String getUpdatedDateTime() {
        return mUpdatedDateTime;
    }

    public CreatedBy getCreatedBy() {
        return mCreatedBy;
    }

    public CreatedBy getUpdatedBy() {
        return mUpdatedBy;
    }

    public String getTenantWorkplanId() {
        return mTenantWorkplanId;
    }

    /**
     * Boxed, so null marks an absent frequency rather than 0.
     */
    public Integer getFrequency() {
        return mFrequency;
    }

    /**
     * Per-day values are boxed Integers read separately from the onX flags. Nothing in this class
     * ties a value to its flag, so a value can be null while its flag is true, or the other way
     * around.
     */
    public Integer getOnMondayValue() {
        return mOnMondayValue;
    }

    public Integer getOnTuesdayValue() {
        return mOnTuesdayValue;
    }

    public Integer getOnWednesdayValue() {
        return mOnWednesdayValue;
    }

    public Integer getOnThursdayValue() {
        return mOnThursdayValue;
    }

    public Integer getOnFridayValue() {
        return mOnFridayValue;
    }

    public Integer getOnSaturdayValue() {
        return mOnSaturdayValue;
    }

    public Integer getOnSundayValue() {
        return mOnSundayValue;
    }

    @SerializedName("workplanActivitiesCreatedUntil")
    private String mWorkplanActivitiesCreatedUntil;

    @SerializedName("id")
    private int mId;

    @SerializedName("tenantId")
    private int mTenantId;

    @SerializedName("name")
    private String mName;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("createdDateTime")
    private String mCreatedDateTime;

    @SerializedName("updatedDateTime")
    private String mUpdatedDateTime;

    @SerializedName("createdBy")
    private CreatedBy mCreatedBy;

    @SerializedName("updatedBy")
    private CreatedBy mUpdatedBy;

    @SerializedName("startDate")
    private String mStartDate;

    @SerializedName("endDate")
    private String mEndDate;

    @SerializedName("startTime")
    private String mStartTime;

    @SerializedName("endTime")
    private String mEndTime;

    @SerializedName("isDeleted")
    private boolean mIsDeleted;

    @SerializedName("tenantCustomerId")
    private String mTenantCustomerId;

    @SerializedName("tenantWorkplanId")
    private String mTenantWorkplanId;

    @SerializedName("frequency")
    private Integer mFrequency;

    @SerializedName("onMonday")
    private boolean mOnMonday;

    @SerializedName("onTuesday")
    private boolean mOnTuesday;

    @SerializedName("onWednesday")
    private boolean mOnWednesday;

    @SerializedName("onThursday")
    private boolean mOnThursday;

    @SerializedName("onFriday")
    private boolean mOnFriday;

    @SerializedName("onSaturday")
    private boolean mOnSaturday;

    @SerializedName("onSunday")
    private boolean mOnSunday;

    @SerializedName("onMondayValue")
    private Integer mOnMondayValue;

    @SerializedName("onTuesdayValue")
    private Integer mOnTuesdayValue;

    @SerializedName("onWednesdayValue")
    private Integer mOnWednesdayValue;

    @SerializedName("onThursdayValue")
    private Integer mOnThursdayValue;

    @SerializedName("onFridayValue")
    private Integer mOnFridayValue;

    @SerializedName("onSaturdayValue")
    private Integer mOnSaturdayValue;

    @SerializedName("onSundayValue")
    private Integer mOnSundayValue;

    /**
     * The JSON key activityDefinitions fills mDefinitions, which is exposed through
     * getDefinitions, so the key and the getter names differ.
     */
    @SerializedName("activityDefinitions")
    private ActivityDefinition[] mDefinitions;

}
