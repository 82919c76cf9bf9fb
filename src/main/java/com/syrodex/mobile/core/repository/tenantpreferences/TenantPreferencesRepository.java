/*
 * Contract for fetching a tenant's preferences for one device, identified by udid, with the result
 * reported through a RepositoryCallBack.
 */
package com.syrodex.mobile.core.repository.tenantpreferences;

import com.syrodex.mobile.core.api.request.GetTenantPreferencesRequest;
import com.syrodex.mobile.core.repository.BaseRepository;

import retrofit2.Call;

public interface TenantPreferencesRepository {
    Call retrieveTenantPreferences(String username, String password, String serverUrl, String udid, GetTenantPreferencesRequest request, BaseRepository.RepositoryCallBack callBack);
}
