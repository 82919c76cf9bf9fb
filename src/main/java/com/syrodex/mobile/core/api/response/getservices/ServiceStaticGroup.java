/*
 * Carries one named static group with its read, create, update and delete flags, decoded by Gson
 * from the serviceStaticGroups array of ServiceResponse.
 */
package com.syrodex.mobile.core.api.response.getservices;

import com.google.gson.annotations.SerializedName;

public class ServiceStaticGroup {

	@SerializedName("name")
	private String mName;

	/**
	 * These flags are boxed Booleans, so a missing key leaves null. Unboxing that null in a
	 * condition throws NullPointerException, so check for null first.
	 */
	@SerializedName("read")
	private Boolean mRead;

	@SerializedName("create")
	private Boolean mCreate;

	@SerializedName("update")
	private Boolean mUpdate;

	@SerializedName("delete")
	private Boolean mDelete;

	public String getName() {
		return mName;
	}

	public Boolean getCreate() {
		return mCreate;
	}

	public Boolean getRead() {
		return mRead;
	}

	public Boolean getUpdate() {
		return mUpdate;
	}

	public Boolean getDelete() {
		return mDelete;
	}
}
