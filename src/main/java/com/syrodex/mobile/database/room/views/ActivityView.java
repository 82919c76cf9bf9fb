/*
 * Holds the fields of one activity as private members that are read and written only through
 * getters and setters, and none of the setters validate or copy their arguments. Most getters
 * return their field as is, but two compute a result: isCompleted reads status, and getIconId
 * prefers parentIconId over iconId, so a call to setParentIconId changes what getIconId returns.
 * Boxed fields start as null except isSynced, which starts true, while the primitive isAdHoc and
 * locationVerificationRequired start false. No equals or hashCode is declared, so two instances
 * are equal only when they are the same object.
 */
package com.syrodex.mobile.database.room.views;

import com.syrodex.mobile.database.room.entities.CreatedBy;

import java.util.Date;

public class ActivityView {
    /**
     * activityId and formId are Long while the other ids are Integer, so copying values between
     * them needs an explicit conversion.
     */
    private Long activityId;
    private Integer serverId;
    private Integer tenantId;
    private Integer caseId;
    private Long formId;
    private Integer assigneeId;
    /**
     * status is free text, and only isCompleted interprets it.
     */
    private String status;
    private String name;
    private String description;
    /**
     * Date fields are stored and returned by reference, so mutating a Date passed to a setter or
     * taken from a getter also changes the value this object holds.
     */
    private Date plannedStartDateTime;
    private Date plannedEndDateTime;
    private Integer workplanId;
    private Integer activityDefinitionId;
    private String customerId;
    private String note;
    private Integer activityCodeId;
    private Integer position;
    private Boolean hasUserComment;
    /**
     * createdBy and updatedBy hold CreatedBy objects by reference rather than plain ids.
     */
    private CreatedBy createdBy;
    private Date createdDateTime;
    private CreatedBy updatedBy;
    private Date updatedDateTime;
    private Boolean isDeleted;
    /**
     * Starts TRUE rather than null, so a new instance reports synced until setSynced is called;
     * passing null later still leaves it null.
     */
    private Boolean isSynced = true;
    private Integer completedById;
    private String completedByName;
    private Boolean isActivityFlagged;
    private Boolean isLocallyCreated;
    private String type;
    private Boolean isMedicationFlagged;
    private Boolean prn;
    /**
     * No getter returns this field on its own; getIconId hides it whenever parentIconId is
     * non-null.
     */
    private Integer iconId;
    private String tenantVisitId;
    private Date workPlanInstanceDate;
    /**
     * Primitive, so it reads false when never set and can never be null, unlike the Boolean flags
     * around it.
     */
    private boolean isAdHoc;
    private Date completedDateTime;
    private Date expectedCompletionDateTime;
    /**
     * When non-null, this value replaces iconId in the result of getIconId.
     */
    private Integer parentIconId;
    private Boolean catsError;
    private String code;
    private Integer parentActivityDefinitionId;
    /**
     * The explicit false matches the primitive default.
     */
    private boolean locationVerificationRequired = false;

    public Date getExpectedCompletionDateTime() {
        return expectedCompletionDateTime;
    }

    public void setExpectedCompletionDateTime(Date expectedCompletionDateTime) {
        this.expectedCompletionDateTime = expectedCompletionDateTime;
    }

    public Date getCompletedDateTime() {
        return completedDateTime;
    }

    public void setCompletedDateTime(Date completedDateTime) {
        this.completedDateTime = completedDateTime;
    }

    public Integer getParentIconId() {
        return parentIconId;
    }

    /**
     * A non-null value makes getIconId return it instead of iconId, and setting null makes
     * getIconId fall back to iconId.
     */
    public void setParentIconId(Integer mParentIconId) {
        this.parentIconId = mParentIconId;
    }


    public String getCompletedByName() {
        return completedByName;
    }

    public void setCompletedByName(String completedByName) {
        this.completedByName = completedByName;
    }

    public String getTenantVisitId() {
        return tenantVisitId;
    }

    public void setTenantVisitId(String tenantVisitId) {
        this.tenantVisitId = tenantVisitId;
    }

    public Integer getCompletedById() {
        return completedById;
    }

    public void setCompletedById(Integer completedById) {
        this.completedById = completedById;
    }

    /**
     * Returns the boxed flag, which is null until it is set, and unboxing that null, as in a plain
     * if test, throws NullPointerException.
     */
    public Boolean getActivityFlagged() {
        return isActivityFlagged;
    }

    public void setActivityFlagged(Boolean activityFlagged) {
        isActivityFlagged = activityFlagged;
    }

