/*
 * Contract for fetching task types from a given server, with the outcome delivered through a
 * RepositoryCallBack.
 */
package com.syrodex.mobile.core.repository.tasktypes;

import com.syrodex.mobile.core.api.request.TaskTypeRequest;
import com.syrodex.mobile.core.repository.BaseRepository;

import retrofit2.Call;

public interface TaskTypeRepository {
    Call retrieveTaskTypes(String userName, String pin, String serverUrl, TaskTypeRequest request, BaseRepository.RepositoryCallBack callBack);
}
