/*
 * Holds one work plan record as read from storage: start and end dates and times as strings, one
 * int per weekday, name, description, tenant ids and a frequency. The constructor fills every
 * field except the activity definition list and the recommended flag, which are set afterwards
 * through their setters. Instances sort by start time of day through compareTo, which parses the
 * "HH:mm:ss" start time strings.
 */
package com.syrodex.mobile.database.domain;

import com.syrodex.mobile.database.domain.lists.ActivityDefinitions;
import com.syrodex.mobile.database.util.Utility;

import java.util.Date;

public class Workplan implements  Comparable<Workplan> {

    private int mId;
    private String mTenantCustId;
    /**
     * One int per weekday, copied unchanged from the constructor; this class does not interpret
     * the values.
     */
    private int mMon,mTue,mWed,mThu,mFri,mSat,mSun;

    private String mStartDate;
    private String mEndDate;
    private String mStartTime;
    private String mEndTime;
    private String mName;
    private String mDescription;
    private String mUpdatedBy;

    /**
     * Null until setActivityDefinitions is called, because the constructor never sets it.
     */
    private ActivityDefinitions mActivityDefinitions;
    /**
     * False until setRecommended is called.
     */
    private boolean mRecommended;

    private String mTenantWkplanId;

    /**
     * Stays 0 when the constructor receives a null frequency.
     */
    private int mFrequency;

    public Workplan(int id, String tenantCustId, String startDate, String endDate, String startTime,
                    String endTime, int mon, int tue, int wed, int thu, int fri, int sat,
                    int sun, String name, String description,String updatedBy,String tenantWkplanId,Integer frequency) {
        mId = id;
        mTenantCustId = tenantCustId;
        mStartDate = startDate;
        mStartTime = startTime;
        mEndDate = endDate;
        mEndTime = endTime;
        mMon = mon;
        mTue = tue;
        mWed = wed;
        mThu = thu;
        mFri = fri;
        mSat = sat;
        mSun = sun;
        mName = name;
        mDescription = description;
        mUpdatedBy = updatedBy;
        mTenantWkplanId = tenantWkplanId;

        // The frequency parameter is a boxed Integer, so it may be null; unboxing null would
        // throw, so the guard leaves the field at 0.
        if(frequency != null)
            mFrequency = frequency;
    }

    public int getId() {
        return mId;
    }
    public String getTenantCustId(){
        return  mTenantCustId;
    }

    public String getStartDate(){
        return mStartDate;
    }

    public String getEndDate(){
        return mEndDate;
    }
    public String getStartTime(){
        return mStartTime;
    }
    public String getEndTime(){
        return mEndTime;
    }
    public int getMon(){
        return mMon;
    }

    public int getTue(){
        return mTue;
    }

    public int getWed(){
        return mWed;
    }

    public int getThu(){
        return mThu;
    }

    public int getFri(){
        return mFri;
    }
    public int getSat(){
        return mSat;
    }

    public int getSun(){
        return mSun;
    }

    public String getName(){
        return mName;
    }

    public String getDescription(){
        return mDescription;
    }

    public String getUpdatedBy(){
        return mUpdatedBy;
    }

    public ActivityDefinitions getActivityDefinitions() {
        return mActivityDefinitions;
    }

    public void setActivityDefinitions(ActivityDefinitions activityDefinitions) {
        mActivityDefinitions = activityDefinitions;
    }

    /**
     * Parses both start times with the "HH:mm:ss" pattern and compares the resulting Dates, so the
     * order depends only on time of day and ignores the date fields; for example, "08:30:00" sorts
     * before "14:00:00".
     */
    @Override
    public int compareTo(Workplan workplan){
        Date otherTime = Utility.getDate(workplan.getStartTime(), Utility.getDateFormat("HH:mm:ss"));
        Date combinedTime = Utility.getDate(this.getStartTime(), Utility.getDateFormat("HH:mm:ss"));

        // Comparing this plan's time with the other's gives ascending order by start time.
        return combinedTime.compareTo(otherTime);

    }

    public boolean isRecommended() {
        return mRecommended;
    }

    public void setRecommended(boolean recommended) {
        mRecommended = recommended;
    }

    public String getTenantWkplanId(){
        return mTenantWkplanId;
    }

    public int getFrequency(){
        return mFrequency;
    }
}
