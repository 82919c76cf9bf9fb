/*
 * Declares the work plan operations callers use: one server fetch that reports through a
 * repository callback, and two observable Room reads, one returning ids by tenant customer, user
 * and work plan, and one returning plans by id.
 */
package com.syrodex.mobile.core.repository.workplans;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.database.room.entities.WorkPlan;

import java.util.List;

import retrofit2.Call;

public interface WorkPlansRepository {

    Call getWorkPlans(String tenantUri, long lastSyncTime, String accessToken, Iterable<String> customerIds, BaseRepository.RepositoryCallBack callback);

    LiveData<List<Long>> getWorkPlansIds(String tenantCustomerId, String tenantUserId, String tenantWorkPlanId);

    LiveData<List<WorkPlan>> getWorkPlans(List<Long> workPlanIDs);
}
