package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * One entry of a form's data. It is linked either to a case data group (first constructor) or to a
 * task information (the other two), and it can hold nested child elements.
 */
public class Element {

    /**
     * With a Gson built to honour Expose, id and tenantId are read from JSON but never written
     * back, so the local id does not reach the outgoing payload.
     */
    @Expose(serialize = false)
    private Long                id;

    @Expose(serialize = false)
    private Integer             tenantId = 0;

    private Long                componentId;

    private Long                formVersionId;

    private Long                serverId;

    private String              createdBy;

    private Long                parentElementServerId;

    private Date                createdDateTime;

    /**
     * The JSON key is caseDataGroupServerId, not the field name. Renaming the field does not
     * change the wire format.
     */
    @SerializedName("caseDataGroupServerId")
    private Long                caseDataGroupId;

    private Boolean             isDeleted;

    private Date                updatedDateTime;

    private Integer             caseId;

    private String              updatedBy;

    private Long                parentElementId;

    private Integer             position;

    private Integer             caseInformationId;

    private Boolean             isSynchronized;

    /**
     * Defaults to an empty string, but the constructors and setValue can still store null here.
     */
    private String              value = "";

    private Long                taskInformationId;

    private Long                submittedFormId;

    private Date                submittedDateTime;

    private Boolean             isDraft;

    /**
     * Null until set. equals and hashCode walk this list, so a deep tree makes them as deep as the
     * tree.
     */
    private List<Element>       childElements;


    public Element() {

    }


    /**
     * Creates an element of a case data group. A component id or parent element id of -1 is stored as null.
     *
     * @param pCaseDataGroupId case data group id
     * @param pPosition        position
     * @param pValue           value
     * @param pComponentId     component id, -1 for none
     * @param pVersionId       form version id
     * @param pUnDeletedStatus 1 marks the element as deleted
     * @param pUnSyncStatus    synchronized flag
     * @param pParentElementId parent element id, -1 for none
     * @param pUpdatedBy       user who updated the element
     * @param pTime            update and submit time
     * @param pSubmittedFormId submitted form id
     * @param draft            draft flag
     */
    public Element(long pCaseDataGroupId, Integer pPosition, String pValue, Long pComponentId, long pVersionId, int pUnDeletedStatus, boolean pUnSyncStatus, long pParentElementId, String pUpdatedBy, Date pTime, Long pSubmittedFormId, boolean draft) {
        super();
        this.caseDataGroupId = pCaseDataGroupId;
        this.position = pPosition;
        this.value = pValue;
        // pComponentId is unboxed for the comparison, so passing null throws NullPointerException.
        // Pass -1 for "no component".
        this.componentId = pComponentId == -1 ? null : pComponentId;
        this.formVersionId = pVersionId;
        // Only exactly 1 counts as deleted. 0, 2 or any other value gives false.
        this.isDeleted = pUnDeletedStatus == 1;
        this.isSynchronized = pUnSyncStatus;
        // -1 is stored as null here. The task constructor stores its parent id unchanged, -1
        // included.
        this.parentElementId = pParentElementId == -1 ? null : pParentElementId;
        this.updatedBy = pUpdatedBy;
        // The one pTime is used for both the update time and the submit time.
        this.updatedDateTime = pTime;
        this.submittedFormId = pSubmittedFormId;
        this.submittedDateTime = pTime;
        this.isDraft = draft;
    }

    /**
     * Creates an element of a task information, submitted now.
     *
     * @param pTaskInfoId task information id
     * @param pValue      value
     * @param pPosition   position
     * @param pVersionId  form version id
     * @param draft       draft flag
     */
    public Element(long pTaskInfoId, String pValue, int pPosition, long pVersionId, boolean draft) {
        super();
        this.taskInformationId = pTaskInfoId;
        this.value = pValue;
        this.position = pPosition;
        this.formVersionId = pVersionId;
        // updatedDateTime is left null by this constructor. Only the constructor that chains to
        // this one fills it.
        this.submittedDateTime = new Date();
        this.isDraft = draft;
    }

    /**
     * Creates an element of a task information with a parent element and component, submitted and updated now.
     *
     * @param pVersionId       form version id
     * @param pPosition        position
     * @param pValue           value
     * @param pParentElementId parent element id
     * @param pComponentId     component id
     * @param pTaskInfoId      task information id
     * @param draft            draft flag
     */
    public Element(long pVersionId, Integer pPosition, String pValue, long pParentElementId, Long pComponentId, long pTaskInfoId, boolean draft) {
        // Runs the task constructor first. The lines below then override its submit time and add a
        // parent and a component.
        this(pTaskInfoId, pValue, pPosition, pVersionId, draft);
        // Stored as given, with no -1 to null mapping, unlike the case data group constructor.
        this.parentElementId = pParentElementId;
        // Both fields refer to one Date instance. Calling setTime on one of them changes the
        // other.
        this.submittedDateTime = this.updatedDateTime = new Date();
        this.componentId = pComponentId;
    }

