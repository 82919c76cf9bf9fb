/*
 * Holds one activity from a work plan for display, together with its comments, customer,
 * medication, schedule, code lists and scan content, and derives display strings from them. Most
 * members only store and return values. The derived getters build a weekday list, reformat stored
 * dates, build initials, choose an icon and label the expected completion time. Two sets of
 * weekday flags coexist, and getDays reads the custom set only when isCustomSchedule is true. The
 * two static counters are shared by every instance. equals and hashCode both cover every instance
 * field.
 */
package com.syrodex.mobile.database.room.model;

import android.text.format.DateUtils;

import com.syrodex.mobile.database.room.entities.Activity;
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.database.room.entities.Comment;
import com.syrodex.mobile.database.util.Utility;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Implements Serializable so instances can be passed whole, but only instance fields go with it:
 * the static counters are never serialized.
 */
public class WorkPlanActivity implements Serializable {

    /**
     * Public and unguarded. getEndTimeFormat and compareStartAndEndTime dereference it without a
     * null check, so it must be set before either is called. getCompletedByInitials does check it
     * for null.
     */
    public Activity activity;
    public List<ActivityComments> comments;
    /**
     * Medication, date and scheduling details. Everything from here to qrCodeContent stays null
     * until a setter runs, except the two flags that default to false.
     */
    private String dispenseFromName;
    private String endDate;
    private String dosage;
    private String route;
    private String picture;
    /**
     * Kept in the yyyy-MM-dd form that getStartDate parses. The same holds for endDate and
     * getEndDate.
     */
    private String startDate;
    private Integer medicationLevelId;
    private Boolean isControlledMedicine;

    private Integer userId;
    private String mCustomerLastName;
    private String mCustomerFirstName;
    private String tenantCustomerId;

    private Integer mIconId;
    private Integer mParentIconId;
    private String mCode;
    private Integer mParentActivityDefinitionId;

    /**
     * Static, so one pair of counts is shared across all instances rather than held per activity.
     * Setting them from one place changes what every caller sees.
     */
    private static int mCount, mFilteredCount;

    private Boolean onFriday;
    private Boolean onMonday;
    private Boolean onSaturday;
    private Boolean onSunday;
    private Boolean onThursday;
    private Boolean onTuesday;
    private Boolean onWednesday;

    private Boolean isCustomSchedule;
    private Boolean isCustomScheduleOnMonday;
    private Boolean isCustomScheduleOnTuesday;
    private Boolean isCustomScheduleOnWednesday;
    private Boolean isCustomScheduleOnThursday;
    private Boolean isCustomScheduleOnFriday;
    private Boolean isCustomScheduleOnSaturday;
    private Boolean isCustomScheduleOnSunday;

    private List<ActivityCode> mActivityCodes;
    private List<ActivityCode> mRefusedCodes;
    private List<ActivityCode> mOtherCodes;
    private Comment mComment;
    private Boolean mIsAdHoc;
    /**
     * Defaults to false, but setIsMedicationFlagged accepts null, so getIsMedicationFlagged can
     * still return null.
     */
    private Boolean isMedicationFlagged = false;
    private String mMedicationLevelLabel;
    /**
     * Defaults to false, but setPrn can store null. isPrn returns the Boolean as is, so unboxing
     * it may fail.
     */
    private Boolean mPrn = false;
    private Boolean mLocationVerificationRequired;

    private String qrCodeContent;
    private String nfcTagContent;

    public static int getFilteredCount() {
        return mFilteredCount;
    }

    public static void setFilteredCount(int pFilteredCount) {
        mFilteredCount = pFilteredCount;
    }

    public static int getCount() {
        return mCount;
    }

    public static void setCount(int pCount) {
        mCount = pCount;
    }

    /**
     * Get the name of the place the medication is dispensed from.
     *
     * @return the dispense from name
     */
    public String getDispenseFromName() {
        return dispenseFromName;
    }