    public Boolean getLocallyCreated() {
        return isLocallyCreated;
    }

    public void setLocallyCreated(Boolean locallyCreated) {
        isLocallyCreated = locallyCreated;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getCaseId() {
        return caseId;
    }

    public void setCaseId(Integer caseId) {
        this.caseId = caseId;
    }

    public Long getFormId() {
        return formId;
    }

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    public Integer getAssigneeId() {
        return assigneeId;
    }

    public void setAssigneeId(Integer assigneeId) {
        this.assigneeId = assigneeId;
    }


    /**
     * Null-safe, because a null status gives false before equalsIgnoreCase runs. For example,
     * "COMPLETED" and "completed" give true, while "Completed " with a trailing space or
     * "Complete" give false, since the comparison neither trims nor matches prefixes.
     */
    public boolean isCompleted() {
        return this.status != null && this.status.equalsIgnoreCase("Completed");
    }

    public String getStatus() {
        return status;
    }

    /**
     * Changing status here is the only way to change the result of isCompleted.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getPlannedStartDateTime() {
        return plannedStartDateTime;
    }

    public void setPlannedStartDateTime(Date plannedStartDateTime) {
        this.plannedStartDateTime = plannedStartDateTime;
    }

    public Date getPlannedEndDateTime() {
        return plannedEndDateTime;
    }

    public void setPlannedEndDateTime(Date plannedEndDateTime) {
        this.plannedEndDateTime = plannedEndDateTime;
    }

    public Integer getWorkplanId() {
        return workplanId;
    }

    public void setWorkplanId(Integer workplanId) {
        this.workplanId = workplanId;
    }

    public Integer getActivityDefinitionId() {
        return activityDefinitionId;
    }

    public void setActivityDefinitionId(Integer activityDefinitionId) {
        this.activityDefinitionId = activityDefinitionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getActivityCodeId() {
        return activityCodeId;
    }

    public void setActivityCodeId(Integer activityCodeId) {
        this.activityCodeId = activityCodeId;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public CreatedBy getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(CreatedBy updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * May return null, because isDeleted is a boxed Boolean with no initializer.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public Integer getServerId() {
        return serverId;
    }

    public void setServerId(Integer serverId) {
        this.serverId = serverId;
    }

    /**
     * Returns TRUE for a fresh instance because of the field initializer, not because anything was
     * synced.
     */
    public Boolean getSynced() {
        return isSynced;
    }

    public void setSynced(Boolean synced) {
        isSynced = synced;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Boolean getHasUserComment() {
        return hasUserComment;
    }

    public void setHasUserComment(Boolean hasUserComment) {
        this.hasUserComment = hasUserComment;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getMedicationFlagged() {
        return isMedicationFlagged;
    }

    public void setMedicationFlagged(Boolean medicationFlagged) {
        isMedicationFlagged = medicationFlagged;
    }

    public Boolean getPrn() {
        return prn;
    }

    public void setPrn(Boolean prn) {
        this.prn = prn;
    }

    public boolean isAdHoc() {
        return isAdHoc;
    }

    public void setAdHoc(boolean adHoc) {
        isAdHoc = adHoc;
    }

    /**
     * For example, parentIconId 7 with iconId 3 returns 7, parentIconId null with iconId 3 returns
     * 3, and both null returns null.
     */
    public Integer getIconId() {
        if (parentIconId != null) {
            return parentIconId;
        } else {
            return iconId;
        }
    }

    /**
     * Stores iconId only, and getIconId shows this value only while parentIconId is null.
     */
    public void setIconId(Integer iconId) {
        this.iconId = iconId;
    }

    public Boolean getCatsError() {
        return catsError;
    }

    public void setCatsError(Boolean catsError) {
        this.catsError = catsError;
    }

    public Date getWorkPlanInstanceDate() {
        return workPlanInstanceDate;
    }

    public void setWorkPlanInstanceDate(Date workPlanInstanceDate) {
        this.workPlanInstanceDate = workPlanInstanceDate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getParentActivityDefinitionId() {
        return parentActivityDefinitionId;
    }

    public void setParentActivityDefinitionId(Integer parentActivityDefinitionId) {
        this.parentActivityDefinitionId = parentActivityDefinitionId;
    }

    public boolean isLocationVerificationRequired() {
        return locationVerificationRequired;
    }

    public void setLocationVerificationRequired(boolean locationVerificationRequired) {
        this.locationVerificationRequired = locationVerificationRequired;
    }
}
