/*
 * Holds one activity definition as Gson decodes it from an API response. Each field is filled from
 * the JSON key named in its annotation, and the getters return the values unchanged. The nested
 * Medicine, Prescription and CreatedBy objects are decoded the same way. The seven day flags,
 * together with the custom-schedule flag, describe on which weekdays the activity applies.
 */
package com.syrodex.mobile.core.api.response.activitydefinition;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.api.response.CreatedBy;
import com.syrodex.mobile.core.api.response.medicines.Medicine;

/**
* This is the model class, represent activity definition object in API.
*
*/
public class ActivityDefinition {

    @SerializedName("id")
    private int mId;

    @SerializedName("tenantId")
    private int mTenantId;

    @SerializedName("createdDateTime")
    private String mCreatedDateTime;

    @SerializedName("tenantCustomerId")
    private String mTenantCustomerId;

    @SerializedName("updatedDateTime")
    private String mUpdatedDateTime;

    @SerializedName("medicine")
    private Medicine mMedicine;

    @SerializedName("prescription")
    private Prescription mPrescription;

    @SerializedName("name")
    private String mName;

    /**
     * Boxed, so a response without this key leaves null rather than false; isDeleted() unboxes it.
     */
    @SerializedName("isDeleted")
    private Boolean mIsDeleted;

    @SerializedName("type")
    private String mType;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("createdBy")
    private CreatedBy mCreatedBy;

    @SerializedName("updatedBy")
    private CreatedBy mUpdatedBy;

    /**
     * The Integer and Boolean wrapper fields from here stay null when their key is missing, so
     * callers can tell an absent value from 0 or false.
     */
    @SerializedName("iconId")
    private Integer mIconId;

    @SerializedName("inHandover")
    private Boolean mInHandover;

    @SerializedName("adHoc")
    private Boolean mAdHoc;

    @SerializedName("parentActivityDefinitionId")
    private Integer mParentActivityDefinitionId;

    @SerializedName("parentActivityDefinitionIconId")
    private Integer mParentActivityDefinitionIconId;

    /**
     * The primitive flags from here on default to false when their key is absent from the JSON.
     */
    @SerializedName("locationVerificationRequired")
    private boolean mLocationVerificationRequired;

    /**
     * Seven independent weekday flags; any combination can be true, for example only onMonday and
     * onFriday.
     */
    @SerializedName("onMonday")
    private boolean mOnMonday;

    @SerializedName("onTuesday")
    private boolean mOnTuesday;

    @SerializedName("onWednesday")
    private boolean mOnWednesday;

    @SerializedName("onThursday")
    private boolean mOnThursday;

    @SerializedName("onFriday")
    private boolean mOnFriday;

    @SerializedName("onSaturday")
    private boolean mOnSaturday;

    @SerializedName("onSunday")
    private boolean mOnSunday;

    @SerializedName("isCustomSchedule")
    private boolean mIsCustomSchedule;

    public int getId() {
        return mId;
    }

    public int getTenantId() {
        return mTenantId;
    }

    public String getCreatedDateTime() {
        return mCreatedDateTime;
    }

    public String getTenantCustomerId() {
        return mTenantCustomerId;
    }

    public String getUpdatedDateTime() {
        return mUpdatedDateTime;
    }

    public Medicine getMedicine() {
        return mMedicine;
    }

    public Prescription getPrescription() {
        return mPrescription;
    }

    public String getName() {
        return mName;
    }

    /**
     * Unboxes the Boolean field, so this throws NullPointerException when the JSON lacked
     * isDeleted; it returns false only when the key was present and false.
     */
    public boolean isDeleted() {
        return mIsDeleted;
    }

    public String getType() {
        return mType;
    }

    public String getDescription() {
        return mDescription;
    }

    public CreatedBy getCreatedBy() {
        return mCreatedBy;
    }

    public CreatedBy getUpdatedBy() {
        return mUpdatedBy;
    }

    public Integer getIconId() {
        return mIconId;
    }

    /**
     * Returns the raw wrapper, which may be null; unlike isDeleted(), this leaves null handling to
     * the caller.
     */
    public Boolean getInHandover() {
        return mInHandover;
    }

    public Boolean getAdHoc() {
        return mAdHoc;
    }

    public Integer getParentActivityDefinitionId() {
        return mParentActivityDefinitionId;
    }

    public Integer getParentActivityDefinitionIconId() {
        return mParentActivityDefinitionIconId;
    }

    public boolean isLocationVerificationRequired() {
        return mLocationVerificationRequired;
    }

    public boolean isOnMonday() {
        return mOnMonday;
    }

    public boolean isOnTuesday() {
        return mOnTuesday;
    }

    public boolean isOnWednesday() {
        return mOnWednesday;
    }

    public boolean isOnThursday() {
        return mOnThursday;
    }

    public boolean isOnFriday() {
        return mOnFriday;
    }

    public boolean isOnSaturday() {
        return mOnSaturday;
    }

    public boolean isOnSunday() {
        return mOnSunday;
    }

    public boolean isCustomSchedule() {
        return mIsCustomSchedule;
    }
}
