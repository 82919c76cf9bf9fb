/*
 * Contract for downloading dispense-from items changed since lastSyncTime, with results reported
 * through the callback.
 */
package com.syrodex.mobile.core.repository.dispensefrom;

import com.syrodex.mobile.core.repository.BaseRepository;

import retrofit2.Call;

public interface DispenseFromRepository {
    Call getItems(String baseUrl, long lastSyncTime, String userPin, BaseRepository.RepositoryCallBack repositoryCallBack);
}
