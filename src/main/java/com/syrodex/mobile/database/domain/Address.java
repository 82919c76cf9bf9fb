/*
 * Holds a postal address with latitude and longitude. It can be filled three ways: by constructor
 * arguments, from an Android `Parcel`, or by loading a row of the `address` table into an existing
 * instance with `getAddress`. `writeToParcel` and the `Parcel` constructor must agree on field
 * order, since the parcel carries values without names. String getters pass each part through
 * `Utility.updateNull` before returning it.
 */
package com.syrodex.mobile.database.domain;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.util.Utility;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class Address implements Parcelable {

    private static final String TAG = "Address";

    private int mId;
    private String mAddressLine1;
    private String mAddressLine2;
    private String mPostcode;
    private String mCity;
    private String mCountry;
    private String mState;
    private double mLatitude;
    private double mLongitude;

    public Address() {
    }

    /**
     * The float coordinates are widened to double when stored.
     */
    public Address(int id, String addressLine1, String addressLine2, String postcode, String city,
                   String country, String state, float lat, float lng) {
        this.mId = id;
        this.mAddressLine1 = addressLine1;
        this.mAddressLine2 = addressLine2;
        this.mPostcode = postcode;
        this.mCity = city;
        this.mState = state;
        this.mCountry = country;
        this.mLatitude = lat;
        this.mLongitude = lng;
    }

    public Address(Parcel in) {
        mId = in.readInt();
        mAddressLine1 = in.readString();
        mAddressLine2 = in.readString();
        mCity = in.readString();
        mPostcode = in.readString();
        mState = in.readString();
        mCountry = in.readString();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
    }

    /**
     * Android looks up this static field by name to rebuild `Address` objects, and arrays of them,
     * from a `Parcel`.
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

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getAddressLine1() {
        return Utility.updateNull(mAddressLine1);
    }

    public String getAddressLine2() {
        return Utility.updateNull(mAddressLine2);
    }

    public String getCity() {
        return Utility.updateNull(mCity);
    }

    public String getPostcode() {
        return Utility.updateNull(mPostcode);
    }

    public String getState() {
        return Utility.updateNull(mState);
    }

    public String getCountry() {
        return Utility.updateNull(mCountry);
    }

    public int getId() {
        return mId;
    }

    /**
     * Despite the name, it returns nothing: it overwrites this object's fields from the `address`
     * row whose id equals `wpId`. No row leaves the object unchanged, and with several rows the
     * last one wins. Column 1 is skipped and the rest are read by position, so a change to the
     * table's column order breaks this mapping. Any exception, such as a failed cast, is logged
     * and swallowed, and may leave some fields already updated.
     */
    public void getAddress(Context context, int wpId) {
        try {
            ArrayList<ArrayList<Object>> result = DBOperations.runSelectQuery(context,
                    "address", null, "id=?", new String[]{String.valueOf(wpId)}, null, null);
            for (ArrayList<Object> row : result) {
                this.mId = (int) row.get(0);
                this.mAddressLine1 = (String) row.get(2);
                this.mAddressLine2 = (String) row.get(3);
                this.mCity = (String) row.get(4);
                this.mPostcode = (String) row.get(5);
                this.mCountry = (String) row.get(6);
                this.mState = (String) row.get(7);
                // The column is read as `Float` and widened to double; a null value here fails on
                // unboxing and lands in the catch below.
                this.mLatitude = ((Float) row.get(8));
                this.mLongitude = ((Float) row.get(9));

                // round Lat and Long value to 4 decimal digits
                this.mLatitude = Double.parseDouble(new DecimalFormat("##.####", new DecimalFormatSymbols(Locale.ENGLISH)).format(mLatitude));
                this.mLongitude = Double.parseDouble(new DecimalFormat("##.####", new DecimalFormatSymbols(Locale.ENGLISH)).format(mLongitude));
            }
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
    }

    /**
     * Reads the fields directly, not through the getters, so a null part is joined as the text
     * "null". Two empty lines with postcode "AB1 2CD" give "  AB1 2CD".
     */
    public String getDisplayAddress() {
        return mAddressLine1 + " " + mAddressLine2 + " " + mPostcode;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {

        dest.writeInt(mId);
        dest.writeString(mAddressLine1);
        dest.writeString(mAddressLine2);
        dest.writeString(mCity);
        dest.writeString(mPostcode);
        dest.writeString(mState);
        dest.writeString(mCountry);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
