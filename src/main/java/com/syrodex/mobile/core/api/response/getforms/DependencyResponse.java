/*
 * Gson model of the dependency rule attached to a form component: an id plus action and rule
 * strings, both of which are read through Utility.updateNull.
 */
package com.syrodex.mobile.core.api.response.getforms;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.util.Utility;

public class DependencyResponse {

    /**
     * Boxed Integer, so a missing id stays null instead of becoming 0; callers that unbox it must
     * check for null first.
     */
    @SerializedName("id")
    private Integer mId;

    @SerializedName("action")
    private String mAction;

    @SerializedName("rule")
    private String mRule;

    public Integer getId() {
        return mId;
    }

    public void setId(Integer id) {
        mId = id;
    }

    public String getAction() {
        return Utility.updateNull(mAction);
    }

    public void setAction(String action) {
        mAction = action;
    }

    public void setName(String name) {
        mAction = name;
    }

    public String getRule() {
        return Utility.updateNull(mRule);
    }

    public void setRule(String rule) {
        mRule = rule;
    }
}
