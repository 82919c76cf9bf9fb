/*
 * Contract for looking up a task information id by task id.
 */
package com.syrodex.mobile.core.repository.taskinfo;

public interface TaskInfoRepository {
  long getTaskInfoId(long taskId);
}
