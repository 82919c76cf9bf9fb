/*
 * Extends a news entry with the visit it refers to: task ids, check-in and check-out times, visit
 * name, start and end times, status, note and a count. The constructor fixes all of these except
 * the linked Task, which setTask can replace.
 */
package com.syrodex.mobile.database.domain;

public class VisitNewsView extends NewsView {

	/**
	 * The count is passed in by the caller and returned unchanged by getMultiCarereCount; nothing
	 * in this class derives it.
	 */
	int mMultiCarereCount;
    Integer mTaskId;
    String mTenantTaskId;
    String mCheckInDateTime;
    String mCheckoutDateTime;
    String mVisitName;
    String mStartTime;
    String mEndTime;
    String mTaskStatus;
    String mTaskNote;
	Task mTask;
    
	public VisitNewsView(Integer taskId, String tenantTaskId,
			String checkInDateTime, String checkoutDateTime, String visitName, Integer newsId,
			Integer newsTypeId, String name, String subject, Integer order,
			String startDate, String startTime, String section,
			String category, Task task, String startTime2, String endTime, String taskStatus, String taskNote, String linkUrl, int multiCarereCount) {
		// startTime goes to NewsView, while startTime2 is stored here as mStartTime. As a result,
		// getStartTime returns startTime2, not the value given to the superclass.
		super(newsId, newsTypeId, name, subject, order, startDate, startTime, section, category, linkUrl);
		mTaskId = taskId;
		mTenantTaskId = tenantTaskId;
		mCheckInDateTime = checkInDateTime;
		mCheckoutDateTime = checkoutDateTime;
		mVisitName = visitName;
		mTask = task;
		mStartTime = startTime2;
		mEndTime = endTime;
		mTaskStatus = taskStatus;
		mTaskNote = taskNote;
		mMultiCarereCount = multiCarereCount;
	}

	public Integer getTaskId() {
		return mTaskId;
	}
	
	public String getTenantTaskId() {
		return mTenantTaskId;
	}	

	public String getCheckInDateTime() {
		return mCheckInDateTime;
	}

	public String getCheckoutDateTime() {
		return mCheckoutDateTime;
	}

	/**
	 * Returns the visit name rather than the name passed to NewsView, so callers using this type
	 * see the visit name.
	 */
	@Override
	public String getName() {
		return mVisitName;
	}
	
	/**
	 * Returns whatever Task was last given to the constructor or to setTask, and may be null if
	 * the caller passed null.
	 */
	public Task getTask() {
		return mTask;
	}
	
	public void setTask(Task task) {
		mTask = task;
	}

	public String getStartTime() {
		return mStartTime;
	}

	public String getEndTime() {
		return mEndTime;
	}

	public String getTaskStatus() {
		return mTaskStatus;
	}

	public String getTaskNote() {
		return mTaskNote;
	}
	public String getVisitName() {
		return mVisitName;
	}

	public int getMultiCarereCount() {
		return mMultiCarereCount;
	}
}
