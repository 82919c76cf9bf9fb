/*
 * Holds one scheduled task or visit: its times, status, client name and address, location fields
 * and tenant-side identifiers. It can be passed between Android components as a Parcelable. Each
 * constructor fills a different subset of fields, so getters for unset fields return null, zero or
 * false, except the name, address and note getters, which turn null into "". The display helpers
 * send mStartTime and mEndTime, stored as "yyyy-MM-dd HH:mm:ss" strings, through Utility to build
 * time labels and durations. writeToParcel and the Parcel constructor share a fixed 28-slot string
 * layout, and the copy constructor copies that same set of fields.
 */
package com.syrodex.mobile.database.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.syrodex.mobile.database.domain.lists.WorkPlanActivities;
import com.syrodex.mobile.database.util.Utility;

import java.util.Date;

/**
 * Class for defining Task object
 */
public class Task implements Parcelable {

    /**
     * Log tag used when getTimeDiff fails.
     */
    private static final String TAG = "Task";

    /**
     * Pattern that getDateDifference uses to parse the stored start and end times; getTimeDiff
     * writes the same pattern as a literal.
     */
    private static final String DATE_TIME_FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    /**
     * Pattern for getFormattedStartTime, giving hours and minutes such as 09:30.
     */
    private static final String DATE_TIME_FORMAT = "HH:mm";
    /**
     * Pattern for getFormattedStartDate: month name followed by a two-digit day.
     */
    private static final String DATE_FORMAT = "MMMM dd";
    /**
     * Set only through setTaskTypeId; it is neither parcelled nor copied by the copy constructor.
     */
    private int mTaskTypeId;
    private String mName;
    private String mStartTime;
    private String mEndTime;
    private String mUserFirstName;
    private String mUserLastName;
    private String mAddressFirstLine;
    private String mAddressSecondLine;
    private String mAddressPostcode;


    private String mNFCTag;
    private String mActivities;
    private String mTenantTaskId;
    private String mTenantCustId;
    private String mNote;
    private String mTenantWkplanId;
    private String mQRCodeContent;
    private String mTenantCarerId;
    /**
     * Boxed so that an unknown value (null) stays distinct from false; null survives parcelling as
     * a null slot.
     */
    private Boolean mPrimaryCarer;
    private String mWorkPlanInstanceDate;
    private boolean mActivityMismatch;
    private String mValidActivityIds;
    private int mConcurrentVisitCnt;
    /**
     * Workplan ids and activities are set only through their setters and are not parcelled or
     * copied.
     */
    private int[] mWorkplanIds;
    private WorkPlanActivities mWorkPlanActivities;
    /**
     * Stays 0 when a constructor does not set it.
     */
    private int mId = 0;
    private int mCustomerId;
    private float mAddressLat;
    private float mAddressLong;
    private String mStatus;
    /**
     * Check-in and check-out coordinates stay null until setLatLong is called; they are not
     * written to the parcel or copied by the copy constructor.
     */
    private Float mCheckInLat = null;
    private Float mCheckInLong = null;
    private Float mCheckOutLat = null;
    private Float mCheckOutLong = null;
    private String mCheckInTime;
    private String mCheckOutTime;
    private String mTenantCaseId;
    private String mRotaNote;
    /**
     * Set only by the constructor that takes a case id; like mTenantCaseId and mRotaNote, it is
     * neither parcelled nor copied.
     */
    private boolean mIsCaseDownloadedOnDevice;

    public Task() {
    }

    /**
     * Builds a task from the schedule fields; tenant ids, check-in and check-out times and flags
     * keep their defaults.
     */
    public Task(int id, String name, String startTime, String endTime, String status, String userFirstName, String userLastName, String addressFirstLine, String addressSecondLine,
                String addressPostcode, float addressLat, float addressLong, int customerId, String nfcTag, String activities, String workPlanInstanceDate) {
        mId = id;
        mName = name;
        mStatus = status;
        mStartTime = startTime;
        mEndTime = endTime;
        mUserFirstName = userFirstName;
        mUserLastName = userLastName;
        mAddressFirstLine = addressFirstLine;
        mAddressSecondLine = addressSecondLine;
        mAddressPostcode = addressPostcode;
        mAddressLat = addressLat;
        mAddressLong = addressLong;
        mCustomerId = customerId;
        mNFCTag = nfcTag;
        mActivities = activities;
        mWorkPlanInstanceDate = workPlanInstanceDate;
    }

