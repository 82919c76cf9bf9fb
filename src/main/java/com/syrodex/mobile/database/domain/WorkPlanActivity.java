/*
 * Holds one scheduled work-plan activity, with its status, start and end timestamps, completion
 * details, codes, comments, customer details and medication fields such as dosage and route. The
 * many constructors each fill a different subset of fields, and the rest keep Java defaults (0,
 * false or null), so what a getter returns depends on which constructor built the object. Display
 * getters parse the stored timestamp strings through Utility with fixed patterns and reformat
 * them, and getDays turns the weekday flags into text. Four static counters are shared by every
 * instance; no constructor touches them, and they are read and written only through the static
 * accessors.
 */
package com.syrodex.mobile.database.domain;

import android.text.format.DateUtils;

import com.syrodex.mobile.database.util.Utility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkPlanActivity implements Serializable {
    /**
     * Static, so one value is shared by all instances and is not written out when an instance is
     * serialized; whatever value was set last is what every reader sees.
     */
    private static int mCount;
    private static int mFilteredCount;
    private static int mCompletedCnt;
    private static int mOverdueCnt;
    /**
     * Stays 0 when built by the constructors that do not take an id, and setId is the only way to
     * change it afterwards.
     */
    private int mId;
    private String mDescription;
    private String mStatus;
    private String mName;
    private String mCompletedTime;
    private String mCompletedBy;
    private String mStartTime;
    private String mEndTime;
    private int mWorkplanId;
    private int mActivityDefnId;
    private String mTenantCustId;
    private String mTaskId;
    private String mUpdatedDateTime;
    private String mUpdatedBy;
    /**
     * Boxed, so it can be null: constructors that take an Integer code id skip a null value and
     * leave this null, while constructors that take an int box it and it is never null there.
     */
    private Integer mCodeId;
    private String mCode;
    private String mNote;
    /**
     * An int, so constructors that take an Integer flag unbox it, and a null argument throws
     * NullPointerException.
     */
    private int mIsFlagged;
    private Integer mCompletedById;
    private String mType;
    private int mControlledMedicine;
    private String mDosage;
    private String mRoute;
    private String mPicture;
    /**
     * Held apart from mCommentList; setting one does not change the other.
     */
    private Comment mComment;
    private Integer mHasUserComment;
    private Integer mIconId;
    private Integer mParentActivityDefnId;
    private Integer mIsAdHoc;
    private String mDefnType;
    private Boolean mIsMedicationFlagged;
    private String mMedicationLevelLabel;
    private String mDispenseFrom;
    private boolean mDispenseFromDeleted;
    private String mCustomerFirstName;
    private String mCustomerLastName;
    private String mCustomerPhoto;
    private int mPrescriptionId;
    private Integer mCustomerId;
    private String mMedicineName;
    private String mDefnName;
    private int mMedicineId;
    /**
     * Filled only by the 27-argument constructor, and only when a completedBy name is given; every
     * other constructor leaves it null.
     */
    private String mCompletedByInitials;
    private String mStartDate;
    private String mEndDate;
    /**
     * Each weekday flag counts as set only when it equals 1, so getDays treats any other value,
     * such as 2, as an unset day.
     */
    private int mOnMonday;
    private int mOnTuesday;
    private int mOnWednesday;
    private int mOnThursday;
    private int mOnFriday;
    private int mOnSaturday;
    private int mOnSunday;
    private String mUpdatedByImage;
    /**
     * The three code lists are set only through their setters and stay null until then.
     */
    private ArrayList<ActivityCode> mActivityCodes;
    private ArrayList<ActivityCode> mRefusedCodes;
    private ArrayList<ActivityCode> mOtherCodes;
    private String mQrCodeContent;
    private String mNFCTagContent;
    private boolean mLocationVerificationRequired;
    private Integer mMedicationLevelId;
    private boolean mPrn;
    private List<Comment> mCommentList;
    private Boolean mCatsError;



    /**
     * Leaves every field at its default: ids 0, flags false and all references null.
     */
    public WorkPlanActivity() {

    }

    public static int getCompletedCnt() {
        return mCompletedCnt;
    }

    public static void setCompletedCnt(int completedCnt) {
        mCompletedCnt = completedCnt;
    }

    public static int getCount() {
        return mCount;
    }

    /**
     * Changing this counter changes it for every caller, since it is static and not tied to any
     * instance.
     */
    public static void setCount(int count) {
        mCount = count;
    }

    public static void setFilteredCount(int filteredCount) {
        mFilteredCount = filteredCount;
    }

    /**
     * Pairs with getOverdueCnt, which reads back the same static field.
     */
    public static void setOverdueCount(int overdueCnt) {
        mOverdueCnt = overdueCnt;
    }

    public static int getOverdueCnt() {
        return mOverdueCnt;
    }

    /**
     * medicineName becomes the display name. mId stays 0.
     */
    public WorkPlanActivity(Integer defId, int prescId, Integer medlevelId, String medicineName, String medDosage, String medRoute, String
            medPicture, String description, boolean isMedFlagged, String medicationLevelLabel, String status, String type, String dispenseFrom, boolean mLocationVerificationRequired, String nfcTagContent, String qrCodeContent) {
        // defId is an Integer unboxed into an int field, so passing null throws
        // NullPointerException; mDefnType and mMedicineName are not set here and stay null.
        mActivityDefnId = defId;
        mMedicationLevelId = medlevelId;
        mPicture = medPicture;
        mRoute = medRoute;
        mDescription = description;
        mDosage = medDosage;
        mMedicationLevelLabel = medicationLevelLabel;
        mName = medicineName;
        mPrescriptionId = prescId;
        mIsMedicationFlagged = isMedFlagged;
        mStatus = status;
        mType = type;
        mDispenseFrom = dispenseFrom;
        // The parameter has the same name as the field, so the this qualifier is needed; without
        // it the parameter would be assigned to itself and the field would stay false.
        this.mLocationVerificationRequired = mLocationVerificationRequired;
        this.mNFCTagContent = nfcTagContent;
        this.mQrCodeContent = qrCodeContent;
        
    }

    public WorkPlanActivity(int id, String status, String name, String descr, String completedTime,
                          String completedBy, String startTime, String endTime, int workplanId, int activityDefnId,
                            String note, int codeId, String code, int isFlagged, int completedById, String type,
                            int hasUserComment, Integer iconId, Integer parentActivityDefnId, Boolean isMedicationFlagged, boolean prn, Boolean catsError, String customerFname, String customerLname, String photoIcon, Integer customerId, String tenantCustId) {
        this.mId = id;
        this.mStatus = status;
        this.mName = name;
        this.mDescription = descr;
        this.mCompletedTime = completedTime;
        this.mCompletedBy = completedBy;
        // Initials are computed once, here, from completedBy; with a null completedBy they stay
        // null, and getCompletedByInitials returns null.
        if (this.mCompletedBy != null) {
            this.mCompletedByInitials = Utility.getInitials(mCompletedBy);
        }
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mWorkplanId = workplanId;
        this.mActivityDefnId = activityDefnId;
        this.mNote = note;
        // codeId arrives as an int and is boxed, so mCodeId is never null for objects built here.
        this.mCodeId = codeId;
        this.mCode = code;
        this.mIsFlagged = isFlagged;
        this.mCompletedById = completedById;
        this.mType = type;
        this.mHasUserComment = hasUserComment;
        this.mIconId = iconId;
        this.mParentActivityDefnId = parentActivityDefnId;
        this.mIsMedicationFlagged = isMedicationFlagged;
        this.mPrn = prn;
        this.mCatsError = catsError;
        this.mCustomerFirstName = customerFname;
        this.mCustomerLastName = customerLname;
        this.mCustomerPhoto = photoIcon;
        this.mCustomerId = customerId;
        this.mTenantCustId = tenantCustId;
    }


    public WorkPlanActivity(String status, String name, String description, String task_id, String note,
                            String start_time, String end_time, Integer code_id, Integer is_flagged, String completed_by,
                            String completed_time, int id, Integer completed_by_id, Integer activityDefnId, boolean locationVerificationRequired,
                            String nfcTagContent, String qrCodeContent, Boolean catsError) {
        // Delegates to the 13-argument constructor, so that constructor's rules apply here too,
        // and then sets the fields it does not cover.
        this(status, name, description, task_id, note,
                start_time,  end_time,  code_id,  is_flagged,  completed_by,
                completed_time,  id,  completed_by_id);
                // activityDefnId is unboxed into an int field, so null throws NullPointerException
                // here, unlike the constructor with parent_defn_id, which skips a null value.
                mActivityDefnId = activityDefnId;
            this.mLocationVerificationRequired = locationVerificationRequired;
            this.mNFCTagContent = nfcTagContent;
            this.mQrCodeContent = qrCodeContent;
            this.mCatsError = catsError;
    }

        /**
         * mActivityDefnId stays 0 here.
         * is_flagged is unboxed into an int field, so a null value throws NullPointerException.
         */
        public WorkPlanActivity(String status, String name, String description, String task_id, String note,
                                String start_time, String end_time, Integer code_id, Integer is_flagged, String completed_by,
                                String completed_time, int id, Integer completed_by_id) {
        this.mId = id;
        this.mStatus = status;
        this.mName = name;
        this.mDescription = description;
        this.mTaskId = task_id;
        this.mNote = note;
        this.mStartTime = start_time;
        this.mEndTime = end_time;
        // Completion initials are not derived in this constructor, so getCompletedByInitials
        // returns null even when completed_by is given.
        this.mCompletedBy = completed_by;
        this.mCompletedTime = completed_time;
            // A null code_id is skipped, so mCodeId keeps its default of null.
            if (code_id != null)
        this.mCodeId = code_id;
        this.mIsFlagged = is_flagged;
        // Stored as given and may be null.
        this.mCompletedById = completed_by_id;

    }

    /**
     * defn_type fills both the type and the definition type, and mId stays 0. Only this
     * constructor sets the weekday flags and the start and end dates.
     */
    public WorkPlanActivity(String dosage, String route, int controlled, int prescription_id, String medicine_name, String icon_file_path, int medication_defn_id, String defn_type, String defn_name, int activity_defn_id, String status, String name, String description, String task_id, String note,
                            String start_time, String end_time, int on_monday, int on_tuesday, int on_wednesday, int on_thursday, int on_friday, int on_saturday,
                            int on_sunday, String start_date, String end_date, Integer medication_level_id, Integer code_id, Integer is_flagged, String completed_by,
                            String completed_time, Integer completed_by_id, Boolean isMedicationFlagged, String medicationLevel, boolean prn, String dispenseFrom, boolean dispenseFromDeleted, boolean locationVerificationRequired,
                            String nfcTagContent, String qrCodeContent, Boolean catsError) {
        this.mDosage = dosage;
        this.mRoute = route;
        this.mControlledMedicine = controlled;
        this.mPrescriptionId = prescription_id;
        // The medicine name goes to mMedicineName, while name goes to mName, so getName returns
        // name and not the medicine name.
        this.mMedicineName = medicine_name;
        this.mPicture = icon_file_path;
        this.mMedicineId = medication_defn_id;
        this.mDefnType = defn_type;
        // The same defn_type value fills both mDefnType and mType, so getType and getDefnType
        // agree until setType changes mType.
        this.mType = defn_type;
        this.mDefnName = defn_name;
        this.mStatus = status;
        this.mName = name;
        this.mDescription = description;
        this.mTaskId = task_id;
        this.mNote = note;
        this.mStartTime = start_time;
        this.mEndTime = end_time;
        // Only values equal to 1 show up in getDays.
        this.mOnMonday = on_monday;
        this.mOnTuesday = on_tuesday;
        this.mOnWednesday = on_wednesday;
        this.mOnThursday = on_thursday;
        this.mOnFriday = on_friday;
        this.mOnSaturday = on_saturday;
        this.mOnSunday = on_sunday;
        // Stored raw; getStartDate and getEndDate expect the year-month-day form when they parse
        // these.
        this.mStartDate = start_date;
        this.mEndDate = end_date;
        this.mMedicationLevelId = medication_level_id;
        // is_flagged is an Integer unboxed into an int field, so null throws NullPointerException
        // here.
        this.mIsFlagged = is_flagged;
        this.mCompletedBy = completed_by;
        this.mCompletedTime = completed_time;
        // A null completed_by_id is skipped, which leaves the field at its default of null.
        if (completed_by_id != null)
        this.mCompletedById = completed_by_id;
        if (code_id != null)
        this.mCodeId = code_id;
        this.mIsMedicationFlagged = isMedicationFlagged;
        this.mMedicationLevelLabel = medicationLevel;
        this.mActivityDefnId = activity_defn_id;
        this.mPrn = prn;
        this.mDispenseFrom = dispenseFrom;
        this.mDispenseFromDeleted = dispenseFromDeleted;
        this.mLocationVerificationRequired = locationVerificationRequired;
        this.mNFCTagContent = nfcTagContent;
        this.mQrCodeContent = qrCodeContent;
        this.mCatsError = catsError;
    }


    public WorkPlanActivity(int id, String status, String name, String description, String completedTime, String completedBy,
                            String startTime, String endTime, int workplanId, int activityDefId,
                            String tenantCustId, String taskId, String updatedDateTime, String updatedBy, String note,
                            int codeId, String code, Integer hasCom, Boolean isMedicationFlagged, boolean prn, int isAdHoc, Integer iconId, Boolean catsError) {
        // Delegates to the 20-argument constructor, then adds the ad hoc flag, icon id and error
        // flag, which that constructor does not set; isAdHoc is an int and is boxed, so it is
        // never null here.
        this(id, status, name, description, completedTime, completedBy,
                startTime, endTime, workplanId, activityDefId,
                tenantCustId, taskId, updatedDateTime, updatedBy,
                note, codeId, code, hasCom, isMedicationFlagged, prn);
        mIsAdHoc = isAdHoc;
        mIconId = iconId;
        mCatsError = catsError;
    }

    public WorkPlanActivity(int id, String status, String name, String descr, String completedTime,
                            String completedBy, String startTime, String endTime, int workplanId, int activityDefnId,
                            String tenantCustId, String taskId, String updatedDateTime, String updatedBy,
                            String note, int codeId, String code, Integer hasUserComment, Boolean isMedicationFlagged, boolean prn) {

        // Customer fields are not set here, so getCustomerName returns the text "null null" and
        // getCustomerInitials returns an empty string.
        this.mId = id;
        this.mStatus = status;
        this.mName = name;
        this.mDescription = descr;
        this.mCompletedTime = completedTime;
        this.mCompletedBy = completedBy;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mWorkplanId = workplanId;
        this.mActivityDefnId = activityDefnId;
        this.mTenantCustId = tenantCustId;
        this.mTaskId = taskId;
        this.mUpdatedDateTime = updatedDateTime;
        this.mUpdatedBy = updatedBy;
        this.mNote = note;
        this.mCodeId = codeId;
        this.mCode = code;
        this.mHasUserComment = hasUserComment;
        this.mIsMedicationFlagged = isMedicationFlagged;
        this.mPrn = prn;
    }

    public WorkPlanActivity(int id, String status, String name, String descr, String completedTime,
                            String completedBy, String startTime, String endTime, int workplanId, int activityDefnId,
                            String tenantCustId, String taskId, String updatedDateTime, String updatedBy,
                            String note, int codeId, String code, Integer hasUserComment, Integer isAdHoc) {

        // prn is not set and stays false, and mIsMedicationFlagged stays null.
        this.mId = id;
        this.mStatus = status;
        this.mName = name;
        this.mDescription = descr;
        this.mCompletedTime = completedTime;
        this.mCompletedBy = completedBy;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mWorkplanId = workplanId;
        this.mActivityDefnId = activityDefnId;
        this.mTenantCustId = tenantCustId;
        this.mTaskId = taskId;
        this.mUpdatedDateTime = updatedDateTime;
        this.mUpdatedBy = updatedBy;
        this.mNote = note;
        this.mCodeId = codeId;
        this.mCode = code;
        this.mHasUserComment = hasUserComment;
        this.mIsAdHoc = isAdHoc;
    }

    public WorkPlanActivity(String status, String name, String description, String task_id, String note,
                            String start_time, String end_time, Integer code_id, Integer is_flagged, String completed_by,
                            String completed_time, Integer id, String defn_type, Integer parent_defn_id, Integer activityDefnId, Integer iconId, Integer isAdHoc) {
        // id is an Integer passed to an int parameter, so a null id throws NullPointerException;
        // completed_by_id is passed as null.
        this(status, name, description, task_id, note,
                start_time,  end_time,  code_id,  is_flagged,  completed_by,
                completed_time,  id,  null);
        this.mType = defn_type;
        // Copied from mType after it is set, so both hold defn_type.
        this.mDefnType = mType;
        this.mParentActivityDefnId = parent_defn_id;
        // A null activityDefnId keeps the 0 left by the delegated constructor instead of throwing.
        if (activityDefnId != null) {
            this.mActivityDefnId = activityDefnId;
        }
        this.mIconId = iconId;
        this.mIsAdHoc = isAdHoc;
    }

    /**
     * No code or code id is set, so getCode returns null.
     */
    public WorkPlanActivity(int id, String status, String name, String descr, String completedTime,
                            String completedBy, String startTime, String endTime, int workplanId, int activityDefnId,
                            String note, int completedById, int isFlagged, String type, Integer iconId,
                            Boolean medicationFlagged, boolean prn, Boolean catsError, String customerFname,
                            String customerLname, String photoIcon, Integer customerId) {
        // mTenantCustId, mCode and mCodeId are not set here and stay null.
        this.mId = id;
        this.mStatus = status;
        this.mName = name;
        this.mDescription = descr;
        this.mCompletedTime = completedTime;
        this.mCompletedBy = completedBy;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mWorkplanId = workplanId;
        this.mNote = note;
        this.mCompletedById = completedById;
        this.mIconId = iconId;
        this.mType = type;
        this.mIsFlagged = isFlagged;
        this.mCatsError = catsError;
        this.mPrn = prn;
        this.mIsMedicationFlagged = medicationFlagged;
        this.mActivityDefnId = activityDefnId;
        this.mCustomerFirstName = customerFname;
        this.mCustomerLastName = customerLname;
        this.mCustomerPhoto = photoIcon;
        this.mCustomerId = customerId;
    }

    /**
     * Days are always listed in Monday-to-Sunday order. For example, with only Monday and Friday
     * equal to 1 the builder holds "Mon Fri ", and removing the last character gives "Mon Fri";
     * with no day set it returns an empty string.
     */
    public String getDays() {
        StringBuilder sb = new StringBuilder();
        if (mOnMonday == 1) {
            sb.append("Mon ");
        }
        if (mOnTuesday == 1) {
            sb.append("Tue ");
        }
        if (mOnWednesday == 1) {
            sb.append("Wed ");
        }
        if (mOnThursday == 1) {
            sb.append("Thu ");
        }
        if (mOnFriday == 1) {
            sb.append("Fri ");
        }
        if (mOnSaturday == 1) {
            sb.append("Sat ");
        }
        if (mOnSunday == 1) {
            sb.append("Sun ");
        }
        // drop the trailing space
        return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
    }

    /**
     * Parses the stored start date as year-month-day and reformats it as day/abbreviated
     * month/year; returns null when no start date was stored.
     */
    public String getStartDate() {
        if (mStartDate != null) {
            Date date = Utility.getDate(mStartDate, Utility.getDateFormat("yyyy-MM-dd"));
            return Utility.getDateFormat("dd/MMM/yyyy").format(date);
        }
        return null;
    }
    /**
     * Same conversion as getStartDate, applied to the end date.
     */
    public String getEndDate() {
        if (mEndDate != null) {
            Date date = Utility.getDate(mEndDate, Utility.getDateFormat("yyyy-MM-dd"));
            return Utility.getDateFormat("dd/MMM/yyyy").format(date);
        }
        return null;
    }

    public Integer getCodeId() {
        return mCodeId;
    }

    public String getDefnType() {
        return mDefnType;
    }

    public String getPicture() {
        return mPicture;
    }

    public int getControlledMedicine() {
        return mControlledMedicine;
    }

    public String getRoute() {
        return mRoute;
    }

    public String getDosage() {
        return mDosage;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getCompletedTime() {
        return mCompletedTime;
    }

    public String getCompletedBy() {
        return mCompletedBy;
    }

    /**
     * Returns the raw end timestamp string, not the start time, and it is not reformatted.
     */
    public String getTime() {
            return mEndTime;
    }

    /**
     * Parses the end timestamp with milliseconds and a zone offset; if DateUtils.isToday says it
     * falls on the current day it returns "TODAY", otherwise the weekday, day and month; a null
     * end time is returned as null.
     */
    public String getEndTimeFormat() {
        String date = mEndTime;
        if (date != null) {
            Date newDate = Utility.getDate(date, Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
            if (DateUtils.isToday(newDate.getTime())) {
                date = "TODAY";
            } else {
                date = Utility.getDateFormat("EEE dd MMM").format(newDate);
            }
        }
        return date;
    }

    /**
     * Returns only the 24-hour hour and minute of the start timestamp, or null when no start time
     * is stored.
     */
    public String getStartingTime() {
        String date = mStartTime;
        if (date != null) {
            Date newDate = Utility.getDate(date, Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
            date = Utility.getDateFormat("HH:mm").format(newDate);
        }
        return date;

    }

    /**
     * Day and abbreviated month of the start timestamp; a missing start time gives an empty
     * string, not null as getStartingTime does.
     */
    public String getStartingDate() {
        String date = mStartTime;
        if (date != null) {
            Date newDate = Utility.getDate(date, Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
            return Utility.getDateFormat("dd MMM").format(newDate);
        }
        return "";
    }

    /**
     * Day and abbreviated month of the end timestamp, or an empty string when no end time is
     * stored.
     */
    public String getEndingDate() {
        String endDate = mEndTime;
        if (endDate != null) {
            Date newDate = Utility.getDate(endDate, Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
            return Utility.getDateFormat("dd MMM").format(newDate);
        }
        return "";
    }

    /**
     * Despite sharing its source with getTime, this returns only the hour and minute of the end
     * timestamp, or null.
     */
    public String getEndTime() {
        String date = mEndTime;
        if (date != null) {
            Date newDate = Utility.getDate(date, Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
            date = Utility.getDateFormat("HH:mm").format(newDate);
        }
        return date;

    }

    /**
     * Each timestamp is parsed and then reduced to a year-month-day string, so only the calendar
     * day is compared. A start and end on the same day give true, and an end on the next day gives
     * false; a missing timestamp, or a conversion that yields null, gives true.
     */
    public boolean compareStartAndEndTime() {
        boolean isEndDateGreater = true;
        if (mStartTime != null && mEndTime != null) {
            String endTime = Utility.getDate(Utility.getDate(mEndTime, Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")), Utility.getDateFormat("yyyy-MM-dd"));
            String startTime = Utility.getDate(Utility.getDate(mStartTime, Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")), Utility.getDateFormat("yyyy-MM-dd"));
            // Guards against a conversion that returns null, which falls through to the default of
            // true.
            if (endTime != null && startTime != null) {
                return startTime.equals(endTime);
            }
        }
        return isEndDateGreater;
    }

    /**
     * Milliseconds since the epoch of the end timestamp, or 0 when no end time is stored, so
     * callers cannot tell an absent end time from the epoch itself.
     */
    public long getEndingTime() {
        String date = mEndTime;
        long time = 0l;
        if (date != null) {
            Date newDate = Utility.getDate(date, Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
            return newDate.getTime();
        }
        return time;
    }

    public int getActivityDefnId() {
        return mActivityDefnId;
    }

    public String getTenantCustId() {
        return mTenantCustId;
    }

    public String getUpdatedDateTime() {
        return mUpdatedDateTime;
    }

    public String getUpdatedBy() {
        return mUpdatedBy;
    }

    public String getName() {
        return mName;
    }

    public int getWorkplanId() {
        return mWorkplanId;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getNote() {
        return mNote;
    }

    public void setNote(String note) {
        this.mNote = note;
    }

    public String getCode() {
        return mCode;
    }

    public Integer getMedicationLevelId() {
        return mMedicationLevelId;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this object; it is
     * null until setActivityCodes is called.
     */
    public ArrayList<ActivityCode> getActivityCodes() {
        return mActivityCodes;
    }

    public void setActivityCodes(ArrayList<ActivityCode> activityList) {
        this.mActivityCodes = activityList;
    }

    public ArrayList<ActivityCode> getRefusedCodes() {
        return mRefusedCodes;
    }

    public void setRefusedCodes(ArrayList<ActivityCode> refusedCodes) {
        this.mRefusedCodes = refusedCodes;
    }

    public ArrayList<ActivityCode> getOtherCodes() {
        return mOtherCodes;
    }

    public void setOtherCodes(ArrayList<ActivityCode> otherCodes) {
        this.mOtherCodes = otherCodes;
    }

    public int getIsFlagged() {
        return mIsFlagged;
    }

    public Comment getComment() {
        return mComment;
    }

    public void setComment(Comment comment) {
        this.mComment = comment;
    }

    public Integer getCompletedById() {
        return mCompletedById;
    }

    /**
     * Non-null only for objects built by the 27-argument constructor with a completedBy name.
     */
    public String getCompletedByInitials() {
        return mCompletedByInitials;
    }

    public List<Comment> getCommentList() {
        return mCommentList;
    }

    public void setCommentList(List<Comment> commentList) {
        this.mCommentList = commentList;
    }

    /**
     * Null for constructors that do not take this value.
     */
    public Integer getHasUserComment() {
        return mHasUserComment;
    }

    public Integer getIconId() {
        return mIconId;
    }

    public void setIconId(Integer iconId) {
        this.mIconId = iconId;
    }

    public Integer getParentActivityDefnId() {
        return mParentActivityDefnId;
    }

    public void setParentActivityDefnId(Integer parentActivityDefnId) {
        this.mParentActivityDefnId = parentActivityDefnId;
    }

    /**
     * Null unless a constructor that takes the ad hoc flag was used.
     */
    public Integer getIsAdHoc() {
        return mIsAdHoc;
    }

    /**
     * Boxed and may be null; unboxing a null result into a boolean throws NullPointerException.
     */
    public Boolean getIsMedicationFlagged() {
        return mIsMedicationFlagged;
    }

    public void setMedicationFlagged(Boolean medicationFlagged) {
        this.mIsMedicationFlagged = medicationFlagged;
    }

    public String getMedicationLevelLabel() {
        return mMedicationLevelLabel;
    }

    public boolean isPrn() {
        return mPrn;
    }

    public void setPrn(boolean prn) {
        this.mPrn = prn;
    }

    public String getDispenseFrom() {
        return mDispenseFrom;
    }
    public boolean isLocationVerificationRequired() {
        return mLocationVerificationRequired;
    }

    public String getQrCodeContent() {
        return mQrCodeContent;
    }

    public String getNFCTagContent() {
        return mNFCTagContent;
    }
    /**
     * Returns the boxed flag, which is null when the constructor used did not set it, so unboxing
     * it directly can throw NullPointerException.
     */
    public Boolean isCatsError() {
        return mCatsError;
    }

    public Integer getCustomerId() {
        return mCustomerId;
    }

    public String getCustomerPhoto() {
        return mCustomerPhoto;
    }

    /**
     * String concatenation turns a null part into the text "null"; with only a first name set, the
     * result is that name followed by " null".
     */
    public String getCustomerName() {
        return mCustomerFirstName + " " + mCustomerLastName;
    }

    /**
     * Takes the first character of each non-empty name and uppercases the pair; a missing or empty
     * part is skipped, so with neither name set it returns an empty string.
     */
    public String getCustomerInitials() {
        String TValue = "";
        String Fvalue = "";
        if (mCustomerFirstName != null && mCustomerFirstName.length() > 0) {
            TValue = Character.toString(mCustomerFirstName.charAt(0));
        }
        if (mCustomerLastName != null && mCustomerLastName.length() > 0) {
            Fvalue = Character.toString(mCustomerLastName.charAt(0));
        }
        return (TValue + Fvalue).toUpperCase();
    }

    /**
     * Reads the static value last written by setFilteredCount, shared across all instances.
     */
    public static int getFilteredCount() {
        return mFilteredCount;
    }
}
