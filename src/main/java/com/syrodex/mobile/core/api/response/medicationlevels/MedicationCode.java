/*
 * Gson-mapped medication code record carrying audit data (creator, updater and timestamps kept as
 * strings), a tenant id, a deletion flag and the activity code it links to. Numeric fields are 0
 * when absent, while object and string fields stay null.
 */
package com.syrodex.mobile.core.api.response.medicationlevels;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.api.response.CreatedBy;
import com.syrodex.mobile.core.api.response.codes.ActivityCode;

public class MedicationCode {
    @SerializedName("id")
    private int mId;

    @SerializedName("tenantId")
    private int mTenantId;

    @SerializedName("createdBy")
    private CreatedBy mCreatedBy;

    @SerializedName("updatedBy")
    private CreatedBy mUpdatedBy;

    @SerializedName("updatedDateTime")
    private String mUpdatedDateTime;

    @SerializedName("createdDateTime")
    private String mCreatedDateTime;

    /**
     * A boxed Boolean, so it stays null when the key is missing; unboxing getDeleted() into a
     * boolean would then throw a NullPointerException.
     */
    @SerializedName("isDeleted")
    private Boolean mIsDeleted;

    public int getId() {
        return mId;
    }

    public int getTenantId() {
        return mTenantId;
    }

    public CreatedBy getCreatedBy() {
        return mCreatedBy;
    }

    public CreatedBy getUpdatedBy() {
        return mUpdatedBy;
    }

    public Boolean getDeleted() {
        return mIsDeleted;
    }

    public String getCreatedDateTime() {
        return mCreatedDateTime;
    }

    public String getUpdatedDateTime() {
        return mUpdatedDateTime;
    }

    @SerializedName("activityCode")
    private ActivityCode mActivityCode;

    public ActivityCode getActivityCode() {
        return mActivityCode;
    }
}
