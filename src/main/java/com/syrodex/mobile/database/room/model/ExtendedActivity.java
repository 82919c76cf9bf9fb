/*
 * Carries an Activity together with a second, subclass-held copy of eight measurements: fluid
 * offered, drunk and discharged, systolic and diastolic pressure, weight, pulse and blood sugar.
 * Every value setter first writes through to the matching Activity setter and then stores the same
 * value locally, so both copies agree when values are set through this class. The getters read
 * only the local copy, so a value written straight through an Activity setter is not returned by
 * them.
 */
package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.entities.Activity;

public class ExtendedActivity extends Activity {
    private Integer offeredValue;
    private Integer drunkValue;
    private Integer dischargedValue;
    private Integer systolicValue;
    private Integer diastolicValue;
    private Float weightValue;
    private Integer pulseValue;
    private Float bloodSugarValue;

    public Integer getOfferedValue() {
        return offeredValue;
    }

    /**
     * Both writes are kept together; dropping the setOffered call would leave the inherited value
     * behind the one getOfferedValue returns.
     */
    public void setOfferedValue(Integer pOfferedValue) {
        setOffered(pOfferedValue);
        this.offeredValue = pOfferedValue;
    }

    public Integer getDrunkValue() {
        return drunkValue;
    }

    public void setDrunkValue(Integer pDrunkValue) {
        setDrunk(pDrunkValue);
        this.drunkValue = pDrunkValue;
    }

    public Integer getDischargedValue() {
        return dischargedValue;
    }

    public void setDischargedValue(Integer pDischargedValue) {
        setDischarged(pDischargedValue);
        this.dischargedValue = pDischargedValue;
    }

    public Integer getSystolicValue() {
        return systolicValue;
    }

    public void setSystolicValue(Integer pSystolicValue) {
        setSystolic(pSystolicValue);
        this.systolicValue = pSystolicValue;
    }

    public Integer getDiastolicValue() {
        return diastolicValue;
    }

    public void setDiastolicValue(Integer pDiastolicValue) {
        setDiastolic(pDiastolicValue);
        this.diastolicValue = pDiastolicValue;
    }

    public Float getWeightValue() {
        return weightValue;
    }

    public void setWeightValue(Float pWeightValue) {
        setWeight(pWeightValue);
        this.weightValue = pWeightValue;
    }

    public Integer getPulseValue() {
        return pulseValue;
    }

    public void setPulseValue(Integer pPulseValue) {
        // Pulse is the one value whose Activity setter is named differently, setPulseRate, so this
        // pairing must be kept if either side changes.
        setPulseRate(pPulseValue);
        this.pulseValue = pPulseValue;
    }

    public Float getBloodSugarValue() {
        return bloodSugarValue;
    }

    public void setBloodSugarValue(Float pBloodSugarValue) {
        setBloodSugar(pBloodSugarValue);
        this.bloodSugarValue = pBloodSugarValue;
    }
}