    /**
     * @return their stored id
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Set their stored id.
     *
     * @param id value to be set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Getter for tenantId field.
     *
     * @return value from tenantId field
     */
    public Integer getTenantId() {
        return this.tenantId;
    }

    /**
     * Sets value to tenantId field.
     *
     * @param tenantId value to be set
     */
    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * @return their component id
     */
    public Long getComponentId() {
        return this.componentId;
    }

    /**
     * Set their component id.
     *
     * @param componentId value to be set
     */
    public void setComponentId(Long componentId) {
        this.componentId = componentId;
    }

    /**
     * @return their form version id
     */
    public Long getFormVersionId() {
        return this.formVersionId;
    }

    /**
     * @param formVersionId their form version id
     */
    public void setFormVersionId(Long formVersionId) {
        this.formVersionId = formVersionId;
    }

    /**
     * Getter for serverId field.
     *
     * @return value from serverId field
     */
    public Long getServerId() {
        return this.serverId;
    }

    /**
     * Sets value to serverId field.
     *
     * @param serverId value to be set
     */
    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    /**
     * Getter for createdBy field.
     *
     * @return value from createdBy field
     */
    public String getCreatedBy() {
        return this.createdBy;
    }

    /**
     * Sets value to createdBy field.
     *
     * @param createdBy value to be set
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Getter for parentElementServerId.
     *
     * @return parentElementServerId value
     */
    public Long getParentElementServerId() {
        return this.parentElementServerId;
    }

    /**
     * Setter for parentElementServerId.
     *
     * @param pParentElementServerId parentElementServerId value
     */
    public void setParentElementServerId(Long pParentElementServerId) {
        this.parentElementServerId = pParentElementServerId;
    }

    /**
     * @return time of creation
     */
    public Date getCreatedDateTime() {
        return this.createdDateTime;
    }

    /**
     * Set time of creation.
     *
     * @param createdDateTime time of creation
     */
    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    /**
     * Getter for caseDataGroupId.
     *
     * @return caseDataGroupId value
     */
    public Long getCaseDataGroupId() {
        return this.caseDataGroupId;
    }

    /**
     * Setter for caseDataGroupId.
     *
     * @param pCaseDataGroupId caseDataGroupId value
     */
    public void setCaseDataGroupId(Long pCaseDataGroupId) {
        this.caseDataGroupId = pCaseDataGroupId;
    }

    /**
     * @return their flag
     */
    public Boolean isDeleted() {
        return isDeleted;
    }

    /**
     * Set their flag
     *
     * @param isDeleted flag
     */
    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * @return time of last updating
     */
    public Date getUpdatedDateTime() {
        return this.updatedDateTime;
    }

    /**
     * Set time of last updating.
     *
     * @param updatedDateTime time of last updating
     */
    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    /**
     * @return their task information id
     */
    public Long getTaskInformationId() {
        return this.taskInformationId;
    }

    /**
     * Set their task information id.
     *
     * @param taskInformationId their task information id
     */
    public void setTaskInformationId(Long taskInformationId) {
        this.taskInformationId = taskInformationId;
    }

    /**
     * @return submitted form id
     */
    public Long getSubmittedFormId() {
        return this.submittedFormId;
    }

    /**
     * Returns the absolute value of the submitted form id, or 0 if it is not set.
     */
    public long getValidSubmittedFormId() {
        // The sign is dropped, for example -42 gives 42 and 42 gives 42. A null id gives 0.
        return submittedFormId == null ? 0 : Math.abs(submittedFormId);
    }

    /**
     * Set submitted form id
     *
     * @param submittedFormId submitted form id
     */
    public void setSubmittedFormId(Long submittedFormId) {
        this.submittedFormId = submittedFormId;
    }

    /**
     * Getter for caseId field.
     *
     * @return value from caseId field
     */
    public Integer getCaseId() {
        return this.caseId;
    }

    /**
     * Sets value to caseId field.
     *
     * @param caseId value to be set
     */
    public void setCaseId(Integer caseId) {
        this.caseId = caseId;
    }

    /**
     * Getter for updatedBy field.
     *
     * @return value from updatedBy field
     */
    public String getUpdatedBy() {
        return this.updatedBy;
    }

    /**
     * Sets value to updatedBy field.
     *
     * @param updatedBy value to be set
     */
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * Getter for parentElementId.
     *
     * @return parentElementId value
     */
    public Long getParentElementId() {
        return this.parentElementId;
    }

    /**
     * Setter for parentElementId.
     *
     * @param pParentElementId parentElementId value
     */
    public void setParentElementId(Long pParentElementId) {
        this.parentElementId = pParentElementId;
    }

