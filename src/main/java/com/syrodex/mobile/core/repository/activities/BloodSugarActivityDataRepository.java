/*
 * Reads the blood sugar reading linked to an activity and saves blood sugar rows through the blood
 * sugar DAO; a missing reading becomes an empty model, so the result is never null.
 */
package com.syrodex.mobile.core.repository.activities;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.BloodSugar;
import com.syrodex.mobile.database.room.model.BloodSugarModel;

public class BloodSugarActivityDataRepository {
    public BloodSugarModel getBloodSugarActivityDataByActivityId(Long localActivitiesId, String activityId) {
        BloodSugarModel bloodSugarModel = DatabaseClient.getDatabase().bloodSugarDao().retrieveBloodSugarDataForActivityId(activityId);
        if (bloodSugarModel == null) {
            //added to avoid nullPointerException on the UI
            bloodSugarModel = new BloodSugarModel(0, null, null, null);
        } else {
            // Only a found reading gets its id replaced with the row id tied to the local activity
            // id; the placeholder keeps id 0.
            Integer id = DatabaseClient.getDatabase().bloodSugarDao().retrieveAssociatedBloodSugarTableId(localActivitiesId);
            bloodSugarModel.setId(id);
        }
        return bloodSugarModel;
    }

    public void upsertBloodSugarActivity(BloodSugar bloodSugar) {
        DatabaseClient.getDatabase().bloodSugarDao().upsert(bloodSugar);
    }
}
