/*
 * Models a customer record from the API as Gson decodes it from the annotated keys. Most string
 * getters pass their field through Utility.updateNull before returning. getPhoto,
 * getQRCodeContent, getAddress and getId return the raw field, which can be null.
 * CustomersResponse reads these getters to fill the user and address tables.
 */
package com.syrodex.mobile.core.api.response.customers;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.api.response.CreatedBy;
import com.syrodex.mobile.database.util.Utility;

/**
 * This is the model class, represent customer object in API.
 *
 */
public class Customer {

    /**
     * Boxed, so a response without an id leaves null, and getId() returns that null unchanged.
     */
    @SerializedName("id")
    private Integer mId;

    @SerializedName("tenantCustomerId")
    private String mTenantCustomerId;

    @SerializedName("tenantCarerId")
    private String mTenantCarerId;

    @SerializedName("photo")
    private String mPhoto;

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
     * Primitive flags such as this one and isShared read as false when their key is absent.
     */
    @SerializedName("isActive")
    private boolean mActive;

    /**
     * Nested object decoded into the Address class from this same package; null when the response
     * has no address key.
     */
    @SerializedName("address")
    private Address mAddress;

    @SerializedName("gender")
    private String mGender;

    @SerializedName("dob")
    private String mDob;

    @SerializedName("nfcTagId")
    private String mNfcTagId;

    /**
     * nfcTagId and nfcTag are separate keys with separate getters; CustomersResponse stores
     * getNfcTagId() in the nfc_tag_content column.
     */
    @SerializedName("nfcTag")
    private String mNfcTag;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("qrCodeContent")
    private String mQRCodeContent;

    @SerializedName("isShared")
    private boolean mShared;

    @SerializedName("createdBy")
    private CreatedBy mCreatedBy;

    @SerializedName("updatedBy")
    private CreatedBy mUpdatedBy;

    public String getNfcTagId() {
        return Utility.updateNull(mNfcTagId);
    }

    public Address getAddress() {
        return mAddress;
    }

    public String getTenantCustomerId() {
        return Utility.updateNull(mTenantCustomerId);
    }

    public String getUserName() {
        return Utility.updateNull(mUserName);
    }

    public String getTitle() {
        return Utility.updateNull(mTitle);
    }

    public String getFirstName() {
        return Utility.updateNull(mFirstName);
    }

    public String getLastName() {
        return Utility.updateNull(mLastName);
    }

    public String getPrimaryTelephone() {
        return Utility.updateNull(mPrimaryTelephone);
    }

    public String getSecondaryTelephone() {
        return Utility.updateNull(mSecondaryTelephone);
    }

    public boolean isActive() {
        return mActive;
    }

    public String getGender() {
        return Utility.updateNull(mGender);
    }

    public String getDob() {
        return Utility.updateNull(mDob);
    }

    public String getNfcTag() {
        return Utility.updateNull(mNfcTag);
    }

    public String getEmail() {
        return Utility.updateNull(mEmail);
    }

    /**
     * Returned without Utility.updateNull, so a missing photo reaches callers as null.
     */
    public String getPhoto() {
        return mPhoto;
    }

    public String getTenantCarerId() {
        return Utility.updateNull(mTenantCarerId);
    }

    public String getQRCodeContent() {
        return mQRCodeContent;
    }

    public Integer getId() {
        return mId;
    }
}
