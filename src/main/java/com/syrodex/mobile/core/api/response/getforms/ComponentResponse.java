/*
 * Gson model of one form field inside a form version. It carries the field's id, display position,
 * type, label, flags, value strings, an optional dependency rule and a parent component id.
 * Getters for name, type, label, values and default values pass through Utility.updateNull, while
 * instructions and dependency are returned raw and may be null. The setters let code adjust a
 * parsed component in place, and each one only stores its argument.
 */
package com.syrodex.mobile.core.api.response.getforms;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.util.Utility;

public class ComponentResponse {

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    /**
     * Position and columnNumber are primitive ints set to 0 when missing, so a component lacking
     * them cannot be told apart from one placed at 0.
     */
    @SerializedName("position")
    private int mPosition;

    @SerializedName("type")
    private String mType;

    @SerializedName("label")
    private String mLabel;

    @SerializedName("required")
    private boolean mRequired;

    @SerializedName("readOnly")
    private boolean mReadOnly;

    /**
     * values and defaultValues each arrive as one JSON string, not an array; any splitting into
     * options is left to the code that reads them.
     */
    @SerializedName("values")
    private String mValues;

    @SerializedName("defaultValues")
    private String mDefaultValues;

    /**
     * Null when the component has no dependency object in the JSON.
     */
    @SerializedName("dependency")
    private DependencyResponse mDependency;

    @SerializedName("isDeleted")
    private boolean mIsDeleted;

    @SerializedName("columnNumber")
    private int mColumnNumber;

    @SerializedName("instructions")
    private String mInstructions;

    /**
     * Defaults to 0 when the key is absent, so 0 is what a component without parentComponentId
     * reports.
     */
    @SerializedName("parentComponentId")
    private int mParentComponentId;

    public int getColumnNumber() { return mColumnNumber; }

    /**
     * Returned without updateNull, unlike the other string getters of this class, so it may be
     * null.
     */
    public String getInstructions() { return mInstructions; }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getName() {
        return Utility.updateNull(mName);
    }

    public void setName(String name) {
        mName = name;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public String getType() {
        return Utility.updateNull(mType);
    }

    public void setType(String type) {
        mType = type;
    }

    public String getLabel() {
        return Utility.updateNull(mLabel);
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public boolean isRequired() {
        return mRequired;
    }

    public void setRequired(boolean required) {
        mRequired = required;
    }

    public boolean isReadOnly() {
        return mReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        mReadOnly = readOnly;
    }

    public String getValues() {
        return Utility.updateNull(mValues);
    }

    public void setValues(String values) {
        mValues = values;
    }

    public String getDefaultValues() {
        return Utility.updateNull(mDefaultValues);
    }

    public void setDefaultValues(String defaultValues) {
        mDefaultValues = defaultValues;
    }

    public DependencyResponse getDependency() {
        return mDependency;
    }

    public void setDependency(DependencyResponse dependency) {
        this.mDependency = dependency;
    }

    public boolean isDeleted() {
        return mIsDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        mIsDeleted = isDeleted;
    }

    public int getParentComponentId() { return mParentComponentId; }

    public void setParentComponentId(int parentComponentId) { mParentComponentId = parentComponentId; }
}
