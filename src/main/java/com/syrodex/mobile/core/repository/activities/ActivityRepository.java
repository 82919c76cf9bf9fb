package com.syrodex.mobile.core.repository.activities;

import com.syrodex.mobile.core.api.request.AdHocActivityRequest;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.database.room.model.ExtendedActivity;

import retrofit2.Call;

/**
 * Interface declaring the methods implemented by ActivityDataRepository. Implementations handle the
 * corresponding API response and report it using repositoryCallBack onSuccess or onFailure.
 */
public interface ActivityRepository {
     /**
      * Implementations execute each call before returning it and report the outcome through the
      * callback. The returned Call cannot be executed again.
      */
     Call postActivity(String baseUrl, AdHocActivityRequest req, String token, BaseRepository.RepositoryCallBack back);
     Call putActivity(String baseUrl, ExtendedActivity req, String token, BaseRepository.RepositoryCallBack back);
     Call getActivities(String baseUrl, long time, String token, Iterable<String> residentids, BaseRepository.RepositoryCallBack back, long extraDaySyncTime);
     void purgeActivitiesAccordingToDataRetentionPolicy(long purgeTimeOnMillis);
}
