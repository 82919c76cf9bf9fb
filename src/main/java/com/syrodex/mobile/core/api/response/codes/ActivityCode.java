/*
 * Gson-mapped model of one activity code as the server sends it, carrying tenant, audit
 * timestamps, creator and updater, display position, and links to an icon and an activity
 * definition. Gson fills fields by the @SerializedName keys, while the constructor sets only id,
 * code, type, description and icon id and leaves the rest at their defaults.
 */
package com.syrodex.mobile.core.api.response.codes;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.api.response.CreatedBy;

public class ActivityCode {

    @SerializedName("tenantId")
    private int                         mTenantId;
    @SerializedName("createdDateTime")
    private String                      mCreatedDateTime;
    @SerializedName("updatedDateTime")
    private String                      mUpdatedDateTime;

    @SerializedName("code")
    private String                      mCode;
    /**
     * A primitive int, so a missing "id" key leaves 0 and getId boxes that value; getId never
     * returns null.
     */
    @SerializedName("id")
    private int                      mId;
    @SerializedName("isDeleted")
    private boolean                     mIsDeleted;
    @SerializedName("type")
    private String                      mType;
    @SerializedName("createdBy")
    private CreatedBy mCreatedBy;
    @SerializedName("updatedBy")
    private CreatedBy mUpdatedBy;
    @SerializedName("description")
    private String   mDescription;
    /**
     * Integer rather than int, so an absent key stays null and callers must check for it.
     */
    @SerializedName("position")
    private Integer  mPosition;
    @SerializedName("iconId")
    private Integer  mIconId;
    @SerializedName("activityDefinitionId")
    private Integer  mActivityDefinitionId;


    /**
     * id must be non-null, since it is unboxed into the int field.
     */
    public ActivityCode(Integer id, String code, String type, String description, Integer iconId) {
        mId = id;
        mCode = code;
        mType = type;
        mDescription = description;
        mIconId = iconId;
    }

    public Integer getId() {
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

    public String getCode() {
        return mCode;
    }

    /**
     * Takes a number and stores its decimal text, because the code is held as a String; for
     * example 42 becomes "42".
     */
    public void setCode(int mCode) {
        this.mCode = String.valueOf(mCode);
    }

    public String getType() {
        return mType;
    }

    public boolean isDeleted() {
        return mIsDeleted;
    }

    public CreatedBy getUpdatedBy() { return mUpdatedBy; }

    public Integer getPosition() {
        return mPosition;
    }
}
