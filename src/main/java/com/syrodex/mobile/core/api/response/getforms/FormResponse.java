/*
 * Gson model of a form definition carrying its name, header, instructions, flags and current
 * version number, plus the array of versions that each hold their components.
 */
package com.syrodex.mobile.core.api.response.getforms;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.util.Utility;

public class FormResponse {

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("header")
    private String mHeader;

    @SerializedName("instructions")
    private String mInstructions;

    @SerializedName("versions")
    private FormVersionResponse[] mFormVersions;

    @SerializedName("readOnly")
    boolean mReadOnly;

    @SerializedName("required")
    boolean mRequired;

    /**
     * This single version number sits beside the versions array; nothing in this class links it to
     * any entry in that array.
     */
    @SerializedName("version")
    private int mVersion;

    /**
     * Boxed Boolean: null when isActive is absent, so getActive can return null and must be
     * checked before it is unboxed.
     */
    @SerializedName("isActive")
    private Boolean mIsActive;

    public int getId() {
        return mId;
    }

    public String getName() {
        return Utility.updateNull(mName);
    }

    public String getHeader() {
        return Utility.updateNull(mHeader);
    }

    public String getInstructions() {
        return Utility.updateNull(mInstructions);
    }

    public boolean isRequired() {
        return mRequired;
    }

    public boolean isReadOnly() {
        return mReadOnly;
    }

    public int getVersion() {
        return mVersion;
    }

    public Boolean getActive() {
        return mIsActive;
    }

    /**
     * Returns the parsed array itself, or a new empty array when versions was missing, so callers
     * can loop over it without a null check.
     */
    public FormVersionResponse[] FormVersionResponse() {
        return mFormVersions == null ? new FormVersionResponse[0] : mFormVersions;
    }
}
