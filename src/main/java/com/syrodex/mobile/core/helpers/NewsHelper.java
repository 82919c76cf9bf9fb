/*
 * Builds an activity News entry from the caller's fields and saves it through a freshly created
 * NewsDataRepository.
 */
package com.syrodex.mobile.core.helpers;

import com.syrodex.mobile.core.repository.news.NewsDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.entities.News;

public class NewsHelper {

    public static void createActivityNews(String comment, String activityName, String customerName,
                    String tenantCustomerId, Long activityId, String newsAction, AppPreferences appPreferences) {
        News news = new News();
        // The entity label is fixed as "Activity"; display name and user id are read from
        // Prefs.INSTANCE at call time.
        news.setActivityNews(tenantCustomerId, newsAction, "Activity", Prefs.INSTANCE.getDisplayName(), customerName, activityId, activityName, comment, Prefs.INSTANCE.getUserId());

        NewsDataRepository newsDataRepository = new NewsDataRepository();
        newsDataRepository.insertNews(news);
    }

}