    /**
     * Copies through the getters, so a null first or last name, address line, postcode or note in
     * the source becomes "" in the copy. Task type, workplan ids and activities, check-in and
     * check-out coordinates, case id, rota note and the downloaded flag are not copied.
     */
    public Task(Task task) {
        mId = task.getId();
        mName = task.getName();
        mStatus = task.getStatus();
        mStartTime = task.getStartTime();
        mEndTime = task.getEndTime();
        mUserFirstName = task.getUserFirstName();
        mUserLastName = task.getUserLastName();
        mAddressFirstLine = task.getAddressFirstLine();
        mAddressSecondLine = task.getAddressSecondLine();
        mAddressPostcode = task.getAddressPostcode();
        mAddressLat = task.getAddressLat();
        mAddressLong = task.getAddressLong();
        mCustomerId = task.getCustomerId();
        mCheckInTime = task.getCheckInTime();
        mCheckOutTime = task.getCheckOutTime();
        mNFCTag = task.getNFCTag();
        mActivities = task.getActivities();
        mTenantTaskId = task.getTenantTaskId();
        mNote = task.getNote();
        mTenantCustId = task.getTenantCustId();
        mTenantWkplanId = task.getTenantWkplanId();
        mConcurrentVisitCnt = task.getConcurrentVisitCnt();
        mQRCodeContent = task.getQRCodeContent();
        mTenantCarerId = task.getTenantCarerId();
        mPrimaryCarer = task.getPrimaryCarer();
        mWorkPlanInstanceDate = task.getWorkPlanInstanceDate();
        mActivityMismatch = task.isActivityMismatch();
        mValidActivityIds = task.getValidActivityIds();
    }

    /**
     * Lighter form that sets only identifiers, dates, the start time and case state; the Integer
     * id is unboxed, so a null id throws NullPointerException.
     */
    public Task(Integer id, String tenantTaskId, String tenantWkplanId, String workPlanInstanceDate, String validActivityIds, String startTime, String caseId, boolean isCaseDownloadedOnDevice) {
        mId = id;
        mTenantTaskId = tenantTaskId;
        mTenantWkplanId = tenantWkplanId;
        mWorkPlanInstanceDate = workPlanInstanceDate;
        mValidActivityIds = validActivityIds;
        mStartTime = startTime;
        mTenantCaseId = caseId;
        mIsCaseDownloadedOnDevice = isCaseDownloadedOnDevice;
    }

    /**
     * Sets only the name; every other field keeps its default.
     */
    public Task(String mPlanName) {
        mName = mPlanName;
    }

    /**
     * Delegates to the 16-argument constructor, then adds the carer, concurrency and workplan
     * fields.
     */
    public Task(int id, String name, String startTime, String endTime, String status, String userFirstName, String userLastName, String addressFirstLine, String addressSecondLine,
                String addressPostcode, float addressLat, float addressLong, int customerId, String nfcTag, String activities, int concurrentVisitCnt, String tenantCarerId, String wkPlanId, Boolean primaryCarer, String workPlanInstanceDate) {
        this(id, name, startTime, endTime, status, userFirstName, userLastName, addressFirstLine, addressSecondLine, addressPostcode, addressLat, addressLong, customerId, nfcTag, activities, workPlanInstanceDate);
        mTenantCarerId = tenantCarerId;
        mConcurrentVisitCnt = concurrentVisitCnt;
        mTenantWkplanId = wkPlanId;
        // A null primaryCarer leaves the field at its initial null, the same rule setPrimaryCarer
        // follows.
        if (primaryCarer != null)
            mPrimaryCarer = primaryCarer;
    }

    public int[] getWorkplanIds() {
        return mWorkplanIds;
    }

    public void setWorkplanIds(int[] workplanIds) {
        mWorkplanIds = workplanIds;
    }

    public WorkPlanActivities getWorkplanActivities() {
        return mWorkPlanActivities;
    }

    public void setWorkplanActivities(WorkPlanActivities workPlanActivities) {
        mWorkPlanActivities = workPlanActivities;
    }

    public int getTaskTypeId() {
        return mTaskTypeId;
    }