    /**
     * Getter for position field.
     *
     * @return value from position field
     */
    public Integer getPosition() {
        return this.position;
    }

    /**
     * Sets value to position field.
     *
     * @param position value to be set
     */
    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Getter for caseInformationId field.
     *
     * @return value from caseInformationId field
     */
    public Integer getCaseInformationId() {
        return caseInformationId;
    }

    /**
     * Sets value to caseInformationId field.
     *
     * @param caseInformationId value to be set
     */
    public void setCaseInformationId(Integer caseInformationId) {
        this.caseInformationId = caseInformationId;
    }

    /**
     * @return their flag
     */
    public Boolean isSynchronized() {
        return isSynchronized;
    }

    /**
     * Set their flag
     *
     * @param isSynced their flag
     */
    public void setIsSynchronized(Boolean isSynced) {
        this.isSynchronized = isSynced;
    }

    /**
     * Getter for value field.
     *
     * @return value from value field, or an empty string if it is null
     */
    public String getValue() {
        // Callers never see null here, but equals compares the raw field, so an element with null
        // and one with "" are not equal.
        return this.value == null ? "" : this.value;
    }

    /**
     * Sets value to value field.
     *
     * @param value value to be set
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @return child elements
     */
    public List<Element> getChildElements() {
        return this.childElements;
    }

    /**
     * Set child elements
     *
     * @param childElements child elements
     */
    public void setChildElements(List<Element> childElements) {
        this.childElements = childElements;
    }

    /**
     * @return time of last submitting
     */
    public Date getSubmittedDateTime() {
        return submittedDateTime;
    }

    /**
     * Set time of last submitting.
     *
     * @param pSubmittedDateTime a time of last submitting
     */
    public void setSubmittedDateTime(Date pSubmittedDateTime) {
        submittedDateTime = pSubmittedDateTime;
    }

    /**
     * Gets whether data is draft.
     *
     * @return whether data is draft, false if not set
     */
    public Boolean isDraft() {
        // A null flag reads as false, so callers can unbox the result without a null check.
        return isDraft == null ? false : isDraft;
    }

    /**
     * Sets whether data is draft.
     * @param draft    whether data is draft
     */
    public void setIsDraft(Boolean draft) {
        isDraft = draft;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object pObj) {
        if (this == pObj)
        {
            return true;
        }
        if (!(pObj instanceof Element))
        {
            return false;
        }
        Element other = (Element) pObj;
        // The element is equal only when all twenty fields match, including the local id, both
        // timestamps and the whole child tree. isDraft, tenantId and submittedDateTime are
        // ignored.
        return !(!Objects.equals(this.serverId, other.serverId) || !Objects.equals(this.caseDataGroupId, other.caseDataGroupId) || !Objects.equals(this.caseId, other.caseId) || !Objects.equals(this.caseInformationId, other.caseInformationId) || !Objects.equals(this.componentId, other.componentId) || !Objects.equals(this.formVersionId, other.formVersionId) || !Objects.equals(this.createdDateTime, other.createdDateTime) || !Objects.equals(this.parentElementId, other.parentElementId) || !Objects.equals(this.parentElementServerId, other.parentElementServerId) || !Objects.equals(this.submittedFormId, other.submittedFormId) || !Objects.equals(this.value, other.value) || !Objects.equals(this.updatedDateTime, other.updatedDateTime) || !Objects.equals(this.position, other.position) || !Objects.equals(this.isDeleted, other.isDeleted) || !Objects.equals(this.createdBy, other.createdBy) || !Objects.equals(this.id, other.id) || !Objects.equals(this.childElements, other.childElements) || !Objects.equals(this.isSynchronized, other.isSynchronized) || !Objects.equals(this.taskInformationId, other.taskInformationId) || !Objects.equals(this.updatedBy, other.updatedBy));
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares. Add or drop fields in both places
        // together, or equal elements may hash differently.
        return Objects.hash(this.serverId, this.caseDataGroupId, this.caseId, this.caseInformationId, this.componentId, this.formVersionId, this.createdDateTime, this.parentElementId, this.parentElementServerId, this.submittedFormId, this.value, this.updatedDateTime, this.position, this.isDeleted, this.createdBy, this.id, this.childElements, this.isSynchronized, this.taskInformationId, this.updatedBy);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The value is wrapped in quotes so that an empty value shows as ''.
        return "id " + (id == null ? "null" : id) +
               ", position " + (position == null ? "null" : position) +
               ", parentElemId " + (parentElementId == null ? "null" : parentElementId) +
               ", componentId " + (componentId == null ? "null" : componentId) +
               ", draft " + (isDraft == null ? "null" : isDraft) +
               ", value '" + (value != null ? value : "null") + "'";
    }
}
