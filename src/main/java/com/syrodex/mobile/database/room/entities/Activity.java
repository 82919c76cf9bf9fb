/*
 * Holds one activity record as a mutable bean: plain fields with getters and setters, nested
 * objects for the code, the people involved, the customer and the comments, and a few measurement
 * fields. Gson's SerializedName maps the JSON key deadline onto the expected completion time, and
 * the class implements Serializable. Two fields are transient, so Java serialization and Gson's
 * default rules leave them out. equals and hashCode read the same set of fields, which is every
 * field of the class. Two instances are therefore equal only when all of those fields match.
 */
package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

/**
 * Accessors for the Boolean flags return boxed values that can be null. Using one directly in an
 * if or with ! unboxes it and throws NullPointerException when it is null.
 */
public class Activity implements Serializable {
    /**
     * Kept separate from id below. Both take part in equals and hashCode.
     */
    private Integer _id;

    private Long id;

    private Integer tenantId;

    private String note;

    private String description;

    public String getTenantCustomerId() {
        return tenantCustomerId;
    }

    public void setTenantCustomerId(String tenantCustomerId) {
        this.tenantCustomerId = tenantCustomerId;
    }

    /**
     * Stored as a String and set independently of the Long customerId. Nothing here keeps the two
     * in step.
     */
    private String tenantCustomerId;

    public String getTenantVisitId() {
        return tenantVisitId;
    }

    public void setTenantVisitId(String tenantVisitId) {
        this.tenantVisitId = tenantVisitId;
    }

    private String tenantVisitId;

    /**
     * Nothing keeps activityCode and activityCodeId in step, so setting one leaves the other
     * unchanged.
     */
    private ActivityCode activityCode;

    public ActivityCode getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(ActivityCode activityCode) {
        this.activityCode = activityCode;
    }

    private CreatedBy createdBy;

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Uses the same CreatedBy type as createdBy and completedBy. completedBy is likewise
     * independent of completedById.
     */
    private CreatedBy updatedBy;