    public void setDispenseFromName(String dispenseFromName) {
        this.dispenseFromName = dispenseFromName;
    }

    /**
     * Returns the wrapper directly and may be null when never set.
     */
    public Boolean isControlledMedicine() {
        return isControlledMedicine;
    }

    public void setControlledMedicine(Boolean controlledMedicine) {
        isControlledMedicine = controlledMedicine;
    }

    /**
     * Get the QR Content associated with activity if any
     *
     * @return QR Code Content
     */
    public String getQrCodeContent() {
        return qrCodeContent;
    }

    public void setQrCodeContent(String qrCodeContent) {
        this.qrCodeContent = qrCodeContent;
    }

    /**
     * Get the NFC Tag Content associated with activity if any
     *
     * @return NFC Tag Content
     */
    public String getNfcTagContent() {
        return nfcTagContent;
    }

    public void setNfcTagContent(String nfcTagContent) {
        this.nfcTagContent = nfcTagContent;
    }

    public void setOnSunday(Boolean onSunday) {
        this.onSunday = onSunday;
    }

    public void setOnMonday(Boolean onMonday) {
        this.onMonday = onMonday;
    }

    public void setOnTuesday(Boolean onTuesday) {
        this.onTuesday = onTuesday;
    }

    public void setOnWednesday(Boolean onWednesday) {
        this.onWednesday = onWednesday;
    }

    public void setOnThursday(Boolean onThursday) {
        this.onThursday = onThursday;
    }

    public void setOnFriday(Boolean onFriday) {
        this.onFriday = onFriday;
    }

    public void setOnSaturday(Boolean onSaturday) {
        this.onSaturday = onSaturday;
    }

    public void setCustomerLastName(String mCustomerLastName) {
        this.mCustomerLastName = mCustomerLastName;
    }

    public void setCustomerFirstName(String mCustomerFirstName) {
        this.mCustomerFirstName = mCustomerFirstName;
    }

    public void setParentIconId(Integer mParentIconId) {
        this.mParentIconId = mParentIconId;
    }

    public Boolean isPrn() {
        return mPrn;
    }

    public void setLocationVerificationRequired(Boolean locationVerificationRequired) {
        mLocationVerificationRequired = locationVerificationRequired;
    }

    public Boolean isLocationVerificationRequired() {
        return mLocationVerificationRequired;
    }

    /**
     * Get a string representing the days that this activity should occur.
     * This can be either the default days, or the custom days if there are some.
     *
     * @return the days that this activity should occur.
     */
    public String getDays() {
        // Both branches append a three-letter day plus a space for each true flag, in Monday to
        // Sunday order. The trailing space is then removed, so with Mon and Fri set the result is
        // "Mon Fri". With no day set it is the empty string.
        StringBuilder reply = new StringBuilder();

        // The custom set is used only when isCustomSchedule is exactly true. Both null and false
        // fall back to the default onX flags, even when custom flags have been set.
        if (isCustomSchedule != null && isCustomSchedule) {
            // Rewrites null custom flags to false in place, which keeps the unboxing in the
            // following ifs from throwing. Because these fields take part in equals and hashCode,
            // calling getDays can change both results for an object that held nulls.
            makeCustomDayNullsAsFalse();

            if (isCustomScheduleOnMonday) reply.append("Mon ");
            if (isCustomScheduleOnTuesday) reply.append("Tue ");
            if (isCustomScheduleOnWednesday) reply.append("Wed ");
            if (isCustomScheduleOnThursday) reply.append("Thu ");
            if (isCustomScheduleOnFriday) reply.append("Fri ");
            if (isCustomScheduleOnSaturday) reply.append("Sat ");
            if (isCustomScheduleOnSunday) reply.append("Sun ");
        } else {
            // Same in-place null-to-false rewrite, applied to the default weekday flags.
            makeDayNullsAsFalse();

            if (onMonday) reply.append("Mon ");
            if (onTuesday) reply.append("Tue ");
            if (onWednesday) reply.append("Wed ");
            if (onThursday) reply.append("Thu ");
            if (onFriday) reply.append("Fri ");
            if (onSaturday) reply.append("Sat ");
            if (onSunday) reply.append("Sun ");
        }

        // Drops only the final space, and only when something was appended, so an empty builder is
        // not shortened below zero.
        if (reply.length() > 0) reply.setLength(reply.length() - 1);

        return reply.toString();
    }

