/*
 * Reads the weight linked to an activity and saves weight rows through the weight DAO. A missing
 * row, or one whose recorded weight is null, is replaced by a placeholder with id 0 and weight
 * 0.0.
 */
package com.syrodex.mobile.core.repository.activities;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Weight;
import com.syrodex.mobile.database.room.model.WeightModel;

public class WeightActivityDataRepository {

    public WeightModel getWeightActivityDataByActivityId(Long localActivitiesId, String activityId) {
        WeightModel weightModel = DatabaseClient.getDatabase().weightDao().retrieveWeightForId(activityId);
        if (weightModel == null || weightModel.getRecordedWeight() == null) {
            //added to avoid nullPointerException on the UI
            weightModel = new WeightModel(0, 0.0f, null);
        } else {
            // The id comes from a second query keyed by the local activity id, not by the string
            // activity id used above.
            Integer id = DatabaseClient.getDatabase().weightDao().retrieveAssociatedId(localActivitiesId);
            weightModel.setId(id);
        }
        return weightModel;
    }

    public void upsertWeightActivity(Weight weight) {
        DatabaseClient.getDatabase().weightDao().upsert(weight);
    }
}
