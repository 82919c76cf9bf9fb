/*
 * Holds one link between a form and a service data group, together with four Boolean permission
 * flags for the form in that group and created and updated audit stamps. Gson maps the JSON
 * carer-id keys onto createdBy and updatedBy. equals and hashCode both cover all twelve fields.
 */
package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

/**
 * Entity linking a form to a service data group
 */
public class ServiceDataGroupFormRel {

	private long id;

	private Integer tenantId;

	private Date createdDateTime;

	/**
	 * Primitive long, so a link read without this key holds 0 rather than null.
	 */
	private long serviceDataGroupId;

	private Date updatedDateTime;

	/**
	 * Primitive long like serviceDataGroupId; 0 when absent.
	 */
	private long formId;

	/**
	 * Boxed Boolean, so it is null when unknown. The same holds for the three flags below.
	 */
	private Boolean isFormSingleton;

	private Boolean isFormCopyable;

	private Boolean isFormDeletable;

	private Boolean isFormEditable;

	/**
	 * Gson maps the JSON key "updatedByTenantCarerId" onto this field.
	 */
	@SerializedName(value = "updatedByTenantCarerId")
	private Integer updatedBy;

	/**
	 * Gson maps the JSON key "createdByTenantCarerId" onto this field.
	 */
	@SerializedName(value = "createdByTenantCarerId")
	private Integer createdBy;

	public ServiceDataGroupFormRel() {
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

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

	public long getServiceDataGroupId() {
		return serviceDataGroupId;
	}

	public void setServiceDataGroupId(long serviceDataGroupId) {
		this.serviceDataGroupId = serviceDataGroupId;
	}

	public Date getUpdatedDateTime() {
		return updatedDateTime;
	}

	public void setUpdatedDateTime(Date updatedDateTime) {
		this.updatedDateTime = updatedDateTime;
	}

	public long getFormId() {
		return formId;
	}

	public void setFormId(long formId) {
		this.formId = formId;
	}

	/**
	 * Returns the boxed value as is. Assigning a null result to a primitive boolean throws
	 * NullPointerException.
	 */
	public Boolean isFormSingleton() {
		return isFormSingleton;
	}

	public void setFormSingleton(Boolean formSingleton) {
		isFormSingleton = formSingleton;
	}

	public Boolean isFormCopyable() {
		return isFormCopyable;
	}

	public void setFormCopyable(Boolean formCopyable) {
		isFormCopyable = formCopyable;
	}

	public Boolean isFormDeletable() {
		return isFormDeletable;
	}

	public void setFormDeletable(Boolean formDeletable) {
		isFormDeletable = formDeletable;
	}

	public Boolean isFormEditable() {
		return isFormEditable;
	}

	public void setFormEditable(Boolean formEditable) {
		isFormEditable = formEditable;
	}

	public Integer getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(Integer updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Integer getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(Integer createdBy) {
		this.createdBy = createdBy;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ServiceDataGroupFormRel)) return false;
		ServiceDataGroupFormRel that = (ServiceDataGroupFormRel) o;
		// The three primitive ids are compared with ==. The Boolean flags are read from the fields
		// directly and compared with Objects.equals, so null equals null.
		return getId() == that.getId() &&
				getServiceDataGroupId() == that.getServiceDataGroupId() &&
				getFormId() == that.getFormId() &&
				Objects.equals(isFormSingleton, that.isFormSingleton) &&
				Objects.equals(getTenantId(), that.getTenantId()) &&
				Objects.equals(getCreatedDateTime(), that.getCreatedDateTime()) &&
				Objects.equals(getUpdatedDateTime(), that.getUpdatedDateTime()) &&
				Objects.equals(isFormCopyable, that.isFormCopyable) &&
				Objects.equals(isFormDeletable, that.isFormDeletable) &&
				Objects.equals(isFormEditable, that.isFormEditable) &&
				Objects.equals(getUpdatedBy(), that.getUpdatedBy()) &&
				Objects.equals(getCreatedBy(), that.getCreatedBy());
	}

	@Override
	public int hashCode() {
		// Uses the same twelve fields as equals, so equal links always hash alike.
		return Objects.hash(getId(), getServiceDataGroupId(), getFormId(), isFormSingleton,
				getTenantId(), getCreatedDateTime(), getUpdatedDateTime(), isFormCopyable,
				isFormDeletable, isFormEditable, getUpdatedBy(), getCreatedBy());
	}

}
