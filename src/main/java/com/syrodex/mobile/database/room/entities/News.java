/*
 * Holds one news-feed entry as a plain data object, filled either by Gson from JSON or by the app
 * through one of four setters for the kind of entry. setCaseFieldNews, setFormNews,
 * setActivityNews and setVisitNews each call setCommonItems. That method stamps the author, tenant
 * customer, action, type and current time, and marks the entry as created on the device. Each
 * caller then fills only the fields for its own kind of entry and leaves every other field as it
 * was. Equality and hashing cover every field except elemId.
 */
package com.syrodex.mobile.database.room.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

/**
 * Entity for storing news feed locally
 */
public class News {

	/**
	 * Primitive long, so it reads 0 until set; equals compares it with == rather than
	 * Objects.equals.
	 */
	private long id;

	private Integer tenantId;

	private Integer caseId;

	private String tenantCaseId;

	private Integer customerId;

	private String tenantCustomerId;

	private Long activityId;

	private Long elementId;

	private Long submittedFormId;

	/**
	 * Gson maps the JSON key "visitId" onto taskId, so renaming this field does not change the
	 * key, but changing the annotation does.
	 */
	@SerializedName(value = "visitId")

	private Long taskId;

	/**
	 * Gson maps the JSON key "tenantVisitId" onto tenantTaskId.
	 */
	@SerializedName(value = "tenantVisitId")

	private String tenantTaskId;

	private Long workplanId;

	private String tenantWorkplanId;

	private String newsAction;

	private String newsType;

	private Integer userId;

	/**
	 * Gson maps the JSON key "userFullName" onto userName; the setters below also write the
	 * author's name here.
	 */
	@SerializedName(value = "userFullName")

	private String userName;

	private String tenantUserId;

	/**
	 * setCommonItems sets this from the device clock; equals uses Date.equals, so two entries
	 * match only if the times agree to the millisecond.
	 */
	private Date actionPerformedAt;

	private String oldValue;

	private String currentValue;

	private Long formId;

	private Long formVersionId;

	private String activityName;

	private String visitName;

	/**
	 * Boxed Boolean, so it stays null unless set; setCommonItems always sets it to true.
	 */
	private Boolean isFeedLocallyCreated;

	private Long caseDataGroupId;

	/**
	 * Kept apart from elementId and left out of equals and hashCode, so two entries that differ
	 * only here still compare equal.
	 */
	private Long elemId;

	public News() {
	}

	public long getId() {
		return id;
	}

	public void setId(long pId) {
		this.id = pId;
	}

	public Integer getTenantId() {
		return tenantId;
	}

	public void setTenantId(Integer pTenantId) {
		this.tenantId = pTenantId;
	}

	public Integer getCaseId() {
		return caseId;
	}

	public void setCaseId(Integer pCaseId) {
		this.caseId = pCaseId;
	}

	public String getTenantCaseId() {
		return tenantCaseId;
	}

	public void setTenantCaseId(String pTenantCaseId) {
		this.tenantCaseId = pTenantCaseId;
	}

