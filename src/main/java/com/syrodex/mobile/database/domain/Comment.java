/*
 * Holds one comment on an activity, built in one of two shapes that fill different fields. Both
 * constructors store the given icon id in mIconId and mCommentIconId, so getIconId and
 * getCommentIconId return the same value. Any field a constructor skips stays 0 or null.
 */
package com.syrodex.mobile.database.domain;

import java.io.Serializable;

public class Comment implements Serializable {
	/**
	 * mIsSystemComment keeps the raw int passed in; no conversion to a boolean happens here.
	 */
	private int mCommentCnt, mUpdatedById, mActivityId, mIsSystemComment;
	private String mUpdatedBy, mLastComment, mUpdatedTime, mUpdatedByImage,
			mUpdatedByName, mActivityCodeOrAction, mCode, mCodeType;
	private Integer mCommentIconId, mIconId;

	/**
	 * Builds the summary form with a comment count and the updater as mUpdatedBy;
	 * getUpdatedByName, getCode and getCodeType return null for objects built here.
	 */
	public Comment(int commentCnt, String updatedBy, String lastComment,
			String updatedTime, int activityId, int updatedById,
			int isSystemComment, String activityCodeOrAction,
			Integer commentIconId) {
		super();
		mCommentCnt = commentCnt;
		mUpdatedBy = updatedBy;
		mLastComment = lastComment;
		mUpdatedTime = updatedTime;
		mActivityId = activityId;
		mUpdatedById = updatedById;
		mIsSystemComment = isSystemComment;
		mActivityCodeOrAction = activityCodeOrAction;
		mCommentIconId = commentIconId;
		mIconId = commentIconId;
	}

	/**
	 * Builds the detailed form with the updater's display name plus a code and code type;
	 * getUpdatedBy returns null and getCommentCnt returns 0 for objects built here.
	 */
	public Comment(String updatedByName, String lastComment,
			String updatedTime, int activityId, int updatedById,
			String activityCodeOrAction, int isSystemComment, String code,
			String codeType, Integer iconId) {
		super();
		mUpdatedByName = updatedByName;
		mLastComment = lastComment;
		mUpdatedTime = updatedTime;
		mActivityId = activityId;
		mUpdatedById = updatedById;
		mActivityCodeOrAction = activityCodeOrAction;
		mIsSystemComment = isSystemComment;
		mCode = code;
		mCodeType = codeType;
		mIconId = iconId;
		mCommentIconId = iconId;
	}

	public int getCommentCnt() {
		return mCommentCnt;
	}

	public String getUpdatedBy() {
		return mUpdatedBy;
	}

	public String getLastComment() {
		return mLastComment;
	}

	public String getUpdatedTime() {
		return mUpdatedTime;
	}

	public int getUpdatedById() {
		return mUpdatedById;
	}

	public String getUpdatedByImage() {
		return mUpdatedByImage;
	}

	/**
	 * Neither constructor sets mUpdatedByImage, so this setter is its only source and
	 * getUpdatedByImage returns null until it is called.
	 */
	public void setUpdatedByImage(String updatedByImage) {
		this.mUpdatedByImage = updatedByImage;
	}

	public String getUpdatedByName() {
		return mUpdatedByName;
	}

	public String getActivityCodeOrAction() {
		return mActivityCodeOrAction;
	}

	public int getIsSystemComment() {
		return mIsSystemComment;
	}

	public String getCode() {
		return mCode;
	}

	public String getCodeType() {
		return mCodeType;
	}
	
	public Integer getIconId() {
		return mIconId;
	}
	
	public Integer getCommentIconId() {
		return mCommentIconId;
	}
}
