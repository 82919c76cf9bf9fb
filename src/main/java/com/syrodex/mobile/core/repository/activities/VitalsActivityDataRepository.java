/*
 * Reads the vitals linked to an activity and saves vitals rows through the vitals DAO; a missing
 * row becomes an empty model, so the result is never null.
 */
package com.syrodex.mobile.core.repository.activities;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Vitals;
import com.syrodex.mobile.database.room.model.VitalsModel;

public class VitalsActivityDataRepository {
    public VitalsModel getVitalActivityDataByActivityId(Long localActivitiesId, String activityId) {
        VitalsModel vitalsModel = DatabaseClient.getDatabase().vitalsDao().retrieveVitalsTableData(activityId);
        if (vitalsModel == null) {
            //added to avoid nullPointerException on the UI
            vitalsModel = new VitalsModel(0,null,null,null,null,null);
        } else {
            // Only a found row has its id replaced with the id linked to the local activity; the
            // placeholder keeps id 0 and null readings.
            Integer id = DatabaseClient.getDatabase().vitalsDao().retrieveAssociatedVitalsTableId(localActivitiesId);
            vitalsModel.setId(id);
        }
        return vitalsModel;
    }

    public void upsertVitals(Vitals vitals) {
        DatabaseClient.getDatabase().vitalsDao().upsert(vitals);
    }
}
