/*
 * Holds where one component sits in a service data group grid: the group, the component, an
 * optional form and form field, and a position. Gson maps the carer-id JSON keys onto createdBy
 * and updatedBy. equals and hashCode both cover all eleven fields.
 */
package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

/**
 * Entity for storing grid components of a service data group
 */
public class ServiceDataGroupGridComponent {

	private long id;

	private Integer tenantId;

	private Date createdDateTime;

	private long serviceDataGroupId;

	/**
	 * Primitive long, so it is 0 rather than null when missing.
	 */
	private long componentId;

	private Date updatedDateTime;

	private String formField;

	/**
	 * Boxed Long, unlike serviceDataGroupId and componentId, so a component with no form can hold
	 * null.
	 */
	private Long formId;

	/**
	 * Gson maps the JSON key "updatedByTenantCarerId" onto this field.
	 */
	@SerializedName(value = "updatedByTenantCarerId")
	private Integer updatedBy;

	/**
	 * Boxed Integer that may be null, so code that sorts by it must handle a missing value.
	 */
	private Integer position;

	/**
	 * Gson maps the JSON key "createdByTenantCarerId" onto this field.
	 */
	@SerializedName(value = "createdByTenantCarerId")
	private Integer createdBy;

	public ServiceDataGroupGridComponent() {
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

	public long getComponentId() {
		return componentId;
	}

	public void setComponentId(long componentId) {
		this.componentId = componentId;
	}

	public Date getUpdatedDateTime() {
		return updatedDateTime;
	}

	public void setUpdatedDateTime(Date updatedDateTime) {
		this.updatedDateTime = updatedDateTime;
	}

	public String getFormField() {
		return formField;
	}

	public void setFormField(String formField) {
		this.formField = formField;
	}

	public Long getFormId() {
		return formId;
	}

	public void setFormId(Long formId) {
		this.formId = formId;
	}

	public Integer getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(Integer updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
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
		if (!(o instanceof ServiceDataGroupGridComponent)) return false;
		ServiceDataGroupGridComponent that = (ServiceDataGroupGridComponent) o;
		// The primitive ids are compared with ==; the rest go through Objects.equals, which treats
		// two nulls as equal.
		return getId() == that.getId() &&
				getServiceDataGroupId() == that.getServiceDataGroupId() &&
				getComponentId() == that.getComponentId() &&
				Objects.equals(getFormId(), that.getFormId()) &&
				Objects.equals(getTenantId(), that.getTenantId()) &&
				Objects.equals(getCreatedDateTime(), that.getCreatedDateTime()) &&
				Objects.equals(getUpdatedDateTime(), that.getUpdatedDateTime()) &&
				Objects.equals(getFormField(), that.getFormField()) &&
				Objects.equals(getUpdatedBy(), that.getUpdatedBy()) &&
				Objects.equals(getPosition(), that.getPosition()) &&
				Objects.equals(getCreatedBy(), that.getCreatedBy());
	}

	@Override
	public int hashCode() {
		// Hashes the same eleven fields that equals compares.
		return Objects.hash(getId(), getServiceDataGroupId(), getComponentId(), getFormId(), getTenantId(),
				getCreatedDateTime(), getUpdatedDateTime(), getFormField(), getUpdatedBy(), getPosition(),
				getCreatedBy());
	}

}