    public void setTaskTypeId(int taskTypeId) {
        mTaskTypeId = taskTypeId;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    /**
     * A null first name reads as "", so getUserName and the copy constructor never produce the
     * text "null".
     */
    public String getUserFirstName() {
        return null == mUserFirstName ? "" : mUserFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        mUserFirstName = userFirstName;
    }

    public String getUserLastName() {
        return null == mUserLastName ? "" : mUserLastName;
    }

    public void setUserLastName(String userLastName) {
        mUserLastName = userLastName;
    }

    public String getAddressFirstLine() {
        return null == mAddressFirstLine ? "" : mAddressFirstLine;
    }

    public void setAddressFirstLine(String addressFirstLine) {
        mAddressFirstLine = addressFirstLine;
    }

    public String getAddressSecondLine() {
        return null == mAddressSecondLine ? "" : mAddressSecondLine;
    }

    public void setAddressSecondLine(String addressSecondLine) {
        mAddressSecondLine = addressSecondLine;
    }

    public String getAddressPostcode() {
        return null == mAddressPostcode ? "" : mAddressPostcode;
    }

    public void setAddressPostcode(String addressPostcode) {
        mAddressPostcode = addressPostcode;
    }

    public float getAddressLat() {
        return mAddressLat;
    }

    public void setAddressLat(float addressLat) {
        mAddressLat = addressLat;
    }

    public float getAddressLong() {
        return mAddressLong;
    }

    public void setAddressLong(float addressLong) {
        mAddressLong = addressLong;
    }

    public int getCustomerId() {
        return mCustomerId;
    }

    public void setCustomerId(int customerId) {
        mCustomerId = customerId;
    }

    public String getCheckInTime() {
        return mCheckInTime;
    }

    public void setCheckInTime(String checkInTime) {
        mCheckInTime = checkInTime;
    }

    public String getCheckOutTime() {
        return mCheckOutTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        mCheckOutTime = checkOutTime;
    }

    public String getNFCTag() {
        return mNFCTag;
    }

    public void setNFCTag(String nfcTag) {
        mNFCTag = nfcTag;
    }

    public String getActivities() {
        return mActivities;
    }

    public void setActivities(String activities) {
        mActivities = activities;
    }

    /**
     * Both parts go through the null-to-empty getters, so a task with no names yields a single
     * space.
     */
    public String getUserName() {
        return getUserFirstName() + " " + getUserLastName();
    }

    /**
     * Parts are joined with single spaces even when a part is empty; for example, a missing second
     * line gives "12 High St  AB1 2CD" with two spaces.
     */
    public String getDisplayAddress() {
        return this.getAddressFirstLine() + " " + this.getAddressSecondLine() + " " + this.getAddressPostcode();
    }

    public String getNote() {
        return null == mNote ? "" : mNote;
    }

    public void setNote(String note) {
        mNote = note;
    }

    public String getTenantWkplanId() {
        return mTenantWkplanId;
    }

    public void setTenantWkplanId(String tenantWkplanId) {
        mTenantWkplanId = tenantWkplanId;
    }

    public int getConcurrentVisitCnt() {
        return mConcurrentVisitCnt;
    }

    public void setConcurrentVisitCnt(int concurrentVisitCnt) {
        mConcurrentVisitCnt = concurrentVisitCnt;
    }

    /**
     * Builds a countdown label from the start and end times after passing both through
     * Utility.convertToLocal. Before or exactly at the start, it shows the whole scheduled length.
     * During the visit, it shows the time left until the end, and after the end it shows "0 mins
     * remaining". Any exception, such as an unparseable time, is logged and the method returns "".
     */
    public String getTimeDiff() {
        try {
            Date startDate = Utility.getDate(mStartTime, Utility.getDateFormat("yyyy-MM-dd HH:mm:ss"));
            Date endDate = Utility.getDate(mEndTime, Utility.getDateFormat("yyyy-MM-dd HH:mm:ss"));

            Date startLocalDate = Utility.convertToLocal(startDate);
            Date endLocalDate = Utility.convertToLocal(endDate);

            // Milliseconds since the start; zero or negative means the task has not begun yet.
            long remainingTime = System.currentTimeMillis() - startLocalDate.getTime();
            if (remainingTime <= 0) {
                // Not yet started, so report the full duration; for example, 09:00 to 10:30 gives
                // 5,400,000 ms and "1 hour 30 mins remaining".
                long tdiff = endLocalDate.getTime() - startLocalDate.getTime();
                return getDifference(tdiff);
            } else {
                // Already started, so measure the time from now until the end.
                long timeDiff = endLocalDate.getTime() - System.currentTimeMillis();
                if (timeDiff <= 0) {
                    return "0 mins remaining";
                } else {
                    return getDifference(timeDiff);
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "getTimeDiff() Error:" + ex.getMessage());
            return "";
        }
    }

    /**
     * Splits milliseconds into whole hours and leftover minutes, dropping seconds. For example,
     * 5,400,000 ms is 90 minutes, so mins = 90 % 60 = 30 and hour = 1, giving "1 hour 30 mins
     * remaining". 59,999 ms gives "0 mins remaining".
     */
    public String getDifference(long tdiff) {
        long mins = tdiff / (60 * 1000) % 60;
        long hour = tdiff / (60 * 60 * 1000);

        StringBuilder str = new StringBuilder();
        // The hour part is left out below one hour, and the label is singular only for exactly 1.
        if (hour >= 1) {
            String hourLabel = (hour == 1) ? " hour " : " hours ";
            str.append(hour).append(hourLabel);
        }

        String minutesLabel = (mins == 1) ? " min" : " mins";
        str.append(mins).append(minutesLabel).append(" remaining");
        return str.toString();
    }


    /**
     * Leaves formatting of the start-to-end range to Utility.
     */
    public String getDisplayTime() {
        return Utility.getDisplayTime(mStartTime, mEndTime);
    }

    /**
     * Reformats mStartTime with the HH:mm pattern through Utility.getTime.
     */
    public String getFormattedStartTime() {
        return Utility.getTime(mStartTime, Utility.getDateFormat(DATE_TIME_FORMAT));
    }

    public String getFormattedStartDate() {
        return Utility.getTime(mStartTime, Utility.getDateFormat(DATE_FORMAT));
    }

    /**
     * Returns end minus start in milliseconds, without the local conversion that getTimeDiff
     * applies. It returns 0 when either parsed date comes back null.
     */
    public long getDateDifference() {
        long difference = 0;
        Date startDate = Utility.getDate(mStartTime, Utility.getDateFormat(DATE_TIME_FORMAT_YYYY_MM_DD_HH_MM_SS));
        Date endDate = Utility.getDate(mEndTime, Utility.getDateFormat(DATE_TIME_FORMAT_YYYY_MM_DD_HH_MM_SS));
        if (null != endDate && null != startDate) {
            difference = endDate.getTime() - startDate.getTime();
        }

        return difference;
    }

    @Override
    public int describeContents() {
        // The parcel holds only strings, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // A null Boolean is written as a null slot rather than the text "null", so the reader can
        // leave mPrimaryCarer null.
        String primaryCarer = null;
        if (mPrimaryCarer != null)
            primaryCarer = String.valueOf(mPrimaryCarer);
        // Each parcelled field is flattened to a string in a fixed order of 28 slots; primitives
        // go through String.valueOf and are parsed back in the Parcel constructor. Adding or
        // reordering a field needs the same change in both places.
        parcel.writeStringArray(new String[]{String.valueOf(mId), mName, mStatus, mStartTime, mEndTime, mUserFirstName, mUserLastName, mAddressFirstLine, mAddressSecondLine, mAddressPostcode,
                String.valueOf(mAddressLat), String.valueOf(mAddressLong), String.valueOf(mCustomerId), mCheckInTime, mCheckOutTime, mNFCTag, mActivities, mTenantTaskId, mTenantCustId, mNote, mTenantWkplanId, String.valueOf(mConcurrentVisitCnt), mQRCodeContent, mTenantCarerId, primaryCarer, mWorkPlanInstanceDate, String.valueOf(mActivityMismatch), mValidActivityIds});
    }

    /**
     * Required by Parcelable; it rebuilds tasks from parcels through the Parcel constructor.
     */
    public static final Parcelable.Creator<Task> CREATOR
            = new Parcelable.Creator<Task>() {
        @Override
        public Task createFromParcel(Parcel in) {
            return new Task(in);
        }

        @Override
        public Task[] newArray(int size) {
            return new Task[size];
        }
    };

    /**
     * Reads the 28-slot string array written by writeToParcel; every index below must match that
     * order.
     */
    public Task(Parcel in) {
        // The array length must equal the number of strings writeToParcel writes.
        String[] taskArray = new String[28];

        in.readStringArray(taskArray);

        // Numeric slots come from String.valueOf of primitives in writeToParcel, so they are never
        // null when written by that method.
        mId = Integer.parseInt(taskArray[0]);
        mName = taskArray[1];
        mStatus = taskArray[2];
        mStartTime = taskArray[3];
        mEndTime = taskArray[4];
        mUserFirstName = taskArray[5];
        mUserLastName = taskArray[6];
        mAddressFirstLine = taskArray[7];
        mAddressSecondLine = taskArray[8];
        mAddressPostcode = taskArray[9];

        mAddressLat = Float.parseFloat(taskArray[10]);
        mAddressLong = Float.parseFloat(taskArray[11]);
        mCustomerId = Integer.parseInt(taskArray[12]);

        mCheckInTime = taskArray[13];
        mCheckOutTime = taskArray[14];
        mNFCTag = taskArray[15];
        mActivities = taskArray[16];
        mTenantTaskId = taskArray[17];
        mTenantCustId = taskArray[18];
        mNote = taskArray[19];
        mTenantWkplanId = taskArray[20];
        mConcurrentVisitCnt = Integer.parseInt(taskArray[21]);
        mQRCodeContent = taskArray[22];
        mTenantCarerId = taskArray[23];
        // A null slot means the writer had no primary carer value, so the field stays null.
        if (taskArray[24] != null)
            mPrimaryCarer = Boolean.parseBoolean(taskArray[24]);
        mWorkPlanInstanceDate = taskArray[25];
        // writeToParcel always fills this slot from a primitive, so it is normally "true" or
        // "false".
        if (taskArray[26] != null)
            mActivityMismatch = Boolean.parseBoolean(taskArray[26]);
        mValidActivityIds = taskArray[27];
    }

    public String getTenantCustId() {
        return mTenantCustId;
    }

    public void setTenantCustId(String tenantCustId) {
        mTenantCustId = tenantCustId;
    }

    public String getTenantTaskId() {
        return mTenantTaskId;
    }

    public void setTenantTaskId(String tenantTaskId) {
        mTenantTaskId = tenantTaskId;
    }

    public Boolean getPrimaryCarer() {
        return mPrimaryCarer;
    }

    public void setPrimaryCarer(Boolean primaryCarer) {
        // Ignores null, so once set, the value cannot be cleared back to null through this setter.
        if (primaryCarer != null)
            mPrimaryCarer = primaryCarer;
    }

    public String getQRCodeContent() {
        return mQRCodeContent;
    }

    public void setQRCodeContent(String QRCodeContent) {
        mQRCodeContent = QRCodeContent;
    }

    /**
     * Sets all four check-in and check-out coordinates together; null values are stored as given.
     */
    public void setLatLong(Float checkInLat, Float checkInLong, Float checkOutLat, Float checkOutLong) {
        mCheckInLat = checkInLat;
        mCheckInLong = checkInLong;
        mCheckOutLat = checkOutLat;
        mCheckOutLong = checkOutLong;
    }

    public Float getCheckInLat() {
        return mCheckInLat;
    }

    public Float getCheckInLong() {
        return mCheckInLong;
    }

    public Float getCheckOutLat() {
        return mCheckOutLat;
    }

    public Float getCheckOutLong() {
        return mCheckOutLong;
    }

    public boolean isOutstanding() {
        // Case-insensitive match against the raw status field, so the status must be non-null
        // before any of these checks is called.
        return getStatus().equalsIgnoreCase("Outstanding");
    }

    public boolean isInProgress() {
        // Same pattern as isOutstanding; the expected text contains a space.
        return getStatus().equalsIgnoreCase("In Progress");
    }

    public boolean isCancelled() {
        return getStatus().equalsIgnoreCase("Cancelled");
    }

    public boolean isCompleted() {
        return getStatus().equalsIgnoreCase("Completed");
    }

    public void setRotaNote(String rotaNote) {
        mRotaNote = rotaNote;
    }

    public String getRotaNote() {
        return mRotaNote;
    }

    public void setTenantCaseId(String tenantCaseId) {
        mTenantCaseId = tenantCaseId;
    }

    public String getTenantCaseId() {
        return mTenantCaseId;
    }

    public String getTenantCarerId() {
        return mTenantCarerId;
    }

    public void setTenantCarerId(String tenantCarerId) {
        mTenantCarerId = tenantCarerId;
    }

    public String getWorkPlanInstanceDate() {
        return mWorkPlanInstanceDate;
    }

    public String getValidActivityIds() {
        return mValidActivityIds;
    }

    public boolean isCaseDownloadedOnDevice() {
        // True only when the constructor taking a case id was given true; false otherwise.
        return mIsCaseDownloadedOnDevice;
    }

    public void setActivityMismatch(boolean activityMismatch) {
        mActivityMismatch = activityMismatch;
    }

    public boolean isActivityMismatch() {
        return mActivityMismatch;
    }

    public void setValidActivityIds(String activityIds) {
        mValidActivityIds = activityIds;
    }
}
