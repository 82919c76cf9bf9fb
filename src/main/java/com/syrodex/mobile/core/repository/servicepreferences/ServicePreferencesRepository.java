/*
 * Contract for fetching service preferences for a carer since a last sync time, with results
 * delivered through a callback.
 */
package com.syrodex.mobile.core.repository.servicepreferences;

import com.syrodex.mobile.core.repository.BaseRepository;

import retrofit2.Call;

public interface ServicePreferencesRepository {

    Call getServicePreferences(String apiURL, long lastSyncTime, String mToken, Long carerId,
                               BaseRepository.RepositoryCallBack callback);
}
