/*
 * Gson model of a case sync response. Created and updated cases arrive as full CaseResponse
 * objects and deleted cases as strings only. Absent keys leave an array null, and the getters add
 * no empty fallback.
 */
package com.syrodex.mobile.core.api.response.getcases;

import com.google.gson.annotations.SerializedName;

public class CaseResponseArray {

    @SerializedName("createdCases")
    private CaseResponse[] mCreatedCases;

    @SerializedName("updatedCases")
    private CaseResponse[] mUpdatedCases;

    @SerializedName("deletedCases")
    private String[] mDeletedCases;

    public CaseResponseArray() {

    }

    public CaseResponse[] getCreatedCases() {
        return mCreatedCases;
    }

    public CaseResponse[] getUpdatedCases() {
        return mUpdatedCases;
    }

    public String[] getDeletedCases() {
        return mDeletedCases;
    }
}
