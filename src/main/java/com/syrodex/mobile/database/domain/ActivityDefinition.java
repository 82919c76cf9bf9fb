/*
 * Describes an activity definition: id, type, name, description, icon, parent and
 * location-verification flag. Workplan, tenant and updater fields are filled only by the long
 * constructor. The other two constructors chain into the seven-argument one, which sets the shared
 * core fields. The static `retrieveIconId` reads one definition's icon straight from the
 * `activity_defn` table, without building an instance.
 */
package com.syrodex.mobile.database.domain;

import android.content.Context;
import android.util.Log;

import com.syrodex.mobile.database.DBOperations;

import java.io.Serializable;
import java.util.ArrayList;

public class ActivityDefinition implements Serializable {

    private static final String TAG = "ActivityDefinition";
    private String mDescription;
    private String mUpdatedBy;
    private String mTenantCustId;
    private String mType;
    private String mName;
    private Integer mIconId;
    private int mWorkplanId;
    private int mId;
    private Integer mParentId;
    private boolean mLocationVerificationRequired;

    /**
     * Passes null for the ignored fifth argument of the core constructor, then adds workplan,
     * tenant and updater. `mLocationVerificationRequired` stays false here.
     */
    public ActivityDefinition(int id, int wpId, String tenantId, String type, String name,
                              String description, String updatedBy, Integer iconId, Integer parentId) {

        this(id, type, name, description, null, iconId, parentId);
        this.mWorkplanId = wpId;
        this.mTenantCustId = tenantId;
        this.mUpdatedBy = updatedBy;

    }

    /**
     * The fifth parameter is never read. `id` is unboxed into an int, so a null id throws
     * `NullPointerException`. A null `iconId` leaves `mIconId` at its default of null.
     */
    public ActivityDefinition(Integer id, String type, String name, String description, String unused,
                              Integer iconId, Integer parentId) {

        this.mId = id;
        if (iconId != null) {
            this.mIconId = iconId;
        }
        this.mType = type;
        this.mName = name;
        this.mDescription = description;
        this.mParentId = parentId;
    }

    /**
     * Same as the core constructor plus the location-verification flag; workplan id stays 0 and
     * tenant and updater stay null.
     */
    public ActivityDefinition(Integer id, String type, String name, String description, String unused,
                              Integer iconId, Integer parentId, boolean locationVerificationRequired) {

        this(id, type, name, description, null, iconId, parentId);
        this.mLocationVerificationRequired = locationVerificationRequired;
    }

    /**
     * Selects `icon_id` from the `activity_defn` row whose id matches. It returns that value, or
     * null when no row matches, the column is null, or the cast to `Integer` fails. A failure is
     * logged and swallowed rather than thrown.
     */
    public static Integer retrieveIconId(Integer definitionId, Context context) {
        ArrayList<ArrayList<Object>> activityDefs = DBOperations.runSelectQuery(context, "activity_defn",
                new String[]{"icon_id"}, "id=?", new String[]{String.valueOf(definitionId)}, null, null);

        // With duplicate ids, only the first returned row is used.
        if (activityDefs.size() < 1) {
            return null;
        }
        try {
            if (activityDefs.get(0).get(0) == null)
                return null;

                return (Integer) activityDefs.get(0).get(0);
        } catch (Exception e) {
            Log.e(TAG, "getActivityType() Error:" + e.getMessage());
            e.printStackTrace();
        }

        return null;
    }

    public int getId() {
        return mId;
    }

    public int getWorkplanId() {
        return mWorkplanId;
    }

    public String getTenantCustId() {
        return mTenantCustId;
    }

    public String getType() {
        return mType;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getUpdatedBy() {
        return mUpdatedBy;
    }

    public Integer getIconId() {
        return mIconId;
    }

    public Integer getParentId() {
        return mParentId;
    }

    public boolean isLocationVerificationRequired() {
        return mLocationVerificationRequired;
    }

    public void setLocationVerificationRequired(boolean locationVerificationRequired) {
        this.mLocationVerificationRequired = locationVerificationRequired;
    }
}
