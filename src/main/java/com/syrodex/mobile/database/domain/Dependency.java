package com.syrodex.mobile.database.domain;

/**
 *  If the targetComponentId is displayed on the screen due to the Condition specified in the
 *  Dependency (where the currentComponentId depends on the targetComponentId), then a number of
 *  Actions are applied to the currentComponent such as make it mandatory (required), ReadOnly, etc.
 */
public class Dependency {

    private int mId;
    private int mTargetComponentId;
    private String mAction;
    private String mRule;

    /**
     * Leaves both ids at 0 and action and rule null until the setters fill them.
     */
    public Dependency(){}

    /**
     * Action and rule are kept exactly as passed; nothing here parses or checks them.
     */
    public Dependency(int id, int targetComponentId, String action, String rule){

        mId = id;
        mTargetComponentId = targetComponentId;
        mAction = action;
        mRule = rule;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getTargetComponentId() {
        return mTargetComponentId;
    }

    public void setTargetComponentId(int targetComponentId) {
        mTargetComponentId = targetComponentId;
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        mAction = action;
    }

    public String getRule() {
        return mRule;
    }

    public void setRule(String rule) {
        mRule = rule;
    }
}
