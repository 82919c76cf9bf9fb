/*
 * Holds one activity definition as a mutable bean. Gson can fill it from JSON, or code can build
 * it directly through either of two constructors. Several fields take flat JSON keys that contain
 * dots, so they are filled only when the payload carries a key with that exact dotted name. The
 * icon is resolved through getIconId, which prefers the parent icon id over the definition's own
 * icon, and that resolved value is what equals compares. Object fields and boxed flags may be null
 * unless a constructor, a setter or the JSON assigned them.
 */
package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class ActivityDefinition implements Serializable {

    /**
     * Primitive, so an id that was never assigned reads as 0 rather than null.
     */
    private long id;
    private Integer tenantId;

    /**
     * Gson treats the dotted name as one literal key, not as a path into a nested customerView
     * object, so a nested payload leaves this field null.
     */
    @SerializedName("customerView.tenantCustomerId")
    private String tenantCustomerId;
    private Integer iconId;
    private String description;

    private Date createdDateTime;
    private Date updatedDateTime;

    /**
     * Uses the same literal dotted-key rule as above; this flat field is kept apart from the
     * updatedBy object field below.
     */
    @SerializedName("updatedBy.fullName")
    private String updatedByFullName;

    @SerializedName("updatedBy.id")
    private Long updatedById;

    @SerializedName("createdBy.fullName")
    private String createdByFullName;

    @SerializedName("createdBy.id")
    private Long createdById;
    private String type;
    private String name;

    /**
     * Read from the JSON key adHoc; the field stays null when that key is absent, so isAdHoc() can
     * return null.
     */
    @SerializedName("adHoc")
    private Boolean isAdHoc;

    /**
     * These boxed flags have no default, so they stay null when the JSON leaves them out.
     */
    private Boolean isDeleted;
    private Boolean inHandover;

    private Prescription prescription;

    /**
     * Defaults to false for the no-arg constructor, and Gson leaves that default when the key is
     * absent. The second constructor can replace it with any Boolean, including null.
     */
    private Boolean locationVerificationRequired = false;

    @SerializedName("parentActivityDefinitionId")
    private Integer parentActivityDefinitionId;

    private Medicines medicine;
    /**
     * Nested author objects, held alongside the flat name and id fields above; nothing in this
     * class copies values between the two forms.
     */
    private CreatedBy createdBy;
    private CreatedBy updatedBy;


    /**
     * When non-null, this overrides iconId in getIconId(). The first constructor copies iconId
     * into it, while the second leaves it null.
     */
    private Integer parentActivityDefinitionIconId;

    public ActivityDefinition() {

    }

    /**
     * Stores the same iconId as both the own icon and the parent override. As a result, a later
     * setIconId call has no effect on getIconId() until setParentActivityDefinitionIconId(null)
     * clears the override.
     */
    public ActivityDefinition(long activityDefinitionId, String type, String name, String description, Date updatedDateTime, Integer iconId, Integer parentActivityDefinitionId) {
        this.id = activityDefinitionId;
        this.type = type;
        this.name = name;
        this.description = description;
        this.updatedDateTime = updatedDateTime;
        this.iconId = iconId;
        this.parentActivityDefinitionIconId = iconId;
        this.parentActivityDefinitionId = parentActivityDefinitionId;
    }


    /**
     * Unlike the constructor above, this one leaves parentActivityDefinitionIconId null, so
     * getIconId() returns pIconId. It also takes the location flag, which replaces the false
     * default even when the argument is null.
     */
    public ActivityDefinition(long pActivityDefinitionId, String pType, String pName, String pDescription, Date pUpdatedDateTime,
                              Integer pIconId, Integer pParentActivityDefinitionId, Boolean isLocationVerificationRequired) {
        this.id = pActivityDefinitionId;
        this.type = pType;
        this.name = pName;
        this.description = pDescription;
        this.updatedDateTime = pUpdatedDateTime;
        this.iconId = pIconId;
        this.parentActivityDefinitionId = pParentActivityDefinitionId;
        this.locationVerificationRequired = isLocationVerificationRequired;
    }

    /**
     * Returns the raw override without falling back to iconId, so it can be null while getIconId()
     * is not.
     */
    public Integer getParentActivityDefinitionIconId() {
        return parentActivityDefinitionIconId;
    }

    public void setParentActivityDefinitionIconId(Integer parentActivityDefinitionIconId) {
        this.parentActivityDefinitionIconId = parentActivityDefinitionIconId;
    }

    public Integer getParentActivityDefinitionId() {
        return parentActivityDefinitionId;
    }

    public void setParentActivityDefinitionId(Integer parentActivityDefinitionId) {
        this.parentActivityDefinitionId = parentActivityDefinitionId;
    }

    public String getTenantCustomerId() {
        return tenantCustomerId;
    }

    public void setTenantCustomerId(String tenantCustomerId) {
        this.tenantCustomerId = tenantCustomerId;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the boxed field as it stands; it may be null, and unboxing it in a condition then
     * throws NullPointerException.
     */
    public Boolean isAdHoc() {
        return isAdHoc;
    }

    public void setAdHoc(Boolean adHoc) {
        isAdHoc = adHoc;
    }

    public Boolean isLocationVerificationRequired() {
        return locationVerificationRequired;
    }

    public void setLocationVerificationRequired(Boolean locationVerificationRequired) {
        this.locationVerificationRequired = locationVerificationRequired;
    }

    /**
     * The parent icon id wins whenever it is set. For example, iconId 4 with
     * parentActivityDefinitionIconId 9 gives 9; with the parent id null it gives 4; with both null
     * it gives null.
     */
    public Integer getIconId() {
        if (parentActivityDefinitionIconId != null)
            return parentActivityDefinitionIconId;
        return iconId;
    }

    /**
     * Changes only the fallback value, which getIconId() ignores while a parent icon id is set.
     */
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
     * May return null when the JSON carried no value for this flag.
     */
    public Boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * May return null, because inHandover has no default.
     */
    public Boolean isInHandover() {
        return inHandover;
    }

    public void setInHandover(Boolean inHandover) {
        this.inHandover = inHandover;
    }

    public Prescription getPrescription() {
        return prescription;
    }

    public void setPrescription(Prescription prescription) {
        this.prescription = prescription;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedByFullName() {
        return createdByFullName;
    }

    public void setCreatedByFullName(String createdByFullName) {
        this.createdByFullName = createdByFullName;
    }

    public Long getCreatedById() {
        return createdById;
    }

    public void setCreatedById(Long createdById) {
        this.createdById = createdById;
    }

    public CreatedBy getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(CreatedBy updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedByFullName() {
        return updatedByFullName;
    }

    public void setUpdatedByFullName(String updatedByFullName) {
        this.updatedByFullName = updatedByFullName;
    }

    public Long getUpdatedById() {
        return updatedById;
    }

    public void setUpdatedById(Long updatedById) {
        this.updatedById = updatedById;
    }

    public Medicines getMedicine() {
        return medicine;
    }

    public void setMedicine(Medicines medicine) {
        this.medicine = medicine;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActivityDefinition)) return false;
        ActivityDefinition that = (ActivityDefinition) o;
        // Compares the resolved getIconId() rather than the iconId field, so two objects with
        // different own icons can still match when both carry the same parent icon id. The nested
        // createdBy, updatedBy, medicine and prescription objects are compared through their own
        // equals.
        return getId() == that.getId() &&
                isAdHoc() == that.isAdHoc() &&
                isDeleted() == that.isDeleted() &&
                isInHandover() == that.isInHandover() &&
                Objects.equals(getTenantId(), that.getTenantId()) &&
                Objects.equals(getDescription(), that.getDescription()) &&
                Objects.equals(locationVerificationRequired, that.locationVerificationRequired) &&
                Objects.equals(getIconId(), that.getIconId()) &&
                Objects.equals(getType(), that.getType()) &&
                Objects.equals(getCreatedDateTime(), that.getCreatedDateTime()) &&
                Objects.equals(getUpdatedDateTime(), that.getUpdatedDateTime()) &&
                Objects.equals(getParentActivityDefinitionIconId(), that.getParentActivityDefinitionIconId()) &&
                Objects.equals(getParentActivityDefinitionId(), that.getParentActivityDefinitionId()) &&
                Objects.equals(getName(), that.getName()) &&
                Objects.equals(getTenantCustomerId(), that.getTenantCustomerId()) &&
                Objects.equals(getCreatedBy(), that.getCreatedBy()) &&
                Objects.equals(getUpdatedBy(), that.getUpdatedBy()) &&
                Objects.equals(getCreatedByFullName(), that.getCreatedByFullName()) &&
                Objects.equals(getUpdatedByFullName(), that.getUpdatedByFullName()) &&
                Objects.equals(getCreatedById(), that.getCreatedById()) &&
                Objects.equals(getUpdatedById(), that.getUpdatedById()) &&
                Objects.equals(getMedicine(), that.getMedicine()) &&
                Objects.equals(getPrescription(), that.getPrescription());
    }

    /**
     * Uses a subset of the terms compared in equals(), so equal objects share a hash code whatever
     * the nested classes do.
     */
    @Override
    public int hashCode() {
        // Leaves out createdBy, updatedBy, medicine and prescription, even though equals()
        // compares all four.
        return Objects.hash(getId(), isAdHoc(), isDeleted(), isInHandover(), getTenantId(), getDescription(),
                locationVerificationRequired, getIconId(), getType(), getCreatedDateTime(), getUpdatedDateTime(),
                getParentActivityDefinitionIconId(), getParentActivityDefinitionId(), getName(),
                getTenantCustomerId(), getCreatedByFullName(), getUpdatedByFullName(), getCreatedById(),
                getUpdatedById());
    }

}
