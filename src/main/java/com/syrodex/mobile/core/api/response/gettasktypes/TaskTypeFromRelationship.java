/*
 * Gson-mapped entry linking a task type to a form id and that form's position; both are 0 when
 * absent.
 */
package com.syrodex.mobile.core.api.response.gettasktypes;

import com.google.gson.annotations.SerializedName;

public class TaskTypeFromRelationship {


    @SerializedName("formId")
    private int mFormId;

    @SerializedName("position")
    private int mPosition;

    public int getFormId() {
        return mFormId;
    }

    public int getPosition() {
        return mPosition;
    }
}
