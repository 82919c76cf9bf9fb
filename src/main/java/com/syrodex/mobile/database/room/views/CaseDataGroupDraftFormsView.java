/*
 * Carries the column values of one form record tied to a case data group as a plain serializable
 * bean, with a getter and setter per field and no checks in any of them. Boxed fields can be null,
 * while the primitive flags and permission default to false and 0. Value equality is defined by
 * equals over nearly every field. hashCode hashes a subset of those same fields, so instances that
 * equals treats as equal still hash alike.
 */
package com.syrodex.mobile.database.room.views;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class CaseDataGroupDraftFormsView implements Serializable {
    private Long id;
    private Integer tenantId;
    private String instructions;
    private String templateDocFilename;
    private Long formVersionId;
    /**
     * required, readOnly and isFormDeletable are boxed Booleans, so their is-getters can return
     * null. Assigning that result straight to a boolean unboxes it and throws
     * NullPointerException.
     */
    private Boolean required;
    private Date createdDateTime;
    /**
     * The primitive flags default to false. Each pairs an isX getter with a setter named without
     * the "is" (isDeleted with setDeleted), which is the JavaBeans pattern for a boolean property
     * named deleted.
     */
    private boolean isDeleted;
    private Date submittedDateTime;
    /**
     * Boxed like required, so isReadOnly may return null.
     */
    private Boolean readOnly;
    /**
     * updatedTimestamp takes part in equals and hashCode, unlike updatedDateTime below.
     */
    private Date updatedTimestamp;
    private boolean isFormCopyable;
    private boolean isFormEditable;
    private Long serviceDataGroupId;
    private Integer isActive;
    /**
     * Boxed, unlike the other isForm flags, so isFormDeletable may return null.
     */
    private Boolean isFormDeletable;
    private Integer currentVersion;
    private Long elementId;
    private Integer createdBy;
    private Integer version;
    private boolean isFormSingleton;
    private Long caseDataGroupId;
    private String name;
    private String updatedBy;
    private String header;
    /**
     * updatedDateTime is the only field that neither equals nor hashCode reads, so two instances
     * differing only here compare equal.
     */
    private Date updatedDateTime;
    /**
     * Primitive, so an unset permission reads 0 rather than null.
     */
    private int permission;
    private Long submittedFormId;
    private Long caseId;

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

    public void setSubmittedDateTime(Date submittedDateTime) {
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

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public Long getSubmittedFormId() {
        return submittedFormId;
    }

    public void setSubmittedFormId(Long submittedFormId) {
        this.submittedFormId = submittedFormId;
    }

    public Long getCaseId() {
        return caseId;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    @Override
    public boolean equals(Object o){
        if(this == o) return true;
        // getClass() demands the exact same runtime class, so a subclass instance never equals a
        // base instance even with identical values; null yields false.
        if(o == null || getClass() != o.getClass()) return false;
        CaseDataGroupDraftFormsView that = (CaseDataGroupDraftFormsView)o;
        // Primitive flags compare with ==. Boxed and reference fields go through Objects.equals,
        // so two nulls match, and permission is boxed there and compared by value.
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
                Objects.equals(permission, that.permission) &&
                Objects.equals(caseId, that.caseId) &&
                Objects.equals(submittedFormId, that.submittedFormId) &&
                Objects.equals(header, that.header);
    }

    @Override
    public int hashCode() {
        // permission, caseId, submittedFormId and updatedDateTime are left out of the hash. Every
        // hashed field is also compared in equals, so equal objects hash alike, but instances
        // differing only in permission, caseId or submittedFormId share a hash. Any field added
        // here must also be compared in equals to keep that rule.
        return Objects.hash(id, tenantId, instructions, templateDocFilename, formVersionId, required, createdDateTime, isDeleted, submittedDateTime, readOnly, updatedTimestamp, isFormCopyable, isFormEditable, serviceDataGroupId, isActive, isFormDeletable, currentVersion, elementId, createdBy, version, isFormSingleton, caseDataGroupId, name, updatedBy, header);
    }
}
