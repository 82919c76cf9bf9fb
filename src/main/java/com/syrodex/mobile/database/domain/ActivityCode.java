/*
 * Holds one activity code: its code text, action, type, numeric id and optional icon id. It also
 * carries a selection flag that lists can toggle. Instances are `Serializable`, so they can be
 * passed whole between components.
 */
package com.syrodex.mobile.database.domain;

import java.io.Serializable;

public class ActivityCode implements Serializable {

    private Integer mCodeId;
    private String mCode;
    private String mType;
    private String mAction;
    private Integer mIconId;
    /**
     * Starts false and is changed only through `setSelected`; no constructor sets it.
     */
    private boolean mSelected;

    public ActivityCode (String actionCode, String action, String type, int codeId) {
        this.mCode = actionCode;
        this.mAction = action;
        this.mType = type;
        this.mCodeId = codeId;
    }

    /**
     * Leaves the code id, type and icon id null, so callers must null-check `getCodeId`, `getType`
     * and `getIconId` on objects built this way.
     */
    public ActivityCode (String actionCode, String actionType) {
        this.mCode = actionCode;
        this.mAction = actionType;
    }

    /**
     * The only constructor that sets the icon id; the other two leave it null.
     */
    public ActivityCode (Integer codeId, String actionCode, String type, String action, Integer iconId) {
        this.mCodeId = codeId;
        this.mCode = actionCode;
        this.mType = type;
        this.mAction = action;
        this.mIconId = iconId;
    }

    public Integer getCodeId () {
        return mCodeId;
    }

    public String getType () {
        return mType;
    }

    public String getCode() {
        return mCode;
    }

    public String getAction() {
        return mAction;
    }

    public boolean isSelected() {
        return this.mSelected;
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
    }

    public Integer getIconId() {
        return mIconId;
    }

}
