/*
 * Queries assignee rows through the assignee DAO, filtering by the customer, workplan, time
 * window, instance date and id of a given task.
 */
package com.syrodex.mobile.core.repository.assignee.activitycodes;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;

import java.util.List;

public class AssigneeDataRepository {

    /**
     * Start and end times go to the DAO as epoch milliseconds via getTime(), so the task and both
     * of its dates must be non-null.
     */
    public List<Assignee> getConcurrentCarerDetails(TaskWithUserAndAddressAndCustomerCase task, String usersStaffId) {
        return DatabaseClient.getDatabase().assigneeDao().getConcurrentCarerDetails(
                task.getTenantCustomerId(),
                task.getTenantWorkplanId(),
                usersStaffId,
                task.getStartDateTime().getTime(),
                task.getEndDateTime().getTime(),
                task.getWorkPlanInstanceDate(),
                task.getId()
        );
    }
}
