/*
 * Holds one work plan as a plain bean: its tenant and customer identifiers, a date and time
 * window, per-weekday flags with matching per-weekday integer values, audit fields, and two lists
 * describing the activity definitions attached to it. Gson fills the link list from the
 * "activityDefinitions" key. The list of full definitions, each tagged with a work plan id, is
 * held separately and reached only through its own accessors. Plans order themselves by start time
 * through compareTo, so sorting a list of them needs every start time set.
 */
package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.room.model.ActivityDefinitionWithWorkPlanId;

import java.util.Date;
import java.util.List;

public class WorkPlan implements Comparable<WorkPlan>
{
    /**
     * Boxed, so a plan whose id was never set reports null rather than zero.
     */
    private Long id;
    /**
     * Starts at 0 rather than null, so a plan whose tenant is never set still yields a number from
     * getTenantId.
     */
    private Integer tenantId=0;
    /**
     * Kept as strings, unlike the numeric id above, so they are stored and compared as text.
     */
    private String tenantWorkplanId;
    private String tenantCustomerId;
    /**
     * Starts as an empty string, so getName returns "" until a name is set; a later setName(null)
     * still stores null.
     */
    private String name="";
    private String description;
    /**
     * Dates and times are held as strings, not parsed values; compareTo orders plans by the raw
     * startTime text.
     */
    private String startDate;
    private String endDate;
    private String startTime;
    private String endTime;
    /**
     * Boxed Booleans start as null, not false, so the isOnX getters can return null and callers
     * that unbox them need a null check first.
     */
    private Boolean onMonday;
    private Boolean onTuesday;
    private Boolean onWednesday;
    private Boolean onThursday;
    private Boolean onFriday;
    private Boolean onSaturday;
    private Boolean onSunday;
    /**
     * Starts as null like the weekday flags; isDeleted() returns this Boolean unchanged.
     */
    private Boolean isDeleted;
    private Date createdDateTime;
    private Date updatedDateTime;
    /**
     * Stored as a string, unlike the Date audit fields above it.
     */
    private String workPlanActivitiesCreatedUntil;
    /**
     * The creator and the last updater share the CreatedBy type.
     */
    private CreatedBy createdBy;
    private CreatedBy updatedBy;

    /**
     * These integers sit beside the weekday flags, but nothing in this class ties a flag to its
     * value, so each pair is set and read independently.
     */
    private Integer frequency;
    private Integer onMondayValue;
    private Integer onTuesdayValue;
    private Integer onWednesdayValue;
    private Integer onThursdayValue;
    private Integer onFridayValue;
    private Integer onSaturdayValue;
    private Integer onSundayValue;

    /**
     * Null until set; its getter uses a get prefix rather than is, unlike the other Boolean
     * getters here.
     */
    private Boolean recommended;

    /**
     * Full definitions, each carrying its work plan id; no serialized name is declared here,
     * unlike the link list below.
     */
    private List<ActivityDefinitionWithWorkPlanId> mActivityDefinitions;

    /**
     * The JSON key "activityDefinitions" fills this list of links, not mActivityDefinitions,
     * despite the shared wording; its accessors are getActivityDefinitionLinks and
     * setActivityDefinitionLinks.
     */
    @SerializedName("activityDefinitions")
    private List<WorkPlanActivityDefinitionLink> mWorkPlanActivityDefinitionLinks;

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public Integer getTenantId()
    {
        return tenantId;
    }

    public void setTenantId(Integer tenantId)
    {
        this.tenantId = tenantId;
    }

    public String getTenantCustomerId()
    {
        return tenantCustomerId;
    }

    public void setTenantCustomerId(String customerId)
    {
        this.tenantCustomerId = customerId;
    }

    public String getStartDate()
    {
        return startDate;
    }

    public void setStartDate(String startDate)
    {
        this.startDate = startDate;
    }

    public String getEndDate()
    {
        return endDate;
    }

    public void setEndDate(String endDate)
    {
        this.endDate = endDate;
    }

