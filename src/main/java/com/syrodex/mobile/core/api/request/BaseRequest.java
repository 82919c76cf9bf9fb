/*
 * Holds the envelope that every extending request shares: client version and type, an apiKey
 * field, the updatedAfterTimestamp sync marker, and a generic data payload. Each subclass sets the
 * payload through setData and supplies its own toJson.
 */
package com.syrodex.mobile.core.api.request;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.util.Strings;

import java.util.Date;

/**
 * T is the payload type written under the "data" key. Subclasses that extend the raw type accept
 * any object there.
 */
public abstract class BaseRequest<T> {

    public long getLastSyncTime() {
        return mLastSyncTime;
    }

    @SerializedName("clientVersion")
    private String mClientVersion = "v7.3.0-560";
    @SerializedName("clientType")
    private String mClientType = "android";
    @SerializedName("apiKey")
    private String mApiKey = "";

    /**
     * toString passes this value to new Date(long), so it is read as milliseconds since the epoch.
     */
    @SerializedName("updatedAfterTimestamp")
    private long mLastSyncTime;
    @SerializedName("data")
    private T mData;

    protected BaseRequest(long lastSyncTime) {
        mLastSyncTime = lastSyncTime;
    }

    public abstract String toJson();

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
    }

    @Override
    public String toString() {
        // Prints the raw timestamp next to its Date form, to make sync logs readable.
        return Strings.toCommaSeparatedString(mClientVersion, "mLastSyncTime", mLastSyncTime, new Date(mLastSyncTime));
    }
}
