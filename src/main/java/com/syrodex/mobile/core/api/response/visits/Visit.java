/*
 * Holds one visit as Gson reads it from JSON. Each private field is filled from the key in its
 * @SerializedName annotation, so renaming a Java field alone does not change which JSON key it
 * reads. Most string getters pass the stored value through Utility.updateNull instead of returning
 * it raw. Some return the field as it is: start time, branch, case, note, workplan id and workplan
 * instance date. Check-in and check-out location and tag data are written as a group through
 * setCheckInAttrib and setCheckOutAttrib, which take Float coordinates and store them as Double.
 */
package com.syrodex.mobile.core.api.response.visits;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.api.response.CreatedBy;
import com.syrodex.mobile.core.api.response.customers.Address;
import com.syrodex.mobile.core.api.response.customers.Customer;
import com.syrodex.mobile.database.util.Utility;

import java.util.Date;

public class Visit {

    /**
     * Backed by a primitive int, so a response without numberOfConcurrentVisits leaves it at 0
     * rather than null.
     */
    public int getNumberOfConcurrentVisits() {
        return mNumberOfConcurrentVisits;
    }

    public void setNumberOfConcurrentVisits(int mNumberOfConcurrentVisits) {
        this.mNumberOfConcurrentVisits = mNumberOfConcurrentVisits;
    }

    public Customer getCustomer() {
        return mCustomer;
    }

    public CreatedBy getCreatedBy() {
        return mCreatedBy;
    }

    public CreatedBy getUpdatedBy() {
        return mUpdatedBy;
    }

    public Assignee getAssignee() {
        return mAssignee;
    }

    public Address getAddress() {
        return mAddress;
    }

    /**
     * Also a primitive int, so an absent taskTypeId reads as 0, which callers cannot tell apart
     * from a real zero.
     */
    public int getTaskTypeId() {
        return mTaskTypeId;
    }

    public void setTaskTypeId(int mTaskTypeId) {
        this.mTaskTypeId = mTaskTypeId;
    }

    /**
     * Goes through Utility.updateNull, unlike getTenantBranchId or getNote, so callers get what
     * that helper yields for a missing id rather than the raw field.
     */
    public String getTenantTaskId() {
        return Utility.updateNull(mTenantTaskId);
    }

    public void setTenantTaskId(String mTenantTaskId) {
        this.mTenantTaskId = mTenantTaskId;
    }

