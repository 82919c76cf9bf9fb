/*
 * Holds one task as exchanged with the server through Gson, where each field is bound to its JSON
 * key by @SerializedName, and also as built locally through the constructor and setters. The
 * constructor turns empty date strings into null through getDateString before they are stored.
 * Many String getters pass their value through Utility.updateNull, while the numeric, Boolean,
 * array and several other String getters return the stored value unchanged, so those can be null.
 * setAddress, setCheckInAttrib and setCheckOutAttrib fill groups of related fields in one call.
 * Floats passed in for coordinates and altitude are widened to Double.
 */
package com.syrodex.mobile.core.api.response.gettasks;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.domain.Address;
import com.syrodex.mobile.database.util.Utility;

import java.util.Date;

/**
 * Fields of wrapper types such as Double, Float, Integer and Boolean stay null when Gson finds no
 * matching key, so callers of their getters must handle null. Primitive fields fall back to 0 or
 * false instead.
 */
public class TaskResponse {

    @SerializedName("tenantTaskId")
    private String mTenantTaskId;

    @SerializedName("tenantCustomerId")
    private String mTenantCustomerId;

    /**
     * Primitive int, so a missing "taskTypeId" key leaves 0 rather than null.
     */
    @SerializedName("taskTypeId")
    private int mTaskTypeId;

    @SerializedName("name")
    private String mName;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("startDateTime")
    private String mStartDateTime;

    @SerializedName("endDateTime")
    private String mEndDateTime;

    @SerializedName("updatedDateTime")
    private String mUpdatedDateTime;

    @SerializedName("createdDateTime")
    private String mCreatedDateTime;

    @SerializedName("createdByTenantCarerId")
    private String mCreatedByTenantCarerId;

    @SerializedName("updatedByTenantCarerId")
    private String mUpdatedByTenantCarerId;

    @SerializedName("tenantCarerId")
    private String mTenantCarerId;

    /**
     * Holds the elements under "taskSubmittedInformationElements". The getter swaps a null array
     * for an empty one.
     */
    @SerializedName("taskSubmittedInformationElements")
    private ElementResponse[] mSubmittedInfo;

    @SerializedName("taskBackgroundInformationElements")
    private ElementResponse[] mBackgroundInfo;

    @SerializedName("isDeleted")
    private boolean mDeleted;

    @SerializedName("checkInDateTime")
    private String mCheckInDateTime;

    @SerializedName("checkOutDateTime")
    private String mCheckOutDateTime;

    @SerializedName("addressLineOne")
    private String mAddressLine1;

    @SerializedName("addressLineTwo")
    private String mAddressLine2;

    @SerializedName("addressCity")
    private String mCity;

    @SerializedName("addressPostcode")
    private String mPostcode;

    /**
     * setAddress fills this from the address's state value, so county and state share one slot.
     */
    @SerializedName("addressCounty")
    private String mCounty;

    @SerializedName("addressCountry")
    private String mCountry;

    @SerializedName("addressLatitude")
    private Double mLatitude;

    @SerializedName("addressLongitude")
    private Double mLongitude;

    @SerializedName("checkInGpsAccuracy")
    private Float mCheckInGpsAccuracy;

    @SerializedName("checkInGpsAltitude")
    private Double mCheckInGpsAltitude;

    @SerializedName("checkInGpsAltitudeAccuracy")
    private Float mCheckInGpsAltitudeAccuracy;

    @SerializedName("checkInGpsLatitude")
    private Double mCheckInGpsLatitude;

    @SerializedName("checkInGpsLongitude")
    private Double mCheckInGpsLongitude;

    @SerializedName("checkInNfcId")
    private String mCheckInNfcId;

    @SerializedName("checkInNfcContent")
    private String mCheckInNfcContent;

    @SerializedName("checkInQrContent")
    private String mCheckInQrContent;

    @SerializedName("checkOutGpsAccuracy")
    private Float mCheckOutGpsAccuracy;

    @SerializedName("checkOutGpsAltitude")
    private Double mCheckOutGpsAltitude;

