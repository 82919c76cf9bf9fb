/*
 * Holds one grid component of a service data group. Gson fills the annotated fields from their
 * JSON keys, and each field has a plain getter and setter. Arrays of these objects arrive under
 * serviceDataGroupGridComponents in ServiceDataGroupResponse.
 */
package com.syrodex.mobile.core.api.response.getservices;

import com.google.gson.annotations.SerializedName;

public class ServiceDataGroupGridCompResponse {

	/**
	 * The audit values are kept as raw strings, and nothing here parses dates. A createdDateTime
	 * keeps whatever text form the JSON carried.
	 */
	@SerializedName("createdByTenantCarerId")
	private String mCreatedByTenantCarerId;

	@SerializedName("createdDateTime")
	private String mCreatedDateTime ;

	@SerializedName("updatedByTenantCarerId")
	private String mUpdatedByTenantCarerId;

	@SerializedName("updatedDateTime")
	private String mUpdatedDateTime;
	/**
	 * If the position or componentId key is missing, the field keeps Java's int default of 0. That
	 * cannot be told apart from a real 0 sent by the server.
	 */
	@SerializedName("position")
	private int mPosition;
	@SerializedName("formField")
	private String mFormField ;
	@SerializedName("componentId")
	private int mComponentId;

	private int mId;

	private int mSDGId;

	private int mTenantId;

	private int mFormId;

	public int getId() {
		return mId;
	}

	public void setId(int mId) {
		this.mId = mId;
	}

	public int getSDGId() {
		return mSDGId;
	}

	public void setSDGId(int mSDGId) {
		this.mSDGId = mSDGId;
	}

	public int getTenantId() {
		return mTenantId;
	}

	public void setTenantId(int mTenantId) {
		this.mTenantId = mTenantId;
	}

	public int getFormId() {
		return mFormId;
	}

	public void setFormId(int mFormId) {
		this.mFormId = mFormId;
	}

	public int getComponentId() {
		return mComponentId;
	}
	public void setComponentId(int componentId) {
		this.mComponentId = componentId;
	}
	public String getFormField() {
		return mFormField;
	}
	public void setFormField(String formField) {
		this.mFormField = formField;
	}
	public int getPosition() {
		return mPosition;
	}
	public void setPosition(int position) {
		this.mPosition = position;
	}
	public String getUpdatedDateTime() {
		return mUpdatedDateTime;
	}
	public void setUpdatedDateTime(String updatedDateTime) {
		this.mUpdatedDateTime = updatedDateTime;
	}
	public String getCreatedDateTime() {
		return mCreatedDateTime;
	}
	public void setCreatedDateTime(String createdDateTime) {
		this.mCreatedDateTime = createdDateTime;
	}
	public String getCreatedByTenantCarerId() {
		return mCreatedByTenantCarerId;
	}
	public void setCreatedByTenantCarerId(String createdByTenantCarerId) {
		this.mCreatedByTenantCarerId = createdByTenantCarerId;
	}
	public String getUpdatedByTenantCarerId() {
		return mUpdatedByTenantCarerId;
	}
	public void setUpdatedByTenantCarerId(String updatedByTenantCarerId) {
		this.mUpdatedByTenantCarerId = updatedByTenantCarerId;
	}

}
