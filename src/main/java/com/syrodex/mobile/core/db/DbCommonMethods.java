/*
 * Turns a News object into one row of the local "news" table and inserts it. Columns shared by
 * every news item are filled first, the user id comes from app preferences, and the news type then
 * adds the columns that only that kind of item carries.
 */
package com.syrodex.mobile.core.db;

import android.content.ContentValues;
import android.content.Context;

import com.syrodex.mobile.core.api.response.news.News;
import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.Constants;

public class DbCommonMethods {

    public static void insertNews(News news, Context context) {
        // The stored id is read as a long, with -1L passed as the fallback argument, and narrowed
        // to int for the user_id column.
        int userId = (int) AppPreferences.getInstance(context).getPreferencesBody("user_id", -1L);
        ContentValues contentValues = new ContentValues();
        contentValues.put("customer_id", news.getCustomerId());
        contentValues.put("tenant_customer_id", news.getTenantCustomerId());
        contentValues.put("news_action", news.getNewsAction());
        contentValues.put("news_type", news.getNewsType());
        // Every row inserted by this method gets true here, whatever the News object holds.
        contentValues.put("is_feed_locally_created", true);
        contentValues.put("action_performed_at", news.getActionPerformedAt());
        contentValues.put("tenant_user_id", news.getTenantCarerId());
        contentValues.put("user_name", news.getUserFullName());
        contentValues.put("user_id", userId);

        // If lookup returns null, the switch is skipped and only the shared columns above are
        // written.
        Constants.NewsType newsType = Constants.NewsType.lookup(news.getNewsType());
        if (newsType != null) {
            switch (newsType) {
                case CASE_FIELD:
                    contentValues.put("element_id", news.getElementId());
                    contentValues.put("tenant_case_id", news.getTenantCaseId());
                    break;
                case FORM:
                    contentValues.put("tenant_case_id", news.getTenantCaseId());
                    contentValues.put("submitted_form_id", news.getSubmittedFormId());
                    contentValues.put("form_id", news.getFormId());
                    contentValues.put("form_version_id", news.getFormVersionId());
                    contentValues.put("case_data_group_id", news.getCaseDataGroupId());
                    break;
                case ACTIVITY:
                    contentValues.put("activity_id", news.getActivityId());
                    contentValues.put("activity_name", news.getActivityName());
                    // For activities the comment text is stored in the current_value column.
                    contentValues.put("current_value", news.getCommentContent());
                    break;
                case VISIT:
                    // The visit id goes into the tenant_task_id column.
                    contentValues.put("tenant_task_id", news.getTenantVisitId());
                    contentValues.put("visit_name", news.getVisitName());
                    break;
                default:
                    break;
            }
        }
        // The insert runs only after every column, shared and type-specific, has been put.
        DBOperations.runInsertQuery(context, "news", contentValues);

    }
}
