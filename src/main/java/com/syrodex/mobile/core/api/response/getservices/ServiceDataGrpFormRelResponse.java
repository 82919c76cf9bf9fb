/*
 * Describes one link between a service data group and a form. It carries singleton, editable,
 * copyable and deletable flags, a deletion flag, the form ID and audit strings, each with a getter
 * and setter. Gson fills the annotated fields from their JSON keys. Arrays of these objects sit
 * under serviceDataGroupFormRelationships in ServiceDataGroupResponse.
 */
package com.syrodex.mobile.core.api.response.getservices;

import com.google.gson.annotations.SerializedName;

public class ServiceDataGrpFormRelResponse {

	/**
	 * This field has no annotation and no m prefix. Under Gson's default naming it is therefore
	 * still filled from a JSON key named "id".
	 */
	private int id;
	/**
	 * Each flag is a primitive boolean, so an absent key reads as false. A relationship whose
	 * payload lacks isFormEditable therefore reports itself as not editable.
	 */
	@SerializedName("isFormSingleton")
	private boolean mIsFormSingleton;
	@SerializedName("isFormEditable")
	private boolean mIsFormEditable;
	@SerializedName("isFormCopyable")
	private boolean mIsFormCopyable;
	@SerializedName("isFormDeleteable")
	private boolean mIsFormDeleteable;
	@SerializedName("isDeleted")
	private boolean mIsDeleted;
	@SerializedName("updatedDateTime")
	private String mUpdatedDateTime;

	@SerializedName("createdDateTime")
	private String mCreatedDateTime;

	@SerializedName("createdByTenantCarerId")
	private String mCreatedByTenantCarerId;

	@SerializedName("updatedByTenantCarerId")
	private String mUpdatedByTenantCarerId;

	private int mServiceDataGroupId;

	private int mTenantId;

	/**
	 * formId is annotated, so unlike the two fields above it is read directly from the payload
	 * key.
	 */
	@SerializedName("formId")
	private int mFormId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getServiceDataGroupId() {
		return mServiceDataGroupId;
	}

	public void setServiceDataGroupId(int serviceDataGroupId) {
		this.mServiceDataGroupId = serviceDataGroupId;
	}

	public int getTenantId() {
		return mTenantId;
	}

	public void setTenantId(int tenantId) {
		this.mTenantId = tenantId;
	}

	public int getFormId() {
		return mFormId;
	}

	public void setFormId(int formId) {
		this.mFormId = formId;
	}

	/**
	 * The getters carry a doubled prefix, as in isIsFormSingleton. Callers must use these exact
	 * names.
	 */
	public boolean isIsFormSingleton() {
		return mIsFormSingleton;
	}
	public void setIsFormSingleton(boolean isFormSingleton) {
		this.mIsFormSingleton = isFormSingleton;
	}
	public boolean isIsFormEditable() {
		return mIsFormEditable;
	}
	public void setIsFormEditable(boolean isFormEditable) {
		this.mIsFormEditable = isFormEditable;
	}
	public boolean isIsFormCopyable() {
		return mIsFormCopyable;
	}
	public void setIsFormCopyable(boolean isFormCopyable) {
		this.mIsFormCopyable = isFormCopyable;
	}
	public boolean isIsFormDeleteable() {
		return mIsFormDeleteable;
	}
	public void setIsFormDeleteable(boolean isFormDeleteable) {
		this.mIsFormDeleteable = isFormDeleteable;
	}
	public boolean isIsDeleted() {
		return mIsDeleted;
	}
	public void setIsDeleted(boolean isDeleted) {
		this.mIsDeleted = isDeleted;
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
