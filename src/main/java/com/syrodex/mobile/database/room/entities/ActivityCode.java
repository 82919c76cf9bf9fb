/*
 * Holds one activity code's values as plain fields behind getters and setters, with no logic
 * beyond storing and returning them. It implements Serializable, so a whole instance can go
 * through Java serialization. The one transient field is the only member left out of that form.
 * Timestamps are kept as Date values and the creating and updating users as CreatedBy objects.
 */
package com.syrodex.mobile.database.room.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Code recorded against an activity (done, refused and other outcomes), stored in activity_code.
 * selected is screen state only and is neither stored nor sent.
 */
public class ActivityCode implements Serializable {

    /**
     * Boxed Long, so it stays null until set; unboxing it before an id is assigned throws
     * NullPointerException.
     */
    private Long id;

    private Integer tenantId;

    private String code;

    private String description;

    private Integer iconId;

    private String type;

    private Date createdDateTime;

    /**
     * Starts as false, so a code built with the no-argument constructor counts as not deleted.
     * Being a Boolean it can still be set to null, and isDeleted() then returns null.
     */
    private Boolean isDeleted = false;

    private Date updatedDateTime;

    private Integer activityDefinitionId;

    private Integer position;

    private CreatedBy createdBy;

    private CreatedBy updatedBy;

    /**
     * The transient modifier skips this field in Java serialization and in Gson's default field
     * mapping, so a copy read back from either comes out false whatever the original held.
     */
    private transient boolean selected;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getIconId() {
        return iconId;
    }

    public void setIconId(Integer iconId) {
        this.iconId = iconId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    /**
     * Returns the boxed value, so a null stored through setIsDeleted reaches the caller, and
     * unboxing it in a condition throws NullPointerException.
     */
    public Boolean isDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public Integer getActivityDefinitionId() {
        return activityDefinitionId;
    }

    public void setActivityDefinitionId(Integer activityDefinitionId) {
        this.activityDefinitionId = activityDefinitionId;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    public CreatedBy getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(CreatedBy updatedBy) {
        this.updatedBy = updatedBy;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
