/*
 * Holds one recorded weight tied to an activity id, with every field boxed so it can be null.
 */
package com.syrodex.mobile.database.room.entities;

/**
 * Entity class for storing Weight data
 */
public class Weight implements IActivityId {

	private Integer id;

	private Float recordedWeight;

	private Long activityId;

	public Weight() {
	}

	/**
	 * The primitive int and float are boxed, so id and recordedWeight are never null here, but
	 * activityId stays null until setActivityId is called.
	 */
	public Weight(int pId, float pRecordedWeight) {
		this.id = pId;
		this.recordedWeight = pRecordedWeight;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer pId) {
		this.id = pId;
	}

	public Float getRecordedWeight() {
		return recordedWeight;
	}

	public void setRecordedWeight(Float pRecordedWeight) {
		this.recordedWeight = pRecordedWeight;
	}

	@Override
	public Long getActivityId() {
		return activityId;
	}

	public void setActivityId(Long pActivityId) {
		this.activityId = pActivityId;
	}
}
