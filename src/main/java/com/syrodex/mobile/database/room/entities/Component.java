/*
 * Holds one form component as a bean that Gson reads from and writes to JSON, with the JSON key
 * "values" mapped onto componentValues. Most accessors pass fields through unchanged. isHidden,
 * getDefaultValues and getParentComponentId instead turn null into false, an empty string and 0.
 * equals compares all 24 fields, reading some through those normalising getters and others raw,
 * and hands the nested Dependency to that class's own equals.
 */
package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

@SuppressWarnings("unused")
public class Component {

    private Long id;

    /**
     * tenantId starts at 0 rather than null, so a Component made with the no-argument constructor
     * reports 0 until a setter or deserialised value replaces it.
     */
    private Integer tenantId = 0;

    private String instructions;

    private Boolean isImportant;

    private Long formVersionId;

    private Boolean isHidden;

    private String label;

    private String type;

    private Date createdDatetime;

    private Boolean required;

    private String defaultValues;

    /**
     * isDeleted starts as false, and isDeleted() returns the raw field, so it is null only when
     * null is set explicitly.
     */
    private Boolean isDeleted = false;

    private Boolean readOnly;

    private Date updatedDatetime;

    private Long serviceId;

    private String name;

    private Boolean showOnVisit;

    private Integer columnNumber;

    private Boolean isInCaseDashboard;

    private Long parentComponentId;

    private Integer position;

    /**
     * The JSON key "values" is read into and written from this field, so a JSON key named
     * "componentValues" would not fill it.
     */
    @SerializedName(value = "values")
    private String componentValues;

    private Boolean isInCaseCreationWizard;

    /**
     * dependency takes part in equals through Dependency.equals (id, target id, rule, action), but
     * the hashCode below does not include it.
     */
    private Dependency dependency;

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

    public Boolean getImportant() {
        return isImportant;
    }

    public void setImportant(Boolean important) {
        isImportant = important;
    }

    public Long getFormVersionId() {
        return formVersionId;
    }

    public void setFormVersionId(Long formVersionId) {
        this.formVersionId = formVersionId;
    }

    /**
     * Null reads as false here, so callers can unbox without a NullPointerException. equals still
     * compares the raw field, so a component with null and one with false are unequal even though
     * both report false.
     */
    public Boolean isHidden() {
        return isHidden == null ? false : isHidden;
    }

    public void setIsHidden(Boolean isHidden) {
        this.isHidden = isHidden;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Date getCreatedDatetime() {
        return createdDatetime;
    }

    public void setCreatedDatetime(Date createdDatetime) {
        this.createdDatetime = createdDatetime;
    }

    /**
     * Unlike isHidden, this returns the raw field, so unboxing it to boolean throws
     * NullPointerException when required was never set; isReadOnly behaves the same way.
     */
    public Boolean isRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public String getDefaultValues() {
        // Null becomes "", so equals treats a null default and an empty default as equal, and
        // hashCode hashes both as "".
        return defaultValues == null ? "" : defaultValues;
    }

    public void setDefaultValues(String defaultValues) {
        this.defaultValues = defaultValues;
    }

    public Boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public Boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    public Date getUpdatedDatetime() {
        return updatedDatetime;
    }

    public void setUpdatedDatetime(Date updatedDatetime) {
        this.updatedDatetime = updatedDatetime;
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

    public Boolean getShowOnVisit() {
        return showOnVisit;
    }

    public void setShowOnVisit(Boolean showOnVisit) {
        this.showOnVisit = showOnVisit;
    }

    public Integer getColumnNumber() {
        return columnNumber;
    }

    public void setColumnNumber(Integer columnNumber) {
        this.columnNumber = columnNumber;
    }

    public Boolean getInCaseDashboard() {
        return isInCaseDashboard;
    }

    public void setInCaseDashboard(Boolean inCaseDashboard) {
        isInCaseDashboard = inCaseDashboard;
    }

    public Long getParentComponentId() {
        // The conditional widens the int 0 to long, and the return boxes it to Long 0L. So a
        // component whose parent is null and one whose parent is 0L compare equal and hash alike.
        return parentComponentId == null ? 0 : parentComponentId;
    }

    public void setParentComponentId(Long parentComponentId) {
        this.parentComponentId = parentComponentId;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getComponentValues() {
        return componentValues;
    }

    public void setComponentValues(String componentValues) {
        this.componentValues = componentValues;
    }

    public Boolean getInCaseCreationWizard() {
        return isInCaseCreationWizard;
    }

    public void setInCaseCreationWizard(Boolean inCaseCreationWizard) {
        isInCaseCreationWizard = inCaseCreationWizard;
    }

    public Dependency getDependency() {
        return dependency;
    }

    public void setDependency(Dependency dependency) {
        this.dependency = dependency;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also returns false for null, and it accepts subclasses of Component.
        if (this == o) return true;
        if (!(o instanceof Component)) return false;
        Component component = (Component) o;
        // Example of the mixed access: defaultValues null versus "" counts as equal because it
        // goes through getDefaultValues, but isHidden null versus false does not, because the raw
        // fields are compared.
        return Objects.equals(getId(), component.getId()) &&
                Objects.equals(getTenantId(), component.getTenantId()) &&
                Objects.equals(getInstructions(), component.getInstructions()) &&
                Objects.equals(isImportant, component.isImportant) &&
                Objects.equals(getFormVersionId(), component.getFormVersionId()) &&
                Objects.equals(isHidden, component.isHidden) &&
                Objects.equals(getLabel(), component.getLabel()) &&
                Objects.equals(getType(), component.getType()) &&
                Objects.equals(getCreatedDatetime(), component.getCreatedDatetime()) &&
                Objects.equals(required, component.required) &&
                Objects.equals(getDefaultValues(), component.getDefaultValues()) &&
                Objects.equals(isDeleted, component.isDeleted) &&
                Objects.equals(readOnly, component.readOnly) &&
                Objects.equals(getUpdatedDatetime(), component.getUpdatedDatetime()) &&
                Objects.equals(getServiceId(), component.getServiceId()) &&
                Objects.equals(getName(), component.getName()) &&
                Objects.equals(getShowOnVisit(), component.getShowOnVisit()) &&
                Objects.equals(getColumnNumber(), component.getColumnNumber()) &&
                Objects.equals(isInCaseDashboard, component.isInCaseDashboard) &&
                Objects.equals(getParentComponentId(), component.getParentComponentId()) &&
                Objects.equals(getPosition(), component.getPosition()) &&
                Objects.equals(getComponentValues(), component.getComponentValues()) &&
                Objects.equals(isInCaseCreationWizard, component.isInCaseCreationWizard) &&
                Objects.equals(getDependency(), component.getDependency());
    }

    /**
     * Uses the same normalising getters and raw fields as equals. Dependency is left out, which
     * keeps equal components hashing alike.
     */
    @Override
    public int hashCode() {
        // Objects.hash puts these values in an array; a null entry contributes 0, and the
        // normalised getters keep null and default values hashing alike.
        return Objects.hash(getId(), getTenantId(), getInstructions(), isImportant,
                getFormVersionId(), isHidden, getLabel(), getType(), getCreatedDatetime(),
                required, getDefaultValues(), isDeleted, readOnly, getUpdatedDatetime(),
                getServiceId(), getName(), getShowOnVisit(), getColumnNumber(),
                isInCaseDashboard, getParentComponentId(), getPosition(), getComponentValues(),
                isInCaseCreationWizard);
    }
}
