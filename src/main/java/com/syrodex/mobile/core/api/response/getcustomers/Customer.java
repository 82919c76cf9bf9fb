/*
 * Holds one customer record as Gson builds it from a JSON object, filling each field from the key
 * named in its SerializedName annotation. It exposes values only through getters, so an instance
 * is read-only once parsed. Most string getters pass the stored value through Utility.updateNull
 * before returning it. The photo, role, QR code, tenant name, branch and external PIN and ID
 * getters return the field exactly as parsed. Keys absent from the JSON leave fields at Java
 * defaults: null for strings and the address, 0 for numbers and false for flags.
 */
package com.syrodex.mobile.core.api.response.getcustomers;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.api.response.customers.Address;
import com.syrodex.mobile.database.util.Utility;

public class Customer {

    /**
     * Server-side numeric key, kept apart from the string tenantCustomerId; it is 0 when the key
     * is missing, so 0 cannot be told apart from an absent id.
     */
    @SerializedName("id")
    private int mId;

    @SerializedName("tenantCustomerId")
    private String mTenantCustomerId;

    @SerializedName("tenantId")
    private int mTenantId;

    @SerializedName("tenantBranchId")
    private String mTenantBranchId;

    @SerializedName("username")
    private String mUserName;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("lastName")
    private String mLastName;

    @SerializedName("primaryTelephone")
    private String mPrimaryTelephone;

    @SerializedName("secondaryTelephone")
    private String mSecondaryTelephone;

    /**
     * Parsed from isActive; a payload without that key yields false, the same value as an
     * explicitly inactive customer.
     */
    @SerializedName("isActive")
    private boolean mActive;

    @SerializedName("gender")
    private String mGender;

    /**
     * Kept as the raw JSON string; no date parsing or format check happens in this class.
     */
    @SerializedName("dateOfBirth")
    private String mDob;

    @SerializedName("nfcTag")
    private String mNfcTag;

    @SerializedName("location")
    private String mLocation;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("addressLineOne")
    private String mAddressLine1;

    @SerializedName("addressLineTwo")
    private String mAddressLine2;

    @SerializedName("addressCity")
    private String mCity;

    @SerializedName("addressPostcode")
    private String mPostcode;

    @SerializedName("addressCounty")
    private String mCounty;

    @SerializedName("addressCountry")
    private String mCountry;

    /**
     * Latitude and longitude are primitive floats that default to 0 when absent, so a missing
     * position reads as 0.0, 0.0 rather than null and callers must test for that case themselves.
     */
    @SerializedName("addressLatitude")
    private float mLatitude;

    @SerializedName("addressLongitude")
    private float mLongitude;

    @SerializedName("photo")
    private String mPhoto;

    @SerializedName("tenantCarerId")
    private String mTenantCarerId;

    @SerializedName("roleId")
    private int mRoleId;

    @SerializedName("role")
    private String mRole;

    @SerializedName("qrCodeContent")
    private String mQRCodeContent;

    @SerializedName("tenantName")
    private String mTenantName;

    /**
     * Nested JSON object mapped to the Address type from the customers package; it stays null when
     * branchAddress is missing or null in the payload.
     */
    @SerializedName("branchAddress")
    private Address mBranchAddress;

    @SerializedName("branchPrimaryPhoneNumber")
    private String mBranchPhoneNumber;

    @SerializedName("branchEmail")
    private String mBranchEmailAddress;

    @SerializedName("isShared")
    private boolean mShared;

    @SerializedName("externalPin")
    private String mExternalPin;

    @SerializedName("externalId")
    private String mExternalId;

    public int getId() {
        return mId;
    }

    public String getTenantCustomerId() {
        // Each getter of this form hands the raw field, which may be null, to Utility.updateNull
        // and returns that call's result.
        return (Utility.updateNull(mTenantCustomerId));
    }

    public String getTenantBranchId() {
        return (Utility.updateNull(mTenantBranchId));
    }

    public String getUserName() {
        return (Utility.updateNull(mUserName));
    }

    public String getTitle() {
        return (Utility.updateNull(mTitle));
    }

    public String getFirstName() {
        return (Utility.updateNull(mFirstName));
    }

    public String getLastName() {
        return (Utility.updateNull(mLastName));
    }

    public String getPrimaryTelephone() {
        return (Utility.updateNull(mPrimaryTelephone));
    }

    public String getSecondaryTelephone() {
        return (Utility.updateNull(mSecondaryTelephone));
    }

    public boolean isActive() {
        return mActive;
    }

    public String getGender() {
        return (Utility.updateNull(mGender));
    }

    public String getDob() {
        return (Utility.updateNull(mDob));
    }

    public String getNfcTag() {
        return (Utility.updateNull(mNfcTag));
    }

    public String getLocation() {
        return (Utility.updateNull(mLocation));
    }

    public String getEmail() {
        return (Utility.updateNull(mEmail));
    }

    public String getAddressLine1() {
        return (Utility.updateNull(mAddressLine1));
    }

    public String getAddressLine2() {
        return (Utility.updateNull(mAddressLine2));
    }

    public String getCity() {
        return (Utility.updateNull(mCity));
    }

    public String getPostcode() {
        return (Utility.updateNull(mPostcode));
    }

    public String getCounty() {
        return (Utility.updateNull(mCounty));
    }

    public String getCountry() {
        return (Utility.updateNull(mCountry));
    }

    public float getLatitude() {
        return mLatitude;
    }

    public float getLongitude() {
        return mLongitude;
    }

    /**
     * Returned as parsed without updateNull, so it can be null; the role, QR code, tenant name,
     * branch and external getters below behave the same way.
     */
    public String getPhoto() {
        return (mPhoto);
    }

    public String getTenantCarerId() {
        return (Utility.updateNull(mTenantCarerId));
    }

    public int getRoleId() {
        return mRoleId;
    }

    public String getRole() {
        return (mRole);
    }

    public String getQRCodeContent() {
        return (mQRCodeContent);
    }

    public String getTenantName() {
        return mTenantName;
    }

    public Address getBranchAddress() {
        return (mBranchAddress);
    }

    public String getBranchPhoneNumber() {
        return (mBranchPhoneNumber);
    }

    public String getBranchEmailAddress() {
        return (mBranchEmailAddress);
    }

    public String getExternalPin() {
        return mExternalPin;
    }

    public String getExternalId() {
        return mExternalId;
    }

    public int getTenantId() {
        return mTenantId;
    }
}
