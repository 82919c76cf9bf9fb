/*
 * Extends BloodSugar with a completion timestamp, kept beside the id, activity id and recorded
 * reading passed to the parent constructor.
 */
package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.entities.BloodSugar;

import java.util.Date;

public class BloodSugarModel extends BloodSugar
{
    private Date completedDateTime;

    public BloodSugarModel(Integer pId, Long pActivityId, Float pRecordedBloodSugar,Date completedDateTime) {
        super(pId, pActivityId, pRecordedBloodSugar);
        this.completedDateTime=completedDateTime;
    }

    /**
     * Leaves completedDateTime null.
     */
    public BloodSugarModel(){}

    public Date getCompletedDateTime() {
        return completedDateTime;
    }

    public void setCompletedDateTime(Date completedDateTime) {
        this.completedDateTime = completedDateTime;
    }
}
