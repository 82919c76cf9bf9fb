package com.syrodex.mobile.database.room.entities;

/**
 * Fluid amounts recorded for one activity. Every field is boxed and stays null until set.
 */
public class Fluid implements IActivityId {

    private Integer id;

    private Float   drunk;

    private Float   discharged;

    private Float   offered;

    /**
     * Returned through IActivityId, so code can read the activity id without knowing the concrete
     * type.
     */
    private Long    activityId;

    /**
     * Integer, while the three amounts above are Float.
     */
    private Integer targetFluidValue;


    /**
     * Getter for id field.
     *
     * @return value from id field
     */
    public Integer getId() {
        return this.id;
    }

    /**
     * Sets value to id field.
     * @param id  value to be set
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Getter for drunk field.
     *
     * @return value from drunk field
     */
    public Float getDrunk() {
        return this.drunk;
    }

    /**
     * Sets value to drunk field.
     * @param drunk  value to be set
     */
    public void setDrunk(Float drunk) {
        this.drunk = drunk;
    }

    /**
     * Getter for discharged field.
     *
     * @return value from discharged field
     */
    public Float getDischarged() {
        return this.discharged;
    }

    /**
     * Sets value to discharged field.
     * @param discharged  value to be set
     */
    public void setDischarged(Float discharged) {
        this.discharged = discharged;
    }

    /**
     * Getter for offered field.
     *
     * @return value from offered field
     */
    public Float getOffered() {
        return this.offered;
    }

    /**
     * Sets value to offered field.
     * @param offered  value to be set
     */
    public void setOffered(Float offered) {
        this.offered = offered;
    }

    /**
     * Getter for activityId.
     *
     * @return activityId value
     */
    @Override
    public Long getActivityId() {
        return this.activityId;
    }

    /**
     * Setter for activityId.
     * @param pActivityId activityId value
     */
    public void setActivityId(Long pActivityId) {
        this.activityId = pActivityId;
    }

    /**
     * Getter for targetFluidValue.
     *
     * @return targetFluidValue value
     */
    public Integer getTargetFluidValue() {
        return this.targetFluidValue;
    }

    /**
     * Setter for targetFluidValue.
     * @param pTargetFluidValue targetFluidValue value
     */
    public void setTargetFluidValue(Integer pTargetFluidValue) {
        this.targetFluidValue = pTargetFluidValue;
    }
}
