package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Form POJO class
 */
public class Form {

    /**
     * Form definition with its versions. Unlike Element, it has no Expose annotations, so id and
     * tenantId are serialised like every other field.
     */
    private Long                id;

    private Integer             tenantId = 0;

    private String              instructions;

    private Boolean             isActive;

    private Boolean             required;

    private String              templateDocFilename;

    /**
     * The JSON key is version. Renaming the field does not change the wire format.
     */
    @SerializedName("version")
    private Integer             currentVersion;

    /**
     * The user ids here are Integer, while Element keeps createdBy and updatedBy as String.
     */
    private Integer             createdBy;

    private Date                createdDateTime;

    private Date                updatedDateTime;

    private Boolean             readOnly;

    private String              name;

    private Integer             updatedBy;

    private String              header;

    /**
     * The JSON key is versions. The list stays null when the key is absent.
     */
    @SerializedName("versions")
    private List<FormVersion>   mFormVersions;

    /**
     * selectedVersion and versionId are primitives, so an unset value reads as 0. There is no
     * separate "not set" state.
     */
    private int                 selectedVersion;

    private long                versionId;

    /**
     * @return their stored id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param id their stored id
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
     * @return instructions
     */
    public String getInstructions() {
        return instructions;
    }

    /**
     * @param instructions instructions
     */
    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     * @return their flag
     */
    public Boolean isActive() {
        return isActive;
    }

    /**
     * @param active their flag
     */
    public void setIsActive(Boolean active) {
        isActive = active;
    }

    /**
     * @return name of template document's file
     */
    public String getTemplateDocFilename() {
        return templateDocFilename;
    }

    /**
     * @param templateDocFilename name of template document's file
     */
    public void setTemplateDocFilename(String templateDocFilename) {
        this.templateDocFilename = templateDocFilename;
    }

    /**
     * @return current version of their form
     */
    public Integer getCurrentVersion() {
        return currentVersion;
    }

    /**
     * @param version their form current version
     */
    public void setCurrentVersion(Integer version) {
        currentVersion = version;
    }

    /**
     * @return id of user, which created a form
     */
    public Integer getCreatedBy() {
        return createdBy;
    }

    /**
     * @param createdBy id of user, which created a form
     */
    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * @return whether form is required
     */
    public Boolean isRequired() {
        return required;
    }

    /**
     * @param isRequired whether form is required
     */
    public void setRequired(Boolean isRequired) {
        required = isRequired;
    }

    /**
     * @return time of a creation
     */
    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * @param createdDateTime time of a creation
     */
    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    /**
     * @return time of last form updating
     */
    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    /**
     * @param updatedDateTime time of last form updating
     */
    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    /**
     * @return is form readonly
     */
    public Boolean isReadOnly() {
        return readOnly;
    }

    /**
     * @param readOnly is form readonly
     */
    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * @return name of form
     */
    public String getName() {
        return name;
    }

    /**
     * @param name name of form
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return id of user, which updated a form
     */
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    /**
     * @param updatedBy id of user, which updated a form
     */
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * @return form header
     */
    public String getHeader() {
        return header;
    }

    /**
     * @param header form header
     */
    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * Get all versions of an form.
     * @return all form versions
     */
    public List<FormVersion> getFormVersions() {
        return mFormVersions;
    }

    /**
     * Sets all versions of an form.
     * @param pFormVersions value to be set
     */
    public void setFormVersions(List<FormVersion> pFormVersions) {
        this.mFormVersions = pFormVersions;
    }

    /**
     * Gets selected version of form.
     *
     * @return index of form version
     */
    public int getSelectedVersion() {
        return selectedVersion;
    }

    /**
     * Sets selected version of form.
     * @param pSelectedVersion selected version of form
     */
    public void setSelectedVersion(int pSelectedVersion) {
        this.selectedVersion = pSelectedVersion;
    }


    /**
     * Returns 0 until setVersionId is called.
     */
    public long getVersionId() {
        return versionId;
    }


    public void setVersionId(long versionId) {
        this.versionId = versionId;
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
        if (!(pObj instanceof Form))
        {
            return false;
        }
        Form other = (Form) pObj;
        // Compares every field except tenantId, required and templateDocFilename. The form version
        // lists are compared element by element with the FormVersion equals.
        return !(!Objects.equals(this.createdBy, other.createdBy) || !Objects.equals(this.createdDateTime, other.createdDateTime) || !Objects.equals(this.currentVersion, other.currentVersion) || !Objects.equals(this.header, other.header) || !Objects.equals(this.id, other.id) || !Objects.equals(this.instructions, other.instructions) || !Objects.equals(this.isActive, other.isActive) || !Objects.equals(this.mFormVersions, other.mFormVersions) || !Objects.equals(this.name, other.name) || !Objects.equals(this.readOnly, other.readOnly) || !Objects.equals(this.selectedVersion, other.selectedVersion) || !Objects.equals(this.updatedBy, other.updatedBy) || !Objects.equals(this.updatedDateTime, other.updatedDateTime) || !Objects.equals(this.versionId, other.versionId));
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return Objects.hash(createdBy, createdDateTime, currentVersion, header, id, instructions, isActive, name, readOnly, selectedVersion, updatedBy, updatedDateTime, versionId);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The id comes first with no label. The other fields are prefixed with their names.
        return "" + (id == null ? "null" : id) +
               ", tenantId: " + (tenantId == null ? "null" : tenantId) +
               ", name: " + (name == null ? "null" : name) +
               ", createdDateTime: " + (createdDateTime == null ? "null" : createdDateTime.toString()) +
               ", updatedDateTime: " + (updatedDateTime != null ? updatedDateTime.toString() : "null");
    }
}
