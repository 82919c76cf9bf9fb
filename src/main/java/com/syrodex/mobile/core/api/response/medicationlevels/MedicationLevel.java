/*
 * Gson-mapped medication level with a name, a tenant id, audit data and the medication codes that
 * belong to it, each array entry parsed as a MedicationCode.
 */
package com.syrodex.mobile.core.api.response.medicationlevels;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.api.response.CreatedBy;

public class MedicationLevel {
    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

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
     * A boxed Boolean that is null when the key is absent.
     */
    @SerializedName("isDeleted")
    private Boolean mIsDeleted;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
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

    public int getTenantId() {
        return mTenantId;
    }

    @SerializedName("medicationCodes")
    private MedicationCode[] mMedicationCodes;

    /**
     * Returns the field directly, which is null when the key is absent, unlike
     * TaskTypeResponse.getRelationships, so callers must check before iterating.
     */
    public MedicationCode[] getMedicationCode() {
        return mMedicationCodes;
    }
}
