/*
 * Models one customer contact from the API; Gson fills it from the annotated keys, and plain
 * getters return the decoded values unchanged.
 */
package com.syrodex.mobile.core.api.response.customercontacts;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.api.response.CreatedBy;
import com.syrodex.mobile.database.domain.Address;

public class CustomerContact {

    @SerializedName("id")
    private int mId;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("phone")
    private String phone;

    @SerializedName("name")
    private String mName;

    @SerializedName("type")
    private String mType;

    /**
     * Typed with the Address class from the database domain package, not the one in the customers
     * response package, so its JSON shape follows that class.
     */
    @SerializedName("address")
    private Address mAddress;

    /**
     * Primitive, so a contact whose JSON omits isDeleted reads as not deleted.
     */
    @SerializedName("isDeleted")
    private boolean mIsDeleted;

    @SerializedName("createdBy")
    private CreatedBy mCreatedBy;

    @SerializedName("updatedBy")
    private CreatedBy mUpdatedBy;

    /**
     * Timestamps are kept as the raw strings from the response; nothing here parses them.
     */
    @SerializedName("createdDateTime")
    private String mCreatedDateTime;

    @SerializedName("updatedDateTime")
    private String mUpdatedDateTime;

    public int getId() { return mId; }

    public String getEmail() { return mEmail; }

    public String getPhone() { return phone; }

    public String getName() {
        return mName;
    }

    public String getType() {
        return mType;
    }

    public Address getAddress() {
        return mAddress;
    }

    public boolean isDeleted() {
        return mIsDeleted;
    }

    public CreatedBy getCreatedBy() {
        return mCreatedBy;
    }

    public CreatedBy getUpdatedBy() {
        return mUpdatedBy;
    }

    public String getCreatedDateTime() {
        return mCreatedDateTime;
    }

    public String getUpdatedDateTime() {
        return mUpdatedDateTime;
    }

}