    /**
     * Treats null as false. For example, null gives false, TRUE gives true and FALSE gives false.
     */
    private static boolean nullToFalse(Boolean b) {
        return b != null && b;
    }

    private void makeCustomDayNullsAsFalse() {
        isCustomScheduleOnMonday = nullToFalse(isCustomScheduleOnMonday);
        isCustomScheduleOnTuesday = nullToFalse(isCustomScheduleOnTuesday);
        isCustomScheduleOnWednesday = nullToFalse(isCustomScheduleOnWednesday);
        isCustomScheduleOnThursday = nullToFalse(isCustomScheduleOnThursday);
        isCustomScheduleOnFriday = nullToFalse(isCustomScheduleOnFriday);
        isCustomScheduleOnSaturday = nullToFalse(isCustomScheduleOnSaturday);
        isCustomScheduleOnSunday = nullToFalse(isCustomScheduleOnSunday);
    }

    private void makeDayNullsAsFalse() {
        onMonday = nullToFalse(onMonday);
        onTuesday = nullToFalse(onTuesday);
        onWednesday = nullToFalse(onWednesday);
        onThursday = nullToFalse(onThursday);
        onFriday = nullToFalse(onFriday);
        onSaturday = nullToFalse(onSaturday);
        onSunday = nullToFalse(onSunday);
    }

