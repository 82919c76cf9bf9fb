/*
 * Stores a single visit task in Room, on its own rather than through the response base classes.
 */
package com.syrodex.mobile.core.api.response.visits;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.util.AnalyticsHelper;

public class VisitResponse {

    public VisitResponse() {

    }

    /**
     * A null task is skipped and still counts as success. Only a thrown database exception gives
     * false, after it is reported to analytics with a fixed label.
     */
    public boolean performDBOperation(Task task) {
        try {
            if (task != null)
                DatabaseClient.getDatabase().taskDao().insertVisit(task);
        } catch (Exception e) {
            AnalyticsHelper.getInstance().sendExceptionEvent(e, "GetVisitByIdResponse performDBOperation()");
            return false;
        }
        return true;
    }
}
