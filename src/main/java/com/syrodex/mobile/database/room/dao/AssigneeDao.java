/*
 * Abstract data access for assignees; its helpers pass a task's assignee or a list of assignees to
 * the inherited upsert and skip absent input.
 */
package com.syrodex.mobile.database.room.dao;

import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.database.room.entities.Task;

import java.util.List;

public abstract class AssigneeDao extends AbstractBaseDao<Assignee> {

    /**
     * Does nothing when the task has no assignee.
     */
    void upsertAssignee(Task pTask) {
        if (pTask.getAssignee() != null) {
            Assignee assignee = pTask.getAssignee();
            upsert(assignee);
        }
    }

    public abstract List<Assignee> getConcurrentCarerDetails(
            String tenantId,
            String orgId,
            String startDate,
            Long endDate,
            Long assigneeId,
            String assigneeStatus,
            Long carerId
    );

    /**
     * Null or empty lists are skipped, so upsert only ever receives a non-empty list.
     */
    void upsertAssignees(List<Assignee> assignees) {
        if (assignees != null && !assignees.isEmpty()) {
            upsert(assignees);
        }
    }
}