    /**
     * Returns null when no start date is stored. Otherwise it parses the stored yyyy-MM-dd string
     * and re-renders it as dd/MMM/yyyy.
     */
    public String getStartDate() {
        String reply = null;
        if (startDate != null) {
            // The stored string must match yyyy-MM-dd, because the parse pattern is fixed here.
            Date date = Utility.getDate(startDate, Utility.getDateFormat("yyyy-MM-dd"));
            reply = Utility.getDateFormat("dd/MMM/yyyy").format(date);
        }
        return reply;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Mirrors getStartDate for the end date: null stays null, and a yyyy-MM-dd value is
     * re-rendered as dd/MMM/yyyy.
     */
    public String getEndDate() {
        String reply = null;
        if (this.endDate != null) {
            Date date = Utility.getDate(this.endDate, Utility.getDateFormat("yyyy-MM-dd"));
            reply = Utility.getDateFormat("dd/MMM/yyyy").format(date);
        }
        return reply;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String pCode) {
        mCode = pCode;
    }

    public List<ActivityCode> getActivityCodes() {
        return mActivityCodes;
    }

    public void setActivityCodes(List<ActivityCode> pActivityCodes) {
        mActivityCodes = pActivityCodes;
    }

    public List<ActivityCode> getRefusedCodes() {
        return mRefusedCodes;
    }

    public void setRefusedCodes(List<ActivityCode> pRefusedCodes) {
        mRefusedCodes = pRefusedCodes;
    }

    public List<ActivityCode> getOtherCodes() {
        return mOtherCodes;
    }

    public void setOtherCodes(List<ActivityCode> pOtherCodes) {
        mOtherCodes = pOtherCodes;
    }

    public Comment getComment() {
        return mComment;
    }

    public void setComment(Comment pComment) {
        mComment = pComment;
    }

    /**
     * Returns the empty string, not null, when there is no activity or no completedBy. Otherwise
     * the initials are built by Utility.getInitials from the completedBy name.
     */
    public String getCompletedByInitials() {
        String completedByInitials = "";
        if (activity != null && activity.getCompletedBy() != null) {
            completedByInitials = Utility.getInitials(activity.getCompletedBy().getBy());
        }
        return completedByInitials;
    }

    /**
     * The parent icon takes priority whenever it is set, so setIconId has no visible effect while
     * mParentIconId is non-null. With parent 7 and own 3, the result is 7. With parent null and
     * own 3, the result is 3.
     */
    public Integer getIconId() {
        Integer reply;
        if (mParentIconId != null) {
            reply = mParentIconId;
        } else {
            reply = mIconId;
        }

        return reply;
    }

    public void setIconId(Integer mIconId) {
        this.mIconId = mIconId;
    }

    public Integer getParentActivityDefinitionId() {
        return mParentActivityDefinitionId;
    }

    public void setParentActivityDefinitionId(Integer pParentActivityDefnId) {
        mParentActivityDefinitionId = pParentActivityDefnId;
    }

    public Boolean isAdHoc() {
        return mIsAdHoc;
    }

    public void setIsAdHoc(Boolean pIsAdHoc) {
        mIsAdHoc = pIsAdHoc;
    }

    public Boolean getIsMedicationFlagged() {
        return isMedicationFlagged;
    }

    public void setIsMedicationFlagged(Boolean isMedicationFlagged) {
        this.isMedicationFlagged = isMedicationFlagged;
    }

    public String getMedicationLevelLabel() {
        return mMedicationLevelLabel;
    }

    public void setMedicationLevelLabel(String pMedicationLevelLabel) {
        mMedicationLevelLabel = pMedicationLevelLabel;
    }

    public void setPrn(Boolean pPrn) {
        mPrn = pPrn;
    }

    /**
     * Plain concatenation with a space between the parts. A null part is rendered by Java as the
     * text "null" rather than being skipped.
     */
    public String getCustomerName() {
        return mCustomerFirstName + " " + mCustomerLastName;
    }

    /**
     * Takes the first character of each non-empty name and upper-cases the pair. For example,
     * "ann" and "lee" give "AL", a null first name with "lee" gives "L", and both missing give "".
     */
    public String getCustomerInitials() {
        String initials = "";
        if (mCustomerFirstName != null && mCustomerFirstName.length() > 0) {
            initials = Character.toString(mCustomerFirstName.charAt(0));
        }
        if (mCustomerLastName != null && mCustomerLastName.length() > 0) {
            initials += Character.toString(mCustomerLastName.charAt(0));
        }
        return initials.toUpperCase();
    }

    /**
     * Returns null when there is no expected completion time. It returns the literal "TODAY" when
     * that time falls on the current day, and otherwise formats it with the pattern EEE dd MMM.
     */
    public String getEndTimeFormat() {
        String planEndTime = null;
        if (activity.getExpectedCompletionDateTime() != null) {
            // DateUtils.isToday compares the millisecond instant against the device's current day
            // in its default time zone.
            boolean isPlannedEndToday = DateUtils.isToday(activity.getExpectedCompletionDateTime().getTime());
            if (isPlannedEndToday) {
                planEndTime = "TODAY";
            } else {
                planEndTime = Utility.getDateFormat("EEE dd MMM").format(activity.getExpectedCompletionDateTime());
            }
        }
        return planEndTime;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Reports whether the planned start and the expected completion fall on the same calendar day.
     * Both are compared as yyyy-MM-dd strings, so the time of day is ignored. It defaults to true
     * when either date is missing, and becomes false only when both strings exist and differ.
     */
    public boolean compareStartAndEndTime() {
        Date startDate = activity.getPlannedStartDateTime();
        Date endDate = activity.getExpectedCompletionDateTime();
        boolean flag = true;
        if (startDate != null && endDate != null) {
            // Reads the dates again from activity rather than using the local variables. Only the
            // day part survives this formatting.
            String expectedEndDateTime = Utility.getDate(activity.getExpectedCompletionDateTime(), Utility.getDateFormat("yyyy-MM-dd"));
            String plannedStartDateTime = Utility.getDate(activity.getPlannedStartDateTime(), Utility.getDateFormat("yyyy-MM-dd"));
            if ((expectedEndDateTime != null && plannedStartDateTime != null)) {
                // For example, a start of 2:00 and an end of 23:00 on the same day give equal
                // strings and keep the flag true. An end on the next day gives differing strings
                // and sets it false.
                if (!plannedStartDateTime.equals(expectedEndDateTime)) {
                    flag = false;
                }
            }
        }
        return flag;
    }

    public String getTenantCustomerId() {
        return tenantCustomerId;
    }

    public void setTenantCustomerId(String tenantCustomerId) {
        this.tenantCustomerId = tenantCustomerId;
    }

    public Integer getMedicationLevelId() {
        return medicationLevelId;
    }

    public void setMedicationLevelId(Integer medicationLevelId) {
        this.medicationLevelId = medicationLevelId;
    }

    public void setCustomSchedule(Boolean pCustomSchedule) {
        isCustomSchedule = pCustomSchedule;
    }

    public void setCustomScheduleOnMonday(Boolean pCustomScheduleOnMonday) {
        isCustomScheduleOnMonday = pCustomScheduleOnMonday;
    }

    public void setCustomScheduleOnTuesday(Boolean pCustomScheduleOnTuesday) {
        isCustomScheduleOnTuesday = pCustomScheduleOnTuesday;
    }

    public void setCustomScheduleOnWednesday(Boolean pCustomScheduleOnWednesday) {
        isCustomScheduleOnWednesday = pCustomScheduleOnWednesday;
    }

    public void setCustomScheduleOnThursday(Boolean pCustomScheduleOnThursday) {
        isCustomScheduleOnThursday = pCustomScheduleOnThursday;
    }

    public void setCustomScheduleOnFriday(Boolean pCustomScheduleOnFriday) {
        isCustomScheduleOnFriday = pCustomScheduleOnFriday;
    }

    public void setCustomScheduleOnSaturday(Boolean pCustomScheduleOnSaturday) {
        isCustomScheduleOnSaturday = pCustomScheduleOnSaturday;
    }

    public void setCustomScheduleOnSunday(Boolean pCustomScheduleOnSunday) {
        isCustomScheduleOnSunday = pCustomScheduleOnSunday;
    }

    /**
     * Compares every instance field by value with Objects.equals, which treats two nulls as equal.
     * The static counters play no part in the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match rather than instanceof, so a subclass instance never equals a
        // WorkPlanActivity.
        if (o == null || getClass() != o.getClass()) return false;
        WorkPlanActivity activity1 = (WorkPlanActivity) o;
        // Field-by-field conjunction. Any new field must be added both here and in hashCode to
        // keep the two consistent.
        return Objects.equals(activity, activity1.activity) &&
                Objects.equals(comments, activity1.comments) &&
                Objects.equals(userId, activity1.userId) &&
                Objects.equals(mCustomerLastName, activity1.mCustomerLastName) &&
                Objects.equals(mCustomerFirstName, activity1.mCustomerFirstName) &&
                Objects.equals(tenantCustomerId, activity1.tenantCustomerId) &&
                Objects.equals(mIconId, activity1.mIconId) &&
                Objects.equals(mParentIconId, activity1.mParentIconId) &&
                Objects.equals(mParentActivityDefinitionId, activity1.mParentActivityDefinitionId) &&
                Objects.equals(mCode, activity1.mCode) &&
                Objects.equals(medicationLevelId, activity1.medicationLevelId) &&
                Objects.equals(picture, activity1.picture) &&
                Objects.equals(route, activity1.route) &&
                Objects.equals(dosage, activity1.dosage) &&
                Objects.equals(startDate, activity1.startDate) &&
                Objects.equals(endDate, activity1.endDate) &&
                Objects.equals(dispenseFromName, activity1.dispenseFromName) &&
                Objects.equals(isControlledMedicine, activity1.isControlledMedicine) &&
                Objects.equals(onSunday, activity1.onSunday) &&
                Objects.equals(onMonday, activity1.onMonday) &&
                Objects.equals(onTuesday, activity1.onTuesday) &&
                Objects.equals(onWednesday, activity1.onWednesday) &&
                Objects.equals(onThursday, activity1.onThursday) &&
                Objects.equals(onFriday, activity1.onFriday) &&
                Objects.equals(onSaturday, activity1.onSaturday) &&
                Objects.equals(isCustomSchedule, activity1.isCustomSchedule) &&
                Objects.equals(isCustomScheduleOnMonday, activity1.isCustomScheduleOnMonday) &&
                Objects.equals(isCustomScheduleOnTuesday, activity1.isCustomScheduleOnTuesday) &&
                Objects.equals(isCustomScheduleOnWednesday, activity1.isCustomScheduleOnWednesday) &&
                Objects.equals(isCustomScheduleOnThursday, activity1.isCustomScheduleOnThursday) &&
                Objects.equals(isCustomScheduleOnFriday, activity1.isCustomScheduleOnFriday) &&
                Objects.equals(isCustomScheduleOnSaturday, activity1.isCustomScheduleOnSaturday) &&
                Objects.equals(isCustomScheduleOnSunday, activity1.isCustomScheduleOnSunday) &&
                Objects.equals(mActivityCodes, activity1.mActivityCodes) &&
                Objects.equals(mRefusedCodes, activity1.mRefusedCodes) &&
                Objects.equals(mOtherCodes, activity1.mOtherCodes) &&
                Objects.equals(mComment, activity1.mComment) &&
                Objects.equals(mIsAdHoc, activity1.mIsAdHoc) &&
                Objects.equals(isMedicationFlagged, activity1.isMedicationFlagged) &&
                Objects.equals(mMedicationLevelLabel, activity1.mMedicationLevelLabel) &&
                Objects.equals(mPrn, activity1.mPrn) &&
                Objects.equals(mLocationVerificationRequired, activity1.mLocationVerificationRequired) &&
                Objects.equals(qrCodeContent, activity1.qrCodeContent) &&
                Objects.equals(nfcTagContent, activity1.nfcTagContent);
    }

    /**
     * Hashes the same fields that equals compares, so equal objects produce equal hashes.
     */
    @Override
    public int hashCode() {
        // Some fields are read through getters. The dates go through getStartDate and getEndDate,
        // which parse and reformat, so equal raw strings still give equal hashes. This requires
        // each stored date to be null or parseable in the yyyy-MM-dd form whenever a hash is
        // taken.
        return Objects.hash(
                activity,
                comments,
                getUserId(),
                mCustomerLastName,
                mCustomerFirstName,
                getTenantCustomerId(),
                mIconId,
                mParentIconId,
                mParentActivityDefinitionId,
                mCode,
                getMedicationLevelId(),
                getPicture(),
                getRoute(),
                getDosage(),
                getStartDate(),
                getEndDate(),
                getDispenseFromName(),
                isControlledMedicine,
                onSunday,
                onMonday,
                onTuesday,
                onWednesday,
                onThursday,
                onFriday,
                onSaturday,
                isCustomSchedule,
                isCustomScheduleOnMonday,
                isCustomScheduleOnTuesday,
                isCustomScheduleOnWednesday,
                isCustomScheduleOnThursday,
                isCustomScheduleOnFriday,
                isCustomScheduleOnSaturday,
                isCustomScheduleOnSunday,
                mActivityCodes,
                mRefusedCodes,
                mOtherCodes,
                mComment,
                mIsAdHoc,
                getIsMedicationFlagged(),
                mMedicationLevelLabel,
                mPrn,
                mLocationVerificationRequired,
                getQrCodeContent(),
                getNfcTagContent()
        );
    }
}
