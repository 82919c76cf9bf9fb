/*
 * Reads notification details through a caller-built raw query, sets the is_read text of one
 * notification by id, and deletes one notification by id.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.entities.NotificationDetails;

import java.util.List;

@Dao
public abstract class NotificationDetailsDao extends AbstractBaseDao<NotificationDetails> {

    @RawQuery
    public abstract List<NotificationDetails> getUpdatedNotificationForCount(SimpleSQLiteQuery query);

    /**
     * is_read takes a String here, not a boolean; the passed text is stored as given.
     */
    @Query("UPDATE notification_details SET is_read = :isRead WHERE id = :notificationId")
    public abstract void updateNotification(long notificationId, String isRead);

    @Query("DELETE FROM notification_details WHERE id = :id")
    public abstract void deleteNotificationDetails(long id);
}
