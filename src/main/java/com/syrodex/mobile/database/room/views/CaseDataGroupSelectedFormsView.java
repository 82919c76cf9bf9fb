/*
 * Carries a form's identity, texts, version and per-group flags as one value, and defines equality
 * over all thirteen fields, so two rows match only if every column matches. Several fields have
 * setters but no getters, so within this class they are read only by equals and hashCode.
 */
package com.syrodex.mobile.database.room.views;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * One form a service data group offers, with the flags of its relation to the group. Rows come
 * from the CaseDataGroupSelectedFormsView view (form joined to service_data_group_form_rel).
 */
public class CaseDataGroupSelectedFormsView implements Serializable {

    private Long id;

    private Integer serviceDataGroupId;

    /**
     * The four isForm flags are primitives and read false until set; required and readOnly
     * likewise.
     */
    private boolean isFormSingleton;

    private boolean isFormEditable;

    private boolean isFormCopyable;

    private boolean isFormDeletable;

    private String header;

    private String instructions;

    private String name;

    private boolean required;

    private boolean readOnly;

    private Date updatedDateTime;

    private Integer version;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setServiceDataGroupId(Integer serviceDataGroupId) {
        this.serviceDataGroupId = serviceDataGroupId;
    }

    public boolean isFormSingleton() {
        return isFormSingleton;
    }

    public void setFormSingleton(boolean isFormSingleton) {
        this.isFormSingleton = isFormSingleton;
    }

    public void setFormEditable(boolean isFormEditable) {
        this.isFormEditable = isFormEditable;
    }

    public void setFormCopyable(boolean isFormCopyable) {
        this.isFormCopyable = isFormCopyable;
    }

    public void setFormDeletable(boolean isFormDeletable) {
        this.isFormDeletable = isFormDeletable;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Value equality over every field: two rows for the same form id still differ if, say,
     * updatedDateTime or version differs, so an edited form does not equal its earlier row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an instance of a subclass never equals an instance of
        // this class even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        CaseDataGroupSelectedFormsView that = (CaseDataGroupSelectedFormsView) o;
        // Primitive flags are compared with ==; the boxed and reference fields use Objects.equals,
        // under which two nulls count as equal.
        return isFormSingleton == that.isFormSingleton &&
                isFormEditable == that.isFormEditable &&
                isFormCopyable == that.isFormCopyable &&
                isFormDeletable == that.isFormDeletable &&
                required == that.required &&
                readOnly == that.readOnly &&
                Objects.equals(id, that.id) &&
                Objects.equals(serviceDataGroupId, that.serviceDataGroupId) &&
                Objects.equals(header, that.header) &&
                Objects.equals(instructions, that.instructions) &&
                Objects.equals(name, that.name) &&
                Objects.equals(updatedDateTime, that.updatedDateTime) &&
                Objects.equals(version, that.version);
    }

    /**
     * Hashes exactly the fields equals compares; a field added to one method and not the other
     * would break lookups in hash sets and maps.
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes the primitives and treats a null field as 0, so rows with a null id
        // or version still hash without error.
        return Objects.hash(id, serviceDataGroupId, isFormSingleton, isFormEditable, isFormCopyable, isFormDeletable,
                header, instructions, name, required, readOnly, updatedDateTime, version);
    }
}
