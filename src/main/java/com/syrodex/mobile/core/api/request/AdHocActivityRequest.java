/*
 * Builds the JSON body for uploading an ad hoc activity from a Room Activity entity. The
 * constructor copies the common fields, then fills only the measurement fields that match the
 * activity type. Fluid amounts go through setFluid, which also branches on that type. toJson
 * serializes with a plain Gson. The server id and local row id stay on the object for the caller
 * but are left out of the JSON.
 */
package com.syrodex.mobile.core.api.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.room.entities.Activity;

import java.util.Date;

/**
 * All measurement fields start null, and only the branch matching mType fills them. Plain Gson
 * omits null fields, so a "Weight" request carries no systolic, diastolic, pulseRate, bloodSugar
 * or fluid keys.
 */
public class AdHocActivityRequest {

    //region API fields definations
    @SerializedName("activityDefinitionId")
    private Long mActivityDefinitionId;
    @SerializedName("customerId")
    private Long mCustomerId;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("isDeleted")
    private Boolean mIsDeleted;
    @SerializedName("name")
    private String mName;
    @SerializedName("plannedStartDateTime")
    private Date mPlannedStartDateTime;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("type")
    private String mType;
    @SerializedName("completedDateTime")
    private Date mCompletedDateTime;
    @SerializedName("deadline")
    private Date mDeadline;
    @SerializedName("completedById")
    private Integer mCompletedById;
    @SerializedName("systolic")
    private Integer mSystolicValue;
    @SerializedName("diastolic")
    private Integer mDiastolicValue;
    @SerializedName("pulseRate")
    private Integer mPulseValue;
    @SerializedName("weight")
    private Integer mWeight;
    @SerializedName("bloodSugar")
    private Float mBloodSugarValue;
    @SerializedName("offered")
    private Float mOffered;
    @SerializedName("drunk")
    private Float mDrunk;
    @SerializedName("discharged")
    private Float mDischarged;
    @SerializedName("activityCodeId")
    private Long mActivityCodeId;
    @SerializedName("tenantVisitId")
    private String mTenantTaskId;
    @SerializedName("workplanInstanceDate")
    private Integer mWorkPlanInstanceDate;


    //endregion

    //region Local fields, not serialized
    private transient Long id; //server id of the activity.
    private transient Integer localId; //local database _id.
    //endregion

    public AdHocActivityRequest(Activity adHocActivity) {
        id = adHocActivity.getId();
        localId = adHocActivity.get_id();
        mActivityDefinitionId = adHocActivity.getActivityDefinitionId();
        mCustomerId = adHocActivity.getCustomerId();
        mDescription = adHocActivity.getDescription();
        mIsDeleted = adHocActivity.isDeleted();
        mName = adHocActivity.getName();
        mPlannedStartDateTime = adHocActivity.getPlannedStartDateTime();
        mStatus = adHocActivity.getStatus();
        mType = adHocActivity.getType();
        mCompletedDateTime = adHocActivity.getCompletedDateTime();
        mDeadline = adHocActivity.getExpectedCompletionDateTime();
        mCompletedById = adHocActivity.getCompletedById();
        // mType must already be assigned when this runs, because setFluid branches on it.
        setFluid(adHocActivity);

        // The type match ignores case, so "vitals" and "VITALS" both fill systolic, diastolic and
        // pulse rate.
        if (mType.equalsIgnoreCase("Vitals")) {
            mSystolicValue = adHocActivity.getSystolic();
            mDiastolicValue = adHocActivity.getDiastolic();
            mPulseValue = adHocActivity.getPulseRate();
        }

        // The weight is rounded to the nearest whole number: 72.6 becomes 73 and 72.4 becomes 72.
        // The null check keeps floatValue from being called on a missing weight.
        if (mType.equalsIgnoreCase("Weight") && adHocActivity.getWeight() != null)
            mWeight = Math.round(adHocActivity.getWeight().floatValue());

        if (mType.equalsIgnoreCase("Blood Sugar"))
            mBloodSugarValue = adHocActivity.getBloodSugar();

        mActivityCodeId = adHocActivity.getActivityCodeId();
        mTenantTaskId = adHocActivity.getTenantVisitId();
        // The key workplanInstanceDate takes its value from getWorkplanId.
        mWorkPlanInstanceDate = adHocActivity.getWorkplanId();
    }

    // Fluid amounts are sent as whole numbers.
    private void setFluid(Activity adHocActivity) {
        // intValue truncates toward zero rather than rounding, so an offered amount of 250.9 is
        // sent as 250.0.
        if (mType.equalsIgnoreCase("Fluid")) {
            if (adHocActivity.getOffered() != null)
                mOffered = (float) adHocActivity.getOffered().intValue();
            if (adHocActivity.getDrunk() != null)
                mDrunk = (float) adHocActivity.getDrunk().intValue();
            if (adHocActivity.getDischarged() != null)
                mDischarged = (float) adHocActivity.getDischarged().intValue();
        }
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public Long getId() {
        return id;
    }

    public Integer getLocalId() {
        return localId;
    }

    public String getType() {
        return mType;
    }

    /**
     * Takes a primitive int, so the local id can be set to a value but never cleared to null this
     * way.
     */
    public void setLocalId(int localId) {
        this.localId = localId;
    }
}
