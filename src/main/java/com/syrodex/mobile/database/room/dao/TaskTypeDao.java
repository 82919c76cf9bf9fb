/*
 * Saves task types and replaces their form relationships. `upsertTaskType` upserts the types
 * first. The helper then collects every type's relationships, stamps each with its type's id, and
 * deletes the existing relationship rows for those type ids. The collected relationships are then
 * upserted, and the deletion must come before that upsert.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.TaskType;
import com.syrodex.mobile.database.room.entities.TaskTypeFormRelationship;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.List;

public abstract class TaskTypeDao extends AbstractBaseDao<TaskType> {

    public void upsertTaskType(List<TaskType> pTaskTypes) {

        // This method starts no transaction of its own.
        upsertWithoutTransaction(pTaskTypes);

        // Besides building the list, this call deletes the existing relationship rows of these
        // types.
        List<TaskTypeFormRelationship> taskTypeFormRelationshipList = setTaskTypeIdInTaskTypeFormRelationship(pTaskTypes);
        DatabaseClient.getDatabase().taskTypeFormRelationshipDao().upsertWithoutTransaction(taskTypeFormRelationshipList);
    }

    private List<TaskTypeFormRelationship> setTaskTypeIdInTaskTypeFormRelationship(List<TaskType> pTaskTypes) {

        List<TaskTypeFormRelationship> taskTypeFormRelationshipList = new ArrayList<>();
        List<Long> taskTypeIdList = new ArrayList<>();
        for (TaskType taskType : pTaskTypes) {

            // Throws a NullPointerException if a type returns null relationships, because
            // `addAll(null)` throws.
            taskTypeFormRelationshipList.addAll(taskType.getTaskTypeFormRelationships());

            taskTypeIdList.add(taskType.getId());
            for (TaskTypeFormRelationship typeFormRelationship : taskType.getTaskTypeFormRelationships()) {

                // The same objects are already in the list being returned, so the id set here is
                // what gets written.
                typeFormRelationship.setTaskTypeId(taskType.getId());
            }
        }

        // Skipped for an empty type list, so no delete query with an empty `IN` list is built.
        if (taskTypeIdList.size() > 0) {
            // Relationships no longer listed on a type are removed, because all old rows for these
            // type ids are deleted before the new set is upserted.
            DatabaseClient.getDatabase().taskTypeFormRelationshipDao().deleteTaskTypeFormRelationship(Utility.makeQuery("DELETE FROM task_type_form_relationship WHERE task_type_id IN(%s)", taskTypeIdList));
        }

        return taskTypeFormRelationshipList;
    }

    public abstract LiveData<List<TaskType>> getTaskTypes();
}
