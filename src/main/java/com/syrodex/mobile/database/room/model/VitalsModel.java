/*
 * Extends Vitals with a completedDateTime, which is filled either by the six-argument constructor
 * or by the setter.
 */
package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.entities.Vitals;

import java.util.Date;

public class VitalsModel extends Vitals {

    private Date completedDateTime;

    public VitalsModel(Integer pId, Integer pSystolic, Integer pDiastolic, Integer pPulseRate, Long pActivityId, Date completedDateTime) {
        super(pId, pSystolic, pDiastolic, pPulseRate, pActivityId);
        this.completedDateTime = completedDateTime;
    }

    /**
     * Leaves completedDateTime null and calls the no-argument constructor of Vitals.
     */
    public VitalsModel(){}

    public Date getCompletedDateTime() {
        return completedDateTime;
    }

    public void setCompletedDateTime(Date completedDateTime) {
        this.completedDateTime = completedDateTime;
    }
}
