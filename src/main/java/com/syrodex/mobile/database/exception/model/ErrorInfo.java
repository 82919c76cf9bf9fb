/*
 * Gathers diagnostic details about a visit task: the activity ids the task expects beside the
 * device activity ids and missing activity definitions the caller reports, plus server, user and
 * last sync time from preferences. createNewInstance fills every field in one pass; the
 * constructor and every setter except setUsername are private, so afterwards only the username can
 * change.
 */
package com.syrodex.mobile.database.exception.model;

import android.content.Context;

import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;

import java.util.Arrays;
import java.util.Date;

public class ErrorInfo {

    private String environment;
    private String username;
    private String expectedActivityIds;
    private String visitStartTime;
    private String visitId;
    private String tenantWorkPlanId;
    private String actualActivityIds;
    private boolean isAssociatedCasePresentOnDevice;
    private String lastSyncTime;
    private String missingActivityDefinitions;
    private String exceptionActivityClass;

    private ErrorInfo() {
    }

    private void setMissingActivityDefinitions(String missingActivityDefinitions) {
        this.missingActivityDefinitions = missingActivityDefinitions;
    }

    private void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    private void setExpectedActivityIds(String expectedActivityIds) {
        this.expectedActivityIds = expectedActivityIds;
    }

    private void setActualActivityIds(String actualActivityIds) {
        this.actualActivityIds = actualActivityIds;
    }

    private void setIsAssociatedCasePresentOnDevice(boolean associatedCasePresentOnDevice) {
        this.isAssociatedCasePresentOnDevice = associatedCasePresentOnDevice;
    }

    private void setTenantWorkPlanId(String tenantWorkPlanId) {
        this.tenantWorkPlanId = tenantWorkPlanId;
    }

    private void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    private void setVisitStartTime(String visitStartTime) {
        this.visitStartTime = visitStartTime;
    }

    private void setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    private void setExceptionActivityClass(String exceptionActivityClass) {
        this.exceptionActivityClass = exceptionActivityClass;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getUsername() {
        return username;
    }

    public String getExpectedActivityIds() {
        return expectedActivityIds;
    }

    public String getActualActivityIds() {
        return actualActivityIds;
    }

    public boolean isAssociatedCasePresentOnDevice() {
        return isAssociatedCasePresentOnDevice;
    }

    public String getTenantWorkPlanId() {
        return tenantWorkPlanId;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitStartTime() {
        return visitStartTime;
    }

    public String getLastSyncTime() {
        return lastSyncTime;
    }

    public String getMissingActivityDefinitions() {
        return missingActivityDefinitions;
    }

    public String getExceptionActivityClass() {
        return exceptionActivityClass;
    }

    /**
     * Builds the snapshot; pDeviceActivities and pMissingActivityDefinitions are stored exactly as
     * passed. The task must have a non-null start time and pContext must be non-null, or this
     * throws NullPointerException.
     */
    public static ErrorInfo createNewInstance(final TaskWithUserAndAddressAndCustomerCase pTask, final String pDeviceActivities, final String pMissingActivityDefinitions, Context pContext) {
        String environment = Prefs.INSTANCE.getServer();
        String username = Prefs.INSTANCE.getUsername();
        // The stored last sync value is read as epoch milliseconds and turned into Date's default
        // text, so even a stored 0 yields a non-empty string.
        String mLastSyncTime = new Date(Prefs.INSTANCE.getLastSyncTime()).toString();
        final ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.setEnvironment(environment);
        errorInfo.setLastSyncTime(mLastSyncTime);
        errorInfo.setUsername(username);
        // Arrays.toString renders the ids as bracketed text, e.g. ids 4 and 9 become "[4, 9]"; a
        // null array becomes "null".
        errorInfo.setExpectedActivityIds(Arrays.toString(pTask.getValidActivityIds()));
        errorInfo.setVisitStartTime(pTask.getStartDateTime().toString());
        errorInfo.setVisitId(pTask.getTenantTaskId());
        errorInfo.setTenantWorkPlanId(pTask.getTenantWorkplanId());
        // Presence of the case is inferred only from a non-null tenant case id on the task; no
        // lookup is made.
        errorInfo.setIsAssociatedCasePresentOnDevice(pTask.getTenantCaseId() != null);
        errorInfo.setActualActivityIds(pDeviceActivities);
        errorInfo.setMissingActivityDefinitions(pMissingActivityDefinitions);
        // Only the simple class name of the passed Context is kept, without its package.
        errorInfo.setExceptionActivityClass(pContext.getClass().getSimpleName());
        return errorInfo;
    }
}
