/*
 * Models a customer address from the API and lets it travel between Android components as a
 * Parcelable. Gson fills the public fields from the annotated keys. The getters turn null
 * coordinates into 0.0 and pass text through Utility.updateNull. getDisplayAddress builds a
 * multi-line label, and writeToParcel and the Parcel constructor must write and read the same
 * fields in the same order.
 */
package com.syrodex.mobile.core.api.response.customers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.util.Utility;

/**
 * This is the model class, represent customer address object in API.
 *
 */
public class Address implements Parcelable {

    private static final String TAG = "Address";

    @SerializedName("id")
    public Integer mId;

    @SerializedName("firstLine")
    public String mFirstLine;

    @SerializedName("secondLine")
    public String mSecondLine;

    @SerializedName("postcode")
    public String mPostcode;

    @SerializedName("city")
    public String mCity;

    @SerializedName("state")
    public String mState;

    @SerializedName("country")
    public String mCountry;

    @SerializedName("latitude")
    public Double mLatitude;

    @SerializedName("longitude")
    public Double mLongitude;

    @SerializedName("tenantId")
    public int mTenantId;

    public double getLatitude() {
        // A missing latitude reads as 0.0, so callers cannot tell an absent value from a real
        // zero.
        return mLatitude == null ? 0.0d : mLatitude;
    }

    public double getLongitude() {
        return mLongitude == null ? 0.0d : mLongitude;
    }

    public String getAddressLine1() {
        return Utility.updateNull(mFirstLine);
    }

    public String getAddressLine2() {
        return Utility.updateNull(mSecondLine);
    }

    public String getCity() { return Utility.updateNull(mCity); }

    public String getPostcode() { return Utility.updateNull(mPostcode); }

    public String getState() {
        return Utility.updateNull(mState);
    }

    public String getCountry() {
        return Utility.updateNull(mCountry);
    }

    public int getId() {
        return mId;
    }

    public int getTenantId() {
        return mTenantId;
    }

    public Address() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: id, first line, second line,
     * city, postcode, state, country, latitude, longitude, tenant id. Changing one side without
     * the other shifts every later value.
     */
    public Address(Parcel in) {
        mId = in.readInt();
        mFirstLine = in.readString();
        mSecondLine = in.readString();
        mCity = in.readString();
        mPostcode = in.readString();
        mState = in.readString();
        mCountry = in.readString();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mTenantId = in.readInt();
    }

    /**
     * Parameters take postcode before city and country before state, which differs from the parcel
     * order, so pass arguments by this signature.
     */
    public Address(int id, String firstLine, String secondLine, String postcode, String city,
                   String country, String state, double latitude, double longitude, int tenantId) {
        this.mId = id;
        this.mFirstLine = firstLine;
        this.mSecondLine = secondLine;
        this.mPostcode = postcode;
        this.mCity = city;
        this.mState = state;
        this.mCountry = country;
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        this.mTenantId = tenantId;
    }

    /**
     * Skips null or blank parts and never includes the country. For example, first line "1 High
     * St", no second line, city "Leeds", blank state and postcode "LS1" give "1 High St,
     * Leeds,\nLS1".
     */
    public String getDisplayAddress() {

        String address = "";

        if (mFirstLine != null && mFirstLine.trim().length() > 0) {
            address = mFirstLine + ", ";
        }

        if (mSecondLine != null && mSecondLine.trim().length() > 0) {
            address += (mSecondLine + ",\n");
        }

        if (mCity != null && mCity.trim().length() > 0) {
            address += (mCity + ",\n");
        }

        if (mState != null && mState.trim().length() > 0) {
            address += (mState + ",\n");
        }

        if (mPostcode != null && mPostcode.trim().length() > 0) {
            // The postcode gets no trailing separator, but when it is blank the previous part
            // keeps its ",\n".
            address += mPostcode;
        }

        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // mId, mLatitude and mLongitude are unboxed here, so a null in any of them throws
        // NullPointerException while parcelling.
        dest.writeInt(mId);
        dest.writeString(mFirstLine);
        dest.writeString(mSecondLine);
        dest.writeString(mCity);
        dest.writeString(mPostcode);
        dest.writeString(mState);
        dest.writeString(mCountry);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeInt(mTenantId);
    }

    /**
     * Android uses this creator to rebuild Address objects, and arrays of them, when reading from
     * a Parcel.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
