/*
 * Adds a completedDateTime to the Weight values, which is filled either by the three-argument
 * constructor or by the setter.
 */
package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.entities.Weight;

import java.util.Date;

public class WeightModel extends Weight {

    private Date completedDateTime;

    public WeightModel(int pId, float pRecordedWeight, Date completedDateTime) {
        super(pId, pRecordedWeight);
        this.completedDateTime = completedDateTime;
    }

    /**
     * completedDateTime stays null until setCompletedDateTime is called.
     */
    public WeightModel(){}

    public Date getCompletedDateTime() {
        return completedDateTime;
    }

    public void setCompletedDateTime(Date completedDateTime) {
        this.completedDateTime = completedDateTime;
    }


}