    @SerializedName("checkOutGpsAltitudeAccuracy")
    private Float mCheckOutGpsAltitudeAccuracy;

    @SerializedName("checkOutGpsLatitude")
    private Double mCheckOutGpsLatitude;

    @SerializedName("checkOutGpsLongitude")
    private Double mCheckOutGpsLongitude;

    @SerializedName("checkOutNfcId")
    private String mCheckOutNfcId;

    @SerializedName("checkOutNfcContent")
    private String mCheckOutNfcContent;

    @SerializedName("checkOutQrContent")
    private String mCheckOutQrContent;

    @SerializedName("activities")
    private String mActivities;

    /**
     * Bound to the "numberOfConcurrentTasks" key even though the field name speaks of visits.
     */
    @SerializedName("numberOfConcurrentTasks")
    private Integer mConcurrentVisitCnt;

    @SerializedName("tenantWorkplanId")
    private String mTenantWorkplanId;

    @SerializedName("tenantBranchId")
    private String mTenantBranchId;

    @SerializedName("tenantCaseId")
    private String mTenantCaseId;

    /**
     * Bound to the "coordinatorNote" key and exposed through getRotaNote and setRotaNote.
     */
    @SerializedName("coordinatorNote")
    private String mRotaNote;

    @SerializedName("note")
    private String mNote;

    @SerializedName("isPrimaryAssignee")
    private Boolean mIsPrimaryAssignee;

    @SerializedName("workplanInstanceDate")
    private String mWorkPlanInstanceDate;

    @SerializedName("validActivityIds")
    private Integer[] mValidActivityIds;

    /**
     * taskTypeId is an Integer unboxed into the int field, so passing null throws a
     * NullPointerException. The start, end, updated, created, check-in and check-out dates go
     * through getDateString, so "" is stored as null. workPlanInstanceDate is stored exactly as
     * given.
     */
    public TaskResponse(String taskId, String customerId, Integer taskTypeId, String name, String startDate, String endDate, String status, String createdDate, String createdCarerId, String updatedDate, String updatedCarerId, String carerId, ElementResponse[] submittedInfo, ElementResponse[] backgroundInfo, String checkInDate, String checkOutDate, String activities, String note, String workPlanInstanceDate) {

        mTenantTaskId = taskId;
        mTenantCustomerId = customerId;
        mTaskTypeId = taskTypeId;
        mName = name;
        mStatus = status;
        mStartDateTime = getDateString(startDate);
        mEndDateTime = getDateString(endDate);
        mUpdatedDateTime = getDateString(updatedDate);
        mCreatedDateTime = getDateString(createdDate);
        mCreatedByTenantCarerId = createdCarerId;
        mUpdatedByTenantCarerId = updatedCarerId;
        mTenantCarerId = carerId;

        // The arrays are assigned by reference, so later changes to their elements by the caller
        // show through this object.
        mSubmittedInfo = submittedInfo;
        mBackgroundInfo = backgroundInfo;
        mCheckInDateTime = getDateString(checkInDate);
        mCheckOutDateTime = getDateString(checkOutDate);
        mActivities = activities;
        mNote = note;
        mWorkPlanInstanceDate = workPlanInstanceDate;
    }

    public int getTaskTypeId() {
        return mTaskTypeId;
    }

    public void setTaskTypeId(int id) {
        mTaskTypeId = id;
    }

    public String getTenantTaskId() {
        return Utility.updateNull(mTenantTaskId);
    }

    public void setTenantTaskId(String taskId) {
        mTenantTaskId = taskId;
    }

    public String getTenantCustomerId() {
        return Utility.updateNull(mTenantCustomerId);
    }

    public void setTenantCustomerId(String customerId) {
        mTenantCustomerId = customerId;
    }

    public String getTenantCarerId() {
        return Utility.updateNull(mTenantCarerId);
    }

    public void setTenantCarerId(String taskId) {
        mTenantCarerId = taskId;
    }

    public String getName() {
        return Utility.updateNull(mName);
    }

    public void setName(String name) {
        mName = name;
    }

