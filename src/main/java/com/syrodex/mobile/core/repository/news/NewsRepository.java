/*
 * Contract for news sync from the server plus local insert and retention-based purge.
 */
package com.syrodex.mobile.core.repository.news;

import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.database.room.entities.News;

import retrofit2.Call;

public interface NewsRepository {

    /**
     * The returned call is raw; results arrive through the callback, filtered by action types and
     * timeFrom.
     */
    Call getNews(String baseUrl, long lastSyncTimeMillis, String accessToken,
                 Iterable<String> newsActionTypes, BaseRepository.RepositoryCallBack callback, long timeFrom);

    void insertNews(News news);

    /**
     * Deletes locally stored news older than the given retention period.
     */
    void purgeNewsAccordingToDataRetentionPolicy(long dataRetentionPeriod);
}
