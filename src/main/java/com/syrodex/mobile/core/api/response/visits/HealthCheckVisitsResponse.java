/*
 * Replaces the shared health-check visit list with this response's tasks, without touching the
 * database or calling the base hooks.
 */
package com.syrodex.mobile.core.api.response.visits;

import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.core.datahealthcheck.HealthCheckVisitsHolder;
import com.syrodex.mobile.database.room.entities.Task;

import java.util.List;

public class HealthCheckVisitsResponse extends V3BaseResponse<List<Task>> {

    @Override
    public boolean performDBOperation() {
        // Clearing first makes the holder reflect only the latest response.
        HealthCheckVisitsHolder.visits.clear();
        HealthCheckVisitsHolder.visits.addAll(getResponses());
        return true;
    }
}
