/*
 * Holds a case data group record that is exchanged as JSON through Gson, with a local id kept
 * apart from serverId. The @Expose attributes mark the tenant, timestamps and local flags as read
 * from JSON but not written, and the local id as neither read nor written. These attributes take
 * effect only when the Gson instance is built to honour @Expose. New instances start with
 * serviceDataGroupId 0, not deleted and synchronized.
 */
package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

public class CaseDataGroup {

    @Expose(serialize = false)
    private Integer tenantId;

    private Long caseId;

    /**
     * Has a getter but no setter, so only deserialization fills it; equals compares it by content.
     */
    private String[] permissions;
    private Integer permission;

    /**
     * As a primitive, this reads 0 until it is set.
     */
    @Expose(deserialize = false, serialize = false)
    private long id;

    private Long serverId;

    /**
     * Mapped to the JSON key createdByTenantCarerId; updatedBy below is mapped the same way to
     * updatedByTenantCarerId.
     */
    @SerializedName(value = "createdByTenantCarerId")
    private Integer createdBy;

    @SerializedName(value = "updatedByTenantCarerId")
    private Integer updatedBy;

    @Expose(serialize = false)
    private Date createdDateTime;

    @Expose(serialize = false)
    private Date updatedDateTime;

    /**
     * Starts at 0 rather than null, and Gson keeps that value when the key is absent.
     */
    private Long serviceDataGroupId = 0L;

    @Expose(serialize = false)
    private Boolean isDeleted = false;

    /**
     * Starts true, so a freshly built instance counts as synchronized until
     * setIsSynchronized(false) is called.
     */
    @Expose(serialize = false)
    private Boolean isSynchronized = true;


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

    public Long getServiceDataGroupId() {
        return serviceDataGroupId;
    }

    public void setServiceDataGroupId(Long serviceDataGroupId) {
        this.serviceDataGroupId = serviceDataGroupId;
    }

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

    public Long getCaseId() {
        return caseId;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Integer getPermission() {
        return permission;
    }

    public void setPermission(Integer permission) {
        this.permission = permission;
    }

    /**
     * Boxes the primitive id, so this getter never returns null.
     */
    public Long getId() {
        return id;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Boolean isSynchronized() {
        return isSynchronized;
    }

    public void setIsSynchronized(Boolean isSynchronized) {
        this.isSynchronized = isSynchronized;
    }

    public Long getServerId() {
        return serverId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String[] getPermissions() {
        return permissions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CaseDataGroup)) return false;
        CaseDataGroup that = (CaseDataGroup) obj;
        // Compares permissions through their Arrays.toString text, so arrays with the same
        // elements in the same order match, and two null arrays match as "null". tenantId is not
        // compared.
        return Objects.equals(caseId, that.caseId) &&
                Objects.equals(createdBy, that.createdBy) &&
                Objects.equals(createdDateTime, that.createdDateTime) &&
                Objects.equals(id, that.id) &&
                Objects.equals(isDeleted, that.isDeleted) &&
                Objects.equals(isSynchronized, that.isSynchronized) &&
                Objects.equals(permission, that.permission) &&
                Objects.equals(Arrays.toString(permissions), Arrays.toString(that.permissions)) &&
                Objects.equals(serverId, that.serverId) &&
                Objects.equals(serviceDataGroupId, that.serviceDataGroupId) &&
                Objects.equals(updatedBy, that.updatedBy) &&
                Objects.equals(updatedDateTime, that.updatedDateTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals(), using the same array text, so equal groups hash
        // alike.
        return Objects.hash(caseId, createdBy, createdDateTime, id, isDeleted, isSynchronized, permission, Arrays.toString(permissions), serverId, serviceDataGroupId, updatedBy, updatedDateTime);
    }
}
