/*
 * Holds one service as Gson reads it from the server's JSON, together with its nested data groups,
 * fields and static groups. The scalar fields describe the service itself, and the three lists
 * carry the child objects delivered inside it. Each list starts empty, and Gson keeps field
 * initializers when a key is absent, so a missing list reads as empty rather than null.
 */
package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A service a case belongs to, stored in service. Its data groups, fields and static groups come
 * with it from the server and are stored in their own tables.
 */
public class Service implements Serializable {

    private Long id;

    private Date createdDateTime;

    /**
     * Starts as false, so a service whose JSON omits the flag reads as inactive; an explicit null
     * in the JSON or setActive(null) still makes isActive() return null.
     */
    private Boolean isActive = false;

    private Date updatedDateTime;

    private String name;

    private Integer updatedBy;

    private Integer createdBy;

    private List<ServiceDataGroup> serviceDataGroups = new ArrayList<>();

    private List<Component> serviceFields = new ArrayList<>();

    /**
     * The field name is singular, but Gson reads and writes it under the plural key
     * serviceStaticGroups.
     */
    @SerializedName("serviceStaticGroups")
    private List<ServiceStaticGroup> serviceStaticGroup = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Boolean isActive() {
        return isActive;
    }

    public void setActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public List<ServiceDataGroup> getServiceDataGroups() {
        return serviceDataGroups;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show here; passing
     * null replaces the empty default with null.
     */
    public void setServiceDataGroups(List<ServiceDataGroup> serviceDataGroups) {
        this.serviceDataGroups = serviceDataGroups;
    }

    public List<Component> getServiceFields() {
        return serviceFields;
    }

    public void setServiceFields(List<Component> serviceFields) {
        this.serviceFields = serviceFields;
    }

    public List<ServiceStaticGroup> getServiceStaticGroup() {
        return serviceStaticGroup;
    }

    public void setServiceStaticGroup(List<ServiceStaticGroup> serviceStaticGroup) {
        this.serviceStaticGroup = serviceStaticGroup;
    }
}
