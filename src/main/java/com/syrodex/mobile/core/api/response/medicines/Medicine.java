/*
 * Holds one medicine record decoded from JSON: Gson fills each private field from the key named in
 * its SerializedName, and the class offers getters but no setters, so callers can only read the
 * parsed values.
 */
package com.syrodex.mobile.core.api.response.medicines;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.api.response.CreatedBy;

public class Medicine extends BaseResponse {

    @SerializedName("id")
    private int mId;

    @SerializedName("tenantId")
    private int mTenantId;

    @SerializedName("createdDateTime")
    private String mCreatedDateTime;

    @SerializedName("updatedDateTime")
    private String mUpdatedDateTime;

    @SerializedName("name")
    private String mName;

    @SerializedName("picture")
    private String mPicture;

    /**
     * A missing isDeleted key leaves this false, so an absent flag reads as not deleted.
     */
    @SerializedName("isDeleted")
    private boolean mIsDeleted;

    @SerializedName("createdBy")
    private CreatedBy mCreatedBy;

    /**
     * Shares the CreatedBy type with mCreatedBy, so both keys parse from the same JSON shape.
     */
    @SerializedName("updatedBy")
    private CreatedBy mUpdatedBy;

    public int getId() {
        return mId;
    }

    public int getTenantId() {
        return mTenantId;
    }

    public String getCreatedDateTime() {
        return mCreatedDateTime;
    }

    public String getUpdatedDateTime() {
        return mUpdatedDateTime;
    }

    public String getName() {
        return mName;
    }

    public String getPicture() {
        return mPicture;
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
}
