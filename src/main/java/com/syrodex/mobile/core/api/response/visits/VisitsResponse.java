/*
 * Parses a v3 page of visit tasks with NetworkManager's Gson and inserts them into Room through
 * the task DAO, between the base class's start and end database hooks.
 */
package com.syrodex.mobile.core.api.response.visits;

import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Task;

import java.util.List;

public class VisitsResponse extends V3BaseResponse<List<Task>> {

    /**
     * Parses the v3 page the same way the Retrofit calls do; any parse error gives null.
     */
    public static VisitsResponse fromJson(String json) {
        try {
            return NetworkManager.getGson().fromJson(json, VisitsResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public VisitsResponse() {

    }

    @Override
    public boolean performDBOperation() {
        // The base step runs before the insert. endDBOperation is reached only if insertVisits
        // succeeds.
        super.performDBOperation();

        try {
            DatabaseClient.getDatabase().taskDao()
                    .insertVisits(getResponses());

            endDBOperation();
            return true;
        } catch (Exception e) {
            // Passes a label so the reported exception names this class and method.
            handleDatabaseException(e, "VisitsResponse performDBOperation()");
        }
        return false;
    }
}
