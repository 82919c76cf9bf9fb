/*
 * Groups a case's data groups into created, updated and deleted arrays under the keys "created",
 * "updated" and "deleted". The arrays come either from Gson or from retrieveUpdatedCaseDataGroups,
 * which fills all three from the local database. Getters turn a null array into an empty one, so
 * callers can loop over the result without null checks.
 */
package com.syrodex.mobile.core.api.response.getcases;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

public class CaseDataGroupsResponse {

    @SerializedName("created")
    private CaseDataGroupResponse[] mCreatedCaseDataGroup;

    @SerializedName("updated")
    private CaseDataGroupResponse[] mUpdatedCaseDataGroup;

    @SerializedName("deleted")
    private CaseDataGroupResponse[] mDeletedCaseDataGroup;


    public CaseDataGroupsResponse(CaseDataGroupResponse[] createdCaseDataGroup,
                                  CaseDataGroupResponse[] updatedCaseDataGroup,
                                  CaseDataGroupResponse[] deletedCaseDataGroup) {
        mCreatedCaseDataGroup = createdCaseDataGroup;
        mUpdatedCaseDataGroup = updatedCaseDataGroup;
        mDeletedCaseDataGroup = deletedCaseDataGroup;
    }

    /**
     * Builds all three arrays, not only the updated one, by running CaseDataGroupResponse's three
     * queries for the same case. Each query returns an array, possibly empty, so none of the
     * stored fields is null.
     */
    public static CaseDataGroupsResponse retrieveUpdatedCaseDataGroups(Context context, int
            caseId) {
        // Created Case Data group
        CaseDataGroupResponse[] createdCaseDataGroup =
                CaseDataGroupResponse.retrieveCreatedCaseDataGroups(context, caseId);
        // Updated Case Data group
        CaseDataGroupResponse[] updateCaseDataGroups =
                CaseDataGroupResponse.retrieveUpdatedCaseDataGroups(context, caseId);

        // Deleted Case Data group
        CaseDataGroupResponse[] deletedCaseDataGroups =
                CaseDataGroupResponse.retrieveDeletedCaseDataGroups(context, caseId);

        return new CaseDataGroupsResponse(createdCaseDataGroup, updateCaseDataGroups,
                deletedCaseDataGroups);
    }

    /**
     * A null field gives a fresh zero-length array on each call, while a stored array is returned
     * itself, so changes to its elements reach this object.
     */
    public CaseDataGroupResponse[] getCreatedCaseDataGroup() {
        if (mCreatedCaseDataGroup == null)
            return new CaseDataGroupResponse[0];
        return mCreatedCaseDataGroup;
    }

    public void setCreatedCaseDataGroup(CaseDataGroupResponse[] createdCaseDataGroup) {
        this.mCreatedCaseDataGroup = createdCaseDataGroup;
    }

    public CaseDataGroupResponse[] getUpdatedCaseDataGroup() {
        if (mUpdatedCaseDataGroup == null)
            return new CaseDataGroupResponse[0];

        return mUpdatedCaseDataGroup;
    }

    public void setUpdatedCaseDataGroup(CaseDataGroupResponse[] updatedCaseDataGroup) {
        this.mUpdatedCaseDataGroup = updatedCaseDataGroup;
    }

    public CaseDataGroupResponse[] getDeletedCaseDataGroup() {

        // Same null-to-empty rule as the other two getters.
        return (mDeletedCaseDataGroup == null) ?
                new CaseDataGroupResponse[0] : mDeletedCaseDataGroup;
    }


    public void setDeletedCaseDataGroup(CaseDataGroupResponse[] deletedCaseDataGroup) {
        this.mDeletedCaseDataGroup = deletedCaseDataGroup;
    }
}