    public String getStartTime()
    {
        return startTime;
    }

    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }

    public String getEndTime()
    {
        return endTime;
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    /**
     * Returns the boxed flag as is, which may be null when no value was given.
     */
    public Boolean isOnMonday()
    {
        return onMonday;
    }

    public void setOnMonday(Boolean pOnMonday)
    {
        onMonday = pOnMonday;
    }

    public Boolean isOnTuesday()
    {
        return onTuesday;
    }

    public void setOnTuesday(Boolean pOnTuesday)
    {
        onTuesday = pOnTuesday;
    }

    public Boolean isOnWednesday()
    {
        return onWednesday;
    }

    public void setOnWednesday(Boolean pOnWednesday)
    {
        onWednesday = pOnWednesday;
    }

    public Boolean isOnThursday()
    {
        return onThursday;
    }

    public void setOnThursday(Boolean pOnThursday)
    {
        onThursday = pOnThursday;
    }

    public Boolean isOnFriday()
    {
        return onFriday;
    }

    public void setOnFriday(Boolean pOnFriday)
    {
        onFriday = pOnFriday;
    }

    public Boolean isOnSaturday()
    {
        return onSaturday;
    }

    public void setOnSaturday(Boolean pOnSaturday)
    {
        onSaturday = pOnSaturday;
    }

    public Boolean isOnSunday()
    {
        return onSunday;
    }

    public void setOnSunday(Boolean pOnSunday)
    {
        onSunday = pOnSunday;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Named like the weekday getters and, like them, may return null.
     */
    public Boolean isDeleted()
    {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted)
    {
        isDeleted = deleted;
    }

    public Date getCreatedDateTime()
    {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime)
    {
        this.createdDateTime = createdDateTime;
    }

    public Date getUpdatedDateTime()
    {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(Date updatedDateTime)
    {
        this.updatedDateTime = updatedDateTime;
    }

    public String getWorkPlanActivitiesCreatedUntil()
    {
        return workPlanActivitiesCreatedUntil;
    }

    public void setWorkPlanActivitiesCreatedUntil(String workPlanActivitiesCreatedUntil)
    {
        this.workPlanActivitiesCreatedUntil = workPlanActivitiesCreatedUntil;
    }

    public String getTenantWorkplanId()
    {
        return tenantWorkplanId;
    }

    public void setTenantWorkplanId(String tenantWorkplanId)
    {
        this.tenantWorkplanId = tenantWorkplanId;
    }

    public Integer getFrequency()
    {
        return frequency;
    }

    public void setFrequency(Integer frequency)
    {
        this.frequency = frequency;
    }

    public Integer getOnMondayValue()
    {
        return onMondayValue;
    }

    public void setOnMondayValue(Integer onMondayValue)
    {
        this.onMondayValue = onMondayValue;
    }

    public Integer getOnTuesdayValue()
    {
        return onTuesdayValue;
    }

    public void setOnTuesdayValue(Integer onTuesdayValue)
    {
        this.onTuesdayValue = onTuesdayValue;
    }

    public Integer getOnWednesdayValue()
    {
        return onWednesdayValue;
    }

    public void setOnWednesdayValue(Integer onWednesdayValue)
    {
        this.onWednesdayValue = onWednesdayValue;
    }

    public Integer getOnThursdayValue()
    {
        return onThursdayValue;
    }

    public void setOnThursdayValue(Integer onThursdayValue)
    {
        this.onThursdayValue = onThursdayValue;
    }

    public Integer getOnFridayValue()
    {
        return onFridayValue;
    }

    public void setOnFridayValue(Integer onFridayValue)
    {
        this.onFridayValue = onFridayValue;
    }

    public Integer getOnSaturdayValue()
    {
        return onSaturdayValue;
    }

    public void setOnSaturdayValue(Integer onSaturdayValue)
    {
        this.onSaturdayValue = onSaturdayValue;
    }

    public Integer getOnSundayValue()
    {
        return onSundayValue;
    }

    public void setOnSundayValue(Integer onSundayValue)
    {
        this.onSundayValue = onSundayValue;
    }

    public List<WorkPlanActivityDefinitionLink> getActivityDefinitionLinks()
    {
        return mWorkPlanActivityDefinitionLinks;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this plan.
     */
    public void setActivityDefinitionLinks(List<WorkPlanActivityDefinitionLink> mWorkPlanActivityDefinitionLinks)
    {
        this.mWorkPlanActivityDefinitionLinks = mWorkPlanActivityDefinitionLinks;
    }

    public CreatedBy getCreatedBy()
    {
        return createdBy;
    }

    public void setCreatedBy(CreatedBy pCreatedBy)
    {
        this.createdBy = pCreatedBy;
    }

    public CreatedBy getUpdatedBy()
    {
        return updatedBy;
    }

    public void setUpdatedBy(CreatedBy pUpdatedBy)
    {
        this.updatedBy = pUpdatedBy;
    }

    /**
     * Keeps the given list reference rather than a copy, as the link setter does.
     */
    public void setActivityDefinitions(List<ActivityDefinitionWithWorkPlanId> pActivityDefinitions)
    {
        mActivityDefinitions = pActivityDefinitions;
    }

    public List<ActivityDefinitionWithWorkPlanId> getActivityDefinitions()
    {
        return mActivityDefinitions;
    }

    public Boolean getRecommended()
    {
        return recommended;
    }

    public void setRecommended(Boolean pRecommended)
    {
        recommended = pRecommended;
    }

    /**
     * Compares the two startTime strings lexicographically, and a null start time on either side
     * throws NullPointerException. The order matches clock time only when all strings share one
     * fixed-width format: "09:30" sorts before "10:00", giving a negative result that puts this
     * plan first.
     */
    @Override
    public int compareTo(WorkPlan pWorkPlan)
    {
        return this.getStartTime().compareTo(pWorkPlan.getStartTime());
    }
}