    public CreatedBy getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(CreatedBy updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * Read by getCustomerName, which needs it to be non-null.
     */
    private User customer;

    public User getCustomer() {
        return customer;
    }

    public void setCustomer(User customer) {
        this.customer = customer;
    }

    /**
     * The list reference is stored and returned as is. Changes made through it show up in this
     * object and in its equals and hashCode.
     */
    private ArrayList<Comment> comments;

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    private CreatedBy completedBy;

    public CreatedBy getCompletedBy() {
        return completedBy;
    }

    public void setCompletedBy(CreatedBy completedBy) {
        this.completedBy = completedBy;
    }

    /**
     * Because it is transient, Java serialization and Gson's defaults skip it, so it reads 0 after
     * either. equals and hashCode still compare it.
     */
    private transient int activityId;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    /**
     * Beverage Activity Specific fields
     */
    private Integer offered;

    public Integer getOffered() {
        return offered;
    }

    public void setOffered(Integer offered) {
        this.offered = offered;
    }

    /**
     * Beverage Activity Specific fields
     */
    private Integer drunk;

    public Integer getDrunk() {
        return drunk;
    }

    public void setDrunk(Integer drunk) {
        this.drunk = drunk;
    }

    /**
     * Beverage Activity Specific fields
     */
    private Integer discharged;

    public Integer getDischarged() {
        return discharged;
    }

    public void setDischarged(Integer discharged) {
        this.discharged = discharged;
    }

    /**
     * Weight Activity Specific fields
     */
    private Float weight;

    /**
     * Float fields are compared with Float.equals in equals, so NaN equals NaN, while 0.0f and
     * -0.0f count as different.
     */
    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    /**
     * Weight Activity Specific fields
     */
    private Float bloodSugar;

    public Float getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(Float bloodSugar) {
        this.bloodSugar = bloodSugar;
    }


    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean isHasUserComment() {
        return hasUserComment;
    }

    public void setHasUserComment(Boolean hasUserComment) {
        this.hasUserComment = hasUserComment;
    }

    public Boolean isCatsError() {
        return catsError;
    }

    public void setCatsError(Boolean catsError) {
        this.catsError = catsError;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getWorkplanId() {
        return workplanId;
    }

    public void setWorkplanId(Integer workplanId) {
        this.workplanId = workplanId;
    }

    public Long getActivityCodeId() {
        return activityCodeId;
    }

    public void setActivityCodeId(Long activityCodeId) {
        this.activityCodeId = activityCodeId;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    /**
     * Returns null when the flag was never set, and equals treats null as different from false.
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

    public Integer getCaseId() {
        return caseId;
    }

    public void setCaseId(Integer caseId) {
        this.caseId = caseId;
    }

    public Date getPlannedEndDateTime() {
        return plannedEndDateTime;
    }

    public void setPlannedEndDateTime(Date plannedEndDateTime) {
        this.plannedEndDateTime = plannedEndDateTime;
    }

    public Date getCompletedDateTime() {
        return completedDateTime;
    }

    public void setCompletedDateTime(Date completedDateTime) {
        this.completedDateTime = completedDateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getPlannedStartDateTime() {
        return plannedStartDateTime;
    }

    public void setPlannedStartDateTime(Date plannedStartDateTime) {
        this.plannedStartDateTime = plannedStartDateTime;
    }

    public Integer getAssigneeId() {
        return assigneeId;
    }

    public void setAssigneeId(Integer assigneeId) {
        this.assigneeId = assigneeId;
    }

    public Date getExpectedCompletionDateTime() {
        return expectedCompletionDateTime;
    }

    public void setExpectedCompletionDateTime(Date expectedCompletionDateTime) {
        this.expectedCompletionDateTime = expectedCompletionDateTime;
    }

    public String getWorkplanInstanceDate() {
        return workplanInstanceDate;
    }

    public void setWorkplanInstanceDate(String workplanInstanceDate) {
        this.workplanInstanceDate = workplanInstanceDate;
    }

    public Boolean isLocallyCreated() {
        return isLocallyCreated;
    }

    public void setIsLocallyCreated(Boolean isLocallyCreated) {
        this.isLocallyCreated = isLocallyCreated;
    }

    public Float getFormId() {
        return formId;
    }

    public void setFormId(Float formId) {
        this.formId = formId;
    }

    public Integer getServerId() {
        return serverId;
    }

    public void setServerId(Integer serverId) {
        this.serverId = serverId;
    }

    public Boolean isSynced() {
        return isSynced;
    }

    public void setIsSynced(Boolean isSynced) {
        this.isSynced = isSynced;
    }

    public Integer getCompletedById() {
        return completedById;
    }

    public void setCompletedById(Integer completedById) {
        this.completedById = completedById;
    }

    public Long getActivityDefinitionId() {
        return activityDefinitionId;
    }

    public void setActivityDefinitionId(Long activityDefinitionId) {
        this.activityDefinitionId = activityDefinitionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Boolean isFlagged() {
        return isFlagged;
    }

    public void setIsFlagged(Boolean isFlagged) {
        this.isFlagged = isFlagged;
    }

    /**
     * Blood pressure values are stored separately. Nothing checks systolic against diastolic or
     * against any range.
     */
    public Integer getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(Integer diastolicValue) {
        this.diastolic = diastolicValue;
    }

    public Integer getSystolic() {
        return systolic;
    }

    public void setSystolic(Integer systolicValue) {
        this.systolic = systolicValue;
    }

    public Integer getPulseRate() {
        return pulseRate;
    }

    public void setPulseRate(Integer pulseValue) {
        this.pulseRate = pulseValue;
    }

    /**
     * Builds "first last" from customer and throws NullPointerException when customer is null. A
     * null part from getFirstName or getLastName becomes the text null; for example, Ann with a
     * null last name gives "Ann null".
     */
    public String getCustomerName() {
        return customer.getFirstName() + " " + customer.getLastName();
    }

    public Integer get_id() {
        return _id;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }


    private Integer workplanId;

    private Long activityCodeId;

    private Date createdDateTime;

    private Boolean isDeleted;

    private Date updatedDateTime;

    private Integer caseId;

    private Date plannedEndDateTime;


    /**
     * Diastolic blood pressure
     */
    private Integer diastolic;

    /**
     * Systolic blood pressure
     */
    private Integer systolic;

    /**
     * Pulse rate
     */
    private Integer pulseRate;

    private Date completedDateTime;

    private Date plannedStartDateTime;

    private Integer assigneeId;

    /**
     * Gson reads and writes this field under the JSON key deadline instead of the field name.
     */
    @SerializedName("deadline")
    private Date expectedCompletionDateTime;

    /**
     * Kept as text rather than Date, so equals compares it as a string.
     */
    private String workplanInstanceDate;

    private String name;

    private Integer position;

    private String status;

    private Boolean isLocallyCreated;

    private Float formId;

    private Long customerId;

    private Integer completedById;

    private Long activityDefinitionId;

    private Boolean isFlagged;

    private Integer serverId;

    private Boolean hasUserComment;

    private Boolean catsError;

    /**
     * Primitive, so it defaults to false and cannot be null, unlike the Boolean flags.
     */
    private boolean created;

    private String type;

    public boolean isCreated() {
        return created;
    }

    public void setCreated(boolean pCreated) {
        this.created = pCreated;
    }

    /**
     * Starts as true for objects made with the constructor, including those Gson creates. After
     * Java deserialization it is null, because transient fields skip their initializers there.
     */
    private transient Boolean isSynced = true;


    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals an
     * Activity. Every field is compared null-safely with Objects.equals, including the transient
     * activityId and isSynced. Nested objects and the comments list are compared with their own
     * equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Activity activity = (Activity) o;
        return getActivityId() == activity.getActivityId() &&
                created == activity.created &&
                Objects.equals(_id, activity._id) &&
                Objects.equals(getId(), activity.getId()) &&
                Objects.equals(getTenantId(), activity.getTenantId()) &&
                Objects.equals(getNote(), activity.getNote()) &&
                Objects.equals(getDescription(), activity.getDescription()) &&
                Objects.equals(getTenantVisitId(), activity.getTenantVisitId()) &&
                Objects.equals(hasUserComment, activity.hasUserComment) &&
                Objects.equals(catsError, activity.catsError) &&
                Objects.equals(getType(), activity.getType()) &&
                Objects.equals(getWorkplanId(), activity.getWorkplanId()) &&
                Objects.equals(getActivityCodeId(), activity.getActivityCodeId()) &&
                Objects.equals(getCreatedDateTime(), activity.getCreatedDateTime()) &&
                Objects.equals(isDeleted, activity.isDeleted) &&
                Objects.equals(getUpdatedDateTime(), activity.getUpdatedDateTime()) &&
                Objects.equals(getCaseId(), activity.getCaseId()) &&
                Objects.equals(getPlannedEndDateTime(), activity.getPlannedEndDateTime()) &&
                Objects.equals(getCompletedDateTime(), activity.getCompletedDateTime()) &&
                Objects.equals(getPlannedStartDateTime(), activity.getPlannedStartDateTime()) &&
                Objects.equals(getAssigneeId(), activity.getAssigneeId()) &&
                Objects.equals(getExpectedCompletionDateTime(), activity.getExpectedCompletionDateTime()) &&
                Objects.equals(getWorkplanInstanceDate(), activity.getWorkplanInstanceDate()) &&
                Objects.equals(isLocallyCreated, activity.isLocallyCreated) &&
                Objects.equals(getFormId(), activity.getFormId()) &&
                Objects.equals(getServerId(), activity.getServerId()) &&
                Objects.equals(isSynced, activity.isSynced) &&
                Objects.equals(getCompletedById(), activity.getCompletedById()) &&
                Objects.equals(getActivityDefinitionId(), activity.getActivityDefinitionId()) &&
                Objects.equals(getName(), activity.getName()) &&
                Objects.equals(getPosition(), activity.getPosition()) &&
                Objects.equals(getTenantCustomerId(), activity.getTenantCustomerId()) &&
                Objects.equals(isFlagged, activity.isFlagged) &&
                Objects.equals(getStatus(), activity.getStatus()) &&
                Objects.equals(getCreatedBy(), activity.getCreatedBy()) &&
                Objects.equals(getUpdatedBy(), activity.getUpdatedBy()) &&
                Objects.equals(getCompletedBy(), activity.getCompletedBy()) &&
                Objects.equals(getCustomerId(), activity.getCustomerId()) &&
                Objects.equals(getActivityCode(), activity.getActivityCode()) &&
                Objects.equals(getCustomer(), activity.getCustomer()) &&
                Objects.equals(getComments(), activity.getComments()) &&
                Objects.equals(getOffered(), activity.getOffered()) &&
                Objects.equals(getDrunk(), activity.getDrunk()) &&
                Objects.equals(getDischarged(), activity.getDischarged()) &&
                Objects.equals(getWeight(), activity.getWeight()) &&
                Objects.equals(getBloodSugar(), activity.getBloodSugar()) &&
                Objects.equals(diastolic, activity.diastolic) &&
                Objects.equals(systolic, activity.systolic) &&
                Objects.equals(pulseRate, activity.pulseRate);
    }

    /**
     * Hashes the same fields that equals compares, so equal objects get equal hashes. All fields
     * are mutable, so changing one after the object goes into a HashSet or becomes a HashMap key
     * leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(get_id(), getId(), getTenantId(), getNote(), getDescription(), getTenantVisitId(), hasUserComment, catsError, getType(), getWorkplanId(), getActivityCodeId(), getCreatedDateTime(), isDeleted, getUpdatedDateTime(), getCaseId(), getPlannedEndDateTime(), getCompletedDateTime(), getPlannedStartDateTime(), getAssigneeId(), getExpectedCompletionDateTime(), getWorkplanInstanceDate(), isLocallyCreated, getFormId(), getServerId(), isSynced, getCompletedById(), getActivityDefinitionId(), getName(), getPosition(), getTenantCustomerId(), isFlagged, getStatus(), getCreatedBy(), getUpdatedBy(), getCompletedBy(), getCustomerId(), getActivityCode(), getCustomer(), getComments(), getActivityId(), getOffered(), getDrunk(), getDischarged(), getWeight(), getBloodSugar(), getDiastolic(), getSystolic(), getPulseRate(), isCreated());
    }
}
