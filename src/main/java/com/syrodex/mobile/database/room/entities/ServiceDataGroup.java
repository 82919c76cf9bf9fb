/*
 * Holds one data group of a service as Gson reads it, with its form relations and grid components
 * nested as lists. Two of the keys accept both camelCase and snake_case spellings on input. The
 * flags and lists start with defaults, so fields missing from the JSON read as false or empty
 * instead of null.
 */
package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A data group of a service, stored in service_data_group with its form relations and grid
 * components.
 */
public class ServiceDataGroup implements Serializable {

    /**
     * A primitive long, so an absent id reads as 0 rather than null.
     */
    private long id;

    /**
     * Gson accepts either tenantId or tenant_id when reading and always writes tenantId; serviceId
     * below follows the same rule with serviceId and service_id.
     */
    @SerializedName(value = "tenantId", alternate = {"tenant_id"})
    private Integer tenantId;

    private Date createdDateTime;

    /**
     * Defaults to false so a group without the key counts as not deleted; isDeleted() still
     * returns null after setDeleted(null).
     */
    private Boolean isDeleted = false;

    private Date updatedDateTime;

    /**
     * Refers to the owning Service by its id.
     */
    @SerializedName(value = "serviceId", alternate = {"service_id"})
    private Long serviceId;

    private String name;

    private Integer updatedBy;

    private String label;

    /**
     * Ordering value held as a wrapper, so it can be null; any code sorting groups by it has to
     * handle that case.
     */
    private Integer position;

    private Integer createdBy;

    private Boolean showDetailedView = false;

    /**
     * Read and written under the JSON key serviceDataGroupFormRelationships, while the Java name
     * uses the shorter Grp form.
     */
    @SerializedName("serviceDataGroupFormRelationships")
    private List<ServiceDataGroupFormRel> serviceDataGrpFormRelations = new ArrayList<>();

    private List<ServiceDataGroupGridComponent> serviceDataGroupGridComponents = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Boolean isShowDetailedView() {
        return showDetailedView;
    }

    public void setShowDetailedView(Boolean showDetailedView) {
        this.showDetailedView = showDetailedView;
    }

    public List<ServiceDataGroupFormRel> getServiceDataGrpFormRelations() {
        return serviceDataGrpFormRelations;
    }

    /**
     * Stores the given list reference itself; changes made through the caller's list show here,
     * and null drops the empty default.
     */
    public void setServiceDataGrpFormRelations(List<ServiceDataGroupFormRel> serviceDataGrpFormRelations) {
        this.serviceDataGrpFormRelations = serviceDataGrpFormRelations;
    }

    public List<ServiceDataGroupGridComponent> getServiceDataGroupGridComponents() {
        return serviceDataGroupGridComponents;
    }

    public void setServiceDataGroupGridComponents(List<ServiceDataGroupGridComponent> serviceDataGroupGridComponents) {
        this.serviceDataGroupGridComponents = serviceDataGroupGridComponents;
    }
}
