/*
 * Gson-mapped task type with an id, a name and its form relationships, whose getters guard against
 * missing JSON values: the name passes through Utility.updateNull and the relationship array is
 * never returned as null.
 */
package com.syrodex.mobile.core.api.response.gettasktypes;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.util.Utility;

public class TaskTypeResponse {

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("taskTypeFormRelationships")
    private TaskTypeFromRelationship[] mRelationships;

    public int getId() {
        return mId;
    }

    public String getName() {
        return Utility.updateNull(mName);
    }

    /**
     * An absent array yields a new zero-length array on each call, so callers can iterate without
     * a null check.
     */
    public TaskTypeFromRelationship[] getRelationships() {
        if (mRelationships == null)
            return new TaskTypeFromRelationship[0];
        else
            return mRelationships;
    }
}