    public String getStatus() {
        return Utility.updateNull(mStatus);
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    /**
     * Unlike most String getters here, this returns the raw field, so a start date given as "" to
     * the constructor comes back as null.
     */
    public String getStartDateTime() {
        return mStartDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        mStartDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return Utility.updateNull(mEndDateTime);
    }

    public void setEndDateTime(String endDateTime) {
        mEndDateTime = endDateTime;
    }

    /**
     * When no updated time is stored, this returns the current time formatted by
     * Utility.getDateTime. That value is not saved, so two calls can return different timestamps
     * until setUpdatedDateTime stores one.
     */
    public String getUpdatedDateTime() {
        if (mUpdatedDateTime == null)
            return (Utility.getDateTime(new Date()));
        else
            return mUpdatedDateTime;
    }

    public void setUpdatedDateTime(String updatedDateTime) {
        mUpdatedDateTime = updatedDateTime;
    }

    public String getCreatedDateTime() {
        return Utility.updateNull(mCreatedDateTime);
    }

    public void setCreatedDateTime(String createdDateTime) {
        mCreatedDateTime = createdDateTime;
    }

    /**
     * Returns an empty array instead of null so callers can loop without a null check. A non-null
     * result is the stored array itself, not a copy.
     */
    public ElementResponse[] getSubmittedInformation() {
        if (mSubmittedInfo == null)
            return new ElementResponse[0];
        return mSubmittedInfo;
    }

    /**
     * Follows the same rule as getSubmittedInformation: a null field gives an empty array, and
     * otherwise the stored array is returned.
     */
    public ElementResponse[] getBackgroundInfo() {
        if (mBackgroundInfo == null)
            return new ElementResponse[0];
        return mBackgroundInfo;
    }

    public String getCreatedByTenantCarerId() {
        return Utility.updateNull(mCreatedByTenantCarerId);
    }

    public String getUpdatedByTenantCarerId() {
        return Utility.updateNull(mUpdatedByTenantCarerId);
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

    public String getCounty() {
        return Utility.updateNull(mCounty);
    }

    public String getCountry() {
        return Utility.updateNull(mCountry);
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public Double getCheckInGpsLatitude() {
        return mCheckInGpsLatitude;
    }

    public Double getCheckInGpsLongitude() {
        return mCheckInGpsLongitude;
    }

    public Double getCheckInGpsAltitude() {
        return mCheckInGpsAltitude;
    }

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

    public void setCheckInDateTime(String checkInDateTime) {
        mCheckInDateTime = checkInDateTime;
    }

    public String getCheckOutDateTime() {
        return Utility.updateNull(mCheckOutDateTime);
    }

    public void setCheckOutDateTime(String checkOutDateTime) {
        mCheckOutDateTime = checkOutDateTime;
    }

    /**
     * Returns the raw value with no null handling, so callers may receive null.
     */
    public String getActivities() {
        return mActivities;
    }

    public void setActivities(String activities) {
        mActivities = activities;
    }

    /**
     * The parameter order (latitude, longitude, altitude, accuracy, altitudeAccuracy) differs from
     * the field order, so arguments must follow this signature. Each ternary keeps null as null,
     * because calling doubleValue on a null Float would throw. Widening a Float keeps its float
     * precision. For example, 0.1f becomes the double 0.10000000149011612, not 0.1.
     */
    public void setCheckInAttrib(Float latitude, Float longitude, Float altitude, Float accuracy, Float altitudeAccuracy, String nfcId, String nfcContent, String qrContent) {
        mCheckInGpsAccuracy = accuracy;
        // Altitude is widened from Float to the Double field. A null altitude stays null.
        mCheckInGpsAltitude = altitude == null ? null : altitude.doubleValue();
        mCheckInGpsAltitudeAccuracy = altitudeAccuracy == null ? null : altitudeAccuracy.floatValue();
        mCheckInGpsLatitude = latitude == null ? null : latitude.doubleValue();
        mCheckInGpsLongitude = longitude == null ? null : longitude.doubleValue();
        mCheckInNfcId = nfcId;
        mCheckInNfcContent = nfcContent;
        mCheckInQrContent = qrContent;
    }

    /**
     * Mirrors setCheckInAttrib for the check-out fields. Here altitudeAccuracy is assigned
     * directly as a Float, which gives the same result as the floatValue call on the check-in
     * side.
     */
    public void setCheckOutAttrib(Float latitude, Float longitude, Float altitude, Float accuracy, Float altitudeAccuracy, String nfcId, String nfcContent, String qrContent) {
        mCheckOutGpsAccuracy = accuracy;
        mCheckOutGpsAltitude = altitude == null ? null : altitude.doubleValue();
        mCheckOutGpsAltitudeAccuracy = altitudeAccuracy;
        mCheckOutGpsLatitude = latitude == null ? null : latitude.doubleValue();
        mCheckOutGpsLongitude = longitude == null ? null : longitude.doubleValue();
        mCheckOutNfcId = nfcId;
        mCheckOutNfcContent = nfcContent;
        mCheckOutQrContent = qrContent;
    }

    /**
     * address must not be null, because its getters are called directly. Every address field is
     * overwritten, including with null values taken from the address.
     */
    public void setAddress(Address address) {
        mAddressLine1 = address.getAddressLine1();
        mAddressLine2 = address.getAddressLine2();
        mCity = address.getCity();
        mPostcode = address.getPostcode();
        // The county field takes the address's state value.
        mCounty = address.getState();
        mCountry = address.getCountry();
        mLatitude = address.getLatitude();
        mLongitude = address.getLongitude();
    }

    /**
     * Normalises a date string for storage. null and "" both give null, while any other string is
     * returned unchanged, including one made only of spaces. For example, "" becomes null and
     * "2020-01-01T09:00" stays as it is.
     */
    private String getDateString(String date) {
        if (date != null && date.length() > 0) {
            return date;
        }

        return null;
    }

    /**
     * Returns the raw value with no null handling, so callers may receive null.
     */
    public String getTenantBranchId() {
        return mTenantBranchId;
    }

    public void setTenantBranchId(String tenantBranchId) {
        mTenantBranchId = tenantBranchId;
    }

    public String getTenantCaseId() {
        return mTenantCaseId;
    }

    public void setTenantCaseId(String tenantCaseId) {
        mTenantCaseId = tenantCaseId;
    }

    /**
     * This has no setter, so the note can only come from the constructor or from Gson.
     */
    public String getNote() {
        return mNote;
    }

    public String getTenantWorkplanId() {
        return mTenantWorkplanId;
    }

    public void setTenantWorkplanId(String tenantWorkplanId) {
        mTenantWorkplanId = tenantWorkplanId;
    }

    /**
     * May be null when the server omits "numberOfConcurrentTasks". Callers must check it before
     * unboxing to int.
     */
    public Integer getConcurrentVisitCnt() {
        return mConcurrentVisitCnt;
    }

    /**
     * Returns the raw value, unlike the NFC getters, which pass through Utility.updateNull.
     */
    public String getCheckInQrContent() {
        return mCheckInQrContent;
    }

    public String getCheckOutQrContent() {
        return mCheckOutQrContent;
    }

    /**
     * A Boolean wrapper, so it can be null as well as true or false. Unboxing it without a check
     * can throw.
     */
    public Boolean getIsPrimaryAssignee() {
        return mIsPrimaryAssignee;
    }

    public void setIsPrimaryAssignee(Boolean isPrimaryAssignee) {
        mIsPrimaryAssignee = isPrimaryAssignee;
    }

    public String getRotaNote() {
        return mRotaNote;
    }

    public void setRotaNote(String rotaNote) {
        mRotaNote = rotaNote;
    }

    public String getWorkPlanInstanceDate() {
        return mWorkPlanInstanceDate;
    }

    public void setWorkPlanInstanceDate(String workPlanInstanceDate) {
        mWorkPlanInstanceDate = workPlanInstanceDate;
    }

    /**
     * Unlike the element array getters, this has no empty-array fallback, so it returns null when
     * "validActivityIds" was absent.
     */
    public Integer[] getValidActivityIds() {
        return mValidActivityIds;
    }
}
