/*
 * Parses a v3 page of WorkPlan entities with NetworkManager's Gson and upserts them into Room,
 * between the base class's start and end database hooks.
 */
package com.syrodex.mobile.core.api.response.workplan;

import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.WorkPlan;

import java.util.ArrayList;

public class WorkplansResponse extends V3BaseResponse<ArrayList<WorkPlan>> {

    /**
     * Parses the v3 page the same way the Retrofit calls do; any parse error gives null.
     */
    public static WorkplansResponse fromJson(String json) {
        try {
            return NetworkManager.getGson().fromJson(json, WorkplansResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public WorkplansResponse() {
    }

    @Override
    public boolean performDBOperation() {
        // The base step runs before the upsert. On a DAO exception the end hook is skipped and
        // false is returned.
        super.performDBOperation();

        try {
            // upsertData updates rows that already exist instead of failing on duplicates.
            DatabaseClient.getDatabase().workPlanDao()
                    .upsertData(getResponses());

            endDBOperation();
            return true;
        } catch (Exception e) {
            handleDatabaseException(e);
        }
        return false;
    }
}
