/*
 * Contract for syncing medicines changed since a given time, reporting through the callback.
 */
package com.syrodex.mobile.core.repository.medicines;

import com.syrodex.mobile.core.repository.BaseRepository;

import retrofit2.Call;

public interface MedicinesRepository {

    Call getMedicines(String baseUrl, long lastSyncTimeMillis, String accessToken, BaseRepository.RepositoryCallBack callback);

}
