/*
 * Holds one attribute as position, label, value, type and name, mapped to JSON keys by Gson
 * through the SerializedName annotations, and its string getters pass each stored value through
 * Utility.updateNull.
 */
package com.syrodex.mobile.core.api.response.gettasks;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.util.Utility;

public class AttributeResponse {
    @SerializedName("position")
    private int mPosition;

    @SerializedName("label")
    private String mLabel;

    @SerializedName("value")
    private String mValue;

    @SerializedName("type")
    private String mType;

    @SerializedName("name")
    private String mName;

    /**
     * Each null string argument is replaced with an empty string, so objects built here hold no
     * null strings. Gson writes fields by reflection, so objects it builds from JSON may not get
     * these defaults.
     */
    public AttributeResponse(int position, String label, String value, String type, String name) {
        mPosition = position;
        mLabel = label;
        if (mLabel == null) {
            mLabel = "";
        }

        mValue = value;
        if (mValue == null) {
            mValue = "";
        }

        mType = type;
        if (mType == null) {
            mType = "";
        }


        mName = name;
        if (mName == null) {
            mName = "";
        }
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * Each string getter below routes its field through Utility.updateNull rather than returning
     * it directly.
     */
    public String getLabel() {
        return Utility.updateNull(mLabel);
    }

    public String getValue() {
        return Utility.updateNull(mValue);
    }

    public String getType() {
        return Utility.updateNull(mType);
    }

    public String getName() {
        return Utility.updateNull(mName);
    }
}
