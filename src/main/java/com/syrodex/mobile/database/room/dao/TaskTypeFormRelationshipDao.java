/*
 * Declares deletion of task type form relationship rows through a caller-supplied raw query.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.entities.TaskTypeFormRelationship;

@Dao
public abstract class TaskTypeFormRelationshipDao extends AbstractBaseDao<TaskTypeFormRelationship> {

	/**
	 * The %s placeholder takes the list of task type ids placed inside IN(...).
	 */
	public static final String DELETE_TASK_TYPE_REL = "DELETE FROM task_type_form_relationship WHERE task_type_id IN(%s)";

	@RawQuery
	public abstract int deleteTaskTypeFormRelationship(SimpleSQLiteQuery pQuery);

}
