/*
 * Holds one comment on an activity, filled by Gson from the JSON keys, with the text itself read
 * from the content key. The two-argument constructor sets only the text and update time, so getId
 * and isSystemComment, which unbox their fields, throw NullPointerException on such objects.
 */
package com.syrodex.mobile.core.api.response.activities;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.api.response.CreatedBy;

/**
 * Class used for representing an activity comment.
 */
class Comment {

	@SerializedName("activityCodeOrAction")
	private String mActivityCodeOrAction;

	@SerializedName("id")
	private Integer mId;

	@SerializedName("tenantId")
	private String mTenantId;

	@SerializedName("createdDateTime")
	private String mCreatedDateTime;

	@SerializedName("updatedDateTime")
	private String mUpdatedDateTime;

	@SerializedName("createdBy")
	private CreatedBy mCreatedBy;

	@SerializedName("updatedBy")
	private CreatedBy mUpdatedBy;

	@SerializedName("content")
	private String mComment;

	@SerializedName("isSystemComment")
	private Boolean mIsSystemComment;

	/**
	 * Leaves id, tenant, creation time, creator, updater, action and the system flag null.
	 */
	public Comment(String comment, String updatedDateTime) {
		mComment = comment;
		mUpdatedDateTime = updatedDateTime;
	}

	public int getId() {
		return mId;
	}

	public String getTenantId() {
		return mTenantId;
	}

	public String getCreatedDateTime() {
		return mCreatedDateTime;
	}

	public String getUpdatedDateTime() {
		return mUpdatedDateTime;
	}

	public CreatedBy getCreatedBy() {
		return mCreatedBy;
	}

	public CreatedBy getUpdatedBy() {
		return mUpdatedBy;
	}

	public String getComment() {
		return mComment;
	}

	public boolean isSystemComment() {
		return mIsSystemComment;
	}

	public String getActivityCodeOrAction() {
		return mActivityCodeOrAction;
	}
}
