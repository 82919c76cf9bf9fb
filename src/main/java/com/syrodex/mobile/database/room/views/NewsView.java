/*
 * Holds one news-feed entry that flattens case, customer, activity, form, component, task and user
 * columns into a single bean. A type label in newsType decides which of several name columns
 * getName reports, and that choice is written back into name. Identity rests on id alone: equals
 * and hashCode ignore every other column. As a result, two instances with the same id are
 * interchangeable in sets, maps and list comparisons even when their contents differ.
 */
package com.syrodex.mobile.database.room.views;

import androidx.room.Ignore;

import com.syrodex.mobile.database.room.model.ActivityComments;

import java.util.List;

public class NewsView {
    /**
     * Primitive long ids and counts read 0 when never set, so 0 rather than null marks an absent
     * value for these.
     */
    private long id;
    private long caseId;
    private String tenantCaseId;
    private String customerId;
    private String tenantCustomerId;
    private String customerName;
    private long activityId;
    private String activityName;
    private String activityStatus;
    private String newsType;
    private long elementId;
    private long componentId;
    private String componentName;
    private String componentType;
    private String elementValue;
    private long newsSubmittedFormId;
    private long formId;
    private String formName;
    private long formVersionId;
    private long caseDataGroupId;
    private long taskId;
    private String tenantTaskId;
    /**
     * checkInDateTime, checkOutDateTime and actionPerformedAt are boxed Long and can be null.
     * taskStartDateTime and endDateTime are primitive and read 0 instead. Unboxing a null one of
     * the boxed three into a long throws NullPointerException.
     */
    private Long checkInDateTime;
    private Long checkOutDateTime;
    private long userId;
    private String newsAction;
    private Long actionPerformedAt;
    private String userName;
    private String visitName;
    private long serviceDataGroupId;
    private long taskStartDateTime;
    private long endDateTime;
    private String taskStatus;
    private String taskNote;
    private String tenantUserId;
    private int caseDataGroupPermission;
    private int concurrentVisitCount;
    /**
     * name is both a settable field and a cache written by getName. For the four recognised
     * newsType values, any value given to setName is replaced on the next getName call.
     */
    private String name;
    private String activityType;

    @Ignore
    public List<ActivityComments> comments;

    public long getId() {
        return id;
    }

    public void setId(long pId) {
        id = pId;
    }

    public long getCaseId() {
        return caseId;
    }

    public void setCaseId(long pCaseId) {
        caseId = pCaseId;
    }

    public String getTenantCaseId() {
        return tenantCaseId;
    }

    public void setTenantCaseId(String pTenantCaseId) {
        tenantCaseId = pTenantCaseId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String pCustomerId) {
        customerId = pCustomerId;
    }

    public String getTenantCustomerId() {
        return tenantCustomerId;
    }

