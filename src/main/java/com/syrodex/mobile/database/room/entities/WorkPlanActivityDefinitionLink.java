/*
 * Holds one link between a work plan and an activity definition, with its own local id, tenant,
 * audit fields, per-weekday flags and a custom-schedule flag. Gson maps the JSON "id" key to
 * activityDefnId and the "isCustomSchedule" key to customSchedule, so an incoming id names the
 * definition, not the link. _id and workPlanId are separate fields with no serialized name
 * declared.
 */
package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class WorkPlanActivityDefinitionLink
{
    /**
     * Primitive, so it reads 0 until set and is never null.
     */
    private long _id;
    private Integer tenantId;
    /**
     * Boxed, unlike _id, so it stays null until the link is given a plan.
     */
    private Long workPlanId;
    /**
     * The incoming JSON "id" lands here as the activity definition's id; because the field is
     * primitive, an absent key leaves it at 0.
     */
    @SerializedName("id")
    private long activityDefnId;
    private Boolean isDeleted;
    private Date createdDateTime;
    private Date updatedDateTime;

    private CreatedBy createdBy;
    private CreatedBy updatedBy;

    /**
     * Weekday flags like those on WorkPlan; boxed, so each may be null and needs a check before
     * unboxing.
     */
    private Boolean onMonday;
    private Boolean onTuesday;
    private Boolean onWednesday;
    private Boolean onThursday;
    private Boolean onFriday;
    private Boolean onSaturday;
    private Boolean onSunday;
    /**
     * Filled from the JSON key "isCustomSchedule" and read through isCustomSchedule(), which may
     * return null.
     */
    @SerializedName("isCustomSchedule")
    private Boolean customSchedule;

    /**
     * Returns the local _id, not the JSON "id", which is read through getActivityDefnId instead.
     */
    public long getId()
    {
        return _id;
    }

    public void setId(long _id)
    {
        this._id = _id;
    }

    public Integer getTenantId()
    {
        return tenantId;
    }

    public void setTenantId(Integer tenantId)
    {
        this.tenantId = tenantId;
    }

    public Long getWorkPlanId()
    {
        return workPlanId;
    }

    public void setWorkPlanId(Long workPlanId)
    {
        this.workPlanId = workPlanId;
    }

    public long getActivityDefnId()
    {
        return activityDefnId;
    }

    public void setActivityDefnId(long activityDefnId)
    {
        this.activityDefnId = activityDefnId;
    }

    /**
     * May return null, since isDeleted has no default.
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

    public Boolean isCustomSchedule()
    {
        return customSchedule;
    }

    public void setCustomSchedule(Boolean pCustomSchedule)
    {
        customSchedule = pCustomSchedule;
    }
}
