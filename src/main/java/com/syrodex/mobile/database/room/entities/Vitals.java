/*
 * Holds one blood-pressure and pulse reading tied to an activity id. Every field is boxed, so any
 * value may be null.
 */
package com.syrodex.mobile.database.room.entities;

/**
 * Generic entity for storing Vitals data
 */
public class Vitals implements IActivityId {

	private Integer id;

	private Integer systolic;

	private Integer diastolic;

	private Integer pulseRate;

	private Long activityId;

	public Vitals() {}

	/**
	 * Sets every field at once; each argument is stored as given, including null.
	 */
	public Vitals(Integer pId, Integer pSystolic, Integer pDiastolic, Integer pPulseRate, Long pActivityId) {
		id = pId;
		systolic = pSystolic;
		diastolic = pDiastolic;
		pulseRate = pPulseRate;
		activityId = pActivityId;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer pId) {
		this.id = pId;
	}

	public Integer getSystolic() {
		return systolic;
	}

	public void setSystolic(Integer pSystolic) {
		this.systolic = pSystolic;
	}

	public Integer getDiastolic() {
		return diastolic;
	}

	public void setDiastolic(Integer pDiastolic) {
		this.diastolic = pDiastolic;
	}

	public Integer getPulseRate() {
		return pulseRate;
	}

	public void setPulseRate(Integer pPulseRate) {
		this.pulseRate = pPulseRate;
	}

	/**
	 * Implements the getter declared by IActivityId and may return null when no activity is set.
	 */
	@Override
	public Long getActivityId() {
		return this.activityId;
	}

	public void setActivityId(Long pActivityId) {
		this.activityId = pActivityId;
	}

}
