/*
 * Syncs news items from the v3 service and serves them from the local Room database. getNews with
 * a base URL builds a query from the wanted action types, a start time and the last sync time,
 * requests page 0 with createCall, and passes the response and the inputs createCall takes to the
 * inherited performOnResponse. The other methods go straight to the news DAO: two getNews
 * overloads read news for a customer, as a paging factory or as limited LiveData, while insertNews
 * upserts one item and purgeNewsAccordingToDataRetentionPolicy removes items by retention period.
 */
package com.syrodex.mobile.core.repository.news;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.syrodex.mobile.core.api.response.news.NewsResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.V3BaseRepository;
import com.syrodex.mobile.core.repository.utils.MQLQueryUtils;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.News;
import com.syrodex.mobile.database.room.views.NewsView;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class NewsDataRepository extends V3BaseRepository implements NewsRepository {

    @Override
    public Call<NewsResponse> getNews(String baseUrl, long lastSyncTimeMillis, String accessToken,
                                      Iterable<String> newsActionTypes, BaseRepository.RepositoryCallBack callback, long timeFrom) {
        String authToken = "Bearer " + accessToken;
        // Unlike the other syncs, the filter combines action types, timeFrom and the last sync
        // time rather than encoding the sync time alone.
        String formatedDate = MQLQueryUtils.getNewsMQLQuery(newsActionTypes, timeFrom, lastSyncTimeMillis);
        int page = 0;
        Call<NewsResponse> call = createCall(baseUrl, authToken, formatedDate, page);
        // This string only labels analytics events and does not choose the request path.
        String endPoint = "/rest/v3/news/_lite?skipCount=1";
        sendApiRequestEvent(endPoint, formatedDate);
        try {
            // Any IOException here skips the response event and is reported through the catch
            // block and callback.
            performOnResponse(call, execute(call), page, baseUrl, authToken, formatedDate, callback, ApiType.NEWS);
            sendApiResponseEvent(endPoint);
        } catch (IOException e) {
            sendApiFailedEvent(endPoint, "getNews()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            callback.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        return call;
    }

    @Override
    public Call<NewsResponse> createCall(@NonNull String baseUrl, @NonNull String authToken, String formatedDate, int page) {
        // News is sorted by actionPerformedAt descending, so the newest items come first on page
        // 0; the long concatenated string is the field list the server should return for each
        // item.
        return NetworkManager.getNetworkService(baseUrl)
                .getNewsCall("application/json", authToken, page, "actionPerformedAt", ORDER_DESCENDING, LIMIT, "actionPerformedAt," +
                        "caseId," +
                        "customerId," +
                        "id," +
                        "newsAction," +
                        "newsType," +
                        "tenantCarerId," +
                        "tenantCaseId," +
                        "tenantCustomerId," +
                        "tenantId," +
                        "userFirstName," +
                        "userFullName," +
                        "userId," +
                        "userLastName," +
                        "activityId," +
                        "activityName," +
                        "commentId," +
                        "commentContent," +
                        "elementId," +
                        "caseDataGroupId," +
                        "formId," +
                        "formVersionId," +
                        "submittedFormId," +
                        "tenantVisitId," +
                        "visitId," +
                        "visitName", formatedDate);
    }

    /**
     * Returns a paging factory, so news for the customer is loaded in pages as a paged list needs
     * them rather than all at once.
     */
    public DataSource.Factory<Integer, NewsView> getNews(String customerId) {
        return DatabaseClient.getDatabase().newsDao().getNews(customerId);
    }

    /**
     * Result is capped by newsLimit and limited to the retention window in days, and arrives as
     * LiveData.
     */
    public LiveData<List<NewsView>> getNews(String customerId, int newsLimit, int dataRetentionPeriodOfDays) {
        return DatabaseClient.getDatabase().newsDao().getNewsDistinct(customerId, newsLimit, dataRetentionPeriodOfDays);
    }

    @Override
    public void insertNews(News news) {
        // Upserts, so inserting a news item that already exists updates it instead of adding a
        // duplicate.
        DatabaseClient.getDatabase().newsDao().upsert(news);
    }

    @Override
    public void purgeNewsAccordingToDataRetentionPolicy(long dataRetentionPeriod) {
        DatabaseClient.getDatabase().newsDao().purge(dataRetentionPeriod);
    }
}
