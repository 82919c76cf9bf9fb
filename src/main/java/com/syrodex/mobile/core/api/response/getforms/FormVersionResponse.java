/*
 * Gson model of one form version, pairing its versionId and version number with the components it
 * contains.
 */
package com.syrodex.mobile.core.api.response.getforms;

import com.google.gson.annotations.SerializedName;

public class FormVersionResponse {

    @SerializedName("versionId")
    private int mId;

    @SerializedName("version")
    private int mVersion;

    @SerializedName("components")
    private ComponentResponse[] mComponents;

    public int getId() {
        return mId;
    }

    public int getVersion() {
        return mVersion;
    }

    /**
     * Gives an empty array instead of null when components is missing, so callers can iterate over
     * it directly.
     */
    public ComponentResponse[] getComponent() {
        return mComponents == null ? new ComponentResponse[0] : mComponents;
    }
}