	public Integer getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Integer pCustomerId) {
		this.customerId = pCustomerId;
	}

	public String getTenantCustomerId() {
		return tenantCustomerId;
	}

	public void setTenantCustomerId(String pTenantCustomerId) {
		this.tenantCustomerId = pTenantCustomerId;
	}

	public Long getActivityId() {
		return activityId;
	}

	public void setActivityId(Long pActivityId) {
		this.activityId = pActivityId;
	}

	public Long getElementId() {
		return elementId;
	}

	public void setElementId(Long pElementId) {
		this.elementId = pElementId;
	}

	public Long getSubmittedFormId() {
		return submittedFormId;
	}

	public void setSubmittedFormId(Long pSubmittedFormId) {
		this.submittedFormId = pSubmittedFormId;
	}

	public Long getTaskId() {
		return taskId;
	}

	public void setTaskId(Long pTaskId) {
		this.taskId = pTaskId;
	}

	public String getTenantTaskId() {
		return tenantTaskId;
	}

	public void setTenantTaskId(String pTenantTaskId) {
		this.tenantTaskId = pTenantTaskId;
	}

	public Long getWorkplanId() {
		return workplanId;
	}

	public void setWorkplanId(Long pWorkplanId) {
		this.workplanId = pWorkplanId;
	}

	public String getTenantWorkplanId() {
		return tenantWorkplanId;
	}

	public void setTenantWorkplanId(String pTenantWorkplanId) {
		this.tenantWorkplanId = pTenantWorkplanId;
	}

	public String getNewsAction() {
		return newsAction;
	}

	public void setNewsAction(String pNewsAction) {
		this.newsAction = pNewsAction;
	}

	public String getNewsType() {
		return newsType;
	}

	public void setNewsType(String pNewsType) {
		this.newsType = pNewsType;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer pUserId) {
		this.userId = pUserId;
	}

	public String getTenantUserId() {
		return tenantUserId;
	}

	public void setTenantUserId(String pTenantUserId) {
		this.tenantUserId = pTenantUserId;
	}

	public Date getActionPerformedAt() {
		return actionPerformedAt;
	}

	public void setActionPerformedAt(Date pActionPerformedAt) {
		this.actionPerformedAt = pActionPerformedAt;
	}

	public Boolean isFeedLocallyCreated() {
		return isFeedLocallyCreated;
	}

	public void setFeedLocallyCreated(Boolean pFeedLocallyCreated) {
		isFeedLocallyCreated = pFeedLocallyCreated;
	}

	public String getOldValue() {
		return oldValue;
	}

	public void setOldValue(String pOldValue) {
		this.oldValue = pOldValue;
	}

	public String getCurrentValue() {
		return currentValue;
	}

	public void setCurrentValue(String pCurrentValue) {
		this.currentValue = pCurrentValue;
	}

	public Long getFormId() {
		return formId;
	}

	public void setFormId(Long pFormId) {
		this.formId = pFormId;
	}

	public Long getFormVersionId() {
		return formVersionId;
	}

	public void setFormVersionId(Long pFormVersionId) {
		this.formVersionId = pFormVersionId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String pUserName) {
		this.userName = pUserName;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String pActivityName) {
		this.activityName = pActivityName;
	}

	public String getVisitName() {
		return visitName;
	}

	public void setVisitName(String pVisitName) {
		this.visitName = pVisitName;
	}

	public Long getCaseDataGroupId() {
		return caseDataGroupId;
	}

	public void setCaseDataGroupId(Long pCaseDataGroupId) {
		this.caseDataGroupId = pCaseDataGroupId;
	}

	/**
	 * pName becomes userName and pCarerId becomes tenantUserId; pElementId is a primitive long, so
	 * elementId is always overwritten with a non-null boxed value.
	 */
	public void setCaseFieldNews(String pTenantCustomerId, String pNewsAction, String pNewsType, String pCarerId, String pName, long pElementId, String pTenantCaseId, Integer pUserId) {
		setCommonItems(pTenantCustomerId, pNewsAction, pCarerId, pName, pNewsType, pUserId);
		this.elementId = pElementId;
		this.tenantCaseId = pTenantCaseId;
	}

	/**
	 * Parameter order here is customer, action, carer id, name, type, user id, which differs from
	 * every public caller. Each call site must pass its arguments in this order, since most of
	 * them are Strings and a swap would still compile.
	 */
	private void setCommonItems(String pTenantCustomerId, String pNewsAction, String pCarerId, String pName, String pNewsType, Integer pUserId) {
		this.userId = pUserId;
		this.tenantCustomerId = pTenantCustomerId;
		this.newsAction = pNewsAction;
		this.newsType = pNewsType;
		// A fresh Date on each call, so two entries built from identical arguments are unequal
		// unless both calls fall in the same millisecond.
		this.actionPerformedAt = new Date();
		this.tenantUserId = pCarerId;
		this.userName = pName;
		this.isFeedLocallyCreated = true;
	}

	/**
	 * Here the user name comes before the carer id. The four primitive longs are boxed into their
	 * Long fields, so none of them is left null; pVersionId goes to formVersionId.
	 */
	public void setFormNews(String pTenantCustomerId, String pNewsAction, String pNewsType, String pUserName, String pCarerId, String pTenantCaseId, long pSubmittedFormId, long pFormId, long pVersionId, long pCaseDataGroupId, Integer pUserId) {
		setCommonItems(pTenantCustomerId, pNewsAction, pCarerId, pUserName, pNewsType, pUserId);
		this.tenantCaseId = pTenantCaseId;
		this.formId = pFormId;
		this.formVersionId = pVersionId;
		this.submittedFormId = pSubmittedFormId;
		this.caseDataGroupId = pCaseDataGroupId;
	}

	/**
	 * The comment text is stored in currentValue, and oldValue is not touched. pActivityId is a
	 * boxed Long, so a null activityId can be stored.
	 */
	public void setActivityNews(String pTenantCustomerId, String pNewsAction, String pNewsType, String pUserName, String pCarerId, Long pActivityId, String pActivityName, String pCommentContent, Integer pUserId) {
		setCommonItems(pTenantCustomerId, pNewsAction, pCarerId, pUserName, pNewsType, pUserId);
		this.activityId = pActivityId;
		this.activityName = pActivityName;
		this.currentValue = pCommentContent;
	}

	/**
	 * The carer id comes before the user name here, the reverse of setFormNews and
	 * setActivityNews. Both are Strings, so a swapped call still compiles but stores the name as
	 * tenantUserId.
	 */
	public void setVisitNews(String pTenantCustomerId, String pNewsAction, String pNewsType, String pCarerId, String pUserName, String pTenantTaskId, String pVisitName, Integer pUserId) {
		setCommonItems(pTenantCustomerId, pNewsAction, pCarerId, pUserName, pNewsType, pUserId);
		this.visitName = pVisitName;
		this.tenantTaskId = pTenantTaskId;
	}

	public Long getElemId() {
		return elemId;
	}

	public void setElemId(Long elemId) {
		this.elemId = elemId;
	}

	@Override
	public boolean equals(Object o) {
		// An instanceof check rather than a class comparison, so an instance of a subclass can
		// equal a News.
		if (this == o) return true;
		if (!(o instanceof News)) return false;
		News news = (News) o;
		// The primitive id is compared with ==; the boxed and object fields go through
		// Objects.equals, so two nulls count as a match.
		return getId() == news.getId() &&
				isFeedLocallyCreated() == news.isFeedLocallyCreated() &&
				Objects.equals(getTenantId(), news.getTenantId()) &&
				Objects.equals(getCaseId(), news.getCaseId()) &&
				Objects.equals(getTenantCaseId(), news.getTenantCaseId()) &&
				Objects.equals(getCustomerId(), news.getCustomerId()) &&
				Objects.equals(getTenantCustomerId(), news.getTenantCustomerId()) &&
				Objects.equals(getActivityId(), news.getActivityId()) &&
				Objects.equals(getElementId(), news.getElementId()) &&
				Objects.equals(getSubmittedFormId(), news.getSubmittedFormId()) &&
				Objects.equals(getTaskId(), news.getTaskId()) &&
				Objects.equals(getTenantTaskId(), news.getTenantTaskId()) &&
				Objects.equals(getWorkplanId(), news.getWorkplanId()) &&
				Objects.equals(getTenantWorkplanId(), news.getTenantWorkplanId()) &&
				Objects.equals(getNewsAction(), news.getNewsAction()) &&
				Objects.equals(getNewsType(), news.getNewsType()) &&
				Objects.equals(getUserId(), news.getUserId()) &&
				Objects.equals(getTenantUserId(), news.getTenantUserId()) &&
				Objects.equals(getActionPerformedAt(), news.getActionPerformedAt()) &&
				Objects.equals(getOldValue(), news.getOldValue()) &&
				Objects.equals(getCurrentValue(), news.getCurrentValue()) &&
				Objects.equals(getFormId(), news.getFormId()) &&
				Objects.equals(getFormVersionId(), news.getFormVersionId()) &&
				Objects.equals(getUserName(), news.getUserName()) &&
				Objects.equals(getActivityName(), news.getActivityName()) &&
				Objects.equals(getVisitName(), news.getVisitName()) &&
				Objects.equals(getCaseDataGroupId(), news.getCaseDataGroupId());
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares. Adding a field to one method without the
		// other would let equal entries hash differently.
		return Objects.hash(getId(), isFeedLocallyCreated(), getTenantId(), getCaseId(), getTenantCaseId(),
				getCustomerId(), getTenantCustomerId(), getActivityId(), getElementId(), getSubmittedFormId(),
				getTaskId(), getTenantTaskId(), getWorkplanId(), getTenantWorkplanId(), getNewsAction(),
				getNewsType(), getUserId(), getTenantUserId(), getActionPerformedAt(), getOldValue(),
				getCurrentValue(), getFormId(), getFormVersionId(), getUserName(), getActivityName(),
				getVisitName(), getCaseDataGroupId());
	}

}
