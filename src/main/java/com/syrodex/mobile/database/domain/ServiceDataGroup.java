/*
 * Holds one service data group's ids, name, label, position, display flag and audit stamps. It is
 * built either with the full constructor or with the no-arg constructor, which gives zeros and
 * empty strings and is then filled through setters. Every field has a plain getter and setter, and
 * no other code here reads or changes them.
 */
package com.syrodex.mobile.database.domain;

public class ServiceDataGroup {
	/**
	 * Boxed Integer, unlike the other ids, so setServiceId can store null; getServiceId then
	 * returns null, and unboxing that into an int throws NullPointerException.
	 */
	private Integer		mServiceId;
	private int 		mServiceDataGroupId;
	private String 		mUpdatedDateTime;
	private String 		mCreatedDateTime;
	private int 		mCreatedByTenantCarerId;
	private int 		mUpdatedByTenantCarerId;
	/**
	 * Kept as an int, like mShowDetailedView; nothing here limits it to 0 or 1.
	 */
	private int 		mIsDeleted;
	private int 		mCaseId;
	private int 		mTenantId;
	private String 		mName;
	private String 		mLabel;
	private int 		mPosition;
	private int 		mShowDetailedView;
	
	
	/**
	 * Sets every field except mIsDeleted and mCaseId, which stay at the int default 0 and need
	 * their setters. aServiceId is autoboxed into mServiceId, so this constructor never yields a
	 * null service id.
	 */
	public ServiceDataGroup(int aServiceDataGroupId, String aLabel, String aName, int aPosition, int aServiceId, int aTenantId, int aCreatedByTenantCarerId, String aCreatedDateTime, int aUpdatedByTenantCarerId, String aUpdatedDateTime, int aShowDetailedView) {
		mServiceDataGroupId 	= aServiceDataGroupId;
		mLabel 					= aLabel;
		mName 					= aName;
		mPosition 				= aPosition;
		mServiceId 				= aServiceId;
		mTenantId 				= aTenantId;
		mCreatedByTenantCarerId = aCreatedByTenantCarerId;
		mCreatedDateTime 		= aCreatedDateTime;
		mUpdatedByTenantCarerId = aUpdatedByTenantCarerId;
		mUpdatedDateTime 		= aUpdatedDateTime;
		mShowDetailedView 		= aShowDetailedView;
	}

	/**
	 * Strings start as "" rather than null, so getName, getLabel and the date getters return an
	 * empty string on a fresh object.
	 */
	public ServiceDataGroup() {
		mServiceId				= 0;
		mServiceDataGroupId		= 0;
		mUpdatedDateTime		= "";
		mCreatedDateTime		= "";
		mCreatedByTenantCarerId = 0;
		mUpdatedByTenantCarerId = 0;
		mIsDeleted				= 0;
		mCaseId					= 0;
		mTenantId				= 0;
		mName					= "";
		mLabel					= "";
		mPosition				= 0;
		mShowDetailedView		= 0;
	}

	public Integer getServiceId() {
		return mServiceId;
	}


	public void setServiceId(Integer aServiceId) {
		this.mServiceId = aServiceId;
	}


	public int getServiceDataGroupId() {
		return mServiceDataGroupId;
	}


	public void setServiceDataGroupId(int aServiceDataGroupId) {
		this.mServiceDataGroupId = aServiceDataGroupId;
	}


	public String getUpdatedDateTime() {
		return mUpdatedDateTime;
	}


	public void setUpdatedDateTime(String aUpdatedDateTime) {
		this.mUpdatedDateTime = aUpdatedDateTime;
	}


	public String getCreatedDateTime() {
		return mCreatedDateTime;
	}


	public void setCreatedDateTime(String aCreatedDateTime) {
		this.mCreatedDateTime = aCreatedDateTime;
	}


	public int getCreatedByTenantCarerId() {
		return mCreatedByTenantCarerId;
	}


	public void setCreatedByTenantCarerId(int aCreatedByTenantCarerId) {
		this.mCreatedByTenantCarerId = aCreatedByTenantCarerId;
	}


	public int getUpdatedByTenantCarerId() {
		return mUpdatedByTenantCarerId;
	}


	public void setUpdatedByTenantCarerId(int aUpdatedByTenantCarerId) {
		this.mUpdatedByTenantCarerId = aUpdatedByTenantCarerId;
	}


	public int getIsDeleted() {
		return mIsDeleted;
	}


	public void setIsDeleted(int aIsDeleted) {
		this.mIsDeleted = aIsDeleted;
	}


	public int getCaseId() {
		return mCaseId;
	}


	public void setCaseId(int aCaseId) {
		this.mCaseId = aCaseId;
	}


	public int getTenantId() {
		return mTenantId;
	}


	public void setTenantId(int aTenantId) {
		this.mTenantId = aTenantId;
	}


	public String getName() {
		return mName;
	}


	public void setName(String aName) {
		this.mName = aName;
	}


	public String getLabel() {
		return mLabel;
	}


	public void setLabel(String aLabel) {
		this.mLabel = aLabel;
	}


	public int getPosition() {
		return mPosition;
	}


	public void setPosition(int aPosition) {
		this.mPosition = aPosition;
	}


	public int getShowDetailedView() {
		return mShowDetailedView;
	}


	public void setShowDetailedView(int aShowDetailedView) {
		this.mShowDetailedView = aShowDetailedView;
	}
	

}
