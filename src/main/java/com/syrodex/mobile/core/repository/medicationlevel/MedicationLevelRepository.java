/*
 * Contract for starting a medication level sync from a last-sync time, with results delivered
 * through the callback.
 */
package com.syrodex.mobile.core.repository.medicationlevel;

import com.syrodex.mobile.core.repository.BaseRepository;

import retrofit2.Call;

public interface MedicationLevelRepository {

    Call getMedicationLevels(String baseUrl, long lastSyncTimeMillis, String accessToken,
                             BaseRepository.RepositoryCallBack callback);
}
