/*
 * Holds one case row as listed for a user: identity columns, person names, follow and sync state,
 * and activity counts. compareTo sorts instances by full name, ignoring case, and builds that name
 * from firstName and lastName on each call. Several getters turn a null column into a default (0
 * for counts, false for auto-download) so callers can unbox safely. Others pass null straight
 * through.
 */
package com.syrodex.mobile.database.room.views;

import com.syrodex.mobile.database.util.Utility;

import java.util.Date;

public class UserCaseView implements Comparable<UserCaseView> {
    private Long caseId;
    private String tenantCaseId;
    private String tenantCustomerId;
    private String firstName;
    private String lastName;
    private String gender;
    private String photo;
    private Long userId;
    private String followStatus;
    private Long serviceId;
    private String name;
    private Integer allActivities;
    private Integer overdueActivity;
    private Integer completedActivities;
    private Date updateDateTime;
    private String updatedBy;
    private Boolean isSynced;
    private Boolean isAutoDownloaded;
    private Integer permission;
    private int progress;
    private boolean swapped;
    private boolean queued;
    private Integer notCompletedActivities;

    @Override
    public int compareTo(UserCaseView pAnother) {
        // No null check is made on pAnother, so comparing against null throws
        // NullPointerException. Names differing only in case, such as "Ann Lee" and "ANN LEE",
        // compare as 0. equals is not overridden, so a result of 0 does not make the two equal.
        return this.getFullName().compareToIgnoreCase(pAnother.getFullName());
    }

    public boolean isQueued() {
        Utility.getTodaysStartTimeMilli();
        return this.queued;
    }

    public void setQueued(boolean pQueued) {

        this.queued = pQueued;
    }

    public boolean isSwapped() {
        return swapped;
    }

    public void setSwapped(boolean pSwapped) {
        swapped = pSwapped;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String pFollowStatus) {
        followStatus = pFollowStatus;
    }

    public Integer getOverdueActivity() {
        // A null count reads 0, so a case with no overdue figure reports 0. getAllActivities,
        // getCompletedActivities and getNotCompletedActivities default the same way.
        return ((overdueActivity == null)?0:overdueActivity);
    }

    public void setOverdueActivity(Integer pOverdueActivity) {
        overdueActivity = pOverdueActivity;
    }

    public Integer getAllActivities() {
        return ((allActivities == null)?0:allActivities);
    }

    public void setAllActivities(Integer pAllActivities) {
        allActivities = pAllActivities;
    }

    public Integer getCompletedActivities() {
        return ((completedActivities == null)?0:completedActivities);
    }

    public void setCompletedActivities(Integer pCompletedActivities) {
        completedActivities = pCompletedActivities;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long pServiceId) {
        serviceId = pServiceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String pName) {
        name = pName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String pFirstName) {
        firstName = pFirstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String pLastName) {
        lastName = pLastName;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long pUserId) {
        userId = pUserId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String pPhoto) {
        photo = pPhoto;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String pGender) {
        gender = pGender;
    }

    public String getTenantCustomerId() {
        return tenantCustomerId;
    }

    public void setTenantCustomerId(String pTenantCustomerId) {
        tenantCustomerId = pTenantCustomerId;
    }

    public String getTenantCaseId() {
        return tenantCaseId;
    }

    public void setTenantCaseId(String pTenantCaseId) {
        tenantCaseId = pTenantCaseId;
    }

    public Long getCaseId() {
        return caseId;
    }

    public void setCaseId(Long pCaseId) {
        caseId = pCaseId;
    }

    public Date getUpdateDateTime() {
        return updateDateTime;
    }

    public void setUpdateDateTime(Date pUpdateDateTime) {
        updateDateTime = pUpdateDateTime;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String pUpdatedBy) {
        updatedBy = pUpdatedBy;
    }

    /**
     * Unlike getAutoDownloaded, this returns the raw Boolean, which may be null.
     */
    public Boolean getSynced() {
        return isSynced;
    }

    public void setSynced(Boolean pSynced) {
        isSynced = pSynced;
    }

    public Boolean getAutoDownloaded() {
        // A null flag reads false, so callers may unbox the result directly.
        return ((isAutoDownloaded == null)?false:isAutoDownloaded);
    }

    public void setAutoDownloaded(Boolean pAutoDownloaded) {
        isAutoDownloaded = pAutoDownloaded;
    }

    /**
     * Boxed and passed through unchanged, so this may return null.
     */
    public Integer getPermission() {
        return permission;
    }

    public void setPermission(Integer pPermission) {
        permission = pPermission;
    }

    public String getFullName() {
        // String concatenation renders a null part as "null": firstName "Ann" with lastName null
        // yields "Ann null", which then sorts by that text. The separating space is always
        // present, so two empty names give " ".
        return this.firstName + " " + this.lastName;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public Integer getNotCompletedActivities() {
        // Null maps to 0, as with the other count getters.
        return notCompletedActivities == null ? 0 : notCompletedActivities;
    }

    public void setNotCompletedActivities(Integer notCompletedActivities) {
        this.notCompletedActivities = notCompletedActivities;
    }
}
