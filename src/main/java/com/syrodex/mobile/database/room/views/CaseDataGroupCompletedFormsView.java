/*
 * Holds the fields of one completed form entry as private members with getters and setters, and
 * defines value equality over them. equals and hashCode both read the same 25 fields, so equal
 * objects always hash alike, but neither reads updatedDateTime, so two objects that differ only
 * there are equal. Since the class is Serializable and every field is a boxed number, String, Date
 * or primitive, default Java serialization writes all 26 fields. Boxed fields start null, and the
 * primitive boolean flags start false.
 */
package com.syrodex.mobile.database.room.views;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class CaseDataGroupCompletedFormsView implements Serializable {

    private Long id;

    private Integer tenantId;

    private String instructions;

    private String templateDocFilename;

    private Long formVersionId;

    /**
     * required, readOnly and isFormDeletable are boxed Booleans, so their is-getters can return
     * null, and unboxing that null throws NullPointerException.
     */
    private Boolean required;

    private Date createdDateTime;

    private boolean isDeleted;

    private Date submittedDateTime;

    private Boolean readOnly;

    /**
     * updatedTimestamp and updatedDateTime are separate Date fields, and only updatedTimestamp
     * takes part in equals and hashCode.
     */
    private Date updatedTimestamp;

    private Long serviceDataGroupId;

    /**
     * isActive is an Integer rather than a boolean, and getIsActive returns it unchanged, null
     * included.
     */
    private Integer isActive;

    private boolean isFormCopyable;

    private boolean isFormEditable;

    private Boolean isFormDeletable;

    private Integer currentVersion;

    private Long elementId;

    private Integer createdBy;

    private Integer version;

    private boolean isFormSingleton;

    private Long caseDataGroupId;

    private String name;

    /**
     * updatedBy is a String while createdBy is an Integer, so the two cannot be compared directly.
     */
    private String updatedBy;

    private String header;

    /**
     * Left out of equals and hashCode, so changing it never changes equality or the hash.
     */
    private Date updatedDateTime;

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

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getTemplateDocFilename() {
        return templateDocFilename;
    }

    public void setTemplateDocFilename(String templateDocFilename) {
        this.templateDocFilename = templateDocFilename;
    }

    public Long getFormVersionId() {
        return formVersionId;
    }

    public void setFormVersionId(Long formVersionId) {
        this.formVersionId = formVersionId;
    }

    public Long getServiceDataGroupId() {
        return serviceDataGroupId;
    }

    public void setServiceDataGroupId(Long serviceDataGroupId) {
        this.serviceDataGroupId = serviceDataGroupId;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Integer getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(Integer currentVersion) {
        this.currentVersion = currentVersion;
    }

    public Long getElementId() {
        return elementId;
    }

    public void setElementId(Long elementId) {
        this.elementId = elementId;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Long getCaseDataGroupId() {
        return caseDataGroupId;
    }

    public void setCaseDataGroupId(Long caseDataGroupId) {
        this.caseDataGroupId = caseDataGroupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public Boolean isRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public Date getSubmittedDateTime() {
        return submittedDateTime;
    }

    /**
     * Writes submittedDateTime only. The updatedDateTime field is not touched.
     */
    public void setSubmittedDateTime(Date submittedDateTime) {
        // submittedDateTime takes part in equals and hashCode, so this call can change whether two
        // objects compare equal.
        this.submittedDateTime = submittedDateTime;
    }

    public Boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    public Date getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public void setUpdatedTimestamp(Date updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    public boolean isFormCopyable() {
        return isFormCopyable;
    }

    public void setFormCopyable(boolean formCopyable) {
        isFormCopyable = formCopyable;
    }

    public boolean isFormEditable() {
        return isFormEditable;
    }

    public void setFormEditable(boolean formEditable) {
        isFormEditable = formEditable;
    }

    public Boolean isFormDeletable() {
        return isFormDeletable;
    }

    public void setFormDeletable(Boolean formDeletable) {
        isFormDeletable = formDeletable;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public boolean isFormSingleton() {
        return isFormSingleton;
    }

    public void setFormSingleton(boolean formSingleton) {
        isFormSingleton = formSingleton;
    }

    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    /**
     * This is the only setter whose field is outside equals and hashCode, so it cannot change an
     * object's equality or hash.
     */
    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once, without reading any field.
        if (this == o) return true;
        // Null gives false, and the getClass comparison means an instance of a subclass is never
        // equal to a plain instance, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        CaseDataGroupCompletedFormsView that = (CaseDataGroupCompletedFormsView) o;
        // Primitive flags are compared with == first, and the other fields use Objects.equals,
        // which treats two nulls as equal and a null against a value as unequal. Dates compare by
        // their millisecond time through Date.equals.
        return isDeleted == that.isDeleted &&
                isFormCopyable == that.isFormCopyable &&
                isFormEditable == that.isFormEditable &&
                isFormSingleton == that.isFormSingleton &&
                Objects.equals(id, that.id) &&
                Objects.equals(tenantId, that.tenantId) &&
                Objects.equals(instructions, that.instructions) &&
                Objects.equals(templateDocFilename, that.templateDocFilename) &&
                Objects.equals(formVersionId, that.formVersionId) &&
                Objects.equals(required, that.required) &&
                Objects.equals(createdDateTime, that.createdDateTime) &&
                Objects.equals(submittedDateTime, that.submittedDateTime) &&
                Objects.equals(readOnly, that.readOnly) &&
                Objects.equals(updatedTimestamp, that.updatedTimestamp) &&
                Objects.equals(serviceDataGroupId, that.serviceDataGroupId) &&
                Objects.equals(isActive, that.isActive) &&
                Objects.equals(isFormDeletable, that.isFormDeletable) &&
                Objects.equals(currentVersion, that.currentVersion) &&
                Objects.equals(elementId, that.elementId) &&
                Objects.equals(createdBy, that.createdBy) &&
                Objects.equals(version, that.version) &&
                Objects.equals(caseDataGroupId, that.caseDataGroupId) &&
                Objects.equals(name, that.name) &&
                Objects.equals(updatedBy, that.updatedBy) &&
                Objects.equals(header, that.header);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the primitive flags and combines the same 25 fields as equals.
        // Because those fields are mutable, calling any setter except setUpdatedDateTime on an
        // object already stored in a HashSet, or used as a HashMap key, changes its hash, so a
        // lookup may no longer find it.
        return Objects.hash(id, tenantId, instructions, templateDocFilename, formVersionId, required, createdDateTime,
                isDeleted, submittedDateTime, readOnly, updatedTimestamp, isFormCopyable, isFormEditable,
                serviceDataGroupId, isActive, isFormDeletable, currentVersion, elementId, createdBy, version,
                isFormSingleton, caseDataGroupId, name, updatedBy, header);
    }
}
