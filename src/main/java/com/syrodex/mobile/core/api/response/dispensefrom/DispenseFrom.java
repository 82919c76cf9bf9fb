/*
 * Read-only Gson model of a named record with an id, created and updated stamps and a deleted
 * flag. Each field is filled from the JSON key in its @SerializedName and exposed only through a
 * getter, so values come only from deserialization.
 */
package com.syrodex.mobile.core.api.response.dispensefrom;

import com.google.gson.annotations.SerializedName;

public class DispenseFrom {
    @SerializedName("id")
    private int mId;

    @SerializedName("createdDateTime")
    private String mCreatedDateTime;

    @SerializedName("createdBy")
    private int mCreatedBy;

    @SerializedName("updatedDateTime")
    private String mUpdatedDateTime;

    @SerializedName("updatedBy")
    private int mUpdatedBy;

    @SerializedName("name")
    private String mName;

    /**
     * A missing "deleted" key leaves this false, so isDeleted() cannot tell an absent flag from an
     * explicit false.
     */
    @SerializedName("deleted")
    private boolean mDeleted;

    public int getId() {
        return mId;
    }

    public String getCreatedDateTime() {
        return mCreatedDateTime;
    }

    public int getCreatedBy() {
        return mCreatedBy;
    }

    public String getUpdatedDateTime() {
        return mUpdatedDateTime;
    }

    public int getUpdatedBy() {
        return mUpdatedBy;
    }

    public String getName() {
        return mName;
    }

    public boolean isDeleted() {
        return mDeleted;
    }
}
