/*
 * Contract for activity definition access: a network fetch that returns its Retrofit call and
 * reports through a callback, a LiveData lookup by definition ids, and lookup and deletion of
 * definitions by tenant customer ids.
 */
package com.syrodex.mobile.core.repository.activitydefinitions;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.database.room.model.ActivityDefinitionWithWorkPlanId;

import java.util.List;

import retrofit2.Call;

public interface ActivityDefinitionsRepository {

    Call getActivityDefinitions(String baseUrl, long position, String token, Iterable<String> customIds, BaseRepository.RepositoryCallBack responseListener);

    LiveData<List<ActivityDefinitionWithWorkPlanId>> getActivityDefinitions(List<Long> adIds);

    List<Long> getActivityDefinitionsUsingTenantCustomerIds(final List<String> tenantCustomerIds);

    void deleteActivityDefinitionsUsingTenantCustomerIds(List<String> tenantCustomerIds);
}
