/*
 * Holds one customer-and-case row joined from the database, with activity counters, sync, follow
 * and queue flags, and display details such as photo, gender and progress. The constructor fills
 * the identifying and audit fields. Counters, photo, gender, permission and auto-download keep
 * their defaults until their setters are called. Instances sort alphabetically by full name
 * through compareTo, so a collection of cases can be ordered for display.
 */
package com.syrodex.mobile.database.domain;

/**
 * Customer and case consolidated entity after a join.
 */
public class CustomerCase implements Comparable<CustomerCase> {

    /**
     * Activity counters start at 0 and stay there until the caller sets them, so a case read
     * without counts reports 0 of 0 activities.
     */
    private int mCompletedActivities = 0;
    private int mTotalActivities = 0;
    private int mTotalOverdueActivities = 0;
    private boolean mQueued = false;
    private boolean mFollowed;
    private String mFullName;
    private int mCustId;
    private String mTenantCaseId;
    private int mCaseId;
    private String mUpdatedTime;
    private String mServiceName;
    private String mUpdatedBy;
    private boolean mSynced;
    private int mProgress;
    private String mTenantCustomerId;
    private String mPhoto;
    private String mGender;
    /**
     * This field is public, so it can be read and changed directly without a setter. No method of
     * this class touches it.
     */
    public boolean mSwapped;
    private boolean mAutoDownloaded;
    private int mPermission;

    public CustomerCase(String tenantCaseId, String fullName,
                        int caseId, int custId,
                        String last_updated_time,
                        boolean followed, String serviceName,
                        String last_updated_by, int isSynced, String tenantCustomerId) {

        // Every new case starts at 0 progress. setProgress replaces the value later.
        mProgress = 0;
        mFullName = fullName;
        mTenantCaseId = tenantCaseId;
        mCustId = custId;
        mCaseId = caseId;
        mTenantCustomerId = tenantCustomerId;
        mUpdatedTime = last_updated_time;
        mFollowed = followed;
        mServiceName = serviceName;
        mUpdatedBy = last_updated_by;
        // The database flag arrives as an int, and only 1 counts as synced. A value of 0, 2 or -1
        // gives false.
        setSynced(isSynced == 1);
    }

    public void setCompletedActivities(int completedActivities) {
        mCompletedActivities = completedActivities;
    }

    public void setTotalActivites(int totalActivities) {
        mTotalActivities = totalActivities;
    }

    public void setTotalOverdue(int totalOverdueActivities){
        mTotalOverdueActivities = totalOverdueActivities;
    }

    public int getCompletedActivitiesCount(){
        return mCompletedActivities;
    }

    public int getTotalActivitiesCount() {
        return mTotalActivities;
    }

    public int getTotalOverdueActivities(){
        return mTotalOverdueActivities;
    }

    public boolean isQueued() {
        return mQueued;
    }

    public void setQueued(boolean queued) {
        mQueued = queued;
    }

    public String getFullName() {
        return mFullName;
    }

    public String getTenantCaseId() {
        return mTenantCaseId;
    }

    public int getCustId() {
        return mCustId;
    }

    public int getCaseId() {
        return mCaseId;
    }

    public String getUpdatedTime() {
        return mUpdatedTime;
    }

    public boolean isFollowed() {
        return mFollowed;
    }

    public void setFollowed(boolean followed) {
        mFollowed = followed;
    }

    public String getServiceName() {
        return mServiceName;
    }

    public String getUpdatedBy() {
        // Never returns null: a missing updater becomes the empty string, so callers can display
        // or concatenate the result directly.
        return mUpdatedBy == null ? "" : mUpdatedBy;
    }

    /**
     * the fullName is used for this comparison, ignoring case.
     * @param cc -- CustomerCase
     * @return  0 if the names are equal, a negative or positive value otherwise.
     */
    @Override
    public int compareTo(CustomerCase cc) {
        // Both full names must be non-null, otherwise compareToIgnoreCase throws. Example: "alice"
        // against "Bob" compares 'a' with 'b' after case folding and returns a negative value, so
        // alice sorts first.
        return mFullName.compareToIgnoreCase( cc.mFullName );
    }

    public boolean isSynced() {
        return mSynced;
    }

    public void setSynced(boolean isSynced) {
        mSynced = isSynced;
    }

    /**
     * Returns the progress of the current case in percentage, necessary for progress bar.
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * @param progress from 0 to 100, reflecting the progress or completeness of the case.
     */
    public void setProgress(int progress) {
        // No clamping happens here, so a value outside 0 to 100 is stored unchanged.
        mProgress = progress;
    }

    public boolean isAutoDownloaded() {
        return mAutoDownloaded;
    }

    public void setAutoDownloaded(int autoDownloaded) {
        // This follows the same int-to-boolean rule as the synced flag: only 1 means
        // auto-downloaded.
        mAutoDownloaded = autoDownloaded == 1;
    }

    public String getPhoto() {
        return mPhoto;
    }

    public void setPhoto(String photo) {
        mPhoto = photo;
    }

    public String getGender() {
        return mGender;
    }

    public void setGender(String gender) {
        mGender = gender;
    }

    public int getPermission() {
        return mPermission;
    }

    public void setPermission(int permission) {
        mPermission = permission;
    }

    public String getTenantCustomerId() {
        return mTenantCustomerId;
    }
}
