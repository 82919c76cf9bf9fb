/*
 * Holds a customer's identity and contact details together with their Cases. The constructor sets
 * every field except the tenant id and role id, which stay 0 until setTenantId and setRoleId are
 * called. Each field has a plain getter and setter with no validation, so nulls and empty strings
 * pass through unchanged.
 */
package com.syrodex.mobile.database.domain;

import com.syrodex.mobile.database.domain.lists.Cases;

public class Customer {
	private int mId, mTenantId, mRoleId, mAddressId;
	/**
	 * The PIN, date of birth, phone numbers and branch id are plain strings; no parsing or format
	 * check happens in this class.
	 */
	private String mFirstName, mLastName, mPIN, mDOB, mGender, mTitle,
			mPhone_1, mPhone_2, mEmail, mTenantCustomerId, mUserName,
			mBranchId;
	private Cases mCases;

	public Customer(int id, String tenantCustomerId, String firstName,
			String lastName, String userName, String pin, String dob,
			String gender, String title, String phone_1, String phone_2,
			String email, int addressId, String branchId, Cases cases) {
		mId = id;
		mTenantCustomerId = tenantCustomerId;
		mFirstName = firstName;
		mLastName = lastName;
		mUserName = userName;
		mPIN = pin;
		mDOB = dob;
		mGender = gender;
		mTitle = title;
		mPhone_1 = phone_1;
		mPhone_2 = phone_2;
		mEmail = email;
		mAddressId = addressId;
		mBranchId = branchId;
		// Stores the Cases reference as passed, so later changes to that object show through
		// getCases.
		mCases = cases;
	}

	public int getId() {
		return mId;
	}

	public void setId(int id) {
		this.mId = id;
	}

	public String getFirstName() {
		return mFirstName;
	}

	public void setFirstName(String firstName) {
		this.mFirstName = firstName;
	}

	public String getLastName() {
		return mLastName;
	}

	public void setLastName(String lastName) {
		this.mLastName = lastName;
	}

	public String getPin() {
		return mPIN;
	}

	public void setPin(String pin) {
		this.mPIN = pin;
	}

	public String getDob() {
		return mDOB;
	}

	public void setDob(String dOB) {
		this.mDOB = dOB;
	}

	public String getGender() {
		return mGender;
	}

	public void setGender(String gender) {
		this.mGender = gender;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		this.mTitle = title;
	}

	/**
	 * The primary telephone is mPhone_1 and the secondary telephone is mPhone_2.
	 */
	public String getPrimaryTelephone() {
		return mPhone_1;
	}

	public void setPrimaryTelephone(String phone_1) {
		this.mPhone_1 = phone_1;
	}

	public String getSecondaryTelephone() {
		return mPhone_2;
	}

	public void setSecondaryTelephone(String phone_2) {
		this.mPhone_2 = phone_2;
	}

	public String getEmail() {
		return mEmail;
	}

	public void setEmail(String email) {
		this.mEmail = email;
	}

	public int getTenantId() {
		return mTenantId;
	}

	public void setTenantId(int tenantId) {
		this.mTenantId = tenantId;
	}

	public String getTenantCustomerId() {
		return mTenantCustomerId;
	}

	public void setTenantCustomerId(String tenantCustomerId) {
		this.mTenantCustomerId = tenantCustomerId;
	}

	public int getRoleId() {
		return mRoleId;
	}

	public void setRoleId(int roleId) {
		this.mRoleId = roleId;
	}

	public String getUserName() {
		return mUserName;
	}

	public void setUserName(String userName) {
		this.mUserName = userName;
	}

	public int getAddressId() {
		return mAddressId;
	}

	public void setAddressId(int addressId) {
		this.mAddressId = addressId;
	}

	public String getBranchId() {
		return mBranchId;
	}

	public void setBranchId(String branchId) {
		this.mBranchId = branchId;
	}

	public Cases getCases() {
		return mCases;
	}

	public void setCases(Cases cases) {
		this.mCases = cases;
	}
}
