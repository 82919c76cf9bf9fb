/*
 * Models one case data group in two ways: Gson fills it from the server's JSON, or the static
 * retrieve methods build it from unsynchronized rows of the local case_data_group table. The three
 * retrieve methods share one projection and differ only in their WHERE clause. The created query
 * adds server_id = -1 and the deleted query adds is_deleted = 1, while the updated query has no
 * extra filter. Each passes its rows to parseCaseDataGroups, which maps columns to constructor
 * arguments by position.
 */
package com.syrodex.mobile.core.api.response.getcases;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.database.DBOperations;

import java.util.ArrayList;

public class CaseDataGroupResponse {

    /**
     * Boxed, so an absent "serverId" decodes as null and setServerId accepts null, while the
     * constructor always stores a number.
     */
    @SerializedName("serverId")
    private Integer mServerId;
    
    @SerializedName("serviceDataGroupId")
    private int mServiceDataGroupId;
    
    @SerializedName("updatedDateTime")
    private String mUpdatedDateTime;
    
    @SerializedName("createdDateTime")
    private String mCreatedDateTime;
    
    @SerializedName("createdByTenantCarerId")
    private int mCreatedByTenantCarerId;
    
    @SerializedName("updatedByTenantCarerId")
    private int mUpdatedByTenantCarerId;
    
    /**
     * Only Gson fills this; objects built by the constructor keep it null.
     */
    @SerializedName("permissions")
    private String[] mPermissions;

    /**
     * Used by parseCaseDataGroups, which passes null for both date-time strings.
     */
    public CaseDataGroupResponse(int serverId, int serviceDataGroupId, String updatedDateTime,
                                 String createdDateTime, int createdByTenantCarerId,
                                 int updatedByTenantCarerId) {
        mServerId = serverId;
        mServiceDataGroupId = serviceDataGroupId;
        mUpdatedDateTime = updatedDateTime;
        mCreatedDateTime = createdDateTime;
        mCreatedByTenantCarerId = createdByTenantCarerId;
        mUpdatedByTenantCarerId = updatedByTenantCarerId;
    }

    /**
     * Selects every unsynchronized row of the case with no server_id or is_deleted filter, so its
     * result can include the rows that the created and deleted queries also return.
     */
    public static CaseDataGroupResponse[] retrieveUpdatedCaseDataGroups(Context context,
                                                     int caseDataId) {
        // The argument order must match the placeholders: caseDataId 42 gives {"42", "0"} for
        // case_id and is_synchronized.
        String caseDataIds[] = new String[]{String.valueOf(caseDataId), String.valueOf(0)};
        ArrayList<ArrayList<Object>> caseDataGroups = DBOperations.runSelectQuery(
                context,
                "case_data_group",
                new String[]{"server_id", "service_data_group_id", "updated_date_time",
                        "created_date_time", "created_by", "updated_by"},
                "case_id=? AND is_synchronized =?", caseDataIds,null, null);
        return parseCaseDataGroups(context, caseDataGroups);

    }

    /**
     * Adds server_id = -1 to the unsynchronized filter; caseDataId 42 gives the arguments {"42",
     * "0", "-1"}.
     */
    public static CaseDataGroupResponse[] retrieveCreatedCaseDataGroups(Context context,
                                                                        int caseDataId) {
        String caseDataIds[] = new String[]{String.valueOf(caseDataId), String.valueOf(0),
                String.valueOf(-1)};
        ArrayList<ArrayList<Object>> caseDataGroups = DBOperations.runSelectQuery(
                context,
                "case_data_group",
                new String[]{"server_id", "service_data_group_id", "updated_date_time",
                        "created_date_time", "created_by", "updated_by"},
                "case_id=? AND is_synchronized =? AND server_id =?", caseDataIds,null, null);
        return parseCaseDataGroups(context, caseDataGroups);
    }

    /**
     * Adds is_deleted = 1 to the unsynchronized filter; caseDataId 42 gives the arguments {"42",
     * "0", "1"}.
     */
    public static CaseDataGroupResponse[] retrieveDeletedCaseDataGroups(Context context,
                                                                        int caseDataId) {
        String caseDataIds[] = new String[]{String.valueOf(caseDataId), String.valueOf(0),
                String.valueOf(1)};
        ArrayList<ArrayList<Object>> caseDataGroups = DBOperations.runSelectQuery(
                context,
                "case_data_group",
                new String[]{"server_id", "service_data_group_id", "updated_date_time",
                        "created_date_time", "created_by", "updated_by"},
                "case_id=? AND is_synchronized =? AND is_deleted =?", caseDataIds,null, null);
        return parseCaseDataGroups(context, caseDataGroups);
    }

    /**
     * Each inner list holds the columns in projection order, so index 0 is server_id, 1 is
     * service_data_group_id, 4 is created_by and 5 is updated_by. Indices 2 and 3, the date-time
     * columns, are selected but not read.
     */
    private static CaseDataGroupResponse[] parseCaseDataGroups(Context context,
                                          ArrayList<ArrayList<Object>> caseDataGroupArray) {
        CaseDataGroupResponse caseDataGroupResponses[] =
                new CaseDataGroupResponse[caseDataGroupArray.size()];
        // No rows gives a zero-length array, never null.
        for (int i = 0; i < caseDataGroupResponses.length; i++) {
            ArrayList<Object> caseDataGroups = caseDataGroupArray.get(i);
            // Each cast unboxes through Integer, so these columns must come back as non-null
            // Integer values; a Long or a null would make the cast throw.
            int serverId = (int) caseDataGroups.get(0);
            int serviceDataGroupId = (int) caseDataGroups.get(1);
            int createdById = (int) caseDataGroups.get(4);
            int updatedById = (int) caseDataGroups.get(5);
            CaseDataGroupResponse caseDataGroupResponse =
                    new CaseDataGroupResponse(serverId, serviceDataGroupId, null, null,
                            createdById, updatedById);
            caseDataGroupResponses[i] = caseDataGroupResponse;
        }
        return caseDataGroupResponses;
    }

    public Integer getServerId() {
        return mServerId;
    }

    public void setServerId(Integer serverId) {
        this.mServerId = serverId;
    }

    public int getServiceDataGroupId() {
        return mServiceDataGroupId;
    }

    public void setServiceDataGroupId(int serviceDataGroupId) {
        this.mServiceDataGroupId = serviceDataGroupId;
    }

    public String getUpdatedDateTime() {
        return mUpdatedDateTime;
    }

    public void setUpdatedDateTime(String updatedDateTime) {
        this.mUpdatedDateTime = updatedDateTime;
    }

    public String getCreatedDateTime() {
        return mCreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.mCreatedDateTime = createdDateTime;
    }

    public int getCreatedByTenantCarerId() {
        return mCreatedByTenantCarerId;
    }

    public void setCreatedByTenantCarerId(int createdByTenantCarerId) {
        this.mCreatedByTenantCarerId = createdByTenantCarerId;
    }

    public int getUpdatedByTenantCarerId() {
        return mUpdatedByTenantCarerId;
    }

    public void setUpdatedByTenantCarerId(int updatedByTenantCarerId) {
        this.mUpdatedByTenantCarerId = updatedByTenantCarerId;
    }

    /**
     * Get permissions for this service data group.
     */
    public String[] getPermissions() {
        return mPermissions;
    }
}
