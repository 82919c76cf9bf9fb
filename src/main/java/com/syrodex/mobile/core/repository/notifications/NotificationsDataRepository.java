/*
 * Manages notification records in the local Room database through the notifications and
 * notification-details DAOs. Callers create a notification with a status and sent time and get
 * back its id, then use that id to update its status, optionally with a received time, or to
 * delete its details. getNotificationData groups notifications with progress against their views
 * for the given tenant preferences, and purgeNotifications trims the table.
 */
package com.syrodex.mobile.core.repository.notifications;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Notifications;
import com.syrodex.mobile.database.room.model.NotificationsWithProgress;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.room.views.NotificationView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class NotificationsDataRepository extends BaseRepository implements NotificationsRepository {

    public HashMap<NotificationsWithProgress, List<NotificationView>> getNotificationData(TenantPreferences tenantPreferences) {
        return DatabaseClient.getDatabase().notificationsDao().getNotificationsData(tenantPreferences);
    }

    @Override
    public void updateNotification(Date notificationReceivedAt, String notificationStatus, long notificationId) {
        // This overload records the received time as well as the new status; the other one changes
        // only the status.
        DatabaseClient.getDatabase().notificationsDao().updateNotification(notificationReceivedAt, notificationStatus, notificationId);
    }

    @Override
    public void updateNotification(String notificationStatus, long notificationId) {
        DatabaseClient.getDatabase().notificationsDao().updateNotification(notificationStatus, notificationId);
    }

    @Override
    public void deleteNotificationDetails(long notificationId) {
        // Removes only the detail rows for this id; the notification row itself is left in place.
        DatabaseClient.getDatabase().notificationDetailsDao().deleteNotificationDetails(notificationId);
    }

    @Override
    public long createNotification(Date notificationSentAt, String notificationStatus) {
        Notifications notifications = new Notifications(notificationStatus, notificationSentAt);
        // Returns the id of the new row, which callers pass to the update and delete methods.
        return DatabaseClient.getDatabase().notificationsDao().create(notifications);
    }

    @Override
    public void purgeNotifications() {
        // Keeps the 10 rows with the highest ids and deletes the rest; with ids 1 to 15 stored,
        // rows 1 to 5 are removed, and with 10 or fewer nothing is.
        String query = "DELETE FROM notifications WHERE id NOT IN(SELECT id FROM notifications ORDER BY id DESC LIMIT 10)";
        SimpleSQLiteQuery sq = new SimpleSQLiteQuery(query);
        DatabaseClient.getDatabase().notificationsDao().purge(sq);
    }
}
