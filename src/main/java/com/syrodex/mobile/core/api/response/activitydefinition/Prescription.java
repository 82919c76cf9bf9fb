/*
 * Carries the prescription details nested inside an activity definition, decoded by Gson from the
 * annotated keys; getPrn() is the only getter that replaces a missing value, turning null into
 * false.
 */
package com.syrodex.mobile.core.api.response.activitydefinition;

import com.google.gson.annotations.SerializedName;

public class Prescription {

    @SerializedName("dosage")
    private String mDosage;

    @SerializedName("route")
    private String mRoute;

    @SerializedName("isControlledMedicine")
    private boolean mControlledMedicine;

    @SerializedName("medicationLevelId")
    private Integer mMedicationLevelId;

    /**
     * Boxed, and isFlagged() returns it as is, so an absent key reaches callers as null.
     */
    @SerializedName("isFlagged")
    private Boolean mIsFlagged;

    @SerializedName("prn")
    private Boolean mPrn;

    @SerializedName("dispenseFromId")
    private Integer mDispenseFromId;

    public String getDosage() {
        return mDosage;
    }

    public String getRoute() {
        return mRoute;
    }

    public boolean isControlledMedicine() {
        return mControlledMedicine;
    }

    public Integer getMedicationLevelId() {
        return mMedicationLevelId;
    }

    public Boolean isFlagged() {
        return mIsFlagged;
    }

    public Boolean getPrn() {
        // Example: JSON without a prn key yields false here, while "prn": true yields true.
        return mPrn != null ? mPrn : false;
    }

    public Integer getDispenseFromId() {
        return mDispenseFromId;
    }
}
