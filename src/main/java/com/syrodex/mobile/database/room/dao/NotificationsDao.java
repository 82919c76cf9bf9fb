/*
 * Room DAO for notifications that offers a grouped read, a raw purge, and message updates on top
 * of the base DAO. getNotificationsData calls both list queries and then matches each notification
 * to the view rows with the same id. Matched rows are formatted in place through
 * NotificationsHelper and collected in a map that keeps query order.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.helpers.NotificationsHelper;
import com.syrodex.mobile.database.room.entities.Notifications;
import com.syrodex.mobile.database.room.model.NotificationsWithProgress;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.room.views.NotificationView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Dao class which performs all the DB operations which are
 * related to {@link com.syrodex.mobile.database.room.entities.Notifications}
 * entity
 */
@Dao
public abstract class NotificationsDao extends AbstractBaseDao<Notifications> {

    /**
     * Keeps the 10 rows with the highest ids; for example, with ids 1 to 15 it deletes 1 to 5, and
     * with 10 or fewer rows it deletes nothing.
     */
    public final static String PURGE_NOTIFICATIONS = "DELETE FROM notifications " +
            "WHERE id NOT IN(SELECT id FROM notifications ORDER BY id DESC LIMIT 10)";

    @Transaction
    @Query("SELECT * FROM notifications ORDER BY id DESC")
    abstract List<NotificationsWithProgress> getAllNotifications();

    /**
     * processedPercentage is (total - (no_of_emails + in_app)) / total * 100 rounded to 2 places,
     * computed as REAL to avoid integer division; for example, total 10 with 2 emails and 1 in-app
     * gives 70.0. A total of 0 yields 0 instead of a division by zero, and the inner joins drop
     * notifications that have no group and details rows.
     */
    @Query("SELECT st.id, st.no_of_emails as noOfEmails, st.in_app as inApp, tc.total_count as totalCount, " +
            "st.message, st.created_date as createdDate, st.updated_date as updatedDate, st.audience_id as audienceId, " +
            "st.target_id as targetId, st.name, st.scheduled_at as scheduledAt, st.external_id as externalId, " +
            "(CASE WHEN tc.total_count > 0 THEN ROUND(CAST(tc.total_count - " +
            "(st.no_of_emails + st.in_app) AS REAL) / tc.total_count * 100, 2) ELSE 0 END" +
            ") as processedPercentage " +
            "FROM (SELECT id, ( pending_count + processed_count + processing_count)" +
            " as total_count from notifications) as tc INNER JOIN (SELECT n.id, " +
            "n.no_of_emails, n.in_app, n.message, n.created_date, n.updated_date, ngd.name, ngd.audience_id, " +
            "ngd.target_id, nd.scheduled_at, nd.external_id " +
            "FROM notification_group_details ngd INNER JOIN notification_details nd " +
            "ON ngd.noti_details_id = nd.id INNER JOIN notifications n ON n.id = ngd.notification_id" +
            ") st ON st.id = tc.id " +
            "ORDER BY st.created_date DESC")
    abstract List<NotificationView> getAllNotificationInfo();

    /**
     * Runs whatever statement the caller builds, such as PURGE_NOTIFICATIONS, and returns an int.
     */
    @RawQuery
    public abstract int purge(SimpleSQLiteQuery sqLiteQuery);

    /**
     * Unlike the overload below, this one also sets created_date_time.
     */
    @Query("UPDATE notifications SET " +
            "message=:message, created_date_time=:timestamp " +
            "WHERE id = :notificationId")
    public abstract void updateNotification(Date timestamp, String message, long notificationId);

    @Query("UPDATE notifications SET " +
            "message=:message " +
            "WHERE id = :notificationId")
    public abstract void updateNotification(String message, long notificationId);

    /**
     * Returns notifications in id-descending order, each mapped to its matching view rows; a
     * notification with no matches maps to an empty list.
     */
    public HashMap<NotificationsWithProgress, List<NotificationView>> getNotificationsData
            (TenantPreferences pTenantPreferences) {
        List<NotificationView> notificationViewList = null;
        HashMap<NotificationsWithProgress, List<NotificationView>> notificationViewHashMap
                = new LinkedHashMap<>();
        List<NotificationsWithProgress> notiList = getAllNotifications();
        List<NotificationView> list = getAllNotificationInfo();
        // A null or empty notification list yields an empty map.
        if ( notiList != null && !notiList.isEmpty() ) {
            for (NotificationsWithProgress noti : notiList) {
                notificationViewList = new ArrayList<>();
                if ( list.isEmpty() )
                    notificationViewHashMap.put(noti, notificationViewList);
                else {
                    for (NotificationView nd : list) {
                        if (noti.getId().equals(nd.getId())) {
                            if (nd.getMsgDetails() != null) {
                                // Only the effect of this call on nd is used; any return value is
                                // ignored.
                                NotificationsHelper.getFormattedMsg(nd, pTenantPreferences);
                            }
                            nd.setCount(0);
                            notificationViewList.add(nd);
                        }
                        // This re-put happens once per view row, but it always stores the same
                        // list for noti, so the map ends up the same.
                        notificationViewHashMap.put(noti, notificationViewList);
                    }
                }
            }
        }
        return notificationViewHashMap;
    }
}
