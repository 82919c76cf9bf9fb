/*
 * Pairs one recorded blood sugar value with the id of the activity it belongs to, as plain
 * nullable fields.
 */
package com.syrodex.mobile.database.room.entities;

import java.io.Serializable;

/**
 * Blood sugar reading recorded with an activity, stored in blood_sugar.
 */
public class BloodSugar implements Serializable {

    private Integer id;

    private Long activityId;

    /**
     * Float, so a missing reading is null rather than 0.
     */
    private Float recordedBloodSugar;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Float getRecordedBloodSugar() {
        return recordedBloodSugar;
    }

    public void setRecordedBloodSugar(Float recordedBloodSugar) {
        this.recordedBloodSugar = recordedBloodSugar;
    }

    /**
     * Leaves all three fields null until the setters are called.
     */
    public BloodSugar() {
    }

    /**
     * Sets every field at once. Any argument may be null, since all three fields are boxed.
     */
    public BloodSugar(Integer id, Long activityId, Float recordedBloodSugar) {
        this.id = id;
        this.activityId = activityId;
        this.recordedBloodSugar = recordedBloodSugar;
    }
}
