/*
 * Plain holder for a service record's id, active flag, name and created/updated stamps, filled
 * field by field through setters because no constructor takes arguments.
 */
package com.syrodex.mobile.database.domain;

public class Service {

	/**
	 * Fields are package-private and start as 0, false and null, so a getter returns that default
	 * for any field not yet set.
	 */
	int		mId;
	boolean	mIsActive;
	String	mName;
	String	mCreatedDateTime;
	String	mCreatedBy;
	String	mUpdatedDateTime;
	String	mUpdatedBy;
	
	public int getId() {
		return mId;
	}

	public void setId(int aId) {
		this.mId = aId;
	}

	public boolean isIsActive() {
		return mIsActive;
	}

	public void setIsActive(boolean aIsActive) {
		this.mIsActive = aIsActive;
	}

	public String getName() {
		return mName;
	}

	public void setName(String aName) {
		this.mName = aName;
	}

	public String getCreatedDateTime() {
		return mCreatedDateTime;
	}

	public void setCreatedDateTime(String aCreatedDateTime) {
		this.mCreatedDateTime = aCreatedDateTime;
	}

	public String getCreatedBy() {
		return mCreatedBy;
	}

	public void setCreatedBy(String aCreatedBy) {
		this.mCreatedBy = aCreatedBy;
	}

	public String getUpdatedDateTime() {
		return mUpdatedDateTime;
	}

	public void setUpdatedDateTime(String aUpdatedDateTime) {
		this.mUpdatedDateTime = aUpdatedDateTime;
	}

	public String getUpdatedBy() {
		return mUpdatedBy;
	}

	public void setUpdatedBy(String aUpdatedBy) {
		this.mUpdatedBy = aUpdatedBy;
	}

}