    public void setTenantCustomerId(String pTenantCustomerId) {
        tenantCustomerId = pTenantCustomerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String pCustomerName) {
        customerName = pCustomerName;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long pActivityId) {
        activityId = pActivityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String pActivityName) {
        activityName = pActivityName;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String pActivityStatus) {
        activityStatus = pActivityStatus;
    }

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String pNewsType) {
        newsType = pNewsType;
    }

    public long getElementId() {
        return elementId;
    }

    public void setElementId(long pElementId) {
        elementId = pElementId;
    }

    public long getComponentId() {
        return componentId;
    }

    public void setComponentId(long pComponentId) {
        componentId = pComponentId;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String pComponentName) {
        componentName = pComponentName;
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String pComponentType) {
        componentType = pComponentType;
    }

    public String getElementValue() {
        return elementValue;
    }

    public void setElementValue(String pElementValue) {
        elementValue = pElementValue;
    }

    public long getNewsSubmittedFormId() {
        return newsSubmittedFormId;
    }

    public void setNewsSubmittedFormId(long pNewsSubmittedFormId) {
        newsSubmittedFormId = pNewsSubmittedFormId;
    }

    public long getFormId() {
        return formId;
    }

    public void setFormId(long pFormId) {
        formId = pFormId;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String pFormName) {
        formName = pFormName;
    }

    public long getFormVersionId() {
        return formVersionId;
    }

    public void setFormVersionId(long pFormVersionId) {
        formVersionId = pFormVersionId;
    }

    public long getCaseDataGroupId() {
        return caseDataGroupId;
    }

    public void setCaseDataGroupId(long pCaseDataGroupId) {
        caseDataGroupId = pCaseDataGroupId;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long pTaskId) {
        taskId = pTaskId;
    }

    public String getTenantTaskId() {
        return tenantTaskId;
    }

    public void setTenantTaskId(String pTenantTaskId) {
        tenantTaskId = pTenantTaskId;
    }

    public Long getCheckInDateTime() {
        return checkInDateTime;
    }

    public void setCheckInDateTime(Long pCheckInDateTime) {
        checkInDateTime = pCheckInDateTime;
    }

    public Long getCheckOutDateTime() {
        return checkOutDateTime;
    }

    public void setCheckOutDateTime(Long pCheckOutDateTime) {
        checkOutDateTime = pCheckOutDateTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long pUserId) {
        userId = pUserId;
    }

    public String getNewsAction() {
        return newsAction;
    }

    public void setNewsAction(String pNewsAction) {
        newsAction = pNewsAction;
    }

    public Long getActionPerformedAt() {
        return actionPerformedAt;
    }

    public void setActionPerformedAt(Long pActionPerformedAt) {
        actionPerformedAt = pActionPerformedAt;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String pUserName) {
        userName = pUserName;
    }

    public String getVisitName() {
        return visitName;
    }

    public void setVisitName(String pVisitName) {
        visitName = pVisitName;
    }

    public long getServiceDataGroupId() {
        return serviceDataGroupId;
    }

    public void setServiceDataGroupId(long pServiceDataGroupId) {
        serviceDataGroupId = pServiceDataGroupId;
    }

    public long getTaskStartDateTime() {
        return taskStartDateTime;
    }

    public void setTaskStartDateTime(long pTaskStartDateTime) {
        taskStartDateTime = pTaskStartDateTime;
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(long pEndDateTime) {
        endDateTime = pEndDateTime;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String pTaskStatus) {
        taskStatus = pTaskStatus;
    }

    public String getTaskNote() {
        return taskNote;
    }

    public void setTaskNote(String pTaskNote) {
        taskNote = pTaskNote;
    }

    public String getTenantUserId() {
        return tenantUserId;
    }

    public void setTenantUserId(String pTenantUserId) {
        tenantUserId = pTenantUserId;
    }

    public int getCaseDataGroupPermission() {
        return caseDataGroupPermission;
    }

    public void setCaseDataGroupPermission(int pCaseDataGroupPermission) {
        caseDataGroupPermission = pCaseDataGroupPermission;
    }

    public int getConcurrentVisitCount() {
        return concurrentVisitCount;
    }

    public void setConcurrentVisitCount(int pConcurrentVisitCount) {
        concurrentVisitCount = pConcurrentVisitCount;
    }

    public String getName() {
        // Switching on a String calls hashCode on it, so a null newsType throws
        // NullPointerException here. Matching is exact and case-sensitive: newsType "Submitted
        // Form" with formName "Intake" stores and returns "Intake", while "submitted form" matches
        // no case.
        switch (newsType) {
            case "Visit":
                name = getVisitName();
                break;
            case "Submitted Form":
                name = getFormName();
                break;
            case "Activity":
                name = getActivityName();
                break;
            case "Case Field":
                name = getComponentName();
                break;
        }
        // With no default branch, an unrecognised type returns whatever name already held, which
        // is null if setName was never called.
        return name;
    }

    public void setName(String pName) {
        name = pName;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof accepts subclasses, so a subclass with the same id is equal; a null argument
        // fails the test and yields false.
        if (!(o instanceof NewsView)) {
            return false;
        }
        NewsView newsItem = (NewsView) o;
        // Only id decides equality, matching hashCode below, so both must change together.
        return id == newsItem.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high 32 bits onto its low 32, the same mix
        // Long.hashCode uses. For example, id 5 gives 5, while id 4294967297 (2^32 + 1) gives
        // (2^32 + 1) ^ 1 = 2^32, whose low 32 bits are 0.
        return (int) (id ^ (id >>> 32));
    }
}
