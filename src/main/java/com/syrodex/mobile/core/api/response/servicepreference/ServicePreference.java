/*
 * Holds one service preference, a name and value pair for a numbered service, with its creation
 * and update times kept as unparsed strings. Gson fills each field from the JSON key in its
 * annotation, and the class offers getters only.
 */
package com.syrodex.mobile.core.api.response.servicepreference;

import com.google.gson.annotations.SerializedName;

public class ServicePreference {

    @SerializedName("serviceId")
    Integer mServiceId;
    @SerializedName("key")
    String mPreferenceName;
    @SerializedName("value")
    String mPreferenceValue;
    @SerializedName("createdDateTime")
    String mCreatedDateTime;
    @SerializedName("updatedDateTime")
    String mUpdatedDateTime;

    public Integer getServiceId() {
        return mServiceId;
    }

    public String getPreferenceName() {
        return mPreferenceName;
    }

    public String getPreferenceValue() {
        return mPreferenceValue;
    }

    public String getCreatedDateTime() {
        return mCreatedDateTime;
    }

    public String getUpdatedDateTime() {
        return mUpdatedDateTime;
    }
}