    public String getName() {
        return Utility.updateNull(mName);
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getStatus() {
        return Utility.updateNull(mStatus);
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    /**
     * Returned raw, without Utility.updateNull, so a missing startDateTime reaches the caller as
     * null, while getEndDateTime passes its value through the helper.
     */
    public String getStartDateTime() {
        return mStartDateTime;
    }

    public void setStartDateTime(String mStartDateTime) {
        this.mStartDateTime = mStartDateTime;
    }

    public String getEndDateTime() {
        return Utility.updateNull(mEndDateTime);
    }

    public void setEndDateTime(String mEndDateTime) {
        this.mEndDateTime = mEndDateTime;
    }

    /**
     * When no updatedDateTime was received or set, returns the current time as formatted by
     * Utility.getDateTime. That value is not stored, so two calls on the same object can return
     * different strings, and setting the field back to null restores this fallback.
     */
    public String getUpdatedDateTime() {

        return mUpdatedDateTime == null ? Utility.getDateTime(new Date()) : mUpdatedDateTime;
    }

    public void setUpdatedDateTime(String mUpdatedDateTime) {
        this.mUpdatedDateTime = mUpdatedDateTime;
    }

    public String getCreatedDateTime() {
        return Utility.updateNull(mCreatedDateTime);
    }

    public void setCreatedDateTime(String mCreatedDateTime) {
        this.mCreatedDateTime = mCreatedDateTime;
    }

    /**
     * Coordinates are boxed, so null means no check-in fix was recorded, and callers must check
     * before unboxing.
     */
    public Double getCheckInGpsLatitude() {
        return mCheckInGpsLatitude;
    }

    public Double getCheckInGpsLongitude() {
        return mCheckInGpsLongitude;
    }

    public Double getCheckInGpsAltitude() {
        return mCheckInGpsAltitude;
    }

    /**
     * Accuracy values stay Float, while coordinates are Double; both are null when absent.
     */
    public Float getCheckInGpsAccuracy() {
        return mCheckInGpsAccuracy;
    }

    public Float getCheckInGpsAltitudeAccuracy() {
        return mCheckInGpsAltitudeAccuracy;
    }

    public String getCheckInNfcId() {
        return Utility.updateNull(mCheckInNfcId);
    }

    public String getCheckInNfcContent() {
        return Utility.updateNull(mCheckInNfcContent);
    }

    public Double getCheckOutGpsLatitude() {
        return mCheckOutGpsLatitude;
    }

    public Double getCheckOutGpsLongitude() {
        return mCheckOutGpsLongitude;
    }

    public Double getCheckOutGpsAltitude() {
        return mCheckOutGpsAltitude;
    }

    public Float getCheckOutGpsAccuracy() {
        return mCheckOutGpsAccuracy;
    }

    public Float getCheckOutGpsAltitudeAccuracy() {
        return mCheckOutGpsAltitudeAccuracy;
    }

    public String getCheckOutNfcId() {
        return Utility.updateNull(mCheckOutNfcId);
    }

    public String getCheckOutNfcContent() {
        return Utility.updateNull(mCheckOutNfcContent);
    }

    public String getCheckInDateTime() {
        return Utility.updateNull(mCheckInDateTime);
    }

    public void setCheckInDateTime(String mCheckInDateTime) {
        this.mCheckInDateTime = mCheckInDateTime;
    }

    public String getCheckOutDateTime() {
        return Utility.updateNull(mCheckOutDateTime);
    }

    public void setCheckOutDateTime(String mCheckOutDateTime) {
        this.mCheckOutDateTime = mCheckOutDateTime;
    }

    /**
     * Replaces all seven check-in values at once, and a null argument clears its field, so a
     * partial update must pass the existing values back in. Latitude, longitude and altitude
     * arrive as Float and are widened to Double. Widening keeps the float's rounding, so 52.1f is
     * stored as a double close to, but not exactly, 52.1.
     */
    public void setCheckInAttrib(Float latitude, Float longitude, Float altitude,
                                 Float accuracy, Float altitudeAccuracy, String id, String content) {
        mCheckInGpsAccuracy = accuracy;
        mCheckInGpsAltitude = altitude == null ? null : altitude.doubleValue();
        // Unboxes and reboxes the Float, leaving both the value and a null unchanged.
        mCheckInGpsAltitudeAccuracy = altitudeAccuracy==null ? null : altitudeAccuracy.floatValue();
        mCheckInGpsLatitude = latitude == null ? null : latitude.doubleValue();
        mCheckInGpsLongitude = longitude==null ? null : longitude.doubleValue();
        mCheckInNfcId = id;
        mCheckInNfcContent = content;
    }

    /**
     * Mirrors setCheckInAttrib for the check-out fields. Altitude accuracy is assigned directly
     * here, which stores the same result as the check-in path.
     */
    public void setCheckOutAttrib(Float latitude, Float longitude, Float altitude,
                                  Float accuracy, Float altitudeAccuracy, String id, String content) {
        mCheckOutGpsAccuracy = accuracy;
        mCheckOutGpsAltitude = altitude == null ? null : altitude.doubleValue();
        mCheckOutGpsAltitudeAccuracy = altitudeAccuracy;
        mCheckOutGpsLatitude = latitude == null ? null : latitude.doubleValue();
        mCheckOutGpsLongitude = longitude==null ? null : longitude.doubleValue();
        mCheckOutNfcId = id;
        mCheckOutNfcContent = content;
    }

    public String getTenantBranchId() {
        return mTenantBranchId;
    }

    public void setTenantBranchId(String mTenantBranchId) {
        this.mTenantBranchId = mTenantBranchId;
    }

    public String getTenantCaseId() {
        return mTenantCaseId;
    }

    public void setTenantCaseId(String mTenantCaseId) {
        this.mTenantCaseId = mTenantCaseId;
    }

    public String getNote() {
        return mNote;
    }

    public String getTenantWorkplanId() {
        return mTenantWorkplanId;
    }

    /**
     * Fields sit after the methods, and Gson matches them by annotation key, so their order in the
     * class does not matter.
     */
    @SerializedName("numberOfConcurrentVisits")
    private int mNumberOfConcurrentVisits;

    @SerializedName("customer")
    private Customer mCustomer;

    @SerializedName("createdBy")
    private CreatedBy mCreatedBy;

    @SerializedName("updatedBy")
    private CreatedBy mUpdatedBy;

    @SerializedName("assignee")
    private Assignee mAssignee;

    @SerializedName("address")
    private Address mAddress;

    @SerializedName("taskTypeId")
    private int mTaskTypeId;

    @SerializedName("tenantTaskId")
    private String mTenantTaskId;

    @SerializedName("name")
    private String mName;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("startDateTime")
    private String mStartDateTime;

    @SerializedName("endDateTime")
    private String mEndDateTime;

    @SerializedName("isDeleted")
    private boolean mDeleted;

    @SerializedName("updatedDateTime")
    private String mUpdatedDateTime;

    @SerializedName("createdDateTime")
    private String mCreatedDateTime;

    @SerializedName("checkInGpsLatitude")
    private Double mCheckInGpsLatitude;

    @SerializedName("checkInGpsLongitude")
    private Double mCheckInGpsLongitude;

    @SerializedName("checkInGpsAltitude")
    private Double mCheckInGpsAltitude;

    @SerializedName("checkInGpsAccuracy")
    private Float mCheckInGpsAccuracy;

    @SerializedName("checkInGpsAltitudeAccuracy")
    private Float mCheckInGpsAltitudeAccuracy;

    @SerializedName("checkInNfcId")
    private String mCheckInNfcId;

    @SerializedName("checkInNfcContent")
    private String mCheckInNfcContent;

    @SerializedName("checkOutGpsLatitude")
    private Double mCheckOutGpsLatitude;

    @SerializedName("checkOutGpsLongitude")
    private Double mCheckOutGpsLongitude;

    @SerializedName("checkOutGpsAltitude")
    private Double mCheckOutGpsAltitude;

    @SerializedName("checkOutGpsAccuracy")
    private Float mCheckOutGpsAccuracy;

    @SerializedName("checkOutGpsAltitudeAccuracy")
    private Float mCheckOutGpsAltitudeAccuracy;

    @SerializedName("checkOutNfcId")
    private String mCheckOutNfcId;

    @SerializedName("checkOutNfcContent")
    private String mCheckOutNfcContent;

    @SerializedName("checkInDateTime")
    private String mCheckInDateTime;

    @SerializedName("checkOutDateTime")
    private String mCheckOutDateTime;

    @SerializedName("tenantBranchId")
    private String mTenantBranchId;

    @SerializedName("tenantCaseId")
    private String mTenantCaseId;

    @SerializedName("note")
    private String mNote;

    @SerializedName("tenantWorkplanId")
    private String mTenantWorkplanId;

    /**
     * A boxed Boolean, so a response without isPrimaryAssignee leaves it null, which is distinct
     * from false; getPrimaryAssignee returns it with no default.
     */
    @SerializedName("isPrimaryAssignee")
    private Boolean mIsPrimaryAssignee;

    /**
     * Returned as received; null when workplanInstanceDate is absent.
     */
    public String getWorkPlanInstanceDate() {
        return mWorkPlanInstanceDate;
    }

    @SerializedName("workplanInstanceDate")
    private String mWorkPlanInstanceDate;

    public Boolean getPrimaryAssignee() {
        return mIsPrimaryAssignee;
    }
}
